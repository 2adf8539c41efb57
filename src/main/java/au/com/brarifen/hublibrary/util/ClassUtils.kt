/*
 * Wraps coroutine launching and common Android UI hooks (click, refresh, editor-action and
 * time-set listeners, dialogs, prompts, selectors, toasts) so callers can pass suspend lambdas.
 * Most UI hooks send their handler through launchUi, either the GlobalScope form on
 * Dispatchers.Main or the Fragment lifecycleScope form, so a handler can suspend without blocking
 * the listener that started it. The dialog builders choose button labels from which callbacks are
 * non-null and log each dialog through Util.Log. The Context.alert and Context.prompt forms return
 * a created dialog that the caller must show. String.alert and selector show their dialog
 * themselves. The receiver-first functions near the end forward to the extension forms.
 */
package au.com.brarifen.hublibrary.util

import android.app.TimePickerDialog
import android.content.Context
import android.os.Build
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.brarifen.hublibrary.firebase.Crashlytics
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state apart from one constant, so every member can be called directly as
 * ClassUtils.member.
 */
object ClassUtils {


    /**
     * Runs a suspending block within the calling class's coroutine scope and catches exceptions.
     *
     * @param block The code to run inside a coroutine
     */
    suspend inline fun CoroutineScope.asyncBg(crossinline block: suspend () -> Unit) {
        // The Deferred from async is discarded and never awaited, so this returns at once while
        // block runs as a child of the receiver scope.
        async {
            try {
                block()
            } catch(e:CancellationException) {
                // Cancellation is only printed and is not sent to Crashlytics. Only the other
                // exceptions below are reported there.
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception is swallowed inside the child, so a failing block neither cancels
                // the enclosing scope nor reaches the caller.
                Crashlytics.logException(e)
            }
        }
    }

