package au.com.brarifen.hublibrary.util

import android.app.AlertDialog
import android.widget.EditText
import au.com.brarifen.hublibrary.firebase.Crashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ClassUtils {

    /**
     * Runs a suspending block within the calling class's coroutine scope and catches exceptions.
     *
     * @param block The code to run inside a coroutine
     */
    suspend inline fun CoroutineScope.asyncBg(crossinline block: suspend () -> Unit) {
        // The Deferred is not returned and block errors are caught inside, so nothing propagates
        // to the calling scope.
        async {
            try {
                block()
            } catch(e:CancellationException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                Crashlytics.logException(e)
            }
        }
    }

    /**
     * Runs a suspending block on a background dispatcher, printing and rethrowing any exception.
     */
    suspend inline fun <T> bg(crossinline block: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            try {
                block()
            }
            catch(e: Exception) {
                e.printStackTrace()
                // Rethrowing the same exception lets the caller handle it; only the stack trace is
                // printed here, with no Crashlytics report.
                throw e
            }
        }
    }

    /**
     * Runs a suspending block within the calling class's coroutine scope and catches exceptions.
     *
     * @param block The code to run inside a coroutine
     */
    suspend inline fun CoroutineScope.launchBg(crossinline block: suspend () -> Unit) {
        launch {
            try {
                block()
                return@launch
            } catch(e:CancellationException) {
                e.printStackTrace()
                return@launch
            } catch (e: Exception) {
                e.printStackTrace()
                Crashlytics.logException(e)
            }
        }
    }

    /**
     * Runs a suspending block in the global coroutine scope and catches exceptions.
     *
     * @param block The code to run inside a coroutine
     */
    inline fun launchBg(crossinline block: suspend () -> Unit) {
        // GlobalScope ties this job to no lifecycle, so it runs until block finishes.
        GlobalScope.launch {
            try {
                block()
                return@launch
            } catch(e:CancellationException) {
                e.printStackTrace()
                return@launch
            } catch (e: Exception) {
                e.printStackTrace()
                Crashlytics.logException(e)
            }
        }
    }

    /**
     * Runs a suspending block on the main thread within the calling class's coroutine scope
     * and catches exceptions.
     *
     * @param block The code to run inside a coroutine
     */
    suspend inline fun CoroutineScope.launchUi(crossinline block: suspend () -> Unit) {
        launch(Dispatchers.Main) {
            try {
                block()
            } catch(e:CancellationException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                Crashlytics.logException(e)
            }
        }
    }

    /**
     * Runs a suspending block on the main thread in the global coroutine scope and catches exceptions.
     *
     * @param block The code to run inside a coroutine
     */
    inline fun launchUi(crossinline block: suspend () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                block()
            } catch(e:CancellationException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                Crashlytics.logException(e)
            }
        }
    }

    /**
     * Shows a dialog holding [et]; confirming passes the entered text to [yesButton].
     */
    suspend inline fun prompt(et: EditText, crossinline yesButton: suspend (text: String) -> Unit) {
        // The listeners run after this call returns, outside any caller scope, so both actions go
        // through the GlobalScope launchUi; prompt returns as soon as the dialog is shown.
        val noAction: suspend () -> Unit = {}
        // The text is read when OK is tapped, not when the dialog opens.
        val yesAction: suspend () -> Unit = { yesButton(et.text.toString()) }
        // The dialog adds et to its own layout, so et must not already have a parent view.
        AlertDialog.Builder(et.context)
            .setView(et)
            .setNegativeButton(android.R.string.cancel) { _, _ -> launchUi(noAction) }
            .setPositiveButton(android.R.string.ok) { _, _ -> launchUi(yesAction) }
            .show()
    }

    /**
     * Runs a suspending block on a background dispatcher, returning null if it fails.
     */
    inline suspend fun <T> safeBg(crossinline block: suspend () -> T) =
        withContext(Dispatchers.IO) {
            // Null means either failure or a block that returned null; callers cannot tell these
            // apart.
            try {
                block()
            } catch(e: CancellationException){
                e.printStackTrace()
                null
            } catch (e: Exception) {
                e.printStackTrace()
                Crashlytics.logException(e)
                null
            }
        }
}
