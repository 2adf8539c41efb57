/*
 * Decides which screen to open each time the activity resumes. In maintenance or fake-maintenance
 * builds it first fills unset preferences with build values, and only then runs buildPage.
 * buildPage checks in a fixed order: the view setting, then permissions, then authorization
 * status, then the login session. Before opening the permissions page or the authorize/maintenance
 * page, it disconnects DataBank.
 */
package au.com.brarifen.hublibrary

import android.content.Intent
import android.os.Bundle
import android.os.StrictMode

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.hublibrary.activity.RedesignFragmentActivity
import au.com.brarifen.hublibrary.connection.Authorize
import au.com.brarifen.hublibrary.connection.Maintenance
import au.com.brarifen.hublibrary.fragments.RedesignFragment
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Starting activity for the app.
 */
class MainActivity : HubActivity() {
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Replaces the main thread's StrictMode policy with LAX, so disk or network work on that
        // thread raises no StrictMode penalty.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
        // Crash reporting is turned off only in MAINTENANCE builds; fake-maintenance builds still
        // report.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!BuildConfig.MAINTENANCE)
    }
    override fun onResume() {
        super.onResume()
        // Preferences are saved before buildPage so that the routing work that follows sees the
        // seeded values.
        ClassUtils.launchUi {
            if(BuildConfig.MAINTENANCE || BuildConfig.FAKE_MAINTENANCE) {
                persistSettings()
            }
            buildPage()
        }
    }

    /**
     * Function which returns the auth status.
     *
     * @return [String?] the auth status
     */
    private fun getAuthStatus(): String? {
        return AuthSQL.getInstance(this).authStatus
    }

    /**
     * Fill in unset preference settings with the build's values.
     */
    private fun persistSettings() {
        val preferences = getPrefs()

        // All writes go through one editor and are saved by the single apply at the end, which
        // writes asynchronously.
        val editor = preferences.edit()

        "".let {
            if(it.isNotEmpty()) {
                val key = getString(R.string.pref_key_config_file_name)
                val setValue = preferences.getString(key, "") ?: ""
                if(setValue.isEmpty()) {
                    editor.putString(key, it)
                }
            }
        }
        "DEVHELD".let {
            if(it.isNotEmpty()) {
                val key = getString(R.string.preferences_device_sname)
                val setValue = preferences.getString(key, "") ?: ""
                if(setValue.isEmpty()) {
                    editor.putString(key, it)
                }
            }
        }
        // A build port of 8888 is never written. The value -1 means no port is stored, so with
        // PORT 9000 and nothing saved, 9000 is stored.
        if(BuildConfig.PORT != 8888) {
            val key = getString(R.string.preferences_device_port)
            val setValue = preferences.getInt(key, -1)
            if(setValue == -1) {
                editor.putInt(key, BuildConfig.PORT)
            }
        }
        BuildConfig.ADDR.let {
            if(it.isNotEmpty()) {
                val key = getString(R.string.preferences_device_addr)
                val setValue = preferences.getString(key, "") ?: ""
                if(setValue.isEmpty()) {
                    editor.putString(key, it)
                }
            }
        }

        editor.apply()
    }

    /**
     * Build the page that will be displayed to the user and redirect them to it.
     */
    private suspend fun buildPage() {
        println("2020 view?")
        // When this setting is on, the permission, authorization and login checks below are all
        // skipped.
        if(ConfigSQL.is2020View(this)) {
            println("2020 view!")
            Intent(this, RedesignFragmentActivity::class.java).run {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                startActivity(this)
            }
        } else {
            println("Nope...")
            // Permissions are checked before authorization, so a device without permissions never
            // reaches the authorize page.
            if(!RedesignFragment.hasAllNecessaryPermissions(this@MainActivity)) {
                showPermissionsPage()
                return
            }
            val authStatus = getAuthStatus()
            // Maintenance builds skip both authorization checks and go straight to the session
            // check.
            if(!BuildConfig.MAINTENANCE && !BuildConfig.FAKE_MAINTENANCE && authStatus == null) {
                showAuthorizePage()
                return
            }
            // Reached only with a non-null status here, so any value other than "confirmed" is
            // logged as pending and sent to the authorize page.
            if(!BuildConfig.MAINTENANCE && !BuildConfig.FAKE_MAINTENANCE && (authStatus == null || authStatus != "confirmed")) {
                Util.Log(this, "MainActivity", "Device is pending authorization")
                showAuthorizePage()
                return
            }

            if(!SessionSQL.isLoggedIn(this)) {
                showLogin()
            } else {
                // The main screen opens only when showChecklist returns null; a non-null Intent is
                // started instead.
                showChecklist(0, false)?.run { startActivity(this) } ?: showMainScreen()
            }
        }
    }

    /**
     * Show the authorization page.
     */
    private suspend fun showAuthorizePage() = DataBank.disconnect(this@MainActivity).run {
        // Both maintenance flags lead to the Maintenance screen, and only a normal build opens
        // Authorize.
        val intentClass = when {
            BuildConfig.MAINTENANCE -> Maintenance::class.java
            BuildConfig.FAKE_MAINTENANCE -> Maintenance::class.java
            else -> Authorize::class.java
        }
        val intent = Intent(this@MainActivity, intentClass)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        startActivity(intent)
    }

    /**
     * Show the permissions page.
     */
    private suspend fun showPermissionsPage() = DataBank.disconnect(this).run {
        val intent = Intent(this@MainActivity, RedesignFragmentActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        startActivity(intent)
    }

    override val titleResource = -2
}
