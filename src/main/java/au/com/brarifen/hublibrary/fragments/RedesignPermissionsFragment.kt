/*
 * Shows which runtime permissions the app holds, lets the user request each missing one after an
 * explanatory alert, and sends them to the app's system settings page when a request is refused.
 * Each resume re-checks every permission and swaps its request button for a tick. askPermission
 * stores the permission in lastRequestedPermission before launching the single shared launcher,
 * because the result callback receives only a boolean and reads that field to choose its message.
 * The toolbar's right button leaves the screen only when hasAllNecessaryPermissions passes.
 */
package au.com.brarifen.hublibrary.fragments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignFragmentPermissionsBinding
import au.com.brarifen.hublibrary.util.Util

class RedesignPermissionsFragment : RedesignFragment<RedesignFragmentPermissionsBinding>() {

    /**
     * Remembers which permission the launcher was last started for, since one launcher serves
     * every permission; the fine-location default only matters if a result arrives before any
     * request.
     */
    private var lastRequestedPermission: String = Manifest.permission.ACCESS_FINE_LOCATION

    // Handles the user's response to the system permissions dialog.
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        if (!isGranted) {
           // Any refusal goes straight to the settings page with a permission-specific message; a
           // grant is not handled here, so its tick appears only when afterResume runs again.
           permissionNotGranted()
        }
    }

    override fun initBinding() = RedesignFragmentPermissionsBinding.inflate(layoutInflater)

    /**
     * The left toolbar button leaves without any check, while the right one goes through save's
     * permission check.
     */
    override suspend fun onCreated() {
        val topPanel = binding.toolbar.binding
        topPanel.toolbarButtonLeft.setOnClickListener { goBack() }
        topPanel.toolbarButtonRight.onClick{ save() }
    }

    /**
     * Runs on every resume, so click listeners are reassigned and visibility recomputed each time;
     * a granted permission keeps its button INVISIBLE, still holding layout space, and shows the
     * tick, while a missing one shows the button and hides the tick with GONE.
     */
    override suspend fun afterResume() {
        super.afterResume()

        val ctx = requireContext()
        binding.txtVersion.text = Util.getVersionString()

        val gps = hasPermission(ctx, "android.permission.ACCESS_FINE_LOCATION")
        binding.btnGps.onClick { explainGpsPermission { askPermission("android.permission.ACCESS_FINE_LOCATION") } }
        binding.btnGps.visibility = if(gps) View.INVISIBLE else View.VISIBLE
        binding.tickGps.visibility = if(gps) View.VISIBLE else View.GONE

        val camera = hasPermission(ctx, "android.permission.CAMERA")
        binding.btnCamera.onClick { explainCameraPermission { askPermission("android.permission.CAMERA") } }
        binding.btnCamera.visibility = if(camera) View.INVISIBLE else View.VISIBLE
        binding.tickCamera.visibility = if(camera) View.VISIBLE else View.GONE

        val storage = hasPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        binding.btnStorage.onClick { explainStoragePermission { askPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) } }
        binding.btnStorage.visibility = if(storage) View.INVISIBLE else View.VISIBLE
        binding.tickStorage.visibility = if(storage) View.VISIBLE else View.GONE

        // Bluetooth scan and connect only exist as runtime permissions from Android 12 (API S); on
        // older versions their label, button and tick are all hidden. Both rows share one
        // explanation alert.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetooth = hasPermission(ctx,  Manifest.permission.BLUETOOTH_SCAN)
            binding.btnBluetoothScan.onClick { explainBluetoothPermission { askPermission(Manifest.permission.BLUETOOTH_SCAN) } }
            binding.btnBluetoothScan.visibility = if (bluetooth) View.INVISIBLE else View.VISIBLE
            binding.tickBluetoothScan.visibility = if (bluetooth) View.VISIBLE else View.GONE
        }
        else {
            binding.tvBluetoothScan.visibility = View.GONE
            binding.btnBluetoothScan.visibility = View.GONE
            binding.tickBluetoothScan.visibility = View.GONE
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetooth = hasPermission(ctx,  Manifest.permission.BLUETOOTH_CONNECT)
            binding.btnBluetoothConnect.onClick { explainBluetoothPermission { askPermission(Manifest.permission.BLUETOOTH_CONNECT) } }
            binding.btnBluetoothConnect.visibility = if (bluetooth) View.INVISIBLE else View.VISIBLE
            binding.tickBluetoothConnect.visibility = if (bluetooth) View.VISIBLE else View.GONE
        }
        else {
            binding.tvBluetoothConnect.visibility = View.GONE
            binding.btnBluetoothConnect.visibility = View.GONE
            binding.tickBluetoothConnect.visibility = View.GONE
        }

    }


    private fun explainGpsPermission(callback: () -> Unit) {
        val msg = getString(R.string.location_permission_summary)
        alert("Location Tracking", msg, callback)
    }


    private fun explainCameraPermission(callback: () -> Unit) {
        val msg = "Camera access is required so that you can take photos of freight.\n\nFor example, to prove that it was delivered in good physical condition, or to show where it was left in case of Authority To Leave.\n\nCamera access can also be used for scanning addresses on labels, or scanning barcodes."
        alert("Camera Access", msg, callback)
    }


    private fun explainStoragePermission(callback: () -> Unit) {
        val msg = "Storage access is required to save the photos you take, as well as any documents you download from jobs which are assigned to you.\n\nIt is also required if you want to upload any photos or documents to send them to despatch."
        alert("Storage", msg, callback)
    }


    private fun explainBluetoothPermission(callback: () -> Unit) {
        val msg = "Bluetooth scan/connection permission is needed if you plan to use a bluetooth barcode scanner, printer, or other such device with HubMobile.\n\nIt is also required to play notification sounds through your vehicle's speakers if you connect your phone to your vehicle via bluetooth."
        alert("Bluetooth", msg, callback)
    }


    /**
     * The field must be set before launch so that the result callback matches the request it
     * answers.
     */
    private fun askPermission(perm: String) {
        lastRequestedPermission = perm
        requestPermissionLauncher.launch(perm)
    }


    /**
     * Example: refusing CAMERA shows the need_camera_permission string and then opens settings.
     * Both Bluetooth permissions share one message, and any other value falls to the generic text.
     */
    private fun permissionNotGranted() {
        when(lastRequestedPermission){
            "android.permission.ACCESS_FINE_LOCATION" -> openSettingsPage("You must give HubMobile GPS permissions")
            "android.permission.CAMERA" -> openSettingsPage(getString(R.string.need_camera_permission))
            "android.permission.WRITE_EXTERNAL_STORAGE" -> openSettingsPage(getString(R.string.need_storage_permission))
            "android.permission.BLUETOOTH_CONNECT" -> openSettingsPage("HubMobile needs Bluetooth permissions to use Bluetooth scanners")
            "android.permission.BLUETOOTH_SCAN" -> openSettingsPage("HubMobile needs Bluetooth permissions to use Bluetooth scanners")
            else -> {openSettingsPage("HubMobile is missing one or more permissions")}
        }
    }


    private fun openSettingsPage(msg: String) {
        toast(msg)
        // A "package" URI built from this app's package name makes
        // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own details page, where the user can
        // switch permissions on by hand.
        val uri: Uri = Uri.fromParts("package", hubActivity.packageName, null)
        startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = uri
        })
    }


    /**
     * Which permissions count as required is decided by hasAllNecessaryPermissions, not by the
     * rows on this screen; when it fails, an error alert is shown and the user stays here.
     */
    private fun save() {
        val ctx = requireContext()
        if(hasAllNecessaryPermissions(ctx)) {
            goBack()
        }
        else {
            alert("Error", "You haven't granted all required permissions")
        }
    }
}
