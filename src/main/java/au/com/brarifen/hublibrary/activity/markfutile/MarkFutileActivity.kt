/*
 * Lets the user enter a written reason for marking one job as futile and sends it through
 * DataBank. instantiate puts the job id under JOB_ID, and onCreate reads it back into nxJobId.
 * submit and receiveBroadcast both use that id. An empty reason is refused with a snackbar.
 * Otherwise the request is sent, a toast is shown and the screen closes.
 */
package au.com.brarifen.hublibrary.activity.markfutile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActMarkFutileBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class MarkFutileActivity : HubActivity() {

    private lateinit var binding: ActMarkFutileBinding

    override val titleResource: Int = R.string.mark_as_futile

    /**
     * Holds -1 until onCreate reads the job id, and stays -1 when the starting intent carries no
     * JOB_ID extra.
     */
    var nxJobId = -1L

    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        // Passes the id of the job this screen is working on, so incoming broadcasts are checked
        // against that job.
        checkBroadcastForJobDeleteOrMod(nxJobId, data, bundle)
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActMarkFutileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        nxJobId = intent.getLongExtra(JOB_ID, -1L)
        ClassUtils.onClick(binding.dlgMarkFutileBtnCancel) { finish() }
        ClassUtils.onClick(binding.dlgMarkFutileBtnSubmit) { submit(it) }
    }

    private suspend fun submit(v: View) {
        val futile = binding.dlgMarkFutileReasonText.text.toString()
        if (futile.isEmpty()) {
            // -1 is a short snackbar duration
            showSnackbar(v, "You must enter a reason", -1)
        } else {
            DataBank.sendMarkAsFutile(futile, nxJobId, this)
            ClassUtils.toast(this, R.string.sending_data)
            finish()
        }
    }

    companion object {

        const val JOB_ID = "job_id"

        fun instantiate(context: Context, nxJobId: Long) {
            val intent = Intent(context, MarkFutileActivity::class.java)
            intent.putExtra(JOB_ID, nxJobId)
            context.startActivity(intent)
        }

    }
}
