/*
 * Draws a rectangle for each chosen barcode, with its value written just below the box. The label
 * is drawn twice, first as a thick black stroke and then filled in the current colour, so it stays
 * readable over the preview. update rebuilds the blocks from the scanner's barcodes, skipping any
 * that lack a bounding box or a display value. onDraw saves and restores the shared paint's colour
 * and stroke width.
 */
package au.com.brarifen.hubcamera.classes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.google.mlkit.vision.barcode.common.Barcode
import android.media.Image

class BarcodeBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractBoxView(context, attrs, defStyleAttr) {
    /**
     * A 20 dp label size turned into pixels; at density 2.75 it is 55 px.
     */
    private val textSize = 20f * resources.displayMetrics.density;

    fun getText(x: Float, y: Float): String {
        // Every block built here holds exactly one line, its barcode value.
        return getTextBlock(x, y).getOrNull(0) ?: ""
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val color = paint.color
        val stroke = paint.strokeWidth
        paint.style = Paint.Style.STROKE
        forEachBlock { rect, _ ->
            canvas.drawRect(rect, paint)
        }

        // Black outline behind the label text
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 8f
        forEachBlock { rect, lines ->
            canvas.drawText(lines[0], rect.left, rect.bottom + textSize + 5, paint)
        }

        paint.color = color
        paint.strokeWidth = stroke
        // Style is left as FILL after drawing, which is why the box pass above sets STROKE again.
        paint.style = Paint.Style.FILL
        paint.textSize = textSize
        forEachBlock { rect, lines ->
            canvas.drawText(lines[0], rect.left, rect.bottom + textSize + 5, paint)
        }
    }

    fun update(scanResult: Image, codes: List<Barcode>) {
        clearBlocks()
        for (code in codes) {
            // Barcodes without a bounding box or a display value are skipped, so each block stored
            // has a value for its label.
            val rect = code.boundingBox ?: continue
            val bb = rect.translateRect() ?: continue;
            val display = code.displayValue ?: continue
            addBlock(bb, listOf(display))
        }
        super.update(scanResult)
    }
}
