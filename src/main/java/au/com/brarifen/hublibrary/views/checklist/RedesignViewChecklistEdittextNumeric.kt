/*
 * Numeric checklist row: the binding shows the question description beside an edit text, and each
 * text change is trimmed and passed to valueUpdated. The base class then judges that value through
 * hasValue, hasValidValue, isFault and getErrorMessage.
 */
package au.com.brarifen.hublibrary.views.checklist

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.brarifen.hublibrary.databinding.RedesignVwChecklistEdittextNumericBinding

class RedesignViewChecklistEdittextNumeric(c: Context, a: AttributeSet?) : RedesignViewChecklistAbstract<RedesignVwChecklistEdittextNumericBinding>(c, a) {

    override var hideKeyboardOnClick = false

    override fun initBinding() = RedesignVwChecklistEdittextNumericBinding.inflate(LayoutInflater.from(context), this, true)

    override fun hasValue(value: String) = value.isNotEmpty()

    /**
     * Any text that parses as an Int is valid, e.g. "42" or "-7"; "4.5", or a number beyond Int
     * range, gives null and fails.
     */
    override fun hasValidValue(value: String) = value.toIntOrNull() != null

    override fun afterBind() {

        binding.textview.text = question.description
        val edittext = binding.edittext
        edittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { valueUpdated(it.toString().trim()) }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
        })
    }

    /**
     * An empty value gets the "must enter" message, and any non-empty value gets the second
     * message.
     */
    override fun getErrorMessage(value: String) =
        if (value.isEmpty())
            "Must enter: ${question.description}"
        else
            "Invalud value for: ${question.description}"

    /**
     * A fault is flagged only when the question's alertFault string parses as true
     * (case-insensitive) and some text was entered, whatever that text is.
     */
    override fun isFault(value: String) = question.alertFault.toBoolean() && value.isNotEmpty()
}
