/*
 * Checklist question shown as a single checkbox labelled with the question description. Each tap
 * reports "true" or "false" through valueUpdated and closes the keyboard, and the question never
 * reports a fault.
 */
package au.com.brarifen.hublibrary.views.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.brarifen.hublibrary.databinding.RedesignVwChecklistCheckboxBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class RedesignViewChecklistCheckbox(c: Context, a: AttributeSet?) : RedesignViewChecklistAbstract<RedesignVwChecklistCheckboxBinding>(c, a) {
    override var hideKeyboardOnClick = true

    override fun initBinding(): RedesignVwChecklistCheckboxBinding {
        return RedesignVwChecklistCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun hasValue(value: String): Boolean {
        // Any value, including an empty string, counts as having a value.
        return true
    }

    override fun hasValidValue(value: String): Boolean {
        // A required checkbox is valid only when the value is "true", ignoring case. A value of
        // "false" or "" fails, and getErrorMessage supplies the prompt.
        return if(isRequired()) {
            value.toBoolean()
        } else {
            true
        }
    }

    override fun isFault(value: String): Boolean {
        return false
    }

    override fun getErrorMessage(value: String): String {
        return "Must check: ${question.description}"
    }

    override fun afterBind() {
        binding.checkbox.text = question.description
        ClassUtils.onClick(binding.checkbox) {
            valueUpdated(binding.checkbox.isChecked.toString())
        }
    }
}
