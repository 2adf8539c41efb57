/*
 * Base screen for adding an extra charge to a job. It inflates a shared layout with cancel and
 * submit buttons and reads the job id from the launching intent. Subclasses supply the
 * charge-specific form and the submit action. A subclass must call super.onCreate before using
 * parentRootView, because the binding behind it is only set there.
 */
package au.com.brarifen.hublibrary.activity.extracharges

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.databinding.ActExtraChargeBinding
import au.com.brarifen.hublibrary.util.ClassUtils

abstract class ExtraChargeActivityAbstract : HubActivity() {

    companion object {
        const val JOB_ID = "job_id"
    }

    private lateinit var binding: ActExtraChargeBinding

    val parentRootView: ConstraintLayout get() = binding.rootView

    var nxJobId = -1L

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActExtraChargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays -1 when the intent carries no job id.
        nxJobId = intent.getLongExtra(JOB_ID, -1L)
        ClassUtils.onClick(binding.btnCancel) { finish() }
        ClassUtils.onClick(binding.btnSubmit) { submit(it) }
    }

    abstract suspend fun submit(v: View)

    /**
     * Broadcasts are checked against the job id read in onCreate.
     */
    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        checkBroadcastForJobDeleteOrMod(nxJobId, data, bundle)
    }
}
