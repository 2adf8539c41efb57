/*
 * Shows a camera preview, runs an OcrAnalyzer over its frames and reports the text lines under a
 * tapped point. Camera setup is deferred to startCameraPost, which creates cameraController and
 * analyzer. Values given to setColor and setDelayBetweenFrames are only stored, and are read once
 * during that setup, so they must be set before startCamera. flash, the torch methods and
 * stopAnalyzer use the lateinit fields, so they throw UninitializedPropertyAccessException until
 * the posted setup has run.
 */
package au.com.brarifen.hubcamera.classes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.FlashMode
import androidx.camera.core.TorchState
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import au.com.brarifen.hubcamera.databinding.VwOcrScannerBinding

typealias OcrListener = (text: List<String>) -> Unit

class OcrScannerView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var cameraController: LifecycleCameraController

    private var onTap: (text: List<String>) -> Unit = {}

    private lateinit var analyzer: OcrAnalyzer

    private val binding = VwOcrScannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun startCamera(lifecycleOwner: LifecycleOwner) {
        // post queues setup on the view's message queue, so it runs later on the UI thread rather
        // than during this call.
        binding.viewFinder.post { startCameraPost(lifecycleOwner) }
    }

    private fun startCameraPost(lifecycleOwner: LifecycleOwner) {
        cameraController = LifecycleCameraController(context)
        cameraController.bindToLifecycle(lifecycleOwner)
        cameraController.imageCaptureFlashMode = ImageCapture.FLASH_MODE_AUTO
        cameraController.imageCaptureMode = ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY
        binding.viewFinder.controller = cameraController

        // Null when setColor was never called, so box1 keeps its own color.
        boxColor?.let { binding.box1.setColor(it) }

        analyzer = OcrAnalyzer(binding.box1)
        // The delay is copied once here, so later setDelayBetweenFrames calls do not reach a
        // running analyzer.
        analyzer.setDelayBetweenFrames(delay)

        binding.viewFinder.setOnTouchListener { view, event ->
            view.performClick()

            when(event.action) {
                MotionEvent.ACTION_UP -> {
                    val text = analyzer.getTextInBounds(event.x, event.y)

                    // Empty results are dropped, so onTap only ever receives a non-empty list.
                    if (text.isNotEmpty()) {
                        onTap(text)
                    }

                    true
                }
                else -> false
            }
        }

        val mainExecutor = ContextCompat.getMainExecutor(context)
        // The analyzer runs on the main executor, the same thread as the touch listener, so
        // getTextInBounds never overlaps a frame being analyzed.
        cameraController.setImageAnalysisAnalyzer(mainExecutor, analyzer)
    }

    fun stopAnalyzer() {
        analyzer.stop()
    }

    fun setOnTap(onTap: OcrListener) {
        this.onTap = onTap
    }

    private var boxColor: Int? = null
    fun setColor(@ColorInt color: Int) {
        boxColor = color
    }

    var flash: Int
        @FlashMode
        get() = cameraController.imageCaptureFlashMode
        set(@FlashMode value) { cameraController.imageCaptureFlashMode = value }

    // torchState is LiveData whose value can be null, which compares as not ON, so toggleTorch
    // then turns the torch on.
    fun isTorchOn(): Boolean = cameraController.torchState.value == TorchState.ON

    fun setTorch(enabled: Boolean) { cameraController.enableTorch(enabled) }

    fun toggleTorch() {
        setTorch(!isTorchOn())
    }

    private var delay: Long = 0
    fun setDelayBetweenFrames(millis: Long) {
        delay = millis
    }

}
