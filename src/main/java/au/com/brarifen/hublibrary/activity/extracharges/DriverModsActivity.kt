/*
 * Lets a driver attach one or more modifications to a job, each with a quantity and notes, and
 * sends them for the job. On start the activity loads the possible mods and opens a selector.
 * Choosing one fetches its detail items, and reinit sets the labels, keyboard and detail spinner
 * for it. savedMods is the shared state: its last entry is the mod being edited, and saveMod must
 * pass before another mod is picked or the list is submitted. Submitting either sends at once or,
 * when any chosen mod needs a signature, asks for one and sends from onActivityResultAsync.
 */
package au.com.brarifen.hublibrary.activity.extracharges

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.DriverModEntity
import au.com.brarifen.data.entities.joins.DriverModWithItems
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.adapters.DriverModsAdapter
import au.com.brarifen.hublibrary.databinding.DlgDriverModsBinding
import au.com.brarifen.hublibrary.message.JobActivity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.launchUi
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.ClassUtils.selector
import au.com.brarifen.hublibrary.util.ClassUtils.toast

class DriverModsActivity : HubActivity() {
    companion object {
        const val JOB_ID = "job_id"

        /**
         * Starts the screen for one job; the id travels as the JOB_ID extra and is read back in
         * onCreate.
         */
        fun instantiate(context: Context, nxJobId: Long) {
            val launch = Intent(context, DriverModsActivity::class.java)
            launch.putExtra(JOB_ID, nxJobId)
            context.startActivity(launch)
        }
    }

    lateinit var binding: DlgDriverModsBinding

    override val titleResource = R.string.driver_mods

    /**
     * Stays -1 when the launching intent carried no JOB_ID extra; it is passed unchanged to the
     * signature prompt and to the send.
     */
    var nxJobId: Long = -1

    /**
     * Holds each chosen mod with its notes and quantity. The placeholder notes "" and quantity ""
     * stay until saveMod replaces the entry.
     */
    private val savedMods = mutableListOf<Triple<DriverModWithItems, String, String>>() // last entry is current mod selected, but not completed
    /**
     * Filled once in onCreate; selector positions index straight into it, so its order must match
     * the names that prompt shows.
     */
    private val possibleMods = mutableListOf<DriverModEntity>()

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = DlgDriverModsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        nxJobId = intent.getLongExtra(JOB_ID, -1)

        binding.dlgDriverModsRv.apply {
            layoutManager = LinearLayoutManager(this@DriverModsActivity)
            adapter = DriverModsAdapter()
        }

        binding.dlgDriverModsBtnAddMod.onClick { addAnotherMod() }
        binding.dlgDriverModsBtnSubmit.onClick { submit() }

