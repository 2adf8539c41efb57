/*
 * A dashboard tab that shows its state through tints and two side strips, using colours resolved
 * once at construction. Selecting it turns the background green and both strips light grey.
 * setOtherTabSelected instead paints one strip green and makes the other transparent.
 */
package au.com.brarifen.hublibrary.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignVwDashboardTabDialBinding

class RedesignViewDashboardTabDial : RelativeLayout {
    val green: Int
    val darkgray: Int
    val lightgray: Int
    val transparent: Int

    var binding: RedesignVwDashboardTabDialBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        green = ContextCompat.getColor(context, R.color.hub_green)
        darkgray = ContextCompat.getColor(context, R.color.hub_darkgray)
        lightgray = ContextCompat.getColor(context, R.color.gray_200)
        transparent = ContextCompat.getColor(context, android.R.color.transparent)
        binding = RedesignVwDashboardTabDialBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setSelected(selected: Boolean) {
        // The icon is tinted dark grey in either state.
        binding.ivDashboard.imageTintList = ColorStateList.valueOf(darkgray)
        if (selected) {
            binding.ivBackground.imageTintList = ColorStateList.valueOf(green)
            binding.left.setBackgroundColor(lightgray)
            binding.right.setBackgroundColor(lightgray)
        }
        else
            binding.ivBackground.imageTintList = null
        super.setSelected(selected)
    }

    /**
     * For example, isLeft = true gives a green left strip and a transparent right strip, until a
     * later setSelected(true) turns both light grey.
     */
    fun setOtherTabSelected(isLeft: Boolean) {
        if (isLeft) {
            binding.left.setBackgroundColor(green)
            binding.right.setBackgroundColor(transparent)
        }
        else {
            binding.left.setBackgroundColor(transparent)
            binding.right.setBackgroundColor(green)
        }
    }
}
