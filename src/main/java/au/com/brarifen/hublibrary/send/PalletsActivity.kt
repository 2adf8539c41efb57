/*
 * Collects pickup, drop and pallet-space counts and returns them to the calling screen as one
 * encoded string. A caller builds the launch intent with one of the getIntent overloads, either
 * for a set of job ids or for a single stop with its weight. onCreate reads those extras back into
 * fields, and the submit handler copies them into the result intent alongside the pallet string.
 * Because the extra keys are private, the caller reads the result through getPallets, getStopId,
 * getJobIds and getWeight.
 */
package au.com.brarifen.hublibrary.send

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActPalletsBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class PalletsActivity : HubActivity() {

    companion object {

        private const val JOB_IDS = "job_ids"
        private const val PALLETS = "pallets"
        private const val STOP_ID = "stop_id"
        private const val WEIGHT = "weight"

        fun getIntent(context: Context, jobIds: IntArray): Intent {
            return Intent(context, PalletsActivity::class.java).apply {
                // -1 marks that this launch is for jobs rather than a stop.
                putExtra(STOP_ID, -1)
                // Stored as longs so that getLongArrayExtra can read them back
                putExtra(JOB_IDS, jobIds.map { it.toLong() }.toLongArray())
            }
        }

        fun getIntent(context: Context, stopId: Long, wgt: String?): Intent {
            return Intent(context, PalletsActivity::class.java).apply {
                putExtra(STOP_ID, stopId)
                putExtra(JOB_IDS, IntArray(0))
                putExtra(WEIGHT, wgt)
            }
        }

        fun getPallets(data: Intent) = data.getStringExtra(PALLETS)

        fun getStopId(data: Intent) = data.getLongExtra(STOP_ID, -1)

        fun getJobIds(data: Intent) = data.getLongArrayExtra(JOB_IDS)

        fun getWeight(data: Intent) = data.getStringExtra(WEIGHT)
    }

    private lateinit var binding: ActPalletsBinding
    override val titleResource = R.string.str_enter_pallets
    private var stopId = -1L
    private var jobIds: LongArray? = null
    private var wgt:String? = null

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActPalletsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.apply {
            stopId = getLongExtra(STOP_ID, -1)
            jobIds = getLongArrayExtra(JOB_IDS)
            wgt = getStringExtra(WEIGHT)
        }
        ClassUtils.onClick(binding.actPalletsBtnSubmit) { palletsActivityBtnSubmit(it) }
    }

    private fun palletsActivityBtnSubmit(v: View) {
        // When the config allows empty entry, a blank field reads as "0"; otherwise it stays blank
        // and the check below rejects the submit.
        val emptyDefault = if(ConfigSQL.isEmptyPalletsEntryAllowed(this)) "0" else ""

        fun TextView.getVal() = text.toString().ifEmpty { emptyDefault }
        val p = binding.txtPickupPallets.getVal()
        val d = binding.txtDropPallets.getVal()
        val s = binding.txtPalletSpaces.getVal()
        if( p.isEmpty() || d.isEmpty() || s.isEmpty() )
            return showSnackbar(v, R.string.not_all_pallets_specified, -1)
        val intent = Intent()
        // Job ids take precedence when present; the stop id is returned only when there are none.
        if(jobIds!=null && jobIds!!.isNotEmpty()) {
            intent.putExtra(JOB_IDS, jobIds!!)
        } else {
            intent.putExtra(STOP_ID, stopId)
        }
        intent.putExtra(WEIGHT, wgt)
        // For example, pickup 3, drop 0 and spaces 5 give "P:3|D:0|S:5".
        intent.putExtra(PALLETS,"P:$p|D:$d|S:$s")
        setResult(RESULT_OK, intent)
        finish()
    }
}
