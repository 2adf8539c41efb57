/*
 * Hosts a camera preview with a barcode overlay and turns detections into callbacks. Callers set
 * formats, box colour, frame delay and listeners, then call startCamera, which waits for the view
 * finder's posted runnable before building the CameraX controller and a BarcodeAnalyzer that feeds
 * the box1 overlay. Each analysed frame reports its readable values to onHover. A tap on the
 * preview asks the analyzer for the value under the finger and passes it to onTap. Torch and flash
 * calls go straight to the controller.
 */
package au.com.brarifen.hubcamera.classes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.camera.core.ImageCapture
import androidx.camera.core.TorchState
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import au.com.brarifen.hubcamera.databinding.VwBarcodeScannerBinding
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeScannerView : FrameLayout {
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
  constructor(c: Context) : this(c, null)
  constructor(c: Context, a: AttributeSet?) : this(c, a, 0)

  /**
   * Set only inside startCameraPost, so flash, isTorchOn, setTorch, toggleTorch and stopAnalyzer
   * throw UninitializedPropertyAccessException if used before the posted start has run.
   */
  private lateinit var cameraController: LifecycleCameraController
  private val binding: VwBarcodeScannerBinding
  private lateinit var analyzer: BarcodeAnalyzer
  private var onTap: (String)->Unit
  private var onHover: (List<String>)->Unit
  private var delay: Long
  /**
   * barcodeFormats, boxColor and delay are read once when the camera starts, so later changes take
   * effect only after another startCamera.
   */
  private var barcodeFormats = Barcode.FORMAT_ALL_FORMATS
  private var boxColor: Int? = null

  init {
    val inflater = LayoutInflater.from(context)
    binding = VwBarcodeScannerBinding.inflate(inflater, this, true)
    onTap = {}
    onHover = {_ -> }
    delay = 0
  }

  fun startCamera(lifecycleOwner: LifecycleOwner) {
    // Posting defers setup until the view finder's queued runnable runs on the UI thread.
    binding.viewFinder.post {
      startCameraPost(lifecycleOwner)
    }
  }

  private fun startCameraPost(lifecycleOwner: LifecycleOwner) {
    cameraController = LifecycleCameraController(context).apply {
      bindToLifecycle(lifecycleOwner)
      imageCaptureFlashMode = ImageCapture.FLASH_MODE_AUTO
      imageCaptureMode = ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY
    }
    binding.viewFinder.controller = cameraController
    val options = BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeFormats).build()
    if (boxColor != null)
      binding.box1.setColor(boxColor!!)
    // Barcodes without a displayValue are dropped, so onHover can receive fewer strings than were
    // detected. onHover is read at call time, so setOnHover still works after the camera has
    // started.
    analyzer = BarcodeAnalyzer(options, binding.box1) { list -> onHover(list.mapNotNull { it.displayValue }.toList()) }
    analyzer.setDelayBetweenFrames(delay)
    binding.viewFinder.setOnTouchListener { view, motionEvent ->
      view.performClick()
      if (motionEvent.action == MotionEvent.ACTION_UP) {
        val text = analyzer.getTextInBounds(motionEvent.x, motionEvent.y)
        // An empty result means nothing lay under the tap, so onTap is not called.
        if (text.isNotEmpty()) onTap(text)
        true
      } else false
    }
    cameraController.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(context), analyzer)
  }

  fun setBarcodeFormats(formats: Int) { barcodeFormats = formats }

  fun stopAnalyzer() { analyzer.stop() }

  fun setOnTap(listener: (String) -> Unit) {
    onTap = listener
  }

  fun setOnHover(listener: (List<String>) -> Unit) {
    onHover = listener
  }

  fun setColor(color: Int) {
    boxColor = color
  }

  var flash: Int
    get() = cameraController.imageCaptureFlashMode
    set(value) { cameraController.imageCaptureFlashMode = value }

  val isTorchOn: Boolean
    get() = cameraController.torchState.value == TorchState.ON

  fun setTorch(state: Boolean) {
    cameraController.enableTorch(state)
  }

  fun toggleTorch() { setTorch(!isTorchOn) }

  fun setDelayBetweenFrames(ms: Long) {
    delay = ms
  }

}
