/*
 * Collects a reason for a failed pickup and returns it to the calling screen. The layout first
 * shows a placeholder-only spinner, then a coroutine loads the "nopickup" exceptions into it, and
 * picking one copies its text into the editable reason field. Submit checks the input, requiring a
 * sender name when the reason contains a configured keyword, and passes the final text back under
 * REASON with RESULT_OK.
 */
package au.com.brarifen.hublibrary.activity.apd_scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.BoldArrayAdapter
import au.com.brarifen.hublibrary.databinding.ActivityApdNopickupBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

class ApdNoPickupActivity : HubActivity() {

    private lateinit var binding: ActivityApdNopickupBinding

    //Class Overrides
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActivityApdNopickupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**Set placeholder spinner */
        val spinner = binding.activityApdNopickupSpReason
        val reason = binding.activityApdNopickupEtReason
        // Setting the placeholder right away keeps the spinner from being empty while the
        // exception list loads.
        spinner.adapter = BoldArrayAdapter(this, listOf("-- Select Reason --"))

        //Button Events
        ClassUtils.onClick(binding.activityApdNopickupBtnCancel) { finish() }
        ClassUtils.onClick(binding.activityApdNopickupBtnSubmit, ::submit)


        //Async UI Update
        ClassUtils.launchUi {

            // Index 0 is the placeholder, so each loaded exception sits one position later, and
            // the listener skips position 0.
            val spinnerItems = arrayListOf("-- Select Reason --")
            val notifs = AsyncUtil.getExceptions(this, "nopickup")
            notifs.forEach {
                spinnerItems.add(it.text)
            }

            /**Set spinner values */
            spinner.adapter = BoldArrayAdapter(this, spinnerItems)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // trim('*') strips asterisks only at both ends, so "*Closed*" becomes
                    // "Closed"; the user can still edit the field.
                    if (position > 0) reason.setText(spinnerItems[position].trim('*'))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only after the first creation.
        ClassUtils.launchUi {
            displayNotifications()
        }
    }

    override val titleResource: Int get() = R.string.no_pickup

    //Click Events
    suspend fun submit(v: View) {
        val barcode = binding.activityApdNopickupEtReason.text.toString().trim()
        val name = binding.activityApdNopickupEtName.text.toString().trim()

        // Get the force name entry configuration using ConfigSQL
        val forceNameString = ConfigSQL.getNoPickupForceNameEntry(this).orEmpty()

        // Convert forceNameString into a list of match strings, trimming and ignoring empty entries
        val forceAllItems = forceNameString.split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        // Check if the reason contains any of the force items (case-insensitive)
        val isForceAll = forceAllItems.any { barcode.contains(it, ignoreCase = true) }

        // A forced reason contains a non-empty keyword, so it can't be empty, and the else branch
        // checks for an empty reason in every other case.
        if (isForceAll && name.isEmpty()) {
            showSnackbar(v, "Please enter sender name")
            return
        } else {
            // The reason text is required
            if (barcode.isEmpty()) {
                showSnackbar(v, "Please enter reason for No Pickup")
                return
            }
        }

        // With name "Jo" and reason "Closed", this gives "Sender: Jo, Closed".
        val reason = if (name.isNotEmpty()) "Sender: $name, $barcode" else barcode
        val intent = Intent()
        intent.putExtra(REASON, reason)
        setResult(RESULT_OK, intent)
        finish()
    }

    //Static
    companion object {
        /**
         * Cancel finishes without calling setResult, so this extra is only present on a RESULT_OK
         * return from submit.
         */
        const val REASON = "reason"
        fun getIntent(context: Context): Intent = Intent(context, ApdNoPickupActivity::class.java)
    }
}
