/*
 * A dashboard work tab that inflates its layout binding into itself. Its setSelected override only
 * calls the RelativeLayout version, which passes the state down to the inflated children.
 */
package au.com.brarifen.hublibrary.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import au.com.brarifen.hublibrary.databinding.RedesignVwDashboardTabWorkBinding

class RedesignViewDashboardTabWork : RelativeLayout {

    var binding: RedesignVwDashboardTabWorkBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = RedesignVwDashboardTabWorkBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
    }
}
