/*
 * A dashboard menu tile that inflates its layout binding into itself, then sets the icon and title
 * from the RedesignViewDashboardMenuItem styleable attributes.
 */
package au.com.brarifen.hublibrary.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignVwDashboardItemBinding

class RedesignViewDashboardMenuItem : FrameLayout {

    var binding: RedesignVwDashboardItemBinding

    /**
     * The only constructor needs non-null attributes, as supplied during XML inflation.
     */
    constructor( context: Context, attrs: AttributeSet)
    : super(context, attrs) {
        binding = RedesignVwDashboardItemBinding.inflate(LayoutInflater.from(context), this, true)

        val array: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RedesignViewDashboardMenuItem, 0, 0)
        try {
            // index 0: icon drawable, index 1: title text
            var image = array.getDrawable(0)
            // A missing attribute leaves whatever the inflated layout already shows.
            if (image != null) {
                binding.icon.setImageDrawable(image)
            }
            var text = array.getString(1)
            if (text != null) {
                binding.title.text = text
            }
        } finally {
            // Recycling in finally releases the array even if a read throws.
            array.recycle()
        }
    }
}
