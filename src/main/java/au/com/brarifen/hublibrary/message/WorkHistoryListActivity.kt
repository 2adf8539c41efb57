/*
 * Shows the jobs worked on a date the user picks, in a grid with one column in portrait and two in
 * landscape. Picking a date clears the stored work history, empties the list and asks DataBank for
 * that day's history. A later refresh broadcast makes receiveWorkHistory read a job total from
 * NXJob, then show the heading, the total pay and a new adapter. Stored history is cleared when
 * the screen is created and again when it is destroyed.
 */
package au.com.brarifen.hublibrary.message

import android.app.DatePickerDialog
import android.os.Bundle
import kotlinx.coroutines.runBlocking
import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.adapters.WorkHistoryAdapter
import au.com.brarifen.hublibrary.databinding.ActWorkHistoryListBinding
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.views.MyGridLayoutManager
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class WorkHistoryListActivity : HubActivity() {
    lateinit var binding : ActWorkHistoryListBinding

    /**
     * Heading text built in the date callback; it is shown only once the history broadcast
     * arrives.
     */
    var strDate : String = ""

    companion object {
        const val REFRESH_JOB_LIST = "refreshWorkHistory"
    }

    override fun onCreate (savedInstance : Bundle?) {
        super.onCreate(savedInstance)
        binding = ActWorkHistoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // runBlocking holds the main thread until old history is deleted, so the first adapter
        // starts empty.
        runBlocking { NXJob.deleteWorkHistory(this@WorkHistoryListActivity) }

        val landscape = Settings.isLandscape(this)
        binding.actWorkHistoryListRecyclerview.layoutManager =
                MyGridLayoutManager(this, if (landscape) { 2 } else { 1 })

        binding.actWorkHistoryListRecyclerview.adapter = WorkHistoryAdapter(this)
        ClassUtils.onClick(binding.actWorkHistoryListBtnSelectDate) {
            actWorkListHistoryBtnSelectDate()
        }
    }

    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        when(data) {
            // DataBank sends refreshWorkHistory once the requested history has arrived.
            "refreshJobList", "refreshWorkHistory" -> receiveWorkHistory()
        }
    }

    private suspend fun receiveWorkHistory () {
        val held = NXJob.getTotalJobs(this, false, false, true)

        if (held == 0) {
            showSnackbar(binding.actWorkHistoryListHeading, "No jobs completed on entered date")
        }
        binding.actWorkHistoryListHeading.text = strDate
        // With no jobs the pay field is blanked instead of asking DataBank for a total.
        binding.actWorkHistoryListTotalPay.text = if (held == 0) { "" } else { DataBank.getWorkHistoryTotalPay(this) }

        if (held > 0) {
            refreshAdapter()
        }
    }

    /**
     * The adapter is swapped on the UI thread because the broadcast coroutine and the date
     * callback both call this.
     */
    internal fun refreshAdapter () {
        runOnUiThread {
            binding.actWorkHistoryListRecyclerview.adapter = WorkHistoryAdapter(this)
        }
    }

    override val titleResource: Int = R.string.title_work_history

    private fun actWorkListHistoryBtnSelectDate () {
        // present date picker
        val c = GregorianCalendar()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this,
            { _, year, month, day ->
                ClassUtils.launchUi {
                    // The picker's month is zero-based, so index 2 becomes 3: day 5 shows
                    // "05/03/<year>" and queries "<year>0305".
                    val month = month + 1
                    strDate = String.format(Locale.ENGLISH, "Work for %02d/%02d/%d", day, month, year)
                    binding.actWorkHistoryListHeading.setText(R.string.str_retrieving_work)
                    binding.actWorkHistoryListTotalPay.setText("")

                    // The old history and the list are cleared before the request, so nothing from
                    // the previous date stays on screen.
                    NXJob.deleteWorkHistory(this)
                    refreshAdapter()
                    val strYMD =
                        String.format(Locale.ENGLISH, "%d%02d%02d", year, month, day)
                    DataBank.getWorkHistory(strYMD, this)
                }
            }, mYear, mMonth, mDay)
        datePickerDialog.show()
    }

    override fun onDestroy() {
        // Stored history is cleared before super.onDestroy, so it does not outlive this screen.
        runBlocking { NXJob.deleteWorkHistory (this@WorkHistoryListActivity)}
        super.onDestroy()
    }
}
