/*
 * Collects a failed-delivery reason and returns it to the caller as an activity result. The
 * spinner first shows only a placeholder, then a UI coroutine refills it with the "failed"
 * exceptions. Choosing one copies its text into the editable reason field. On submit, the reason
 * is checked against configured force-name codes, and a sender name is required when any code
 * matches. The result, prefixed with the sender when one is given, is returned under REASON with
 * RESULT_OK.
 */
package au.com.brarifen.hublibrary.activity.apd_scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.BoldArrayAdapter
import au.com.brarifen.hublibrary.databinding.ActivityApdFaileddeliveryBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

class ApdFailedDeliveryActivity : HubActivity() {
    override val titleResource: Int get() {
        return R.string.str_failed_delivery
    }

    private lateinit var binding: ActivityApdFaileddeliveryBinding

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActivityApdFaileddeliveryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val spReason = binding.activityApdFaileddeliverySpReason
        val etReason = binding.activityApdFaileddeliveryEtReason

        // This placeholder-only adapter keeps the spinner populated until the exception list has
        // loaded.
        spReason.adapter = BoldArrayAdapter(this, listOf("-- Select Reason --"))

        ClassUtils.onClick(binding.activityApdFaileddeliveryBtnCancel) {
            finish()
        }

        ClassUtils.onClick(binding.activityApdFaileddeliveryBtnSubmit) {
            submit(it)
        }

        ClassUtils.launchUi {
            val list = arrayListOf("-- Select Reason --")

            val exceptions = AsyncUtil.getExceptions(this@ApdFailedDeliveryActivity, "failed")
            for (exception in exceptions) {
                list.add(exception.text)
            }

            spReason.adapter = BoldArrayAdapter(this@ApdFailedDeliveryActivity, list)

            spReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Position 0 is the placeholder, so selecting it leaves whatever reason is
                    // already typed unchanged.
                    if (position > 0) {
                        // trim('*') strips asterisks only at the ends, so "*Closed*" becomes
                        // "Closed" while inner asterisks stay.
                        etReason.setText((list[position]).trim('*'))
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    private suspend fun submit(view: View) {
        var reason = binding.activityApdFaileddeliveryEtReason.text.toString().trim()
        val senderName = binding.activityApdFaileddeliveryEtName.text.toString().trim()

        // Check to see if this reason needs a sender name entered
        val forceNameReasons = ConfigSQL.getFailedDeliveryForceNameEntry(this).orEmpty()
        // The setting is a comma-separated list; " A1, ,B2" yields ["A1", "B2"]. Blank entries are
        // dropped because contains("") would match every reason.
        val forceNameCodes = forceNameReasons
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        // This is a case-insensitive substring match, so the code "ab" matches the reason "Cabinet
        // locked".
        val toForceName =
            forceNameCodes.any { code -> reason.contains(code, ignoreCase = true) }

        // An empty reason contains no non-blank code, so it skips this check and is caught by the
        // empty-reason check below.
        if (toForceName && senderName.isEmpty()) {
            showSnackbar(view, "Please enter sender name")
            return
        }

        if (reason.isEmpty()) {
            showSnackbar(view, "Please enter reason for No Pickup")
            return
        }

        if (senderName.isNotEmpty()) {
            // With sender "Front desk" and reason "Closed", the returned text is "Sender: Front
            // desk, Closed".
            reason = "Sender: $senderName, $reason"
        }

        val returnIntent = Intent()
        returnIntent.putExtra(REASON, reason)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Notifications are refreshed on every resume, including the first one after onCreate.
        ClassUtils.launchUi {
            displayNotifications()
        }
    }

    companion object {
        const val REASON = "reason"

        fun getIntent(context: Context): Intent {
            return Intent(context, ApdFailedDeliveryActivity::class.java)
        }

    }
}
