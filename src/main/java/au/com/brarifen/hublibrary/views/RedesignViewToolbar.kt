/*
 * Custom toolbar that inflates its three-button layout. At construction it copies optional button
 * labels from the XML attributes declared for RedesignViewToolbar onto the left, middle and right
 * buttons. A label missing from the XML leaves that button with the layout's own text.
 */
package au.com.brarifen.hublibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignToolbarBinding

class RedesignViewToolbar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    var binding = RedesignToolbarBinding.inflate(LayoutInflater.from(context), this, true)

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
            // Recycling in finally releases the TypedArray even if setting a label throws.
            a.recycle()
        }
    }

}
