/*
 * Feeds each camera frame to an ML Kit barcode scanner and keeps the results that have a display
 * value. Non-empty results are buffered until 8 have gathered or 5 empty frames arrive in a row.
 * At that point it picks the buffered result that most other frames agree with, or none after the
 * empty run. It pushes that result to the box view and the onHover callback, then clears the
 * buffer. Each image proxy is closed after an optional delay, which throttles analysis. After
 * stop, later frames are closed without being scanned.
 */
package au.com.brarifen.hubcamera.classes

import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(
    private val options: BarcodeScannerOptions,
    private val boxView: BarcodeBoxView,
    private val onHover: (codes: List<Barcode>) -> Unit
) : ImageAnalysis.Analyzer {
    /**
     * Milliseconds to hold each proxy open before closing it; zero closes it at once.
     */
    private var delay = 0L;
    private var running = true;
    /**
     * Non-empty scan results since the last decision; they are emptied every time a result is
     * pushed.
     */
    private val lastFrames = ArrayList<List<Barcode>>()
    /**
     * Counts empty frames since the last non-empty one, because a non-empty frame resets it to
     * zero.
     */
    private var emptyFrames = 0
    private var frameUpdated = false;
    private val barcodeScanner = BarcodeScanning.getClient(options)

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null && running) {
            val image =
                InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            barcodeScanner.process(image)
                .addOnSuccessListener {
                    val barcodes = it.filter { bc -> bc.displayValue != null }
                    if (barcodes.isNotEmpty()) {
                        emptyFrames = 0;
                        lastFrames.add(barcodes)
                        println("BarcodeAnalyzer: New frame: " + barcodes.joinToString(",") { bc -> bc.displayValue ?: "" })
                    } else {
                        emptyFrames++
                    }
                    // When both limits are met, the empty-frame case takes priority and clears the
                    // display even if frames are buffered.
                    if (emptyFrames >= 5 || lastFrames.size >= 8) {
                        // Number of buffered frames whose values are all contained in the given frame
                        val countMatches = { bc: List<Barcode> ->
                            val values = bc.mapNotNull { c -> c.displayValue }
                            lastFrames.count { l -> l.all { c -> values.contains(c.displayValue) } }
                        }
                        // Every frame agrees with itself, so scores start at 1. Example: for
                        // buffered frames [A], [A,B], [A], the frame [A,B] scores 3 and [A] scores
                        // 2, so a frame holding more values wins. The strict < keeps the earliest
                        // frame on a tie.
                        val chosen = if (emptyFrames >= 5)
                            listOf()
                        else {
                            // Pick the buffered frame that agrees with the most other frames
                            var candidate = lastFrames.firstOrNull()
                            if (lastFrames.size >= 2) {
                                var candidateCount = countMatches(lastFrames[0])
                                lastFrames.drop(1).forEach { l ->
                                    val count = countMatches(l)
                                    if (candidateCount < count) {
                                        candidateCount = count
                                        candidate = l
                                    }
                                }
                            }
                            val chosen = candidate ?: listOf()
                            val matches = countMatches(chosen)
                            println("BarcodeAnalyzer: Accuracy: ${matches.toFloat() / lastFrames.size} %")
                            chosen
                        }
                        emptyFrames = 0
                        // Logged only when the frame that triggered the decision found codes
                        // itself.
                        if (barcodes.isNotEmpty()) {
                            println("BarcodeAnalyzer: Valid. Displaying: " + chosen.joinToString(",") { c -> c.displayValue ?: "" })
                        }
                        // The same image is passed so the box view can fit its transform to this
                        // frame's size.
                        boxView.update(mediaImage, chosen)
                        onHover(chosen)
                        frameUpdated = true;
                        lastFrames.clear()
                    }
                }
                .addOnCompleteListener {
                    // Close comes after the delay because the analyzer gets no new image until the
                    // proxy is closed, so this throttles analysis.
                    if (delay > 0) Handler(Looper.getMainLooper()).postDelayed({ imageProxy.close() }, delay)
                    else imageProxy.close()
                }
        } else {
            // The proxy is still closed when there is no image or analysis has stopped; otherwise
            // the camera would stop delivering new frames.
            imageProxy.close()
        }
    }

    fun getTextInBounds(x: Float, y: Float): String {
        // Returns the value of the box under the view point, or an empty string when none is
        // there.
        return boxView.getText(x, y)
    }

    fun setDelayBetweenFrames(delay: Long) {
        this.delay = delay
    }

    fun stop() {
        running = false
    }
}
