/*
 * Runs the callback only when resultCode is Activity.RESULT_OK; other codes are ignored.
 */
package au.com.brarifen.hublibrary

import android.app.Activity

suspend fun invokeOnOk(resultCode : Int, callback : suspend () -> Unit) {
    if (resultCode == Activity.RESULT_OK) {
        callback()
    }
}
