/*
 * Shows a checklist question as three buttons whose labels come from the question's no, yes and
 * maybe texts. A tap stores that button's label as the answer through valueUpdated and disables
 * only the chosen button. Validation depends on the question's require setting, and a fault is
 * flagged when the answer matches the side named by alertFault.
 */
package au.com.brarifen.hublibrary.views.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.brarifen.hublibrary.databinding.RedesignVwChecklistYesnonaBinding
import au.com.brarifen.hublibrary.util.ClassUtils
import java.util.Locale

class RedesignViewChecklistYesNoNa(
    c: Context,
    attrs: AttributeSet?
) : RedesignViewChecklistAbstract<RedesignVwChecklistYesnonaBinding>(c, attrs) {

    override fun initBinding(): RedesignVwChecklistYesnonaBinding {
        // The layout is inflated straight into this view (attachToRoot is true), so the views are
        // children of this checklist item.
        val binding = RedesignVwChecklistYesnonaBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        return binding
    }

    override fun afterBind() {
        binding.textview.text = question.description
        binding.btnNo.text = question.noText
        // Each handler passes the button's own label, so the stored answer is always one of the
        // three label texts.
        ClassUtils.onClick(binding.btnNo) { click(question.noText) }
        binding.btnYes.text = question.yesText
        ClassUtils.onClick(binding.btnYes) { click(question.yesText) }
        binding.btnMaybe.text = question.maybeText
        ClassUtils.onClick(binding.btnMaybe) { click(question.maybeText) }
    }

    override fun hasValue(value: String): Boolean {
        return !value.isEmpty()
    }

    override fun hasValidValue(value: String): Boolean {
        // require is lowercased, so "Yes" acts like "yes"; with "yes", yesText or maybeText passes
        // and noText fails, "true" only needs a non-empty answer, and any other setting accepts
        // everything.
        when (question.require.lowercase(Locale.ROOT)) {
            "no" -> return value == question.noText || value == question.maybeText
            "yes" -> return value == question.yesText || value == question.maybeText
            "true" -> return !value.isEmpty()
        }
        return true
    }
    override var hideKeyboardOnClick: Boolean = true

    private fun click(value: String?) {
        // Only the chosen button is disabled, which marks the selection and stops a second tap on
        // it; the other two are re-enabled.
        binding.btnNo.isEnabled = (value != question.noText)
        binding.btnYes.isEnabled = (value != question.yesText)
        binding.btnMaybe.isEnabled = (value != question.maybeText)
        // A null label is stored as "", which hasValue treats as no answer.
        valueUpdated(value ?: "")
    }

    override fun getErrorMessage(value: String): String {
        val sb = StringBuilder("Must select value for: ")
        sb.append(question.description)

        val str = sb.toString()
        return str
    }

    override fun isFault(value: String): Boolean {
        // Unlike require, alertFault is compared exactly, so "Yes" never matches here.
        return (((question.alertFault == "no") && (value == question.noText)) || ((question.alertFault == "yes") && (value == question.yesText)))
    }
}
