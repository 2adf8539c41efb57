/*
 * Lets the user add an extra stop to an existing job, with the suburb preset from the launching
 * screen. instantiate packs the job id and suburb into intent extras, and onCreate rebuilds the
 * suburb from them and shows it. On submit, the five address fields become a stop that is inserted
 * for the job, and its id is passed with the reference to DataBank.addLeg before the screen
 * closes.
 */
package au.com.brarifen.hublibrary.activity.extracharges

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.SuburbEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.DlgAddLegBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class AddLegActivity : ExtraChargeActivityAbstract() {
    override val titleResource: Int = R.string.add_additional_stop

    /**
     * Rebuilt in onCreate from the extras; missing extras give an empty name and a code and
     * postcode of 0.
     */
    private var suburb: SuburbEntity? = null

    private lateinit var binding: DlgAddLegBinding

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = DlgAddLegBinding.inflate(layoutInflater, parentRootView)

        val name = intent.getStringExtra("name") ?: ""
        val code = intent.getIntExtra("code", 0)
        val postcode = intent.getIntExtra("postcode", 0)
        suburb = SuburbEntity(name, postcode = postcode, code = code)
        // A suburb named Richmond with postcode 3121 shows as "Richmond 3121".
        binding.autoComplete.setText("${suburb?.name} ${suburb?.postcode}")
    }

    override suspend fun submit(v: View) {
        // Copies the mutable property into a local so the null check smart-casts it.
        val suburb = suburb
        if (suburb == null) {
            showSnackbar(v, "You must select a suburb")
        } else {
            val stopAddressLines = arrayOf(
                binding.address1.text.toString().trim(),
                binding.address2.text.toString().trim(),
                binding.address3.text.toString().trim(),
                binding.address4.text.toString().trim(),
                binding.address5.text.toString().trim()
            )

            // Trimmed lines are joined with no separator, so the check passes when at least one
            // field has text.
            if (stopAddressLines.joinToString("").isNotEmpty()) {
                val nxJob = NXJob[this@AddLegActivity, nxJobId] ?: return

                // Blank lines are kept, so each field keeps its line position in the stored
                // address.
                val stopAddress = stopAddressLines.joinToString("\n")

                val ref = binding.reference.text.toString()

                val status = nxJob.status
                // The position argument is the stop count read before this stop is inserted.
                val stop = NXStop(nxJobId, NXStop.getStopsTotal(this@AddLegActivity, nxJobId), suburb.postcode.toString(), suburb.code.toString(), suburb.name, 0, stopAddress)
                stop.init(this@AddLegActivity, nxJobId, status)
                // The returned id is what links the reference to this stop in DataBank.
                val id = stop.insert(this@AddLegActivity, status)
                DataBank.addLeg(id, ref, this@AddLegActivity)
                ClassUtils.toast(this@AddLegActivity, R.string.adding_leg_to_job)
                finish()
            } else {
                showSnackbar(v, R.string.must_enter_address, -1)
            }
        }
    }

    companion object {
        /**
         * Writes the extras that onCreate reads back, and starts the screen with request code 0.
         */
        fun instantiate(
            context: Activity,
            nxJobId: Long,
            suburb: SuburbEntity
        ) {
            val i = Intent(context, AddLegActivity::class.java)
            i.putExtra("job_id", nxJobId)
            i.putExtra("name", suburb.name)
            i.putExtra("code", suburb.code)
            i.putExtra("postcode", suburb.postcode)
            context.startActivityForResult(i, 0)
        }
    }
}
