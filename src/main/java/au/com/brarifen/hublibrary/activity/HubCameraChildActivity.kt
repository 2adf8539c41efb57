/*
 * Builds launch intents for a camera activity and sets how that activity reports errors and back
 * presses. Callers should use getIntent, which adds the extras the parent camera activity reads.
 * Width and quality fall back to stored config values when not given. Cancellations are only
 * logged locally, while other errors go to Crashlytics.
 */
package au.com.brarifen.hublibrary.activity

import android.content.Context
import android.content.Intent
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hubcamera.HubCameraActivity
import au.com.brarifen.hublibrary.firebase.Crashlytics
import au.com.brarifen.hublibrary.util.Util
import java.util.concurrent.CancellationException

class HubCameraChildActivity: HubCameraActivity() {
    companion object{
        /**
         * numPhotos and orientation are added only when non-null, so the receiver sees them as
         * absent instead of as a default value. The other four extras are always present.
         */
        fun getIntent(context: Context, numPhotosToTake: Int? = null, orientation: Int? = null, returnImmediately: Boolean = false, targetWidth: Int? = null, targetQuality: Int? = null, limitNumberOfPhotos: Boolean = false) = Intent(context, HubCameraChildActivity::class.java).apply {
            val width = targetWidth ?: ConfigSQL.getResizeMaxWidth(context)
            val quality = targetQuality ?: ConfigSQL.getResizeCompressionPercentage(context)
            numPhotosToTake?.let {
                putExtra("numPhotos", it)
            }
            orientation?.let {
                putExtra("orientation", it)
            }
            putExtra("returnImmediately", returnImmediately)
            putExtra("targetWidth", width)
            putExtra("targetQuality", quality)
            putExtra("limitNumberOfPhotos", limitNumberOfPhotos)
        }
    }

    /**
     * Kotlin coroutine cancellation uses this same exception type, so normal cancellations reach
     * the local log and are not reported as crashes.
     */
    override val crashLogger: (Throwable) -> Unit get() = {
        when (it) {
            is CancellationException -> Util.Log(this, it)
            else -> Crashlytics.logException(it)
        }
    }

    override fun onBackPressed() {
        // The log runs before super because the default back handling may finish the activity.
        Util.Log(this, "Hub Camera child - User pressed BACK")
        super.onBackPressed()
    }
}
