package au.com.brarifen.hublibrary.viewholder

import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import android.widget.Button
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Click handler that shows a time picker preset to the current time; the chosen time
 * is recorded as the answer and shown on the button.
 */
class StopChecklistViewHolderBindTo8Lambda(
  private val context: Context,
  private val holder: StopChecklistViewHolder,
  private val singleTimeFormat: SimpleDateFormat,
  private val thisRun: Button,
  private val timeFormat: SimpleDateFormat
) {
  suspend fun invoke(view: View) {
    val listener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
      val cal = GregorianCalendar()
      // The calendar starts at the current date and time, so only the hour and minute come from
      // the picker.
      cal.set(Calendar.HOUR_OF_DAY, hour)
      cal.set(Calendar.MINUTE, minute)
      // The recorded answer and the button label use two separate formats, so they can differ.
      holder.update(singleTimeFormat.format(cal.time))
      thisRun.text = timeFormat.format(cal.time)
    }
    with(GregorianCalendar()) {
      // Passing false opens the picker in 12-hour mode.
      val tp = TimePickerDialog(
        context,
        listener,
        get(Calendar.HOUR_OF_DAY),
        get(Calendar.MINUTE),
        false
      )
      // Cancelling closes the dialog without calling the listener, so the previous answer stays.
      tp.setCancelable(true)
      tp.setCanceledOnTouchOutside(true)
      tp.show()
    }
  }
}
