/*
 * Base activity for a barcode scanning screen, with subclasses supplying crashLogger. It reads the
 * requested formats from the intent extras and keeps the whole incoming extras bundle. Its result
 * hands that bundle back with the scanned text, and the companion helpers read both from the
 * result intent.
 */
package au.com.brarifen.hubcamera

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.brarifen.hubcamera.databinding.ActivityMainBarcodeScannerBinding

abstract class HubBarcodeScannerActivity : AppCompatActivity(), HubBarcodeScannerInterface {
    override var formats = 0
    override val delayBetweenFrames = 50L
    private var exceptionLogger: CrashLogger = {}
    private var bundle: Bundle = Bundle()

    private lateinit var binding: ActivityMainBarcodeScannerBinding

    companion object {
        fun getBundleData(i: Intent): Bundle {
            return i.getBundleExtra("bundleData") ?: Bundle()
        }

        fun getReturnData(i: Intent): String {
            return i.getStringExtra("returnData") ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // crashLogger comes from the subclass and is captured once, after super.onCreate.
        exceptionLogger = this@HubBarcodeScannerActivity.crashLogger

        binding = ActivityMainBarcodeScannerBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        intent.extras?.let { extras ->
            bundle = extras // Pass through the bundle
            // Only overwrites formats when the key is present, so a missing key keeps 0.
            extras.get("barcodeFormats")?.let {
                formats = extras.getInt("barcodeFormats")
            }
        }
    }

    /**
     * Back press still reports RESULT_OK, so callers treat an empty string as "nothing scanned".
     */
    override fun onBackPressed() {
        // Always close with empty data
        submit("")
    }

    fun submit(barcode: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("bundleData", bundle)
        resultIntent.putExtra("returnData", barcode)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
