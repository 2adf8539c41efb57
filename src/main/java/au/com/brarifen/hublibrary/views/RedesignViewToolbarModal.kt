/*
 * Modal variant of the toolbar that inflates a different layout but reads the same
 * RedesignViewToolbar attribute set. Both toolbars therefore accept identical XML button-label
 * attributes, and each label is applied only when present.
 */
package au.com.brarifen.hublibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignToolbarModalBinding

class RedesignViewToolbarModal(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    var binding = RedesignToolbarModalBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.RedesignViewToolbar, 0, 0)
        try {
            // indices into R.styleable.RedesignViewToolbar: left, middle and right button text
            a.getString(0)?.let {
                binding.toolbarButtonLeft.text = it
            }
            a.getString(1)?.let {
                binding.toolbarButtonMiddle.text = it
            }
            a.getString(2)?.let {
                binding.toolbarButtonRight.text = it
            }
        } finally {
            // The TypedArray is recycled exactly once, after all three reads, and finally ensures
            // this on every exit path.
            a.recycle()
        }
    }
}
