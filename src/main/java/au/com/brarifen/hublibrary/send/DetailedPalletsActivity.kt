/*
 * Shows one row per pallet entry and returns the rows as a single XML string in the result intent.
 * A caller starts the screen with getIntent. On RESULT_OK it reads the XML with getPallets, which
 * looks up the same PALLETS key that submit writes. onCreate attaches the adapter and then fills
 * it from a UI coroutine. Submit checks every row before writing anything, and cancel returns
 * RESULT_CANCELED with no data.
 */
package au.com.brarifen.hublibrary.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Xml

import androidx.recyclerview.widget.LinearLayoutManager

import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.DetailedPalletsAdapter
import au.com.brarifen.hublibrary.databinding.ActDetailedPalletsBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

import java.io.IOException
import java.io.StringWriter
import java.util.Locale

import org.xmlpull.v1.XmlSerializer

class DetailedPalletsActivity : HubActivity() {

    private lateinit var binding: ActDetailedPalletsBinding

    override val titleResource = R.string.title_detailed_pallets

    companion object {
        private val PALLETS = "pallets"

        fun getIntent(context: Context): Intent {
            return Intent(context, DetailedPalletsActivity::class.java)
        }

        /**
         * Returns an empty string when the extra is missing, as in the cancel result, which
         * carries an empty intent.
         */
        fun getPallets(data: Intent): String {
            return data.getStringExtra(PALLETS) ?: ""
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActDetailedPalletsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.vwDetailedPalletsRv.layoutManager = LinearLayoutManager(this)
        binding.vwDetailedPalletsRv.adapter = DetailedPalletsAdapter()

        ClassUtils.onClick(binding.actDetailedPalletsBtnCancel) { detailedPalletsBtnCancel() }
        ClassUtils.onClick(binding.actDetailedPalletsBtnSubmit) { detailedPalletsBtnSubmit() }

        // Load the pallet entities into the list
        ClassUtils.launchUi {
            // The adapter was attached in onCreate before this coroutine starts, so the cast below
            // succeeds. The list fills whenever the load finishes.
            val palletEntity = AsyncUtil.getPalletEntity(this@DetailedPalletsActivity)
            val adapter = binding.vwDetailedPalletsRv.adapter as DetailedPalletsAdapter
            adapter.setList(palletEntity)
        }
    }

    private fun detailedPalletsBtnCancel() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    private fun detailedPalletsBtnSubmit() {
        // Build up the XML
        val docketNo = binding.actDetailedPalletsDocketNo.text.toString()
        val location = binding.actDetailedPalletsLocation.text.toString()

        val drops = mutableListOf<String>()
        val rets = mutableListOf<String>()

        // When empty entries are allowed, a blank field becomes "0" and passes the checks.
        // Otherwise a blank field stays blank and is rejected by the emptiness check below.
        val sentinelValue = if (ConfigSQL.isEmptyPalletsEntryAllowed(this)) "0" else ""

        val vwDetailedPalletsRv = binding.vwDetailedPalletsRv
        for ((island, drop, ret) in (vwDetailedPalletsRv.adapter as DetailedPalletsAdapter).getTriples()) {
            val currentIsland = if (island.isEmpty()) sentinelValue else island
            val currentDrop = if (drop.isEmpty()) sentinelValue else drop
            val currentRet = if (ret.isEmpty()) sentinelValue else ret

            // The parsed numbers are used only for validation; the original strings are what get
            // stored. For example, "3" passes, but "3a" stops the submit with a message that names
            // the island.
            val dropInt = currentDrop.toIntOrNull()
            val retInt = currentRet.toIntOrNull()

            if (currentIsland.isEmpty() || currentDrop.isEmpty() || currentRet.isEmpty()) {
                showSnackbar(vwDetailedPalletsRv, R.string.not_all_pallets_specified, -1)
                // Submit stops at the first invalid row. No result is set, so the user can correct
                // that row and submit again.
                return
            } else if (dropInt == null) {
                showSnackbar(vwDetailedPalletsRv, "$currentIsland dropped pallets not specified", -1)
                return
            } else if (retInt == null) {
                showSnackbar(vwDetailedPalletsRv, "$currentIsland returned pallets not specified", -1)
                return
            } else {
                drops.add(currentDrop)
                rets.add(currentRet)
            }
        }

        try {
            val xmlSerializer: XmlSerializer = Xml.newSerializer()
            val writer = StringWriter()
            xmlSerializer.setOutput(writer)

            // Writes the XML declaration without encoding or standalone values.
            xmlSerializer.startDocument(null, null)

            xmlSerializer.startTag(null, "mod")
            xmlSerializer.attribute("", "type", "palletinfo")

            xmlSerializer.attribute("", "docketno", docketNo)
            xmlSerializer.attribute("", "location", location)

            // Each row adds a ret and a drop attribute, numbered from 0 in row order. For example,
            // rows with drops "2","1" and rets "0","3" give ret0="0" drop0="2" ret1="3" drop1="1".
            // The island value itself is not written. Locale.ENGLISH keeps the index digits in
            // ASCII.
            drops.forEachIndexed { i, drop ->
                xmlSerializer.attribute("", String.format(Locale.ENGLISH, "ret%d", i), rets[i])
                xmlSerializer.attribute("", String.format(Locale.ENGLISH, "drop%d", i), drop)
            }

            xmlSerializer.endTag(null, "mod")

            xmlSerializer.endDocument()

            val result = writer.toString()

            val intent = Intent()
            intent.putExtra(PALLETS, result)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
