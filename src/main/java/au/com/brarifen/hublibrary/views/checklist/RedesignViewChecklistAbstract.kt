/*
 * Base for checklist question views. A subclass supplies its layout binding, validation rules and
 * widget wiring, while this class binds a question, reports answers and handles conditional
 * visibility. bind must run first, because binding, question and the callback are lateinit and
 * reading them earlier throws. Widget changes pass through valueUpdated to the callback, which
 * receives this view and the new value as a string.
 */
package au.com.brarifen.hublibrary.views.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer

abstract class RedesignViewChecklistAbstract<T: ViewBinding>(c: Context, a: AttributeSet?) : FrameLayout(c, a) {
    abstract var hideKeyboardOnClick: Boolean
    abstract fun initBinding(): T
    lateinit var binding: T
    lateinit var question: RedesignChecklistQuestionEntity
    private lateinit var onValueUpdated: (View: RedesignViewChecklistAbstract<T>, value: String) -> Unit

    fun bind(question: RedesignChecklistQuestionEntity, onValueUpdated: (v: RedesignViewChecklistAbstract<T>, value: String) -> Unit) {
        binding = initBinding()
        this.question = question
        this.onValueUpdated = onValueUpdated

        // The default answer is reported before afterBind wires the widget, so the callback sees
        // it without any user input.
        if (question.defaultAnswer.isNotEmpty()) {
            onValueUpdated(this, question.defaultAnswer)
        }

        // Any show-if condition hides the question until updateVisibility sees a matching answer
        // from the controlling question.
        if (question.showIfAnswered.isNotEmpty() || question.showIfNo.isNotEmpty() || question.showIfYes.isNotEmpty()) {
            this.visibility = GONE
        }

        afterBind()
    }

    abstract fun afterBind()

    open fun isRequired(): Boolean {
        // Example: require values of "true" or "yes" make the question required, while "", "  "
        // and "false" do not.
        return question.require.isNotBlank() && question.require != "false"
    }

    open fun showIfAnswered(value: String): Boolean {
        return value.isNotBlank()
    }

    abstract fun hasValue(value: String): Boolean

    abstract fun hasValidValue(value: String): Boolean

    abstract fun isFault(value: String): Boolean

    abstract fun getErrorMessage(value: String): String

    fun valueUpdated(value: String) {
        if (hideKeyboardOnClick) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(rootView.windowToken, 0)
        }

        onValueUpdated(this, value)
    }

    open fun toQuestion(value: String): RedesignChecklistAnswer {
        return RedesignChecklistAnswer(
            question.qId,
            question.description,
            value,
            isFault(value),
            question.kind
        )
    }

    fun isRelatedTo(otherView: RedesignViewChecklistAbstract<*>): Boolean {
        return question.showIfYes == otherView.question.qId || question.showIfNo == otherView.question.qId || question.showIfAnswered == otherView.question.qId
    }

    fun updateVisibility(otherValue: String, otherView: RedesignViewChecklistAbstract<*>) {
        // Example: if showIfYes is "q3" and q3 is a yes/no view whose yesText is "Yes", the value
        // "Yes" shows this view and any other value hides it. A yes/no view that matches neither
        // rule falls through to the showIfAnswered check.
        if (otherView is RedesignViewChecklistYesNo || otherView is RedesignViewChecklistYesNoNa) {
            if (question.showIfYes.isNotEmpty() && question.showIfYes == otherView.question.qId) {
                this.visibility = if (otherValue == otherView.question.yesText) VISIBLE else GONE
                return
            } else if (question.showIfNo.isNotEmpty() && question.showIfNo == otherView.question.qId) {
                this.visibility = if (otherValue == otherView.question.noText) VISIBLE else GONE
                return
            }
        }

        if (question.showIfAnswered.isNotEmpty() && question.showIfAnswered == otherView.question.qId) {
            this.visibility = if (otherValue.isNotBlank()) VISIBLE else GONE
        }
    }
}