        // The selector opens only after the mod list has loaded, so prompt runs on the full list.
        launchUi {
            possibleMods.addAll(AsyncUtil.getDriverMods(this@DriverModsActivity))

            prompt()
        }
    }

    private fun prompt() {
        val names = possibleMods.map { it.name }

        ClassUtils.selector(this, getString(R.string.driver_mods), names) { _, position: Int ->
            val mod = possibleMods[position]

            // Fetches the chosen mod's detail items, which become the spinner choices in reinit.
            val items = AsyncUtil.getDriverModItems(this@DriverModsActivity, mod.modno)

            reinit(DriverModWithItems(driverMod = mod, items = items))
        }
    }

    private fun reinit(mod: DriverModWithItems) {
        // Before prompt runs again, saveMod has already validated the previous last entry. That
        // entry is therefore moved into the list view here, and the input fields are cleared for
        // the new mod.
        savedMods.lastOrNull()?.let {
            with(binding) {
                dlgDriverModsTxtQty.setText("")
                dlgDriverModsTxtNotes.setText("")
            }

            (binding.dlgDriverModsRv.adapter as? DriverModsAdapter)?.addMod(it)
        }
        // The new mod becomes the last entry, which saveMod treats as the one being filled in.
        savedMods.add(Triple(mod, "", ""))

        binding.apply {
            dlgDriverModsLblQty.text = mod.driverMod.qtyLabel
            dlgDriverModsLblNotes.text = mod.driverMod.noteLabel
            dlgDriverModsHeading.text = mod.driverMod.name
            // A "text" mod gets a free text keyboard; any other qtyType gets a signed decimal
            // number keyboard.
            val inputType = if (mod.driverMod.qtyType == "text") InputType.TYPE_CLASS_TEXT
                else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            dlgDriverModsTxtQty.inputType = inputType

            mod.items.map { it.item }.let { details ->
                dlgDriverModsSpinner.apply {
                    // Hidden by default and shown only when the mod has detail items.
                    visibility = View.GONE
                    if (details.isNotEmpty()) {
                        visibility = View.VISIBLE
                        onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                // Position 0 is the "-- Select Details --" header, so position p
                                // maps to details[p - 1]. With details ["A", "B"], choosing
                                // position 2 copies "B" into the notes field.
                                if (position > 0) {
                                    dlgDriverModsTxtNotes.setText(details[position - 1])
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                        adapter = ArrayAdapter(this@DriverModsActivity, android.R.layout.simple_spinner_dropdown_item, listOf("-- Select Details --", *details.toTypedArray()))
                    }
                }
            }

        }
    }

    /**
     * A "text" mod takes any non-empty quantity; any other must parse as a number of zero or more.
     * "3" or "2.5" passes, while "-1" or "abc" show the snackbar and keep the entry unsaved.
     */
    private fun saveMod(): Boolean = with(binding.dlgDriverModsTxtQty.text.toString().trim().takeIf {
            if (savedMods.last().first.driverMod.qtyType == "text") it.isNotEmpty() else (it.toDoubleOrNull() ?: -1.0) >= 0 }) {
        // Null means the quantity failed the takeIf check, so the last entry keeps its
        // placeholders.
        if (this == null) {
            binding.dlgDriverModsLblQty.text.let { q -> Util.showSnackbar(binding.dlgDriverModsLblQty, "Must enter value for: '$q'") }

            false
        }
        else {
            val recent = savedMods.last()
            val notes = binding.dlgDriverModsTxtNotes.text.toString().trim()
            // Removing and re-adding keeps the updated entry last, so the next reinit moves this
            // completed entry into the list view.
            savedMods.remove(recent)
            savedMods.add(recent.copy(second = notes, third = this))

            true
        }
    }

    private fun addAnotherMod() {
        // With nothing chosen yet there is nothing to validate, so the selector opens straight
        // away. Otherwise it opens only once the current entry passes saveMod.
        if (savedMods.isEmpty() || saveMod()) {
            prompt()
        }
    }

    private suspend fun submit() {
        // With no mod chosen, the screen closes without sending anything.
        if (savedMods.isEmpty()) {
            finish()
        }
        else if (saveMod()) {
            // One mod that needs a signature is enough to require it for the whole submission, and
            // the data is then sent from onActivityResultAsync.
            val needsSignature = savedMods.any { it.first.driverMod.signature }
            if (needsSignature) JobActivity.promptExtraSignatureStatic(this, nxJobId, 0)
            else sendData()
        }
    }

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK with data, such as a cancelled signature, sends nothing
        // and leaves the screen open with its entries. requestCode is not checked.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val points = SignaturePad.getPoints(data)

            val name = SignaturePad.getName(data)

            sendData(points, name)
        }
    }

    /**
     * points and name stay null when no signature was needed.
     */
    private suspend fun sendData(points: ArrayList<ArrayList<Pair<Int, Int>>>? = null, name: String? = null) {
        val mods = savedMods.map { mod -> // expand in form for server
            val driver = mod.first.driverMod

            // Joins the quantity and the mod's unit code with a space: quantity "2.5" and qtyCode
            // "L" give "2.5 L".
            val qty = "${mod.third} ${driver.qtyCode}"

            // Reorders each entry to mod, combined quantity and notes, the shape passed to
            // DataBank.sendDriverMods.
            Triple(driver, qty, mod.second)
        }

        toast(R.string.sending_data)
        DataBank.sendDriverMods(nxJobId, mods, this@DriverModsActivity, points, name)
        finish()
    }
}
