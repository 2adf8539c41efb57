/*
 * Runs ML Kit Latin text recognition on CameraX frames and hands each successful result, with its
 * frame, to an OcrBoxView. The same view answers tap lookups through getTextInBounds. After stop,
 * incoming frames are closed without being processed.
 */
package au.com.brarifen.hubcamera.classes

import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class OcrAnalyzer(private val boxView: OcrBoxView): ImageAnalysis.Analyzer {
  /**
   * Cleared only by stop, and nothing here sets it back, so a stopped analyzer stays idle.
   */
  private var running: Boolean = true
  private var delay: Long = 0
  private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

  fun getTextInBounds(x: Float, y: Float): List<String> = boxView.getText(x, y)

  override fun analyze(imageProxy: ImageProxy) {
    val mediaImage = imageProxy.image

    if (mediaImage == null || !running) {
      imageProxy.close()
      return
    }

    // Passing the frame's rotation lets ML Kit read the text upright whatever the sensor
    // orientation.
    val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

    recognizer.process(image).addOnSuccessListener { text ->
      boxView.update(mediaImage, text)
    }.addOnCompleteListener {
      // Closing in the complete listener releases the frame on success and failure; delaying the
      // close holds the frame and throttles analysis.
      if (delay > 0) Handler(Looper.getMainLooper()).postDelayed({ imageProxy.close() }, delay)
      else imageProxy.close()
    }
  }

  fun setDelayBetweenFrames(ms: Long) { delay = ms }

  fun stop() { running = false }

}
