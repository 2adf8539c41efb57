/*
 * Runs the callback only for Activity.RESULT_OK, passing the result intent on even when it is
 * null.
 */
package au.com.brarifen.hublibrary

import android.app.Activity
import android.content.Intent

suspend fun invokeForNullableResult(resultCode : Int, result : Intent?, callback : suspend (Intent?) -> Unit) {
    if (resultCode == Activity.RESULT_OK) {
        callback(result)
    }
}
