/*
 * Shows a job's top row as four text cells and an optional icon, each styled from the job's banner
 * data looked up by a string id. setup must be called with a RedesignJob after construction; it
 * fills each cell through setTextView and then decides whether the icon shows. A banner with no
 * background colour falls back to the hub light gray. A banner with no foreground colour leaves
 * the view's existing text colour or tint untouched.
 */
package au.com.brarifen.hublibrary.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignVwJobToprowBinding

@SuppressLint("ViewConstructor")
class RedesignViewJobTopRow(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Inflating with attachToRoot true places the layout inside this FrameLayout at construction,
     * so the child views exist before setup runs.
     */
    var binding = RedesignVwJobToprowBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved once per view and used as the background whenever a banner supplies no background
     * colour.
     */
    val lightgray = ContextCompat.getColor(context, R.color.hub_lightgray)

    fun setup(fullJob: RedesignJob) {
        setTextView(binding.serviceCode, fullJob, "1")
        setTextView(binding.jobTime, fullJob, "2")
        setTextView(binding.jobNo, fullJob, "3")
        setTextView(binding.weights, fullJob, "4")

        val iconResource = fullJob.getBannerIcon("5")
        // -1 means no icon for this banner
        if (iconResource != -1) {
            val bgColor = fullJob.getBannerBgColor("5") ?: lightgray
            val fgColor = fullJob.getBannerFgColor("5")
            binding.icon.setImageResource(iconResource)
            binding.icon.setBackgroundColor(bgColor)
            if (fgColor != null) {
                binding.icon.imageTintList = ColorStateList.valueOf(fgColor)
            }
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.GONE
        }
    }

    private fun setTextView(v: TextView, fullJob: RedesignJob, bId: String) {
        val text = fullJob.getBannerText(bId)
        val bgColor = fullJob.getBannerBgColor(bId) ?: lightgray
        val fgColor = fullJob.getBannerFgColor(bId)

        v.text = text
        v.setBackgroundColor(bgColor)
        if (fgColor != null) {
            v.setTextColor(fgColor)
        }
    }

}
