/*
 * Answers a checklist question with one of two buttons labelled with the question's yes and no
 * text. A click disables the chosen button, re-enables the other, and reports the chosen label as
 * the value. Validity and fault checks then compare that value against the same labels.
 */
package au.com.brarifen.hublibrary.views.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.brarifen.hublibrary.databinding.RedesignVwChecklistYesnoBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class RedesignViewChecklistYesNo(context: Context, attrs: AttributeSet?) :
    RedesignViewChecklistAbstract<RedesignVwChecklistYesnoBinding>(context, attrs) {

    override fun initBinding(): RedesignVwChecklistYesnoBinding {
        return RedesignVwChecklistYesnoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override var hideKeyboardOnClick: Boolean = true

    override fun afterBind() {
        // Initial state
        binding.textview.text = question.description

        binding.btnNo.text = question.noText
        ClassUtils.onClick(binding.btnNo) { click(question.noText) }

        binding.btnYes.text = question.yesText
        ClassUtils.onClick(binding.btnYes) { click(question.yesText) }
    }

    override fun hasValue(value: String): Boolean {
        return value.isNotEmpty()
    }

    override fun hasValidValue(value: String): Boolean {
        // "yes" demands the yes label and "no" demands the no label. "true" accepts any answer.
        // Any other setting accepts everything, including an empty value.
        return when (question.require.lowercase()) {
            "yes" -> value == question.yesText
            "no" -> value == question.noText
            "true" -> value.isNotEmpty()
            else -> true
        }
    }

    private fun click(newValue: String) {
        // Disabling the chosen button makes a repeat tap impossible, while the other button stays
        // available for changing the answer.
        binding.btnNo.isEnabled = newValue != question.noText
        binding.btnYes.isEnabled = newValue != question.yesText
        valueUpdated(newValue)
    }

    override fun getErrorMessage(value: String): String {
        return "Must select value for: " + question.description
    }

    override fun isFault(value: String): Boolean {
        // && binds tighter than ||, so this is a fault when alertFault is "no" and the no label
        // was chosen, or alertFault is "yes" and the yes label was chosen. Unlike require, these
        // comparisons are case-sensitive.
        return question.alertFault == "no" && value == question.noText || question.alertFault == "yes" && value == question.yesText
    }
}
