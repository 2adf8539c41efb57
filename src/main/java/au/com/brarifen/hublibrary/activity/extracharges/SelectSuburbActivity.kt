/*
 * Lets the user pick a suburb for a job from a searchable list, then opens AddLegActivity with the
 * job id and the chosen suburb. The job id arrives under the same key the extra-charge screens
 * use. The list is filled by launchBg from AsyncUtil.getSuburbs, and each search query resets the
 * adapter's filter. Whatever result comes back to this screen closes it.
 */
package au.com.brarifen.hublibrary.activity.extracharges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager

import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.SuburbListAdapter
import au.com.brarifen.hublibrary.databinding.ActSelectSuburbBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ViewUtil

class SelectSuburbActivity : HubActivity() {

    companion object {

        fun instantiate(context: Context, nxJobId: Long) {
            val intent = Intent(context, SelectSuburbActivity::class.java)
            intent.putExtra(ExtraChargeActivityAbstract.JOB_ID, nxJobId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActSelectSuburbBinding

    private var nxJobId = -1L

    override val titleResource: Int get() = R.string.select_suburb

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActSelectSuburbBinding.inflate(layoutInflater)
        setContentView(binding.root)
        nxJobId = intent.getLongExtra(ExtraChargeActivityAbstract.JOB_ID, -1L)
        // Tapping a suburb only launches AddLegActivity; this picker stays open and is closed
        // later in onActivityResultAsync.
        val adapter = SuburbListAdapter(this) {
            AddLegActivity.instantiate(this@SelectSuburbActivity, nxJobId, it)
        }
        binding.actSelectSuburbRecyclerview.run {
            layoutManager = LinearLayoutManager(this@SelectSuburbActivity)
            setAdapter(adapter)
        }
        binding.actSelectSuburbSearchview.run {
            // Focusing the search view lets the user start filtering at once.
            requestFocus()
            setOnQueryTextListener(ViewUtil.searchListener { query ->
                adapter.setNewFilter(query)
            })
        }
        // The adapter starts with no suburbs and gets its list once getSuburbs returns.
        launchBg {
            val suburbs = AsyncUtil.getSuburbs(this@SelectSuburbActivity)
            adapter.setList(suburbs)
        }
    }

    /**
     * Finishes whatever the request or result code, so any result delivered here closes the
     * picker.
     */
    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        finish()
    }
}
