// Stand-in for betterpickers' MonthAdapter (see CalendarDatePickerDialogFragment.kt): only the CalendarDay the app builds.
package com.codetroopers.betterpickers.calendardatepicker

import java.util.Calendar

class MonthAdapter {
	class CalendarDay(val calendar: Calendar)
}
