/*
 * Heading row that only shows the question description. Every check returns false or an empty
 * message, and isRequired is false, so the row carries no answer, error or fault of its own.
 */
package au.com.brarifen.hublibrary.views.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.brarifen.hublibrary.databinding.RedesignVwChecklistHeadingBinding

class RedesignViewChecklistHeading(c: Context, a: AttributeSet?) : RedesignViewChecklistAbstract<RedesignVwChecklistHeadingBinding>(c, a) {

    override var hideKeyboardOnClick = true

    override fun initBinding() = RedesignVwChecklistHeadingBinding.inflate(LayoutInflater.from(context), this, true)

    override fun afterBind() {
        binding.textview.text = question.description
    }

    override fun getErrorMessage(value: String) = ""

    override fun hasValidValue(value: String) = false

    override fun hasValue(value: String) = false

    override fun isRequired() = false

    override fun isFault(value: String) = false
}
