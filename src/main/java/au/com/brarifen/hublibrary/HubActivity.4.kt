package au.com.brarifen.hublibrary

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.dd.nx.NxUtil
import au.com.brarifen.hublibrary.progress.ProgressActivity
import au.com.brarifen.hublibrary.scanning.ocr.ScanActivityOcr
import au.com.brarifen.hublibrary.util.ClassUtils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import java.util.Locale

// Shared base activity. Among other things it handles address lookup and
// navigation, opening maps apps, and results from started activities.
abstract class HubActivity : ProgressActivity() {
    companion object {
        private var uri: Uri? = null
    }

    private suspend fun showStringNotes(stringNotes: List<NxNoteEntity>) {
        val sb = StringBuilder()
        // Notes are numbered from 1, and a separator line follows every note, including the last.
        stringNotes.forEachIndexed { index, nxNoteEntity ->
            val s = String.format(Locale.getDefault(), "\nNote %d\n%s", index + 1, nxNoteEntity.content)
            sb.append(s)
            sb.append("\n\n------------------------------------------\n")
        }
        ClassUtils.alert(sb.toString(), this)
    }

    fun jobActivityBtnDropbox(v: View, nxJobId: Long) {
        ClassUtils.alert(this, R.string.return_to_drop_box_qn,
            R.string.return_to_drop_box, { jobActivityBtnDropboxAction1(nxJobId, this, v) }, { }).show()
    }

    suspend fun addressClick(v: TextView, stopId: Long, isComplete: Boolean, act: HubActivity? = null) {
        val modifyAddress = "Modify Address"
        val scanAddressLabel = "Scan Address Label"
        val openGoogleMaps = "Open in Google Maps"
        val openWaze = "Open in Waze"
        val openHereWeGoMaps = "Open in Here We Go Maps"
        val opts = mutableListOf<String>()
        // Address editing and label scanning are offered only when the config allows it and the
        // stop is not complete.
        if (ConfigSQL.canModifyAddresses(this) && !isComplete) {
            opts.add(modifyAddress)
            opts.add(scanAddressLabel)
        }
        opts.add(openGoogleMaps)
        opts.add(openWaze)
        opts.add(openHereWeGoMaps)

        // Choices are matched by their label text, so every label in opts must be distinct.
        ClassUtils.selector(this, getString(R.string.str_options), opts) { dialog, item ->
            when (opts[item]) {
                modifyAddress -> promptForAddress(v, stopId)
                scanAddressLabel -> scanAddressLabel(v, stopId, act)
                openGoogleMaps -> findAddressGoogleMaps(v, stopId)
                openWaze -> findAddressWaze(v, stopId)
                openHereWeGoMaps -> findAddressHereWeGoMaps(v, stopId)
            }
        }
    }

    internal fun promptForAddress(v: TextView, stopId: Long) {
        val promptAction = DialogInterface.OnClickListener { dialog, id ->
            ClassUtils.launchUi{ promptForAddressAction(dialog, v, stopId, this@HubActivity)}
        }
        val cancelAction = DialogInterface.OnClickListener { dialog, id -> dialog.dismiss() }
        val alert = AlertDialog
            .Builder(this)
            .setTitle(R.string.edit_location)
            .setView(R.layout.vw_edittext_address)
            .setPositiveButton(R.string.ok, promptAction)
            .setNegativeButton(R.string.cancel, cancelAction)

        // The dialog's views exist only after show() inflates the layout, so the field is looked
        // up and filled afterwards.
        val dialog = alert.show()
        val vw = dialog.findViewById<EditText>(R.id.vw_edittext_address_edittext)
        vw?.setText(v.text)
    }

    // use ScanActivityOcr, must handle onActivityResult suspend
    internal fun scanAddressLabel(v: View, stopId: Long, act: HubActivity? = null) {
        startForResult(ScanActivityOcr.getIntent(this)) { data ->
            scanAddressLabelAction(data, stopId, this, v, act)
        }
    }

    fun findAddressGoogleMaps(v: View, stopId: Long) {
        findAddress(v, stopId) { lat, lon, address ->
            openGoogleMaps(lat, lon, address)
        }
    }

    internal fun findAddressWaze(v: TextView, stopId: Long) {
        findAddress(v, stopId) { lat, lon, address ->
            openWaze(lat, lon)
        }
    }

    internal fun findAddressHereWeGoMaps(v: TextView, stopId: Long) {
        findAddress(v, stopId) { lat, lon, address ->
            openHereWeGoMaps(lat, lon)
        }
    }

