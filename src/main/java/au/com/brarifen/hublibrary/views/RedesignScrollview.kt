/*
 * A ScrollView whose scrolling can be turned off at runtime. While it is disabled, both touch
 * hooks return false, so the view neither intercepts nor consumes touch events and they stay with
 * its children or go back to its parents.
 */
package au.com.brarifen.hublibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class RedesignScrollview : ScrollView {
    /**
     * Starts true, so the view acts as a plain ScrollView until it is disabled.
     */
    private var isEnableScrolling = true

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (this.isEnableScrolling) super.onInterceptTouchEvent (ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (this.isEnableScrolling) super.onTouchEvent(ev) else false
    }

    fun isEnableScrolling() = this.isEnableScrolling

    fun setEnableScrolling(enableScrolling: Boolean) {
        isEnableScrolling = enableScrolling
    }
}
