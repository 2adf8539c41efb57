/*
 * Runs the callback only for RESULT_OK with a non-null intent, which it passes on.
 */
package au.com.brarifen.hublibrary

import android.app.Activity
import android.content.Intent

suspend fun invokeWithIntentOnOk(resultCode: Int, result: Intent?, callback: suspend (Intent) -> Unit) {
    if (resultCode == Activity.RESULT_OK && result != null) {
        callback(result)
    }
}