    /**
     * Runs a suspending block on a background dispatcher, printing and rethrowing any exception.
     */
    suspend inline fun <T> bg(crossinline block: suspend () -> T): T {
        // withContext suspends the caller until block finishes on IO and then hands back its
        // value. The caller resumes on its own dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                block()
            }
            catch(e: Exception) {
                e.printStackTrace()
                // Rethrown so the caller still sees the failure. Unlike the launch helpers,
                // nothing here is reported to Crashlytics.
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
        // launch is called with no dispatcher, so block runs on whatever dispatcher the receiver
        // scope already uses, not necessarily a background one.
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
    inline fun launchBg(crossinline block: suspend () -> Unit): Job {
        // This coroutine is bound to no lifecycle. It runs until block ends or the returned Job is
        // cancelled.
        return GlobalScope.launch(Dispatchers.IO) {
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
        // Dispatchers.Main makes block start on the main thread whatever the receiver scope's own
        // dispatcher is.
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
    inline fun launchUi(crossinline block: suspend () -> Unit): Job {
        // This is the launchUi that the listener and dialog helpers below call. They discard the
        // Job, so their handlers keep running even after the screen that started them is gone.
        return GlobalScope.launch(Dispatchers.Main) {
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
        // These use the global launchUi because the button listeners have no scope receiver.
        val noAction: suspend () -> Unit = {}
        // The text is read when OK is pressed, not when prompt is called, so edits made in the
        // dialog are included.
        val yesAction: suspend () -> Unit = { yesButton(et.text.toString()) }
        // et becomes the dialog's content view, so it needs to be an EditText that has no parent
        // yet.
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
            // The result type is T?. For example, if block throws an IOException, the error is
            // printed and logged and null is returned. When T is itself nullable, callers cannot
            // tell a failure from a null result.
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

    
    
    /**
     * The coroutine is cancelled when the fragment's lifecycle is destroyed. Unlike the global
     * launchUi, exceptions are not caught here.
     */
    fun launchUi(frag: Fragment, block: suspend () -> Unit): Job {
        return frag.lifecycleScope.launch(Dispatchers.Main) {
            block()
        }
    }
    
    /**
     * A failure is kept in the returned Deferred and only surfaces when someone awaits it.
     */
    fun asyncBg(block: suspend () -> Unit): Deferred<Unit> {
        return GlobalScope.async(Dispatchers.IO) {
            block()
        }
    }
    
    
    /**
     * Runs on IO in the owner's lifecycleScope and is cancelled when the owner is destroyed.
     * Exceptions are not caught.
     */
    fun launchBg(frag: LifecycleOwner, block: suspend () -> Unit): Job {
        return frag.lifecycleScope.launch(Dispatchers.IO) {
            block()
        }
    }
    
    
    /**
     * A null view is ignored. Each click launches a separate coroutine, so handlers from quick
     * repeated clicks can overlap while they suspend.
     */
    fun View?.onClick(handler: suspend (View) -> Unit) {
        this?.setOnClickListener { launchUi { handler(it) } }
    }
    
    /**
     * The handler receives v itself, typed as T, so the caller needs no cast. The handler is tied
     * to the fragment's lifecycle.
     */
    fun <T : View> onClick(frag: Fragment, v: T?, handler: suspend (T) -> Unit) {
        v?.setOnClickListener { launchUi(frag) { handler(v) } }
    }
    
    fun View?.onClickEmpty(handler: suspend () -> Unit) {
        this?.setOnClickListener { launchUi { handler() } }
    }
    
    /**
     * Nothing here clears the refreshing indicator, so the handler has to call
     * setRefreshing(false) itself.
     */
    fun SwipeRefreshLayout?.onRefresh(handler: suspend () -> Unit) {
        this?.setOnRefreshListener { launchUi { handler() } }
    }
    
    fun onRefresh(frag: Fragment, v: SwipeRefreshLayout?, handler: suspend () -> Unit) {
        v?.setOnRefreshListener { launchUi(frag) { handler() } }
    }
    
    /**
     * The platform values are passed straight through. For example, picking 14:05 calls
     * handler(14, 5).
     */
    fun timeSetListener(handler: suspend (Int, Int) -> Unit): TimePickerDialog.OnTimeSetListener {
        return TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            launchUi { handler(hourOfDay, minute) }
        }
    }
    
    fun EditText?.onEditorAction(handler: suspend (View, Int, KeyEvent?) -> Unit) {
        this?.setOnEditorActionListener { v, actionId, event ->
            launchUi { handler(v, actionId, event) }
            // Returning true reports the action as handled before the handler has run, so the
            // editor's default action for that key is not performed.
            true
        }
    }
    
    /**
     * Same as the extension above, except the handler runs in the fragment's lifecycleScope.
     */
    fun onEditorAction(frag: Fragment, et: EditText?, handler: suspend (View, Int, KeyEvent?) -> Unit) {
        et?.setOnEditorActionListener { v, actionId, event ->
            launchUi(frag) { handler(v, actionId, event) }
            true
        }
    }
    
    /**
     * Shown immediately. The OK button only dismisses the dialog.
     */
    fun String.alert(c: Context) {
        Util.Log(c, "Alert", "Showing: " + this)
        AlertDialog.Builder(c)
            .setMessage(this)
            .setPositiveButton(au.com.brarifen.hublibrary.R.string.ok) { _, _ -> }
            .show()
    }
    
    fun Context.alert(
            message: Int, title: Int, yesButton: (suspend () -> Unit)? = null, noButton: (suspend () -> Unit)? = null,
            cancelButton: (suspend () -> Unit)? = null, onDismiss: (suspend () -> Unit)? = null,
            cancelable: Boolean? = null
    ): AlertDialog {
        // Resolves both resource ids and then delegates. This overload cannot set
        // alternateNoButtonStringID or yesText.
        return alert(getString(message), getString(title), yesButton,
                noButton, cancelButton, onDismiss, cancelable)
    }
    
    fun Context.alert(
            message: String, title: String, yesButton: (suspend () -> Unit)? = null,
            noButton: (suspend () -> Unit)? = null, cancelButton: (suspend () -> Unit)? = null,
            onDismiss: (suspend () -> Unit)? = null, cancelable: Boolean? = null,
            alternateNoButtonStringID: Int? = null, yesText: Int? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(this).setMessage(message).setTitle(title)
        // Label examples: yes+no+cancel gives Yes/No/Cancel. Yes alone gives OK. Yes+no gives
        // OK/Cancel. Yes+cancel gives OK/Cancel, because the cancel-only branch below ignores
        // negativeText.
        var positiveText = if (noButton != null && cancelButton != null) au.com.brarifen.hublibrary.R.string.yes else au.com.brarifen.hublibrary.R.string.ok
        var negativeText = if (yesButton != null && cancelButton != null) au.com.brarifen.hublibrary.R.string.no else au.com.brarifen.hublibrary.R.string.cancel
        // The overrides are applied after the defaults, so they win in every button combination.
        alternateNoButtonStringID?.let { negativeText = it }
        yesText?.let { positiveText = it }
        yesButton?.let {
            builder.setPositiveButton(positiveText) { _, _ -> launchUi { it() } }
        }
        // The ?: branch runs when noButton is null, and also when noButton is set but cancelButton
        // is null. In that second case cancelButton?.let does nothing, so at most one negative
        // button is ever set.
        noButton?.let {
            builder.setNegativeButton(negativeText) { _, _ -> launchUi { it() } }
            // With both no and cancel present, cancel moves to the neutral slot.
            cancelButton?.let { builder.setNeutralButton(au.com.brarifen.hublibrary.R.string.cancel) { _, _ -> launchUi { it() } } }
        } ?: cancelButton?.let {
            // Cancel alone takes the negative slot and is always labelled Cancel.
            builder.setNegativeButton(au.com.brarifen.hublibrary.R.string.cancel) { _, _ -> launchUi { it() } }
        }
        
        // Clicking a button also dismisses the dialog, so onDismiss runs after any button callback
        // as well as on back or outside taps.
        onDismiss?.let { builder.setOnDismissListener { _ -> launchUi { it() } } }
        // When cancelable is null, the builder keeps its own default.
        cancelable?.let { builder.setCancelable(it) }
        
        Util.Log(this, "Alert", "Showing: " + title)
        // create() does not show the dialog. The caller must call show().
        return builder.create()
    }
    
    fun Context.alert(
            message: View, title: String, yesButton: (suspend () -> Unit)? = null,
            noButton: (suspend () -> Unit)? = null, cancelButton: (suspend () -> Unit)? = null,
            onDismiss: (suspend () -> Unit)? = null, cancelable: Boolean? = null
    ): AlertDialog {
        // Follows the same button rules as the String form but has no label overrides.
        val builder = AlertDialog.Builder(this).setView(message).setTitle(title)
        val positiveText = if (noButton != null && cancelButton != null) au.com.brarifen.hublibrary.R.string.yes else au.com.brarifen.hublibrary.R.string.ok
        val negativeText = if (yesButton != null && cancelButton != null) au.com.brarifen.hublibrary.R.string.no else au.com.brarifen.hublibrary.R.string.cancel
        yesButton?.let {
            builder.setPositiveButton(positiveText) { _, _ -> launchUi { it() } }
        }
        noButton?.let {
            builder.setNegativeButton(negativeText) { _, _ -> launchUi { it() } }
            cancelButton?.let { builder.setNeutralButton(au.com.brarifen.hublibrary.R.string.cancel) { _, _ -> launchUi { it() } } }
        } ?: cancelButton?.let {
            builder.setNegativeButton(au.com.brarifen.hublibrary.R.string.cancel) { _, _ -> launchUi { it() } }
        }
        
        onDismiss?.let { builder.setOnDismissListener { _ -> launchUi { it() } } }
        cancelable?.let { builder.setCancelable(it) }
        
        Util.Log(this, "Alert", "Showing: " + title)
        return builder.create()
    }
    
    fun Context.prompt(
            prompt: String, title: String, inputType: Int = InputType.TYPE_CLASS_TEXT,
            initialValue: String = "", yesButton: suspend (String) -> Unit
    ): AlertDialog {
        // noButton is {} and cancelable is true, so the dialog gets OK and Cancel buttons, and
        // Cancel does nothing beyond dismissing.
        return this.prompt(prompt, title, inputType, initialValue, yesButton, {}, true)
    }
    
    fun Context.prompt(
            prompt: String, title: String, inputType: Int, initialValue: String,
            yesButton: suspend (String) -> Unit, noButton: suspend () -> Unit, cancelable: Boolean
    ): AlertDialog {
        val tv = TextView(this)
        // The single-argument setTextAppearance only exists from API 23, so older devices use the
        // Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv.setTextAppearance(android.R.style.TextAppearance_Medium)
        } else {
            tv.setTextAppearance(this, android.R.style.TextAppearance_Medium)
        }
        // The padding is in raw pixels, not density-independent units.
        tv.setPadding(5, 5, 5, 5)
        tv.text = prompt
        val txt = EditText(this)
        txt.setInputType(inputType)
        txt.setText(initialValue)
        val lay = LinearLayout(this)
        lay.setOrientation(LinearLayout.VERTICAL)
        lay.addView(tv)
        lay.addView(txt)
        Util.Log(this, "Alert", "Showing: " + title)
        // The yes lambda reads txt when OK is pressed. The returned dialog has not been shown yet.
        return this@prompt.alert(lay, title, { yesButton(txt.text.toString()) }, noButton, null, null, cancelable)
    }
    
    fun Context.selector(msgId: Int, list: List<String>, callback: suspend (String, Int) -> Unit): Unit {
        Util.Log(this, "Selector", "Showing: " + getString(msgId))
        Util.Log(this, "Selector", "Options are: " + list.joinToString())
        val builder = AlertDialog.Builder(this).setTitle(msgId)
        // Tapping an item passes its text and its position. For example, with ["A", "B"], tapping
        // the second item calls callback("B", 1).
        builder.setItems(list.toTypedArray(), { di, i ->
            Util.Log(this, "Selector", "Selected: " + list[i])
            launchUi { callback(list[i], i) }
        }).show()
    }
    
    fun Context.selector(msg: String, list: List<String>, callback: suspend (String, Int) -> Unit): Unit {
        Util.Log(this, "Selector", "Showing: " + msg)
        Util.Log(this, "Selector", "Options are: " + list.joinToString())
        val builder = AlertDialog.Builder(this).setTitle(msg)
        // Behaves like the resource-id form, with a literal title.
        builder.setItems(list.toTypedArray(), { di, i ->
            Util.Log(this, "Selector", "Selected: " + list[i])
            launchUi { callback(list[i], i) }
        }).show()
    }
    
    fun Context.toast(msg: String): Unit {
        Util.Log(this, "Toast", "Showing: " + msg)
        // Short duration. The message is logged before it is shown.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
    
    fun Context.toast(msg: Int): Unit {
        Util.Log(this, "Toast", "Showing: " + getString(msg))
        // Toast resolves the resource id itself. getString above is only used for the log line.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
    
    fun Context.longToast(msg: String): Unit {
        Util.Log(this, "Toast", "Showing: " + msg)
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }
    
    fun Context.longToast(msg: Int): Unit {
        Util.Log(this, "Toast", "Showing: " + getString(msg))
        // Long duration, with the resource id resolved by Toast.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    // Static forms of the extensions above, for callers that pass the receiver first
    // (ClassUtils.onClick(view) { }, ClassUtils.toast(context, msg), ClassUtils.alert(context, ...)).

    @JvmName("onClickView")
    fun <T : View> onClick(v: T?, handler: suspend (T) -> Unit) {
        // @JvmName is needed because this and the View?.onClick extension would otherwise compile
        // to the same JVM signature.
        v?.setOnClickListener { launchUi { handler(v) } }
    }

    /**
     * Forwards to the extension, so a null view is ignored.
     */
    @JvmName("onClickEmptyView")
    fun onClickEmpty(v: View?, handler: suspend () -> Unit) = v.onClickEmpty(handler)

    @JvmName("onEditorActionView")
    fun onEditorAction(et: EditText?, handler: suspend (View, Int, KeyEvent?) -> Unit) = et.onEditorAction(handler)

    /**
     * Argument order is message first and then context, the reverse of the other static forms.
     */
    @JvmName("alertString")
    fun alert(message: String, c: Context) = message.alert(c)

    /**
     * Each overload that shares this JvmName differs in parameter types, so their JVM signatures
     * stay distinct.
     */
    @JvmName("alertContext")
    fun alert(
            c: Context, message: Int, title: Int, yesButton: (suspend () -> Unit)? = null, noButton: (suspend () -> Unit)? = null,
            cancelButton: (suspend () -> Unit)? = null, onDismiss: (suspend () -> Unit)? = null,
            cancelable: Boolean? = null
    ): AlertDialog = c.alert(message, title, yesButton, noButton, cancelButton, onDismiss, cancelable)

    // awaiting_animate (the logoff "Awaiting Approval" / "Logoff Approved" dialogs) runs when the
    // dialog goes away, as onDismiss does; yesText relabels the positive button.
    @JvmName("alertContext")
    fun alert(
            c: Context, message: String?, title: String?, yesButton: (suspend () -> Unit)? = null,
            noButton: (suspend () -> Unit)? = null, cancelButton: (suspend () -> Unit)? = null,
            onDismiss: (suspend () -> Unit)? = null, cancelable: Boolean? = null,
            alternateNoButtonStringID: Int? = null, yesText: Int? = null,
            awaiting_animate: (suspend () -> Unit)? = null
    ): AlertDialog = c.alert(message.orEmpty(), title.orEmpty(), yesButton, noButton, cancelButton, onDismiss ?: awaiting_animate,
            cancelable, alternateNoButtonStringID, yesText)

    // Trailing-lambda form: ClassUtils.alert(context, message, title) { ... } gives an OK button.
    @JvmName("alertContextYes")
    fun alert(c: Context, message: String?, title: String?, yesButton: suspend () -> Unit): AlertDialog =
            c.alert(message.orEmpty(), title.orEmpty(), yesButton)

    // Trailing-lambda form with string ids: ClassUtils.alert(context, msgId, titleId, { yes }) { no }.
    @JvmName("alertContextYesNo")
    fun alert(c: Context, message: Int, title: Int, yesButton: suspend () -> Unit, noButton: suspend () -> Unit): AlertDialog =
            c.alert(message, title, yesButton, noButton)

    const val CAMERA_ACCESS_REQUEST_CODE = 103

    /**
     * Runs block on the main thread; a database that is closed or gone (or any other failure)
     * is logged instead of crashing the observer that called it.
     */
    fun catchNoDB(c: Context, block: suspend () -> Unit): Job = launchUi {
        // This catch runs before launchUi's own handler, so failures go to Util.Log rather than
        // Crashlytics. CancellationException is an Exception, so cancellation is logged here too.
        try {
            block()
        } catch (e: Exception) {
            Util.Log(c, "ClassUtils", e)
        }
    }

    @JvmName("alertContext")
    fun alert(
            c: Context, message: View, title: String, yesButton: (suspend () -> Unit)? = null,
            noButton: (suspend () -> Unit)? = null, cancelButton: (suspend () -> Unit)? = null,
            onDismiss: (suspend () -> Unit)? = null, cancelable: Boolean? = null
    ): AlertDialog = c.alert(message, title, yesButton, noButton, cancelButton, onDismiss, cancelable)

    /**
     * The defaults give a plain-text field with empty starting text.
     */
    @JvmName("promptContext")
    fun prompt(
            c: Context, prompt: String, title: String, inputType: Int = InputType.TYPE_CLASS_TEXT,
            initialValue: String = "", yesButton: suspend (String) -> Unit
    ): AlertDialog = c.prompt(prompt, title, inputType, initialValue, yesButton)

    /**
     * Forwards every option unchanged, including a custom cancel action and the cancelable flag.
     */
    @JvmName("promptContext")
    fun prompt(
            c: Context, prompt: String, title: String, inputType: Int, initialValue: String,
            yesButton: suspend (String) -> Unit, noButton: suspend () -> Unit, cancelable: Boolean
    ): AlertDialog = c.prompt(prompt, title, inputType, initialValue, yesButton, noButton, cancelable)

    /**
     * The dialog is shown by the extension, so nothing is returned.
     */
    @JvmName("selectorContext")
    fun selector(c: Context, msgId: Int, list: List<String>, callback: suspend (String, Int) -> Unit) = c.selector(msgId, list, callback)

    @JvmName("selectorContext")
    fun selector(c: Context, msg: String, list: List<String>, callback: suspend (String, Int) -> Unit) = c.selector(msg, list, callback)

    /**
     * Receiver-first forms of the short and long toasts, forwarding to the extensions above.
     */
    @JvmName("toastContext")
    fun toast(c: Context, msg: String) = c.toast(msg)

    @JvmName("toastContext")
    fun toast(c: Context, msg: Int) = c.toast(msg)

    @JvmName("longToastContext")
    fun longToast(c: Context, msg: String) = c.longToast(msg)

    @JvmName("longToastContext")
    fun longToast(c: Context, msg: Int) = c.longToast(msg)
}