    /**
     * Every outcome either calls function once with coordinates or shows a snackbar. The returned
     * Job lets a caller wait for or cancel the lookup.
     */
    private fun findAddress(v: View, stopId: Long, function: (lat: Double, lon: Double, address: String) -> Unit): Job {
        return ClassUtils.launchUi {
            val s = NxUtil.getStop(this, stopId)
            if (s == null) {
                showSnackbar(v, "Failed to load stop", Snackbar.LENGTH_SHORT)
                return@launchUi
            }

            val subu = s.suburb
            val addr = s.address

            // a stored location is only used when both coordinates are set
            if (s.lat != 0.0 && s.lon != 0.0) {
                function(s.lat, s.lon, addr)
                return@launchUi
            }

            showSnackbar(v, "Looking up address...", Snackbar.LENGTH_LONG)

            val (msg, lat, lon) = DataBank.getGpsCoordinatesOfAddress(this, addr, subu)

            // a non-empty message means the lookup failed
            if (!msg.isEmpty()) {
                showSnackbar(v, msg, Snackbar.LENGTH_SHORT)
            } else {
                function(lat, lon, addr)
            }
        }
    }

    internal fun openGoogleMaps(lat: Double, lon: Double, label: String) {
        // The label is URI-encoded because address text can contain spaces, brackets or '&'. For
        // example, lat -33.86 and lon 151.2 give "geo:0,0?q=-33.86,151.2(...)".
        val uri = Uri.parse("geo:0,0?q=$lat,$lon(${Uri.encode(label)})")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.google.android.apps.maps")
        // Without the Maps app, startActivity throws, and the web search URL opens the same point
        // in any browser.
        try {
            startActivity(intent)
        } catch (e: Throwable) {
            val fallbackUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=$lat,$lon")
            startActivity(Intent(Intent.ACTION_VIEW, fallbackUri))
        }
    }

    private fun openWaze(lat: Double, lon: Double) {
        try {
            // Try to open Waze
            val uri = Uri.parse("https://waze.com/ul?ll=$lat,$lon&navigate=yes")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Throwable) {
            // If Waze is not installed, open the Play Store
            val storeUri = Uri.parse("market://details?id=com.waze")
            startActivity(Intent(Intent.ACTION_VIEW, storeUri))
        }
    }

    private fun openHereWeGoMaps(lat: Double, lon: Double) {
        try {
            // Try to open HereWeGo
            val uri = Uri.parse("https://share.here.com/l/$lat,$lon?z=13&p=yes")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Throwable) {
            // If HereWeGo is not installed, open the Play Store
            val storeUri = Uri.parse("market://details?id=com.here.app.maps")
            startActivity(Intent(Intent.ACTION_VIEW, storeUri))
        }
    }

    suspend fun checkBroadcastForJobDeleteOrMod(nxJobId: Long, data: String?, bundle: Bundle) {
        if (data == "deletedJob") {
            // A deletion carries an array of ids under "job_ids", and a missing array counts as
            // empty.
            val deletedIds = bundle.getLongArray("job_ids") ?: LongArray(0)
            if (deletedIds.contains(nxJobId)) {
                finish()
            }
        } else if (data == "modifiedJob") {
            // A modification carries a single id under "job_id", read as -1 when absent.
            val deletedId = bundle.getLong("job_id", -1)
            if (deletedId == nxJobId) {
                finish()
            }
        }
    }

    private fun startForResult(i: Intent, callback: suspend () -> Unit) {
        model.asyncResultCallback = { _, _, _ -> callback() }
        startActivityForResult(i, 0)
    }

    /**
     * Only one callback can be pending, so a second start replaces the first, and the request code
     * is always 0. The callback is skipped when the result carries no Intent.
     */
    fun startForResult(i: Intent, callback: suspend (data: Intent) -> Unit) {
        model.asyncResultCallback = { _, _, data -> if (data != null) callback(data) }
        startActivityForResult(i, 0)
    }

    /**
     * Unlike startForResult, the callback also runs when the result Intent is null.
     */
    fun startForNullableResult(i: Intent, callback: suspend (data: Intent?) -> Unit) {
        model.asyncResultCallback = { _, _, data -> callback(data) }
        startActivityForResult(i, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // runBlocking keeps the main thread waiting until the suspend callback finishes, so
        // super.onActivityResult runs only after it. A registered callback is used once and then
        // cleared; without one, onActivityResultAsync handles the result.
        runBlocking {
            if (model.asyncResultCallback == null) {
                onActivityResultAsync(requestCode, resultCode, data)
            } else {
                model.asyncResultCallback?.invoke(requestCode, resultCode, data)
                model.asyncResultCallback = null
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    fun getColumnCount(): Int {
        // Landscape shows two columns, portrait one.
        return if (Settings.isLandscape(this)) 2 else 1
    }
}
