/*
 * Lets the user pick a date no later than today, requests that day's work history and moves to the
 * list screen when results are present. selectDate shows a progress dialog, calls
 * AsyncUtil.deleteJobs with 3, sets awaitingResponse and sends the request through mqUtil.
 * receiveEmptyQueueEvent acts only while that flag is set. It then navigates if
 * AsyncUtil.countJobsByState finds jobs with state 3, or reuses the dialog to report that none
 * were found.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import au.com.brarifen.hublibrary.databinding.RedesignFragmentWorkhistoryBinding
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignProgressFragment
import au.com.brarifen.hublibrary.util.AsyncUtil

class RedesignWorkHistoryFragment : RedesignFragment<RedesignFragmentWorkhistoryBinding>() {

    private var alert: RedesignProgressFragment? = null
    private var awaitingResponse = false
    private var awaitingDate = ""

    override fun initBinding() = RedesignFragmentWorkhistoryBinding.inflate(layoutInflater)

    override suspend fun onCreated() {
        val c: Context = this.context ?: return

        binding.toolbar.binding.toolbarButtonLeft.setOnClickListener { goBack() }

        val btnSubmit = binding.btnSubmit
        onClick(btnSubmit) {
            selectDate(c)
        }

        // Cannot select future dates
        binding.datepicker.maxDate = System.currentTimeMillis()
    }

    private suspend fun selectDate(c: Context) {
        val year = binding.datepicker.year
        // DatePicker months start at zero, so adding 1 gives the calendar month number.
        val month = binding.datepicker.month + 1
        val day = binding.datepicker.dayOfMonth

        // For example, year Y, month 3 and day 5 give "Y0305" for the request and "05/03/Y" for
        // display.
        val date = String.format("%d%02d%02d", year, month, day)
        val displayDate = String.format("%02d/%02d/%d", day, month, year)

        // Dismisses any earlier dialog first, so repeated submits leave only one dialog open.
        alert?.dismiss()
        alert =
            progress("Work for $displayDate", "Retrieving work history...")

        awaitingResponse = true
        awaitingDate = displayDate

        // Clear previous work history jobs
        AsyncUtil.deleteJobs(c, 3)

        mqUtil.getWorkHistory(date)
    }

    suspend fun receiveEmptyQueueEvent() {
        val c: Context = requireContext()
        if (!awaitingResponse) {
            return
        }

        // The flag is cleared before counting, so a later event does not handle the same request
        // again.
        awaitingResponse = false
        val count = AsyncUtil.countJobsByState(c, 3)
        if (count > 0) {
            alert?.dismiss()

            val action =
                RedesignWorkHistoryFragmentDirections.actionRedesignWorkHistoryFragmentToRedesignWorkHistoryListFragment(
                    awaitingDate
                )
            navigate(action)
        } else {
            alert?.updateText(
                "Information",
                "No jobs were found for that date.", "OK"
            )
        }
    }
}
