/*
 * An image view that passes every touch event to an optional GestureDetector and always consumes
 * the event.
 */
package au.com.brarifen.hubcamera.classes

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class TouchImageView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var gd: GestureDetector? = null

    // performClick runs for every event (down, move and up), not only for completed taps, so a
    // click listener fires several times per gesture.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gd?.onTouchEvent(event)
        performClick()
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    fun setGestureDetector(gestureDetector: GestureDetector) {
        gd = gestureDetector
    }
}
