package au.com.brarifen.hublibrary

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import au.com.brarifen.hublibrary.progress.ProgressActivity
import au.com.brarifen.hublibrary.scanning.ScanActivityAbstract
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class HubActivity : ProgressActivity() {

    /**
     * Show the PDF and picture attachments of a job as buttons
     */
    @SuppressLint("SetTextI18n")
    suspend fun displayJobPdfAttachments(ll: LinearLayout, jobId: Long) {
        // Cleared before fetching so repeated calls don't stack duplicate buttons; the layout
        // stays empty until the notes arrive.
        ll.removeAllViews()

        val notes = AsyncUtil.getNxNotes(this, jobId)
        val pdfNotes = notes.filter { it.isPdf || it.isPic }
        // One button per PDF or picture attachment
        for (attach in pdfNotes) {
            // The style is applied both as the wrapper theme and as the default style resource.
            val btn = Button(ContextThemeWrapper(this, R.style.YellowButton), null, R.style.YellowButton)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val margin = 10
            // setMargins takes pixels, so this is 10px on every side, not 10dp.
            lp.setMargins(margin, margin, margin, margin)
            btn.layoutParams = lp
            btn.text = attach.fileName
            ClassUtils.onClick(btn) {
                attachmentClickListener(btn, attach)
            }
            ll.addView(btn)
        }
    }

    /**
     * Keep screen on while application is running.
     */
    fun keepScreenOn() {
        // Defaults to on when the preference is unset; with no prefs the flag is not added. The
        // flag is never cleared here.
        if (prefs?.getBoolean(getString(R.string.pref_key_stop_from_sleeping), true) == true) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Check if app has permission
     */
    fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Registered as a property initialiser because AndroidX requires registration before the
     * activity reaches STARTED; registering later throws.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                // Falls back to an empty string when no request was recorded, which lands in the
                // generic message below.
                permissionNotGranted(lastRequestedPermission.orEmpty())
            }
        }

    // Class-level property to track the last requested permission
    private var lastRequestedPermission: String? = null

    private fun askPermission(perm: String) {
        // Must be set before launching, since the result callback reads it to choose the message.
        lastRequestedPermission = perm // Track the permission being requested
        requestPermissionLauncher.launch(perm)
    }

    /**
     * Permission not granted
     */
    private fun permissionNotGranted(lastRequestedPermissionLocal: String) {
        when (lastRequestedPermissionLocal) {
            Manifest.permission.ACCESS_FINE_LOCATION -> openSettingsPage("Please enable Location Tracking for HubMobile")
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN -> openSettingsPage("HubMobile needs Bluetooth permissions to use Bluetooth scanners")
            Manifest.permission.CAMERA -> openSettingsPage(getString(R.string.need_camera_permission))
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> openSettingsPage(getString(R.string.need_storage_permission))
            else -> openSettingsPage("HubMobile is missing one or more permissions")
        }
    }

    fun showBackgroundGPSPrompt() {
        AlertDialog.Builder(this).setView(R.layout.dlg_location_permission)
            .setPositiveButton("Turn On") { di, _ ->
                if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Without fine location, ask in-app first; once it is granted, send the user
                    // to this app's system settings page instead.
                    askPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    val intent =
                        Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }.setNegativeButton("No thanks") { di, _ -> di.dismiss() }.show()
    }

    fun updateJobWeights(c: Context, textView: TextView?) = ClassUtils.launchUi {
        val showTotalWeight = ClassUtils.bg { c.showTotalWeight() }
        val isArriveLeaveQty = ClassUtils.bg { c.isArriveLeave() }

        jobWeights = ClassUtils.bg { c.updateAllocatedWeights(isArriveLeaveQty) }

        if (this@HubActivity is ScanActivityAbstract) {
            this@HubActivity.updatePickedupJobWeights(c, isArriveLeaveQty)
        }

        // The label is written last so it reflects the weights after the scan-activity update has
        // run. A null view skips it.
        textView?.apply {
            text = "Onboard: ${jobWeights.pickedup}kg, Allocated: ${jobWeights.total}kg"
            visibility = if (showTotalWeight) View.VISIBLE else View.GONE
        }
    }

    fun launch(block: suspend () -> Unit): Job {
        // Tied to lifecycleScope, so the block is cancelled when the activity is destroyed.
        return lifecycleScope.launch {
            block.invoke()
        }
    }

    fun launchBg(block: suspend () -> Unit): Job {
        return ClassUtils.launchBg(this, block)
    }

    /**
     * Hook for subclasses to refresh their views.
     */
    open fun refreshInterface() {
    }

    open suspend fun receiveEvent(intent: Intent) {

    }

    protected open suspend fun receiveBroadcast(message: String, extra: Bundle?) {
        // Implement specific call-back methods in this method
    }

    open suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    companion object {
        /**
         * Companion properties are shared by every HubActivity instance.
         */
        var uri: Uri? = null
        var settings: Settings? = null
        internal var internetConnected = true

        fun isGPSEnabled(context: Context): Boolean {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Passing true returns only enabled providers; any enabled provider counts as on.
            val providers = lm.getProviders(true)
            return providers.isNotEmpty()
        }

        /**
         * Returns a Settings.Secure.LOCATION_MODE value, or -1 when the setting is not found.
         */
        fun checkLocationModeKitkat(c: Context): Int {
            return try {
                android.provider.Settings.Secure.getInt(c.contentResolver, android.provider.Settings.Secure.LOCATION_MODE)
            } catch (e: android.provider.Settings.SettingNotFoundException) {
                e.printStackTrace()
                -1
            }
        }
    }
}
