/*
 * Collects a phone number and a preset message for a phone extra charge on a job. instantiate
 * starts the screen with the job id. onCreate adds the form inside the base layout and fills a
 * spinner from a string array. submit runs from the base class's submit button, checks the number
 * and then sends the charge.
 */
package au.com.brarifen.hublibrary.activity.extracharges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.DlgExtraPhoneBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class PhoneChargeActivity : ExtraChargeActivityAbstract() {

    companion object {

        fun instantiate(context: Context, nxJobId: Long) {
            val intent = Intent(context, PhoneChargeActivity::class.java)
            intent.putExtra(JOB_ID, nxJobId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: DlgExtraPhoneBinding

    private lateinit var items: Array<String>

    override val titleResource = R.string.phone

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Uses parentRootView as the parent, so the form is attached inside the base layout; this
        // needs super.onCreate to have run first.
        binding = DlgExtraPhoneBinding.inflate(layoutInflater, parentRootView)
        // Kept as a field so submit can map the spinner position back to the message text.
        items = resources.getStringArray(R.array.extra_phone_messages)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, items)
        binding.spinner.adapter = adapter
    }

    override suspend fun submit(v: View) {
        val phone = binding.phone.text.toString()
        // An empty number shows a snackbar and leaves the screen open for correction.
        if (phone.isEmpty()) {
            showSnackbar(v, R.string.empty_phone_number, -1)
        } else {
            val selected = items[binding.spinner.selectedItemPosition]
            DataBank.sendPhoneCharge(phone, selected, nxJobId, this)
            ClassUtils.toast(this, R.string.sending_data)
            finish()
        }
    }
}
