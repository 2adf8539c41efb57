/*
 * Shows and edits the device's connection settings: server address, port, server name and unit id.
 * onCreate fills the four fields, reading the address and unit id from Settings and the port and
 * server name from ConfigSQL. Submit writes them to Settings and closes the screen only when every
 * field passes validation. Back closes the screen without saving.
 */
package au.com.brarifen.hublibrary.connection

import android.os.Bundle
import android.view.View
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.databinding.ActMaintenanceBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import java.util.Locale

class Maintenance : HubActivity() {

    private lateinit var binding: ActMaintenanceBinding

    override val titleResource: Int = R.string.str_device_settings

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.actMaintenanceServerAddr.setText(Settings.getSettings(this).deviceAddr)
        // Formatting with Locale.ENGLISH keeps the digits ASCII, so a port such as 1883 shows as
        // "1883" and toIntOrNull can parse it back on submit.
        binding.actMaintenancePortNumber.setText(
            String.format(
                Locale.ENGLISH, "%d",
                ConfigSQL.getMqServerPort(this)
            )
        )

        binding.actMaintenanceServerName.setText(ConfigSQL.getMqServerHostName(this))

        binding.actMaintenanceUnitId.setText(Settings.getSettings(this).getDeviceUnitID(this, true))

        binding.actMaintenanceBtnBack.onClick { finish() }
        // The clicked view is passed on so that validation messages can anchor their snackbar to
        // it.
        binding.actMaintenanceBtnSubmit.onClick { maintenanceBtnSubmit(it) }
    }

    /**
     * Fields are checked in screen order. The first invalid one is reported, and nothing is saved
     * until all four have text and the port is numeric.
     */
    private fun maintenanceBtnSubmit(v: View) {
        // Only emptiness is checked, so an address of just a space passes.
        if (binding.actMaintenanceServerAddr.text.isEmpty()) {
            showSnackbar(v, "Invalid IP address")
        } else if (binding.actMaintenancePortNumber.text.toString().toIntOrNull() == null) {
            showSnackbar(v, "Invalid port number")
        } else if (binding.actMaintenanceServerName.text.isEmpty()) {
            showSnackbar(v, "Invalid server name")
        } else if (binding.actMaintenanceUnitId.text.isEmpty()) {
            showSnackbar(v, "Invalid uid")
        } else {
            val settings = Settings.getSettings(this)

            settings.deviceAddr = binding.actMaintenanceServerAddr.text.toString()
            // The port was checked to parse as an integer above; its range is not checked.
            settings.devicePort = binding.actMaintenancePortNumber.text.toString().toIntOrNull() ?: 0
            settings.deviceServerName = binding.actMaintenanceServerName.text.toString()
            settings.setDeviceUnitID(binding.actMaintenanceUnitId.text.toString())
            // This is reached only after all checks pass; a failed check leaves the screen open
            // with the entered text intact.
            finish()
        }
    }
}
