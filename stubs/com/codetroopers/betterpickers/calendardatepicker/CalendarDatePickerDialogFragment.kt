// Stand-in for betterpickers' CalendarDatePickerDialogFragment: the served library is built on the old support
// library, not AndroidX. Only the members the app calls; the picking is done by the platform's DatePickerDialog.
package com.codetroopers.betterpickers.calendardatepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class CalendarDatePickerDialogFragment : DialogFragment() {
	fun interface OnDateSetListener {
		fun onDateSet(dialog: CalendarDatePickerDialogFragment, year: Int, monthOfYear: Int, dayOfMonth: Int)
	}

	private var dark = false
	private var firstDayOfWeek = Calendar.SUNDAY
	private var start: MonthAdapter.CalendarDay? = null
	private var end: MonthAdapter.CalendarDay? = null
	private var listener: OnDateSetListener? = null

	fun setThemeDark() = apply { dark = true }
	fun setFirstDayOfWeek(day: Int) = apply { firstDayOfWeek = day }
	fun setDateRange(startDate: MonthAdapter.CalendarDay?, endDate: MonthAdapter.CalendarDay?) = apply { start = startDate; end = endDate }
	fun setOnDateSetListener(l: OnDateSetListener) = apply { listener = l }

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val now = Calendar.getInstance()
		// setThemeDark only switches to the platform's dark dialog theme in this stub, whereas
		// betterpickers styles its own calendar view dark.
		val theme = if (dark) android.R.style.Theme_DeviceDefault_Dialog else android.R.style.Theme_DeviceDefault_Light_Dialog
		return DatePickerDialog(requireContext(), theme, { _, y, m, d -> listener?.onDateSet(this, y, m, d) },
			now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH]).apply {
			datePicker.firstDayOfWeek = firstDayOfWeek
			start?.let { datePicker.minDate = it.calendar.timeInMillis }
			end?.let { datePicker.maxDate = it.calendar.timeInMillis }
		}
	}
}
