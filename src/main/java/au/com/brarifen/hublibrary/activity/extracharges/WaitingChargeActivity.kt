/*
 * Records a waiting-time charge for a job in two steps. First, submit checks that the time field
 * holds a non-negative integer and asks for a signature through
 * JobActivity.promptExtraSignatureStatic. Then onActivityResultAsync takes the signature, the
 * chosen predefined message, the waiting type and the time, and passes them to
 * DataBank.sendWaitingTime. onCreate must run first, because it sets binding, items and
 * waitingType, which both later steps read.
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
import au.com.brarifen.hublibrary.databinding.DlgExtraWaitingTimeBinding
import au.com.brarifen.hublibrary.message.JobActivity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.ClassUtils
import com.google.android.material.snackbar.Snackbar

/**
 * Activity used to get user input for a Waiting Time Charge.
 * Needs a Job ID extra and a waitingType (e.g Pickup/Delivery) extra.
 */
class WaitingChargeActivity : ExtraChargeActivityAbstract() {

    companion object Companion {
        /**
         * Values that callers pass as waitingType to instantiate, which is later passed as-is to
         * DataBank.sendWaitingTime.
         */
        const val PICKUP_WAITING_TYPE = 6
        const val DELIVERY_WAITING_TYPE = 7

        private const val WAITING_TYPE = "waitingType"

        fun instantiate(context: Context, nxJobId: Long, waitingType: Int) {
            val activityIntent = Intent(context, WaitingChargeActivity::class.java)
            activityIntent.putExtra("job_id", nxJobId)
            activityIntent.putExtra(WAITING_TYPE, waitingType)
            context.startActivity(activityIntent)
        }
    }

    private lateinit var binding: DlgExtraWaitingTimeBinding

    //Predefined messages
    private lateinit var items: Array<String>
    /**
     * Stays -1 until onCreate reads the extra, and remains -1 if whoever started the activity gave
     * none.
     */
    private var waitingType = -1

    override val titleResource = R.string.waiting_time

    override fun onCreate(savedInstance: Bundle?){
        super.onCreate(savedInstance)

        //Create the view bindings
        binding = DlgExtraWaitingTimeBinding.inflate(layoutInflater, parentRootView as ViewGroup)

        //Get the pre-defined messages from the resources
        items = resources.getStringArray(R.array.extra_waiting_messages)

        waitingType = intent.getIntExtra(WAITING_TYPE, -1)

        //Set up the dropdown
        val spinnerArrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, items)
        // Spinner positions match indices into items, which onActivityResultAsync relies on when
        // it reads the selection.
        binding.spinner.adapter = spinnerArrayAdapter
    }

    override suspend fun submit(v: View) {
        // Blank or non-numeric input becomes -1. So "12" passes, while "", "abc" or "-3" all fall
        // through to the error snackbar.
        val waitingTimeString = binding.waitingTime.text.toString().toIntOrNull() ?: -1

        if(waitingTimeString >= 0) {
            JobActivity.promptExtraSignatureStatic(this,
                nxJobId,
                0)
        }
        else {
            showSnackbar(v, R.string.invalid_waiting_time, Snackbar.LENGTH_SHORT)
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
        // The time is parsed again from the field instead of being carried over from submit. The
        // value sent is whatever the field holds when the signature result arrives.
        val waitingTime = binding.waitingTime.text.toString().toIntOrNull() ?: -1
        val nxJobId = nxJobId

        DataBank.sendWaitingTime(selected, nxJobId, waitingType, waitingTime, name, points, this)
        ClassUtils.toast(this, R.string.sending_data)
        finish()
    }
}
