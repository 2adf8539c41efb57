/*
 * Lets the user pick a time of day for a checklist question. Tapping the button opens a time
 * picker set to the current time. Choosing a time shows it on the button and reports today's date
 * joined with that time as the answer. An empty value counts as unanswered, and this question
 * never raises a fault.
 */
package au.com.brarifen.hublibrary.views.checklist

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.brarifen.hublibrary.databinding.RedesignVwChecklistTimestampButtonBinding
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.DateUtil
import java.util.Calendar
import java.util.GregorianCalendar

class RedesignViewChecklistTimestamp(context: Context, attrs: AttributeSet?) : RedesignViewChecklistAbstract<RedesignVwChecklistTimestampButtonBinding>(context, attrs) {

    override fun initBinding(): RedesignVwChecklistTimestampButtonBinding {
        return RedesignVwChecklistTimestampButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override var hideKeyboardOnClick: Boolean = true

    /**
     * Any non-empty string counts as answered, and hasValidValue applies the same test.
     */
    override fun hasValue(value: String): Boolean {
        return value.isNotEmpty()
    }

    override fun hasValidValue(value: String): Boolean {
        return value.isNotEmpty()
    }

    override fun afterBind() {
        binding.textview.text = question.description
        ClassUtils.onClick(binding.button) { showPrompt() }
    }

    private fun showPrompt() {
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            binding.button.text = "${hourOfDay}:${minute}"
            // The date and time are joined with a space. Hour and minute are zero-padded in the
            // stored value, so 9:05 appends " 09:05:00"; the button still shows "9:5".
            val valueForReport = DateUtil.currentDateTime("yyyy-MM-dd") + " " +
                "${hourOfDay.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}:00"
            valueUpdated(valueForReport)
        }
        // A new calendar is built on each prompt, so the picker always opens at the device's
        // current hour and minute, not at a previous answer.
        val cal = GregorianCalendar()
        // The last argument turns off 24-hour mode, so the picker uses AM/PM. Cancelling the
        // dialog leaves the value unchanged.
        val timePickerDialog = TimePickerDialog(
            context, timeSetListener, cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE), false
        ).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        timePickerDialog.show()
    }

    override fun getErrorMessage(value: String): String {
        return "Must answer: " + question.description
    }

    override fun isFault(value: String): Boolean {
        return false
    }
}
