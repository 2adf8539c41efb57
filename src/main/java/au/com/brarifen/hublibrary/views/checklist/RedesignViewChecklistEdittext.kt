/*
 * Checklist question made of a label and a free-text field. Each text change is trimmed and
 * reported through valueUpdated, and the keyboard stays open. Validity and fault checks are judged
 * on that trimmed string.
 */
package au.com.brarifen.hublibrary.views.checklist

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.brarifen.hublibrary.databinding.RedesignVwChecklistEdittextBinding

class RedesignViewChecklistEdittext(c: Context, a: AttributeSet?) : RedesignViewChecklistAbstract<RedesignVwChecklistEdittextBinding>(c, a) {
    override var hideKeyboardOnClick = false

    override fun initBinding(): RedesignVwChecklistEdittextBinding {
        return RedesignVwChecklistEdittextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun hasValue(value: String): Boolean {
        return true
    }

    override fun hasValidValue(value: String): Boolean {
        // Example: a required question with "  " typed reports "" after trimming, so it fails.
        return !isRequired() || value.isNotEmpty()
    }

    override fun isFault(value: String): Boolean {
        // An alertFault of "true" makes any non-empty answer a fault; any other alertFault value
        // never does.
        return question.alertFault.toBoolean() && value.isNotEmpty()
    }

    override fun getErrorMessage(value: String): String {
        return "Must enter: ${question.description}"
    }

    override fun afterBind() {
        binding.textview.text = question.description
        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged runs on every edit, so the callback fires once per keystroke
                // rather than once when typing is finished.
                if (s != null) {
                    valueUpdated(s.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
