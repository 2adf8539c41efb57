/*
 * Opens an OCR camera screen built on HubOcrActivity and reads its result strings back from the
 * returned Intent through the inherited getReturnData, while crash reporting sends cancellations
 * to the local log and other errors to Crashlytics.
 */
package au.com.brarifen.hublibrary.scanning.ocr

import android.content.Context
import android.content.Intent
import au.com.brarifen.hubcamera.HubOcrActivity
import au.com.brarifen.hublibrary.firebase.Crashlytics
import au.com.brarifen.hublibrary.util.Util
import java.util.concurrent.CancellationException

class ScanActivityOcr: HubOcrActivity() {
    companion object {
        fun getIntent(c: Context): Intent {
            return Intent(c, ScanActivityOcr::class.java)
        }

        fun getOcrText(i: Intent): Array<String> {
            return getReturnData(i)
        }
    }

    /**
     * Each read builds a new lambda; a CancellationException goes only to Util.Log and every other
     * throwable is reported to Crashlytics.
     */
    override val crashLogger: (throwable: Throwable) -> Unit get() {
        return {
            if(it is CancellationException) Util.Log(this, it)
            else Crashlytics.logException(it)
        }
    }
}
