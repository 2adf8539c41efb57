/*
 * Shows a settings screen whose toggles and alert sounds are stored in the app's default
 * SharedPreferences. onCreated wires each row's click and sets each checkmark from its stored
 * boolean, which counts as false when the key is absent. Each toggle method flips the stored
 * boolean and its checkmark together. Each sound row opens the system notification-ringtone picker
 * with its own request code. onActivityResult turns that code back into the preference key and
 * stores the picked URI as a string, where an empty string means silent.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.edit
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.preference.PreferenceManager
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignFragmentPreferencesBinding

class RedesignPreferencesFragment : RedesignFragment<RedesignFragmentPreferencesBinding>(){
    companion object {
        /**
         * These codes tell onActivityResult which sound row opened the picker, so each must stay
         * distinct and match a branch there.
         */
        private const val REQUEST_CODE_ALERT_RINGTONE_MSG = 101
        private const val REQUEST_CODE_ALERT_RINGTONE_JOB = 102
    }

    override fun initBinding() = RedesignFragmentPreferencesBinding.inflate(layoutInflater)

    override suspend fun onCreated() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // Set onClick listeners for all the buttons
        binding.toolbar.binding.toolbarButtonLeft.setOnClickListener { goBack() }
        binding.llJobSound.onClick { promptSound(R.string.pref_key_job_sound) }
        binding.llMessageSound.onClick { promptSound(R.string.pref_key_message_sound) }
        val systemSoundKey = getString(R.string.pref_key_system_sounds)
        binding.llSystemSound.onClick { toggleSystemSound() }
        // The system sound row and its divider appear only on API 26 and above, though the
        // checkmark state is still read on older versions.
        binding.llSystemSound.isVisible = Build.VERSION.SDK_INT >= 26
        binding.dividerSystemSound.isVisible = Build.VERSION.SDK_INT >= 26
        // isInvisible keeps the checkmark's layout space, so rows do not shift when a value is
        // toggled.
        binding.ivSystemSound.isInvisible = !sharedPreferences.getBoolean(systemSoundKey, false)
        val wazeMapsKey = getString(R.string.pref_key_waze_maps)
        binding.llWazeMaps.onClick { toggleWazeMaps() }
        binding.ivWazeMaps.isInvisible = !sharedPreferences.getBoolean(wazeMapsKey, false)
        val herewegoMapsKey = getString(R.string.pref_key_herewego_maps)
        binding.llHerewegoMaps.onClick { toggleHereWeGoMaps() }
        binding.ivHerewegoMaps.isInvisible = !sharedPreferences.getBoolean(herewegoMapsKey, false)
    }

    private fun toggleSystemSound() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val key = getString(R.string.pref_key_system_sounds)
        // The default of false means the first tap on a key that was never written stores true.
        val newValue = !sharedPreferences.getBoolean(key, false)
        // The checkmark is updated before the write; the edit block with its default arguments
        // applies asynchronously rather than committing.
        binding.ivSystemSound.isInvisible = !newValue
        sharedPreferences.edit { putBoolean(key, newValue) }
    }

    private fun toggleWazeMaps() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val key = getString(R.string.pref_key_waze_maps)
        val newValue = !sharedPreferences.getBoolean(key, false)
        binding.ivWazeMaps.isInvisible = !newValue
        sharedPreferences.edit { putBoolean(key, newValue) }
    }

    private fun toggleHereWeGoMaps() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val key = getString(R.string.pref_key_herewego_maps)
        val newValue = !sharedPreferences.getBoolean(key, false)
        binding.ivHerewegoMaps.isInvisible = !newValue
        sharedPreferences.edit { putBoolean(key, newValue) }
    }

    /**
     * key is a string resource id rather than the preference key itself; it is resolved with
     * getString and also compared against R.string.pref_key_job_sound to pick the request code.
     */
    private fun promptSound(key: Int) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
        // Set the option to show notification sounds
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
        // Show both the 'Default' and 'Silent' options.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_NOTIFICATION_URI)
        // A missing or empty stored value makes the picker preselect Silent; any other value is
        // parsed as a URI and preselected.
        val existingValue = sharedPreferences.getString(getString(key), "").orEmpty()
        if (existingValue.isEmpty()) {
            // Select "Silent"
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, null as Uri?)
        } else {
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(existingValue))
        }
        // Any key other than the job sound key, including the message sound key, falls through to
        // the message request code.
        if (key == R.string.pref_key_job_sound){
            startActivityForResult(intent, REQUEST_CODE_ALERT_RINGTONE_JOB)
        } else {
            startActivityForResult(intent, REQUEST_CODE_ALERT_RINGTONE_MSG)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When the result carries no Intent, nothing is stored and the call goes to super.
        if (data != null) {
            // A request code not raised by promptSound returns here without storing anything and
            // without calling super.
            val key = when (requestCode) {
                REQUEST_CODE_ALERT_RINGTONE_MSG -> R.string.pref_key_message_sound
                REQUEST_CODE_ALERT_RINGTONE_JOB -> R.string.pref_key_job_sound
                else -> return
            }
            // A null picked URI, which the picker returns for Silent, is stored as an empty
            // string. For example, choosing Silent for the job sound stores "", and the next
            // promptSound call preselects Silent again.
            val value = (data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI))?.toString().orEmpty()
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            sharedPreferences.edit { putString(getString(key), value) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
