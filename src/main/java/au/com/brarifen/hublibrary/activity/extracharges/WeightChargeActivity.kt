/*
 * Records a weight charge for a job in two steps. First, submit checks that the weight field holds
 * a non-negative integer and requests a signature through JobActivity.promptExtraSignatureStatic.
 * Then onActivityResultAsync sends the signature points, signer name, selected predefined message
 * and weight through DataBank.sendWeightCharge and closes the screen. onCreate sets binding and
 * items, which both steps read.
 */
package au.com.brarifen.hublibrary.activity.extracharges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.DlgExtraWeightBinding
import au.com.brarifen.hublibrary.message.JobActivity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.ClassUtils
import com.google.android.material.snackbar.Snackbar

/**
 * Activity used to get user input for a Weight Charge.
 * Needs a Job ID extra.
 */
class WeightChargeActivity : ExtraChargeActivityAbstract() {

    companion object Companion {
        fun instantiate(context: Context, nxJobId: Long) {
            val activityIntent = Intent(context, WeightChargeActivity::class.java)
            // Only the job id is passed, since this charge takes no type extra.
            activityIntent.putExtra("job_id", nxJobId)
            context.startActivity(activityIntent)
        }
    }

    private lateinit var binding: DlgExtraWeightBinding

    //Predefined messages
    private lateinit var items: Array<String>

    override val titleResource = R.string.extra_charge_weight

    override fun onCreate(savedInstance: Bundle?){
        super.onCreate(savedInstance)

        //Create the view bindings
        binding = DlgExtraWeightBinding.inflate(layoutInflater, parentRootView as ViewGroup)

        //Get the pre-defined messages from the resources
        items = resources.getStringArray(R.array.extra_waiting_messages)

        //Set up the dropdown
        val spinnerArrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, items)
        // The spinner's positions index directly into items, which is how onActivityResultAsync
        // maps the selection to its text.
        binding.spinner.adapter = spinnerArrayAdapter
    }

    override suspend fun submit(v: View) {
        // Only whole numbers pass. "25" is accepted, while "2.5", blank or negative input gives -1
        // and the invalid-weight snackbar.
        val weightString = binding.weight.text.toString().toIntOrNull() ?: -1

        if(weightString >= 0) {
            JobActivity.promptExtraSignatureStatic(this,
                nxJobId,
                0)
        }
        else {
            showSnackbar(v, R.string.invalid_weight, Snackbar.LENGTH_SHORT)
        }
    }

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        // If the signature step is cancelled or returns no data, nothing is sent and the screen
        // stays open.
        if(resultCode != RESULT_OK || data == null) {
            return
        }

        val points = SignaturePad.getPoints(data)
        val name = SignaturePad.getName(data)
        val selected = items[binding.spinner.selectedItemPosition]
        // The weight is read again from the field, so the value sent is the text present when the
        // signature result arrives.
        val weight = binding.weight.text.toString().toIntOrNull() ?: -1
        val nxJobId = nxJobId

        DataBank.sendWeightCharge(selected, nxJobId, weight, name, points, this)
        ClassUtils.toast(this, R.string.sending_data)
        // The screen closes right after the toast, once the send has been handed to DataBank.
        finish()
    }
}
