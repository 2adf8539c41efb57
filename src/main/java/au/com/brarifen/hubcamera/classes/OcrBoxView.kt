/*
 * Draws an outline around each text block recognised in a frame and finds the lines under a touch
 * point. update replaces the stored blocks with the new result, then hands the frame to the
 * parent. onDraw strokes each stored rectangle.
 */
package au.com.brarifen.hubcamera.classes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.media.Image
import android.util.AttributeSet
import com.google.mlkit.vision.text.Text

/**
 * Overlay that outlines the text blocks recognised in the latest camera frame.
 */
class OcrBoxView : AbstractBoxView {
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
  constructor(c: Context) : this(c, null)
  constructor(c: Context, a: AttributeSet?) : this(c, a, 0)

  fun getText(x: Float, y: Float): List<String> = getTextBlock(x, y)

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    paint.style = Paint.Style.STROKE
    forEachBlock { rect, _ ->
      canvas.drawRect(rect, paint)
    }
  }

  fun update(scanResult: Image, result: Text) {
    // Clearing first stops blocks from the previous frame from lingering. Blocks with no bounding
    // box, or whose box translateRect cannot map, are skipped.
    clearBlocks()
    for (block in result.textBlocks) {
      val rect = block.boundingBox ?: continue
      val translatedRect = rect.translateRect() ?: continue
      addBlock(translatedRect, block.lines.map { it.text })
    }
    super.update(scanResult)
  }
}
