/*
 * Shows a system biometric prompt and calls the given callback once authentication succeeds.
 * Prompt callbacks run on a lazily created single-thread executor, while a UI coroutine waits 250
 * ms, calls authenticate, waits another 250 ms, then writes the fingerprint preference. That
 * preference is written false before the prompt, turned back on by the coroutine, and kept off
 * when an authentication error other than a cancellation sets the shared AtomicBoolean. Exceptions
 * thrown while building the prompt are logged, not rethrown.
 */
package au.com.brarifen.hublibrary.fragments.dialogs

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.delay
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object BiometricFragment {

    /**
     * One executor is shared by every call to show, so success and error callbacks, including the
     * caller's callback, run on that background thread rather than the UI thread.
     */
    private val executor by lazy { Executors.newSingleThreadExecutor() }

    fun show(act:FragmentActivity, callback:()->Unit) {
        val exe = executor ?: return
        // Atomic because the error callback writes it on the executor thread while the UI
        // coroutine reads it.
        val disabledByError = AtomicBoolean(false)

        val prefs = PreferenceManager.getDefaultSharedPreferences(act)
        val pref_key_cb_enable_fingerprint_auth = act.getString(R.string.pref_key_cb_enable_fingerprint_auth)

        try {
            val bio = BiometricPrompt(act, exe,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        callback()
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // Any error other than a cancellation disables fingerprint login
                        if (errorCode !in arrayOf(BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_CANCELED)) {
                            // Marks this attempt so the coroutine below skips re-enabling the
                            // setting.
                            disabledByError.set(true)
                            val editor = prefs.edit()
                            editor.putBoolean(pref_key_cb_enable_fingerprint_auth, false)
                            // commit writes synchronously, so the setting is off before the error
                            // is passed on.
                            editor.commit()
                        }
                        try {
                            super.onAuthenticationError(errorCode, errString)
                        } catch(ex:Exception) {
                            Util.Log(act, ex)
                        }
                    }
                    override fun onAuthenticationFailed() {
                        try {
                            super.onAuthenticationFailed()
                        } catch(ex:Exception) {
                            Util.Log(act, ex)
                        }
                    }
                })

            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Biometric Authentication")
                .setSubtitle("Login with your fingerprint")
                .setNegativeButtonText("Cancel")
                .build()

            // The setting stays off until the prompt has been shown, then it is turned back on
            // unless an authentication error has turned it off
            val editor = prefs.edit()
            editor.putBoolean(pref_key_cb_enable_fingerprint_auth, false)
            editor.commit()

            ClassUtils.launchUi {
                delay(250)
                bio.authenticate(promptInfo)

                // Gives an immediate error a chance to set the flag before the check. For example,
                // a user cancel leaves the flag false and the setting ends true, while any other
                // error ends false.
                delay(250)
                if (!disabledByError.get()) {
                    val editor2 = prefs.edit()
                    editor2.putBoolean(pref_key_cb_enable_fingerprint_auth, true)
                    editor2.commit()
                }

            }

        } catch(ex:Exception) {
            Util.Log(act, ex)
        }
    }

}
