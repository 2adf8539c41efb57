/*
 * Base activity for a photo capture flow hosting a CameraFragment. Capture settings come from
 * intent extras and fall back to field defaults when a key is missing. Out-of-range width or
 * quality is reset to the maximum. The incoming extras bundle is passed back unchanged, with the
 * captured files' absolute paths, as the activity result. The companion helpers read both from the
 * result intent, returning empty values when absent.
 */
package au.com.brarifen.hubcamera

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import au.com.brarifen.hubcamera.databinding.ActivityMainBinding
import au.com.brarifen.hubcamera.util.Util
import java.io.File
import kotlinx.coroutines.Job

abstract class HubCameraActivity : AppCompatActivity(), HubCameraInterface {
    override var numPhotosToTake = 0
    override var orientation = 0
    override var returnImmediately = false
    override var targetWidth = 4000
    override var targetQuality = 100
    override var limitNumberOfPhotos = false
    private var exceptionLogger: CrashLogger = {}

    private var bundle: Bundle = Bundle()

    private lateinit var binding: ActivityMainBinding

    companion object {
        fun getBundleData(i: Intent): Bundle {
            return i.getBundleExtra("bundleData") ?: Bundle()
        }

        fun getReturnData(i: Intent): Array<String> {
            return i.getStringArrayExtra("returnData") ?: arrayOf()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exceptionLogger = this@HubCameraActivity.crashLogger

        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        intent.extras?.let { extras ->
            bundle = extras // Pass through the bundle
            // Each key is checked for presence first so that a missing key leaves its default.
            extras.get("numPhotos")?.let { numPhotosToTake = extras.getInt("numPhotos") }
            extras.get("orientation")?.let { orientation = extras.getInt("orientation") }
            extras.get("returnImmediately")?.let{ returnImmediately = extras.getBoolean("returnImmediately") }

            // Values outside 600..4000 reset to 4000, not to the nearest bound: 5000 gives 4000
            // and 300 also gives 4000.
            extras.get("targetWidth")?.let { targetWidth = extras.getInt("targetWidth");
                if (targetWidth !in 600..4000) targetWidth = 4000  }
            // Same reset rule for quality: 20 becomes 100, 50 stays 50.
            extras.get("targetQuality")?.let { targetQuality = extras.getInt("targetQuality");
                if (targetQuality !in 30..100) targetQuality = 100 }

            extras.get("limitNumberOfPhotos")?.let { limitNumberOfPhotos = extras.getBoolean("limitNumberOfPhotos") }
        }
    }

    /**
     * Returns the launched Job. The result and finish run inside it, on the UI scope.
     */
    fun submit(movedPhotos: ArrayList<File>): Job {
        return Util.launchUi(this, exceptionLogger) {
            val resultIntent = Intent()
            resultIntent.putExtra("bundleData", bundle)
            resultIntent.putExtra("returnData", movedPhotos.map { it.absolutePath }.toTypedArray())
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun onBackPressed() {
        // Throws ClassCastException if the fragment under this id is missing or is not a
        // CameraFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as CameraFragment

        // The first back press closes an open popup; only when none is showing does it finish with
        // an empty photo list, still RESULT_OK.
        Util.launchUi(this, exceptionLogger) {
            if (navHostFragment.isShowingPopup()) {
                navHostFragment.hideWithAnimation()
            } else {
                submit(arrayListOf())
            }
        }
    }
}
