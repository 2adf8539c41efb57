/*
 * Pairs a rectangle with its text lines for hit-testing taps.
 */
package au.com.brarifen.hubcamera.classes

import android.graphics.RectF

class Block(val rect: RectF, val lines: List<String>) {
  fun contains(x: Float, y: Float): Boolean = rect.contains(x, y)
}
