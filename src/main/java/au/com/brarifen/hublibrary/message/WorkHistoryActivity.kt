/*
 * Reuses the job screen for a past job, forcing work-history mode, removing the start and options
 * buttons and adding a pay line when there is pay to show.
 */
package au.com.brarifen.hublibrary.message

import android.content.Context
import android.content.Intent
import android.view.View
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob

class WorkHistoryActivity : JobActivity() {
    override suspend fun drawInterface(isWorkHistory: Boolean) {
        // The argument is ignored, so the parent always draws in work-history mode here.
        super.drawInterface(true)

        binding.let{
            it.actJobBtnStartJob.visibility = View.GONE
            it.actJobBtnOptions.visibility = View.GONE
        }
        // If the job is not found, the buttons stay hidden but no pay line is added.
        val job = NXJob[this, nxJobId] ?: return
        val isHidePay = ConfigSQL.isHideDPay(this)
        val dPay = job.getDPay(isHidePay)

        // An empty pay string leaves the label in whatever state the parent set.
        if (dPay.isNotEmpty()) {
            val label = binding.jobDetails.lblCashJob
            label.text = "Pay: $dPay"
            label.visibility = View.VISIBLE
        }
    }

    companion object {
        fun getIntent(context: Context, nxJobId: Long): Intent {
            val intent = Intent(context, WorkHistoryActivity::class.java)
            intent.putExtra("job_id", nxJobId)
            return intent
        }
    }
}
