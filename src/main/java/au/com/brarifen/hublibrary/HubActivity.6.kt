package au.com.brarifen.hublibrary

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.progress.ProgressActivity
import au.com.brarifen.hublibrary.socket.HttpWorker
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

abstract class HubActivity : ProgressActivity() {

    companion object {
        private const val REQUEST_PLAY_SERVICES = 100

        private var settings: Settings? = null
        private var uri: Uri? = null
    }

    suspend fun jobActivityBtnCall(v: View, nxJobId: Long) {
        val tuples: MutableList<Pair<String, String>> = ArrayList() // Type , Phone Number
        val job = NXJob.get(this, nxJobId)
        if (job != null) {
            // Captures a run of digits that may contain whitespace, e.g. "04 1234 5678 " from stop
            // text.
            val regex = "((?:\\d+\\s*)+)"
            val p = Pattern.compile(regex)
            // NXJob is customer #
            val phone = job.getPhone()
            // matches() needs the whole customer phone to be digits and whitespace, so a value
            // with "+" or dashes, or an empty value, is not offered.
            if (phone.matches(Regex(regex))) {
                tuples.add(Pair("Customer", phone))
            }
            // Check in stops for phone numbers
            for (id in NXStop.getIdsByParent(this, nxJobId)) {
                val stopNumber = NXStop.getStopNumberById(this, id, 0)
                val showStopsAsDrops = ConfigSQL.isShowStopsAsDrops(this)
                // Stop number 0 is always labelled as the pickup.
                val display =
                    if (stopNumber == 0) "Pickup" else if (showStopsAsDrops) "Drop $stopNumber" else "Stop $stopNumber"
                val m = p.matcher(NXStop.getAllContent(this, id))
                while (m.find()) {
                    val groupNum = m.group(1)
                    var groupOne: String? = null
                    if (groupNum != null) {
                        groupOne = groupNum.replace(" ", "")
                    }
                    // Spaces are removed first, so "04 1234 5678" becomes "0412345678"; runs
                    // shorter than six digits are not offered.
                    if (groupOne != null && groupOne.length >= 6) {
                        tuples.add(Pair(display, groupOne))
                    }
                }
            }
        }
        if (tuples.isNotEmpty()) {
            val alertDialog = AlertDialog.Builder(this)
                .setTitle("Call")
                .setMessage("Select number to call")
                .setView(R.layout.vw_phone_listview)
                .show()
            // The list view only exists once the dialog has been shown, so this lookup must come
            // after show().
            val phoneList = alertDialog.findViewById<ListView>(R.id.vw_phone_listview_lv)
            // Each row shows the number's source and the number itself
            phoneList?.adapter = object : ArrayAdapter<Pair<String, String>>(
                this@HubActivity, android.R.layout.simple_list_item_2, android.R.id.text1, tuples
            ) {
                // Without this override each row would show only the Pair's toString in text1.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getView(position, convertView, parent)
                    view.findViewById<TextView>(android.R.id.text1).text = tuples[position].first
                    view.findViewById<TextView>(android.R.id.text2).text = tuples[position].second
                    return view
                }
            }
            phoneList?.setOnItemClickListener { _, _, position, _ ->
                alertDialog.dismiss()
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${tuples[position].second}")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showSnackbar(v, R.string.no_phone_app_installed)
                }
            }
        } else {
            showSnackbar(v, R.string.no_phone_numbers_to_call, Snackbar.LENGTH_SHORT)
        }
    }

    // Clears the job and message sounds if they are still set to the default sound
    fun resetJobSounds() {
        // Does nothing until the shared companion settings are set.
        settings?.let { settings ->
            val defaultMsgSound2 = "android.resource://" + packageName + "/raw/" + R.raw.job_or_message
            if (ConfigSQL.isJobSound2(this)) {
                val uri = Uri.parse(settings.jobSound)
                if (uri.toString() == defaultMsgSound2) {
                    settings.jobSound = ""
                }
            }
            if (ConfigSQL.isMessageSound2(this)) {
                val uri = Uri.parse(settings.messageSound)
                if (uri.toString() == defaultMsgSound2) {
                    settings.messageSound = ""
                }
            }
        }
    }

    suspend fun runPostLoginTasks() {
        // remove logs older than 60 days
        val files = File(cacheDir, "HubMobileLogs").listFiles() ?: arrayOf()
        val before = Calendar.getInstance()
        // Files last modified more than 60 days before now are deleted.
        before.add(Calendar.DAY_OF_YEAR, -60)
        for (file in files) {
            if (Date(file.lastModified()).before(before.time)) {
                file.delete()
            }
        }

        HttpWorker.scheduleJobStatic(this) // restart periodic job
        NXJob.deleteJobsCompletedBeforeToday(this) // delete jobs from a prior day
        dismiss()
        AsyncUtil.deleteGpsLocation(this)
        if (ConfigSQL.isReloadOnLogin(this)) {
            DataBank.reloadAllJobs(this)
        }
        AsyncUtil.setTemporaryPair(this, "autoAcceptJobs", true)
        val pushIdSet = AsyncUtil.getTemporaryPair(this, "pushIdSet") as String?
        val authSQL = AuthSQL.getInstance(this)
        // Without a company name the analytics events and the APD reset below are skipped.
        val companyName = authSQL.companyName ?: return
        // Any stored value other than "true", ignoring case, counts as not using push.
        if (pushIdSet == null || !(pushIdSet.toBoolean())) {
            val analyticsBundle = bundleOf("not_using_push" to companyName)
            FirebaseAnalytics.getInstance(this).logEvent("netty_data", analyticsBundle)
        }
        val analyticsBundle = bundleOf("not_using_mqhttp" to companyName)
        FirebaseAnalytics.getInstance(this).logEvent("netty_data", analyticsBundle)
        if (ConfigSQL.showAPDScan(this)) {
            // A last login of -1 means no login is recorded, so the APD counts are cleared then as
            // well.
            if (Settings.getSettings(this).isLastLoginNotToday(this) || SessionSQL.getLastLoginSeconds(this) == -1L) {
                AsyncUtil.clearApdCounts(this)
                AsyncUtil.removeAllScannedBarcodes(this)
            }
        }
    }

    /**
     * Returns false whenever the result is not SUCCESS, even after the resolution dialog is shown;
     * that dialog reports back under REQUEST_PLAY_SERVICES.
     */
    fun isGooglePlayServicesAvailable(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                val dialog = googleAPI.getErrorDialog(this, result,
                    REQUEST_PLAY_SERVICES
                )
                    dialog?.show()
            } else {
                ClassUtils.toast(this, R.string.install_update_gms)
                // The store app is tried first, and the web page is used if no app handles market:
                // links.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://play.google.com/store/apps/details?id=com.google.android.gms")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
                        )
                    )
                }
            }
            return false
        }
        return true
    }

    /**
     * Posts to the UI thread so it can be called from background work.
     */
    fun toastUi(msg: String) {
        this.runOnUiThread {
            ClassUtils.toast(this, msg)
        }
    }

    fun toastUi(msg: Int) {
        this.runOnUiThread {
            ClassUtils.toast(this, msg)
        }
    }

    fun openNotificationSettings(msg: String) {
        try {
            ClassUtils.longToast(this, msg)
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("android.provider.extra.APP_PACKAGE", packageName)
            startActivity(intent)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    // Prevent user from navigating from the page or closing the app
    fun startAsyncRequest(starting: Boolean) {
        // Blocks all touches on the window until this is called again with false.
        if (starting) {
            this.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

}
