/*
 * Edits the device's connection settings. onCreated fills the host, port, destination and unit ID
 * fields from Settings and ConfigSQL and wires the toolbar. submit checks those fields, writes
 * them to Settings and navigates back. The stored values change only in submit, so leaving with
 * the left button discards any edits.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.databinding.RedesignFragmentMaintenanceBinding

class RedesignMaintenanceFragment : RedesignFragment<RedesignFragmentMaintenanceBinding>() {

    override fun initBinding(): RedesignFragmentMaintenanceBinding {
        return RedesignFragmentMaintenanceBinding.inflate(layoutInflater)
    }

    override suspend fun onCreated() {
        val ctx: Context = requireContext()
        val settings = Settings.getSettings(ctx)
        // The stored port is numeric, so it is turned into text for the field to show.
        val port = ConfigSQL.getMqServerPort(ctx).toString()
        val server = ConfigSQL.getMqServerHostName(ctx)

        with(binding.toolbar.binding) {
            toolbarButtonLeft.setOnClickListener { goBack() }
            toolbarButtonRight.onClick { submit() }
        }

        binding.host.setText(settings.deviceAddr)
        binding.port.setText(port)
        binding.destination.setText(server)
        binding.unitid.setText(settings.getDeviceUnitID(ctx, true))
    }

    private fun submit() {
        // Checks run in order and only the first invalid field is reported; nothing is saved until
        // all four are non-empty and the port is numeric.
        when {
            binding.host.text.isEmpty() -> {
                showSnackbar("Invalid IP address")
            }
            // toIntOrNull also rejects text that overflows an Int, so "99999999999" is reported
            // here, while "-5" passes.
            binding.port.text.toString().toIntOrNull() == null -> {
                showSnackbar("Invalid port number")
            }
            binding.destination.text.isEmpty() -> {
                showSnackbar("Invalid server name")
            }
            binding.unitid.text.isEmpty() -> {
                showSnackbar("Invalid uid")
            }
            else -> {
                val settings = Settings.getSettings(requireContext())
                settings.deviceAddr = binding.host.text.toString()
                // The port was checked to parse as an integer above; its range is not checked.
                settings.devicePort = binding.port.text.toString().toIntOrNull() ?: 0
                settings.setDeviceServerName(binding.destination.text.toString())
                settings.setDeviceUnitID(binding.unitid.text.toString())
                // Navigation back happens only on this branch, so a failed check keeps the user on
                // the screen with their edits.
                goBack()
            }
        }
    }

}
