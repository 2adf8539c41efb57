/*
 * Frame view whose only work is inflating the work summary layout into itself; callers reach its
 * child views through the public binding.
 */
package au.com.brarifen.hublibrary.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import au.com.brarifen.hublibrary.databinding.RedesignVwWorkSummaryBinding

@SuppressLint("ViewConstructor")
class RedesignViewWorkSummary(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    var binding = RedesignVwWorkSummaryBinding.inflate(LayoutInflater.from(context), this, true)

}
