/*
 * Hosts a settings screen whose fragment loads preferences from XML. It hides the config-file-name
 * entry unless a maintenance build flag is set, and hides the system-sounds entry below Android O.
 * Tapping the job or message sound entry opens the system ringtone picker, and the picked URI is
 * saved back to shared preferences as a string. On back, the activity asks the fragment whether
 * the config file name changed; if it did, the new config is downloaded behind a progress dialog
 * and the screen either closes or stays open with an alert.
 */
package au.com.brarifen.hublibrary.connection

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import au.com.brarifen.hublibrary.BuildConfig
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.dialog.PDG
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.HttpUtil

class DriverPreferences: AppCompatActivity() {

    /**
     * The fragment fills android.R.id.content, so no layout is inflated; onBackPressed later looks
     * it up as fragment index 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, PrefsFragment())
                .commit()
    }

    override fun onBackPressed() {
        // If the first fragment is not a PrefsFragment, the method returns without calling super,
        // so the back press is swallowed.
        val frag = supportFragmentManager.fragments.getOrNull(0) as? PrefsFragment ?: return
        // backPressed is a suspend function, so it runs inside the block passed to launchUi. A
        // non-null string resource id keeps the screen open with an alert, and null lets the
        // activity close.
        ClassUtils.launchUi {
            val msg = frag.backPressed(this@DriverPreferences)
            if (msg != null) {
                ClassUtils.alert(this@DriverPreferences.getString(msg),this@DriverPreferences)
            } else {
                super.onBackPressed()
            }
        }
    }

    class PrefsFragment : PreferenceFragmentCompat() {
        /**
         * Holds the config file name stored when the screen was built. backPressed compares
         * against it to detect a change and writes it back when the new file fails.
         */
        private var initialConfigName = ""

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // Without shared preferences nothing is added and the screen stays empty.
            val manager = preferenceManager.sharedPreferences ?: return
            val configFileNameKey = getString(R.string.pref_key_config_file_name)
            initialConfigName = manager.getString(configFileNameKey,"") ?: ""
            // Load the preferences from an XML resource
            try {
                addPreferencesFromResource(R.xml.preferences)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Both flags false means a regular build, where the config file name entry is removed.
            if (!BuildConfig.MAINTENANCE && !BuildConfig.FAKE_MAINTENANCE) {
                try {
                    removeNonMaintenancePrefs()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (Build.VERSION.SDK_INT<Build.VERSION_CODES.O) {
                try {
                    removeOreoPrefs()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Walks the top-level children from last to first, so a removal does not shift the indexes
         * still to be visited. Entries nested inside categories are not checked.
         */
        private fun removeNonMaintenancePrefs() {
            val k = getString(R.string.pref_key_config_file_name)
            for (i in (preferenceScreen.preferenceCount-1) downTo 0) {
                val pref = preferenceScreen.getPreference(i)
                if (pref.key == k) {
                    preferenceScreen.removePreference(pref)
                }
            }
        }

        /**
         * Uses the same backwards walk for the system-sounds key and is called only below API 26.
         */
        private fun removeOreoPrefs() {
            val k = getString(R.string.pref_key_system_sounds)
            for (i in (preferenceScreen.preferenceCount-1) downTo 0) {
                val pref = preferenceScreen.getPreference(i)
                if (pref.key == k) {
                    preferenceScreen.removePreference(pref)
                }
            }
        }

        /**
         * In regular builds the stored name and initialConfigName are both blanked first, so they
         * compare equal and no download happens.
         */
        suspend fun backPressed (act: Activity) : Int? {
            val manager = preferenceManager.sharedPreferences ?: return null
            val key = getString(R.string.pref_key_config_file_name)
            var value = manager.getString(key, "")
            if (!BuildConfig.MAINTENANCE && !BuildConfig.FAKE_MAINTENANCE) {
                initialConfigName = ""
                manager.edit().putString(key, "").apply()
                value = ""
            }
            // If the filename has changed, get the new config file
            if (initialConfigName != value) {
                // If the fragment has no context, the method returns null and the activity closes
                // without a download.
                val pdg = PDG(context?:return null, R.string.downloading_config, R.string.downloading, false)
                pdg.show()
                if (!HttpUtil.checkForConfigUpdate(act,false)) {
                    pdg.dismiss()
                    // Example: the name changed from "a" to "b" and the check fails, so "a" is
                    // written back and the undo message is returned. If the name started empty,
                    // there is nothing to restore and the plain invalid message is returned.
                    return if (initialConfigName.isNotEmpty()) {
                        manager.edit().putString(key, initialConfigName).apply()
                        R.string.invalid_config_file_undoing_change
                    } else {
                        R.string.invalid_config_file
                    }
                }
                pdg.dismiss()
            }
            return null
        }

        /**
         * Only the job and message sound entries are handled here. The picker is asked for
         * notification sounds with default and silent choices offered, and every other click goes
         * to super.
         */
        override fun onPreferenceTreeClick(preference: Preference): Boolean {
            val jobKey = getString(R.string.pref_key_job_sound)
            val msgKey = getString(R.string.pref_key_message_sound)
            val key = preference.key
            if (key in arrayOf(jobKey, msgKey)) {
                val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings.System.DEFAULT_NOTIFICATION_URI)
                val manager = preferenceManager.sharedPreferences ?: return true
                val uriString = manager.getString(key, "") ?: ""
                if (uriString.isEmpty()) {
                    // An empty stored string means no sound is preselected. The cast picks the
                    // Parcelable overload of putExtra for the null value.
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, null as Uri?)
                } else {
                    val uri = Uri.parse(uriString)
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri)
                }
                // The request code tells onActivityResult which key to write.
                if (key == jobKey) {
                    startActivityForResult(intent, REQUEST_CODE_ALERT_RINGTONE_JOB)
                } else {
                    startActivityForResult(intent, REQUEST_CODE_ALERT_RINGTONE_MSG)
                }
                return true
            } else {
                return super.onPreferenceTreeClick(preference)
            }
        }

        /**
         * resultCode is not checked, so any returned data with a known request code is saved.
         */
        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (data != null) {
                val keyRes = when (requestCode) {
                    REQUEST_CODE_ALERT_RINGTONE_JOB -> R.string.pref_key_job_sound
                    REQUEST_CODE_ALERT_RINGTONE_MSG -> R.string.pref_key_message_sound
                    else ->  -1
                }
                if (keyRes== -1) {
                    super.onActivityResult(requestCode, resultCode, data)
                } else {
                    val uri = data.getParcelableExtra<Parcelable>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                    // A null picked URI is stored as an empty string, which onPreferenceTreeClick
                    // treats as no existing sound.
                    val uriString = uri?.toString() ?: ""
                    val manager = preferenceManager.sharedPreferences ?: return
                    manager.edit().putString(getString(keyRes), uriString).apply()
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }

        /**
         * These codes only need to differ from each other so the two picker launches can be told
         * apart.
         */
        companion object {
            private const val REQUEST_CODE_ALERT_RINGTONE_MSG = 101
            private const val REQUEST_CODE_ALERT_RINGTONE_JOB = 102
        }
    }

}
