/*
 * Collects a toll code and optional info for one job, passes them to DataBank.sendTollCharge and
 * then closes. instantiate starts the screen, and onCreate inflates the layout into the inherited
 * parentRootView. submit reads that layout, so onCreate must have run first.
 */
package au.com.brarifen.hublibrary.activity.extracharges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.DlgExtraTollBinding
import com.google.android.material.snackbar.Snackbar

/**
 * Activity used to get user input for a Toll Charge.
 * Needs a Job ID extra.
 */
class TollChargeActivity : ExtraChargeActivityAbstract() {

    companion object Companion {
        /**
         * Starts the activity from any Context, with the job id carried as a Long extra under
         * "job_id".
         */
        fun instantiate(context: Context, nxJobId: Long) {
            val activityIntent = Intent(context, TollChargeActivity::class.java)
            activityIntent.putExtra("job_id", nxJobId)
            context.startActivity(activityIntent)
        }
    }

    private lateinit var binding: DlgExtraTollBinding

    override val titleResource = R.string.extra_charge_toll_code

    override fun onCreate(savedInstance: Bundle?){
        super.onCreate(savedInstance)

        //Create the view bindings
        binding = DlgExtraTollBinding.inflate(layoutInflater, parentRootView as ViewGroup)
    }

    override suspend fun submit(v: View) {
        val code = binding.code.text.toString()

        // Only the code is required, and an empty info field is sent as an empty string. A code of
        // only spaces also passes, because isNotEmpty does not trim.
        if(code.isNotEmpty()) {
            val info = binding.info.text.toString()

            val nxJobId = nxJobId

            DataBank.sendTollCharge(code, info, nxJobId, this)

            showSnackbar(v, R.string.sending_data, Snackbar.LENGTH_SHORT)

            // The screen closes straight after the send is handed off and the snackbar is shown on
            // v.
            finish()
        }
        else {
            showSnackbar(v, R.string.invalid_toll_code, Snackbar.LENGTH_SHORT)
        }
    }
}
