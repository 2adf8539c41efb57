/*
 * Hosts the OCR screen and hands the recognized text back to the caller as an activity result.
 * onCreate keeps the launching intent's extras. submit later returns those extras under
 * "bundleData" and the text under "returnData". The companion helpers read both keys back from the
 * result intent on the caller's side.
 */
package au.com.brarifen.hubcamera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.brarifen.hubcamera.databinding.ActivityMainOcrBinding

abstract class HubOcrActivity : AppCompatActivity(), HubOcrInterface {

    private lateinit var binding: ActivityMainOcrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        exceptionLogger = crashLogger

        binding = ActivityMainOcrBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras, the empty default Bundle is sent back, so callers always get a non-null
        // bundle.
        if (intent.extras != null) bundle = intent.extras!!
    }

    override fun getDelayBetweenFrames(): Long = 0

    private var exceptionLogger: (t: Throwable) -> Unit = {}
    private var bundle: Bundle = Bundle()

    companion object {
        fun getBundleData(i: Intent): Bundle {
            val data = i.getBundleExtra("bundleData")
            return data ?: Bundle()
        }

        fun getReturnData(i: Intent): Array<String> {
            return i.getStringArrayExtra("returnData") ?: arrayOf()
        }
    }

    /**
     * Back still gives RESULT_OK, but with an empty text array rather than a cancel.
     */
    override fun onBackPressed() {
        submit(emptyList())
    }

    fun submit(text: List<String>) {

        val data = Intent()
        data.putExtra("bundleData", bundle)
        data.putExtra("returnData", text.toTypedArray())

        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
