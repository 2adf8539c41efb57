/*
 * Holds the labelled rectangles that subclasses draw over a camera preview, together with a
 * center-crop transform from camera-image coordinates to view coordinates. Calling update computes
 * that scale and offset, and translateRect applies it. Subclasses map rectangles with
 * translateRect and store them with addBlock. They then draw them through forEachBlock and
 * hit-test touches with getTextBlock. The single shared paint holds the colour set by setColor for
 * subclass drawing.
 */
package au.com.brarifen.hubcamera.classes

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.media.Image
import android.util.AttributeSet
import android.view.View

abstract class AbstractBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * Image-to-view scale factor; 1 with no offset until update runs.
     */
    private var scale: Float = 1f;
    private var traslX: Float = 0f
    private var traslY: Float = 0f;

    /**
     * Blocks keep insertion order, so lookups and drawing follow the order they were added.
     */
    private val textBlocks = ArrayList<Block>()
    val paint: Paint = Paint().apply {
        color = Color.RED
        strokeWidth = 5f
    }

    // Fits the image into the view (center-crop) and stores the resulting scale and offset
    fun update(scanResult: Image) {
        // In portrait the sensor image is rotated relative to the screen, so width and height are
        // swapped before fitting.
        val (w, h) = if (isPortraitMode())
            Pair(scanResult.height.toFloat(), scanResult.width.toFloat())
        else
            Pair(scanResult.width.toFloat(), scanResult.height.toFloat())
        val cW = this.width.toFloat()
        val cH = this.height.toFloat()

        // The image is scaled to fill the view, and the overhanging axis is centred. Example: a
        // 640x480 image in portrait gives w=480, h=640. On a 1080x1920 view, 0.75 > 0.5625, so
        // scale=1920/640=3 and traslX=(1440-1080)/2=180.
        if (w / h > cW / cH) {
            scale = cH / h
            traslX = (w * scale - cW) / 2
            traslY = 0f
        } else {
            scale = cW / w
            traslX = 0f
            traslY = (h * scale - cH) / 2
        }

        invalidate()
    }

    private fun isPortraitMode(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    // Maps a rectangle in image coordinates to view coordinates
    fun Rect.translateRect(): RectF {
        // Scaling happens before the offset. With scale 3 and traslX 180, Rect(100,50,200,150)
        // becomes RectF(120,150,420,450).
        return RectF(
            left * scale, top * scale, right * scale, bottom * scale
        ).apply { offset(-traslX, -traslY) }
    }

    fun clearBlocks() {
        textBlocks.clear()
    }

    fun addBlock(rect: RectF, lines: List<String>) {
        textBlocks.add(Block(rect, lines))
    }

    fun forEachBlock(callback: (rect: RectF, lines: List<String>) -> Unit) {
        for (block in textBlocks) {
            callback(block.rect, block.lines)
        }
    }

    fun getTextBlock(x: Float, y: Float): List<String> {
        // Returns the lines of the first block in insertion order that contains the point, or an
        // empty list when none does.
        return textBlocks.firstOrNull { it.contains(x, y) }?.lines ?: listOf()
    }

    fun setColor(color: Int) {
        paint.color = color
    }
}
