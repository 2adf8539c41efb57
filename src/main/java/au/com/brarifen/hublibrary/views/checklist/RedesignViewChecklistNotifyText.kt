/*
 * Notification-text row that only shows the question description. All value checks return false,
 * the error message is empty and isRequired is false, so the row holds no answer and raises no
 * fault.
 */
package au.com.brarifen.hublibrary.views.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.brarifen.hublibrary.databinding.RedesignVwChecklistNotifyTextBinding

class RedesignViewChecklistNotifyText(c: Context, a: AttributeSet?) : RedesignViewChecklistAbstract<RedesignVwChecklistNotifyTextBinding>(c, a) {

    override var hideKeyboardOnClick = true

    override fun initBinding() = RedesignVwChecklistNotifyTextBinding.inflate(LayoutInflater.from(context), this, true)

    override fun afterBind() {
        binding.textview.text = question.description
    }

    override fun getErrorMessage(value: String) = ""

    override fun hasValidValue(value: String) = false

    override fun hasValue(value: String) = false

    override fun isRequired() = false

    override fun isFault(value: String) = false
}
