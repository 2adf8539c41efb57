/*
 * Shows a ticket order form and checks that a customer name and three whole-number ticket counts
 * are entered. It then passes them to DataBank.sendTicketOrderApd and closes, while cancel closes
 * without sending. The action bar is hidden, and the labels of the two included button layouts are
 * set in code.
 */
package au.com.brarifen.hublibrary.activity.apd_scan

import android.os.Bundle

import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActivityApdScanOrderTicketsBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class ApdScanOrderTicketsActivity : HubActivity() {

    private lateinit var binding: ActivityApdScanOrderTicketsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityApdScanOrderTicketsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        supportActionBar?.hide()

        val sendOrderBtn = binding.actApdSendOrderBtn.button
        val cancelBtn = binding.actApdCancelBtn.button

        sendOrderBtn.setText(R.string.apd_send_order)
        cancelBtn.setText(R.string.apd_cancel)

        ClassUtils.onClick(sendOrderBtn) {
            val customer = binding.actApdCustomer.text.toString()
            // toIntOrNull yields null for blank or non-numeric text, e.g. "" or "3a", and that
            // null fails the check below.
            val metro = binding.actApdMetroTickets.text.toString().toIntOrNull()
            val other = binding.actApdOtherTickets.text.toString().toIntOrNull()
            val freight = binding.actApdCollectFreight.text.toString().toIntOrNull()

            // The customer name is not trimmed, so text made only of spaces passes this check.
            if (customer.isEmpty() || metro == null || other == null || freight == null) {
                ClassUtils.toast(this, "You must enter a value in every field")
            }
            else {
                DataBank.sendTicketOrderApd(this, customer, metro, other, freight)

                ClassUtils.toast(this, "Sending ticket order...")

                finish()
            }
        }
        ClassUtils.onClick(cancelBtn) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshes notifications each time the screen comes back to the foreground.
        ClassUtils.launchUi {
            displayNotifications()
        }
    }

    override val titleResource: Int get() {
        return R.string.apd_scanning
    }
}
