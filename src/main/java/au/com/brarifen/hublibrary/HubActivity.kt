/*
 * Serves as the abstract base for the app's screens. A local broadcast receiver is registered in
 * onCreate and onResume and removed in onPause and onDestroy. It feeds receiveEvent, which runs
 * the common commands and passes every command on to receiveBroadcast. Activity results go first
 * to the single callback held in HubViewModel and otherwise to onActivityResultAsync, the hook
 * subclasses override. Photo capture and upload, logout with queue draining, and helpers for job
 * details, addresses, phone numbers and SMS ETAs read settings from ConfigSQL and data through
 * AsyncUtil, NXJob, NXStop and DataBank, while the companion's uri and settings are shared by
 * every instance.
 */
package au.com.brarifen.hublibrary

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.InputType
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.dd.nx.NxUtil
import au.com.brarifen.hublibrary.activity.HubCameraChildActivity
import au.com.brarifen.hublibrary.checklist.XMLChecklist
import au.com.brarifen.hublibrary.connection.AsyncBitmapResize
import au.com.brarifen.hublibrary.connection.Authorize
import au.com.brarifen.hublibrary.connection.DriverPreferences
import au.com.brarifen.hublibrary.connection.Login
import au.com.brarifen.hublibrary.connection.Maintenance
import au.com.brarifen.hublibrary.connection.MaintenanceLogin
import au.com.brarifen.hublibrary.databinding.VwJobDetailsBinding
import au.com.brarifen.hublibrary.dialog.PDG
import au.com.brarifen.hublibrary.message.MessageListActivity
import au.com.brarifen.hublibrary.message.JobActivity
import au.com.brarifen.hublibrary.message.JobActivityAccept
import au.com.brarifen.hublibrary.message.JobActivityTamex
import au.com.brarifen.hublibrary.message.JobPreviewActivity
import au.com.brarifen.hublibrary.message.WorkHistoryActivity
import au.com.brarifen.hublibrary.progress.ProgressActivity
import au.com.brarifen.hublibrary.receiver.HubEventReceiver
import au.com.brarifen.hublibrary.receiver.TimeTickerService
import au.com.brarifen.hublibrary.scanning.ScanActivityAbstract
import au.com.brarifen.hublibrary.scanning.ocr.ScanActivityOcr
import au.com.brarifen.hublibrary.send.UploadPhotoActivity
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.socket.GPSListener
import au.com.brarifen.hublibrary.socket.HttpWorker
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.viewmodel.HubViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Shared base activity. Among other things it handles address lookup and
// navigation, opening maps apps, and results from started activities.
abstract class HubActivity : ProgressActivity() {

	/**
	 * Set by logout while queued data is still being sent, and cleared again at the start of
	 * finishLogout.
	 */
	var pendingLogout = false

	var backgroundPermissionAlreadyRequested = false

	/**
	 * Back always finishes this screen instead of running the default back handling.
	 */
	override fun onBackPressed() {
		finish()
	}

	/**
	 * Each pair becomes a String extra on an explicit intent; for example startAct(X::class.java,
	 * "k" to "v") starts X with the extra k set to "v".
	 */
	fun startAct(c: Class<*>, vararg args: Pair<String, String>) {
		val intent = Intent(this, c)
		args.forEach {
			intent.putExtra(it.first, it.second)
		}
		startActivity(intent)
	}

	/**
	 * Returns false when there is no active network at all, as well as when one exists but isn't
	 * connected.
	 */
	protected fun isNetworkAvailable(): Boolean {
		val connectivityManager =
			getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val activeNetworkInfo = connectivityManager.activeNetworkInfo
		return activeNetworkInfo?.isConnected ?: false
	}

	/**
	 * A missing AUTO_TIME setting reads as 0 and so counts as disabled; any value other than
	 * exactly 1 returns true.
	 */
	protected fun isNTPDisabled(): Boolean {
		val autoTime = android.provider.Settings.Global.getInt(contentResolver, android.provider.Settings.Global.AUTO_TIME, 0)
		return autoTime != 1
	}

	/**
	 * Holds the last weights loaded by updateJobWeights; both totals stay 0 until the first load
	 * finishes.
	 */
	var jobWeights = NXJob.Companion.JobWeights(0, 0)

	/**
	 * Non-null exactly while this activity has a receiver registered; setupIntentFilter and
	 * destroyHubEventReceiver keep the field and the registration in step.
	 */
	private var hubEventReceiver: HubEventReceiver? = null

	override fun onCreate(savedInstance: Bundle?) {
		super.onCreate(savedInstance)
		Util.Log(this, className(), "onCreate")

		// With a hardware keyboard present, the on-screen keyboard is kept hidden for this window.
		if (ConfigSQL.isKeyboardPresent(this)) {
			window.setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
			)
		}

		// settings lives in the companion, so the first activity created in the process builds it
		// and every later one reuses the same object.
		if (settings == null) {
			settings = Settings(this)
		}

		// Registered here and again in onResume, because onPause unregisters it.
		setupIntentFilter()
	}

    /**
     * Created as a field initializer because registerForActivityResult must be called before the
     * activity reaches STARTED; on denial it reports the permission that askPermission stored
     * last.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                permissionNotGranted(lastRequestedPermission.orEmpty())
            }
        }

	/**
	 * A null callback still launches the activity; the result is then simply dropped.
	 */
	fun startForNullableResult(intent: Intent, callback: (suspend (Intent?) -> Unit)?) {
		PncSuspendingIntentResultContract().launch(intent) {
			// Runs the suspend callback in the view model's scope, so it still runs when the result
			// reaches an activity recreated in the meantime.
			model.viewModelScope.launch {
				callback?.invoke(it)
			}
		}
	}

	/**
	 * Starts an activity for its result and hands the result Intent, or null, to the callback.
	 * The result arrives through onActivityResult, which runs the pending callback once.
	 */
	inner class PncSuspendingIntentResultContract {
		/**
		 * Stores the callback in the view model's single slot and starts with request code 0.
		 * Starting another result flow before this one returns replaces the slot, so only the
		 * newest callback runs.
		 */
		fun launch(intent: Intent, callback: (Intent?) -> Unit) {
			model.asyncResultCallback = { _, _, data -> callback(data) }
			startActivityForResult(intent, 0)
		}
	}

	/**
	 * Uses the in-app camera when the settings enable it or a photo count is given, otherwise the
	 * system capture intent writing to a new file. Exceptions from either path are printed and
	 * swallowed, so no camera opens and the callback never runs.
	 */
	protected fun takePhoto(
		ids: List<Long>,
		curStopId: Long = -1,
		numPhotosToTake: Int? = null,
		callback: (suspend (List<Uri>) -> Unit)? = null
	) {
		try {
			val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

			val intent = if (Settings.getSettings(this).enableHubCamera() || numPhotosToTake != null) {
				HubCameraChildActivity.getIntent(
					context = this,
					numPhotosToTake = numPhotosToTake
				).also {
					it.putExtra(CUR_STOP_ID, curStopId)
				}
			} else {
				// createTempFile inserts random digits between prefix and suffix, so ids [42] give
				// a name like 42-<millis><digits>.jpg; an empty id list uses 0 as the first part.
				val storageDir = DataBank.cameraFilesDir(this)
				val photoFile = File.createTempFile(
					String.format(Locale.ENGLISH, "%d-%d", ids.firstOrNull() ?: 0L, System.currentTimeMillis()),
					".jpg",
					storageDir
				)
				// From API 24 on, a file URI handed to another app throws, so a FileProvider
				// content URI is used; its authority <packageName>.fileprovider must match the
				// provider the app declares. The URI goes into the companion field, so it outlives
				// this call and this instance.
				uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					FileProvider.getUriForFile(
						this,
						String.format(Locale.ENGLISH, "%s.fileprovider", packageName),
						photoFile
					)
				} else
					Uri.fromFile(photoFile)

				captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
				// The write grant lets the camera app write the photo into the content URI.
				captureIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
				captureIntent
			}

			// The camera returns the photo paths as "returnData"; the external camera returns
			// none, and then the photo written to uri is handed on.
			(if (callback != null) startForNullableResult(intent, TakePhotoHandler(callback))
			else startActivityForResult(intent,
				HubActivity.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE
			))

		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Turns the EXIF orientation tag into clockwise degrees of 90, 180 or 270; normal, mirrored or
	 * other values and any read failure give 0.
	 */
	protected fun getCameraPhotoOrientation(imageFile: File): Int {
		var rotate = 0
		try {
			val exif = ExifInterface(imageFile.absolutePath)
			val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
			when (orientation) {
				ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
				ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
				ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
			}
			Util.Log(this, "Exif orientation: $orientation")
			Util.Log(this, "Rotate value: $rotate")
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return rotate
	}

	/**
	 * Progress dialog used by logout and finishLogout; finishLogout dismisses and nulls it before
	 * showing its own.
	 */
	protected var prog: AlertDialog? = null

	/**
	 * An empty stop array is passed on when only jobs are given.
	 */
	fun jobActivityBtnUploadPhoto(jobId: LongArray, stopId: LongArray = LongArray(0)) {
		val intent = UploadPhotoActivity.getIntent(this, jobId, stopId)
		startActivity(intent)
	}

	fun jobActivityBtnSendQuery(nxJobId: Long, queryId: Int?) {
		startActivity(MessageListActivity.instantiate(this, nxJobId, queryId))
	}

	/**
	 * Opens a job from a job list: a finished job in work history, an unaccepted one on the
	 * accept screen, tomorrow's as a preview unless work on it may start, else the job screen.
	 */
	suspend fun openJob(nxJob: NXJob, isWorking: Boolean, isHistorical: Boolean) {
		// The first matching case wins, so a historical job opens in work history even when it is
		// also an accept job.
		val intent = when {
			isHistorical -> WorkHistoryActivity.getIntent(this, nxJob.id)
			nxJob.isAcceptJob() -> JobActivityAccept.getIntent(this, nxJob.id)
			nxJob.isForTomorrow() && ConfigSQL.isShowTomorrowsWork(this) && !isWorking ->
				JobPreviewActivity.getIntent(this, nxJob.id)
			ConfigSQL.isTamexJobPage(this) -> JobActivityTamex.getIntent(this, nxJob.id)
			else -> JobActivity.getIntent(this, nxJob.id)
		}
		startActivity(intent)
	}

    // Class-level property to track the last requested permission
    private var lastRequestedPermission: String? = null

	/**
	 * Holds asyncResultCallback, so a pending result callback survives a configuration change that
	 * recreates the activity.
	 */
	val model: HubViewModel by viewModels()

	/**
	 * Reads the command string from the HubMobileData bundle; a missing bundle or command drops
	 * the event. The four listed commands run here, and every command, whether handled or not, is
	 * then passed to receiveBroadcast as well. logout starts its own coroutine and isn't awaited.
	 */
	open suspend fun receiveEvent(intent: Intent?) {
		val msg = intent?.getBundleExtra("HubMobileData") ?: return
		val data = msg.getString("HubMobileCommand") ?: return

		when (data) {
			RECEIVE_NOTIFICATION -> receiveNotification()
			PROMPT_TO_ACCEPT -> promptToAccept()
			DISMISS -> dismiss()
			"Log Off" -> logout()
		}

		receiveBroadcast(data, msg)
	}

	/**
	 * Empty hook that subclasses override to react to broadcast commands and their bundle.
	 */
	protected open suspend fun receiveBroadcast(data: String, bundle: Bundle) {}

	/**
	 * Disconnects DataBank first and the beep service second.
	 */
	suspend fun disconnect() {
		DataBank.disconnect(this)
		BeepService.disconnectStatic(this)
	}

	/**
	 * The null check stops a later onResume from registering a second receiver; a failed
	 * registration is printed and leaves the field set.
	 */
	private fun setupIntentFilter() {
		if (hubEventReceiver == null) {
			hubEventReceiver = HubEventReceiver(this)

			try {
				LocalBroadcastManager.getInstance(this)
					.registerReceiver(
						hubEventReceiver!!,
						IntentFilter("HubMobileIntent")
					)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * Unregisters and clears the field so that the next setupIntentFilter registers afresh;
	 * onPause followed by onDestroy calls it twice, and the second call finds null and does
	 * nothing.
	 */
	private fun destroyHubEventReceiver() {
		if (hubEventReceiver != null) {
			if (hubEventReceiver != null) {
				try {
					LocalBroadcastManager.getInstance(this).unregisterReceiver(hubEventReceiver!!)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}

			hubEventReceiver = null
		}
	}

	/**
	 * The app's default shared preferences, read for example by keepScreenOn.
	 */
	fun getPrefs(): SharedPreferences {
		return PreferenceManager.getDefaultSharedPreferences(this)
	}

	/**
	 * Keeps the text after the last dot, so a local class name such as message.JobActivity becomes
	 * JobActivity; used as the log tag.
	 */
	fun className() = localClassName.substringAfterLast('.')

	companion object {

		// Broadcast commands that checkBroadcastForJobDeleteOrMod compares against, written there
		// as the same string literals.
		const val DELETED_JOB = "deletedJob"
		const val MODIFIED_JOB = "modifiedJob"

		const val CMD_FINISH_LOGOUT = "cmd_finish_logout"
		const val RECEIVE_NOTIFICATION = "receiveNotification"
		const val PROMPT_TO_ACCEPT = "promptToAccept"
		const val DISMISS = "dismiss"
		const val CMD_SCANNED_BARCODE = "CMD_SCANNED_BARCODE"

		const val CMD_UPDATE_TIMER = "cmd_update_timer"
		// Companion state, shared by every HubActivity instance in the process.
		var internetConnected = true

		const val INTENT_EXTRA = "HubMobileExtra"
        // Output URI of the last system-camera capture started by takePhoto.
        var uri: Uri? = null
        var settings: Settings? = null

		// Request codes for startActivityForResult; when no callback is pending, onActivityResult
		// hands them to onActivityResultAsync, and each value in this group is distinct.
		const val CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 101
		const val SIGNATURE_ACTIVITY_REQUEST_CODE = 102

		const val CONSIGNMENT_DELIVERY_CODE = 10001
		const val ORPHAN_BARCODE_PHOTO_CODE = 10002
		const val CHECKLIST_PHOTO_CODE = 10005
		const val BULK_PICKUP_CHECKLIST_CODE = 10004
		const val CHECKLIST_ARRIVE_CODE = 10007
		const val CHECKLIST_COMPLETE_JOB_CODE = 10009
		const val BULK_COMPLETE_CHECKLIST_CODE = 10010
		const val BULK_DELIVER_CHECKLIST_CODE = 10011
		const val CHECKLIST_BARCODE_SCANS = 10013
		const val DELIVERY_SCAN_ATL_PHOTO_CODE = 10012
		const val CHECKLIST_LEAVE_CODE = 10016
		const val POD_BARCODE_ATL = 10014

		const val CUR_STOP_ID = "curStopId"

		const val flags = 268451840

		private const val LINK_TO_GOOGLE_PLAY_SERVICES = "play.google.com/store/apps/details?id=com.google.android.gms"

		private const val REQUEST_GOOGLE_PLAY_SERVICES = 100
        private const val REQUEST_PLAY_SERVICES = 100

        // Takes only a Context, so it works without an activity instance; onResume calls this
        // version.
        fun isGPSEnabled(context: Context): Boolean {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Passing true returns only enabled providers; any enabled provider other than the
            // passive one counts as on.
            val providers = lm.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
            return providers.isNotEmpty()
        }

        // Reads the secure LOCATION_MODE setting; when the setting is missing it prints the error
        // and returns -1.
        fun checkLocationModeKitkat(c: Context): Int {
            return try {
                android.provider.Settings.Secure.getInt(c.contentResolver, android.provider.Settings.Secure.LOCATION_MODE)
            } catch (e: android.provider.Settings.SettingNotFoundException) {
                e.printStackTrace()
                -1
            }
        }
	}

    /**
     * After the base resume, re-registers the receiver and runs the rest in a UI coroutine: the
     * timed GPS report for a logged-in session, the one-shot killUponResume logout, and the ticker
     * service when the Ktor socket isn't used.
     */
    override fun onResume() {
        super.onResume()
        Util.Log(this, className(), "onResume")
        setupIntentFilter()
        ClassUtils.launchUi {
            if (SessionSQL.isLoggedIn(this@HubActivity)) {
                // Report the GPS state at most once every ten minutes.
                val key = "KEY_SENT_GPS_STATUS"
                // A missing stored time counts as 0, so the first resume with no stored time
                // always reports. Example: sent at 1000 s and resumed at 1500 s gives 500 < 600,
                // so nothing is sent; resumed at 1700 s gives 700, so a report goes out.
                val lastSent =  AsyncUtil.getTemporaryPair(this@HubActivity, key)?.toInt() ?: 0
                val thisTime = DataBank.getCurrentTimeInSeconds()
                if (thisTime - lastSent >= 10 * 60) {
                    val isPublic = ConfigSQL.isSendRoutineGpsStatusPublicly(this@HubActivity)
                    val hasGPS = isGPSEnabled(this@HubActivity)
                    val gpsMode = GPSListener.getGPSMode(this@HubActivity)
                    val msg: String = if (hasGPS) {
                        "GPS mode: $gpsMode"
                    } else {
                        "Driver has turned GPS off"
                    }
                    // The public setting decides whether the status goes as a general message or
                    // as a private query.
                    if (isPublic) {
                        DataBank.sendGeneralMessage(-1, msg, null, this@HubActivity)
                    } else {
                        DataBank.sendMiscPrivateQuery(this@HubActivity, msg)
                    }
                    // Stored only after a send, so the next report waits ten minutes from this
                    // one.
                    AsyncUtil.setTemporaryPair(this@HubActivity, key, thisTime)
                }
            }
            val kill = AsyncUtil.getTemporaryPair(this@HubActivity, "killUponResume")
            if (kill != null && kill.toBoolean()) {
                // Reset before logging out, so the flag acts once and doesn't log out again on the
                // next resume.
                AsyncUtil.setTemporaryPair(this@HubActivity, "killUponResume", false)
                finishLogout()
                // Returning here skips the ticker start for a session that is ending.
                return@launchUi
            }
            if (!ConfigSQL.isKtorSocket(this@HubActivity)) {
                TimeTickerService.startIfStopped(this@HubActivity)
            }
        }
    }

    /**
     * Unregisters before the base pause, so broadcasts reach the screen only between onCreate or
     * onResume and onPause.
     */
    override fun onPause() {
        Util.Log(this, className(), "onPause")
        destroyHubEventReceiver()
        super.onPause()
    }

    override fun onDestroy() {
        Util.Log(this, className(), "onDestroy")
        destroyHubEventReceiver()
        super.onDestroy()
    }

    /**
     * Returns the checklist intent to launch, or null when nothing should show: the start-work
     * setting doesn't match isStartingWork, no checklist has this id, it has no items, or, outside
     * start-work, it was already done.
     */
    protected fun showChecklist(id: Int, isStartingWork: Boolean, logoffOnBack: Boolean = false): Intent? {
        Util.Log(this, className(), "showChecklist")
        if (ConfigSQL.isStartWorkEnabled(this)!=isStartingWork) return null
        val checklist = AuthSQL.getInstance(this).getChecklist(id)
        if (checklist == null) return null
        val checked = settings?.isLastChecklistToday(this) ?: false
        var daily = checklist.daily
        val lastLogoffSeconds = SessionSQL.getLastLogoutSeconds(this)
        val lastChecklistSeconds = SessionSQL.getLastChecklistSeconds(this)
        // && binds tighter than ||, so a checklist is skipped when it is daily and done today, or
        // whenever it was recorded after the last logoff. Last logoff 1000 s and last checklist
        // 2000 s skips it; finishLogout records the logoff time.
        if (!isStartingWork && (checked && daily || lastLogoffSeconds < lastChecklistSeconds)) {
            return null //if it's a daily, and has been recorded today, don't redisplay it.
        }
        if (checklist.hasItems()) {
            return XMLChecklist.instantiateFromConfigFile(this, id, null, null, -1, logoffOnBack)
        }
        return null
    }

    /**
     * NEW_TASK with TASK_ON_HOME starts the main screen in a task that returns to the home screen
     * when backed out of.
     */
    protected fun showMainScreen() {
        val intent = Intent(this, MainScreen::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        startActivity(intent)
    }

    private suspend fun receiveNotification() {
        displayNotification(0)
    }

    private fun forceLogout() {
        if (ConfigSQL.isForceGPSOrLogOff(this)) {
            logout()
        } else {
            startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * Logs the queued count, dismisses, then either waits for the queue or logs out at once.
     * Waiting needs queued items, an internet connection and no Ktor socket; the alert is given
     * finishLogout as its action, so the logout can finish without the queue emptying.
     */
    fun logout(): Job = ClassUtils.launchUi {
        val nQueued = AsyncUtil.getNxQueueItemCount(this@HubActivity)
        Util.Log(this@HubActivity, "HubActivity", "$nQueued in queue")
        dismiss()
        if (nQueued != 0 && Util.isInternetConnected(this@HubActivity) &&
            !ConfigSQL.isKtorSocket(this@HubActivity)) {
            pendingLogout = true
            prog = ClassUtils.alert(
                this@HubActivity,
                "Sending queued data...", "Clearing Queue",
                null,
                { finishLogout() }, null, null, false, null
            )
            // runBlocking lets the suspending count be read inside the listener, holding the UI
            // thread for that read.
            prog?.setOnShowListener {
                runBlocking {
                    Util.Log(this@HubActivity, "HubActivity",
                        "${AsyncUtil.getNxQueueItemCount(this@HubActivity)} in queue")
                }
            }
            prog?.show()
            // Starts writing the queue unless a write is already running.
            DataBank.writeIfNotWriting(this@HubActivity)
        } else {
            finishLogout()
        }
    }

    /**
     * Order matters: the old dialog goes first, the logoff time is saved before disconnecting, and
     * the temporary pairs and login list entries are cleared before the login screen opens. Dialog
     * errors are printed and ignored, so a dialog failure doesn't stop the logout.
     */
    internal suspend fun finishLogout() {
        pendingLogout = false
        try {
            prog?.dismiss()
            prog = null
        } catch (e: Exception) { e.printStackTrace() }
        try {
            prog = ClassUtils.alert(
                this, "Please wait", "Logging off",
                null, null, null, null, false, null)
            prog?.show()
        } catch (e: Exception) { e.printStackTrace() }
        SessionSQL.setLastLogoutSeconds(this, DataBank.getCurrentTimeInSeconds())
        disconnect()
        AsyncUtil.clearTemporaryPairs(this)
        try {
            prog?.dismiss()
            prog = null
        } catch (e: Exception) { e.printStackTrace() }
        AsyncUtil.removeAllListItems(this, "login")
        showLogin()
    }

    /**
     * Either maintenance build flag leads to the maintenance login, other builds to the normal
     * login; all three get the same false argument and task flags.
     */
    internal fun showLogin() {
        val intent = when {
            BuildConfig.MAINTENANCE -> MaintenanceLogin.getIntent(this, false)
            BuildConfig.FAKE_MAINTENANCE -> MaintenanceLogin.getIntent(
                this, false)
            else -> Login.getIntent(this, false)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        startActivity(intent)
    }

    /**
     * Same rule as showLogin: either maintenance build flag picks the maintenance screen.
     */
    protected fun showAuthorize() {
        val c: Class<*> = when {
            BuildConfig.MAINTENANCE -> Maintenance::class.java
            BuildConfig.FAKE_MAINTENANCE -> Maintenance::class.java
            else -> Authorize::class.java
        }
        val intent = Intent(this, c)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        startActivity(intent)
    }

    // -------------------------------------- GPS ---------------------------------

    protected fun isNotHighAccuracyGPS(): Boolean =
        !BuildConfig.MAINTENANCE && ConfigSQL.isForceGPSHighAccuracy(this) && checkLocationModeKitkat(this) != 3

    /**
     * True only in a maintenance build. abs maps the -1 of a missing setting to 1, so a missing
     * setting counts the same as mode 1 and returns false.
     */
    protected fun isNotDeviceOnlyGPS(): Boolean =
        BuildConfig.MAINTENANCE && Math.abs(checkLocationModeKitkat(this)) != 1

    protected fun isGPSEnabled(): Boolean {
        val lm: LocationManager =
            this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Any enabled provider other than the passive one counts, not only GPS.
        return lm.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }.isNotEmpty()
    }

    /**
     * Opens driver preferences with the same task flags as the login screens.
     */
    protected fun showDriverSettings() {
        val intent =
            Intent(this@HubActivity, DriverPreferences::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_TASK_ON_HOME
            }
        startActivity(intent)
    }

    // -------------------------------------- Photo Resizing ---------------------------------

    protected fun getPhotoFromUri(uri: Uri?): File? {
        // Looks first in the camera directory for a file named like the URI's last path segment,
        // then falls back to the URI path itself as a file; a null URI or path gives null.
        // Example: a URI ending /42-1700.jpg finds camera-dir/42-1700.jpg when that exists.
        var retval: File? = null
        if (uri != null && uri.path != null) {
            retval = DataBank.cameraFilesDir(this).let {
                File(it, File(uri.path).name).let { f ->
                    if (f.exists()) f else File(uri.path)
                }
            }
        }
        return retval
    }

    /**
     *
     *
     * @param barcodes barcodes to send the photo for when no job id is given
     */
    protected fun resizePhoto(
        uris: List<Uri?>,
        jobId: List<Long>,
        stopId: List<Long>,
        deleteAfter: Boolean,
        barcodes: List<String>? = null,
        callback: suspend () -> Unit
    ): Boolean {

        // Returns false quietly when every URI is null. The photo-missing toast and the portrait
        // alert are the other false results, and true only means the resize was started.
        if (uris.filterNotNull().isEmpty()) return false

        // URIs that don't resolve to an existing regular file are dropped, so photo can be shorter
        // than uris.
        val files =
            uris.map { getPhotoFromUri(it) }
                .filter { it != null && it.exists() }

        val photo = files.filter { it != null && it.isFile }

        if (photo.isEmpty()) {
            ClassUtils.toast(this, R.string.failed_to_save_photo)
            return false
        }

        val isPortrait = ConfigSQL.isPortraitphotos(this)
        var invalidPortraitImage = false
        var index = 0

        // Stops at the first photo that fails; a photo whose bounds can't be read keeps the
        // previous result.
        if (isPortrait) {
            while (index < photo.size) {
                // The photo counts as upright when its EXIF rotation is 0 or 180.
                val isOrientationPortrait = if (getCameraPhotoOrientation(photo[index]!!) % 180 == 0)
                    true
                else
                    false

                try {
                    val op = BitmapFactory.Options()
                    // inJustDecodeBounds reads only the size without decoding pixels. Example:
                    // rotation 0 at 4000×3000 is landscape and fails, while rotation 90 at
                    // 4000×3000 passes because it displays as portrait.
                    op.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(photo[index]!!.absolutePath, op)
                    val imageIsLandscape = op.outWidth > op.outHeight
                    // An unrotated photo must be stored portrait, a rotated one landscape
                    invalidPortraitImage = isOrientationPortrait == imageIsLandscape
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                if (invalidPortraitImage) {
                    break
                }
                index += 1
            }

        }

        // One bad photo rejects the whole set, and nothing is sent.
        if (invalidPortraitImage) {
            ClassUtils.alert(
                this,
                getString(R.string.photo_must_be_portrait),
                "WARNING",
                {}
            ).show()
            return false
        }

        // barcodes reaches resizeBitmap unchanged; when it is null, the upload never takes the
        // barcode route.
        if (barcodes == null) {
            resizeBitmap(
                photo.map { it!!.absolutePath },
                jobId.map { it.toString() },
                stopId.map { it.toString() }, deleteAfter, null, callback
            )
        } else {
            // Barcode Scanned
            resizeBitmap(
                photo.map { it!!.absolutePath },
                jobId.map { it.toString() },
                stopId.map { it.toString() }, deleteAfter, barcodes, callback
            )
        }

        return true
    }

    /**
     *
     * @param initialDeleteAfter deletes the photos after sending unless the settings keep them
     */
    protected fun resizeBitmap(
        paths: List<String>,
        jobIds: List<String>,
        stopIds: List<String?>,
        initialDeleteAfter: Boolean, barcodes: List<String>?,
        callback: suspend () -> Unit
    ) {

        // Photos are deleted only when the caller asks and keep-photos is off: true with
        // keep-photos on gives false.
        val delete = initialDeleteAfter && !Settings.getSettings(this).isKeepPhotos

        // The last stored GPS fix is read once for the whole batch; a failed read sends the photos
        // without one.
        val gpsLocationEntity = try {
            PassiveDatabase.get(this).gpsLocationDao().get()
        } catch (ex: Exception) {
            null
        }

        // The first lambda shows the finishing text and then runs the caller's callback. The last
        // one routes each resized file: job details go through photoSendS3 with stop ids turned
        // into FMS stop ids, a job number of -1 with barcodes goes to the barcode upload, and
        // anything else is sent as a stop photo.
        AsyncBitmapResize(
            this,
            { text -> ClassUtils.toast(this, text); callback() },
            delete,
            false,
            false,
            { file, jobNumber, stopId, jobDetails ->

                Util.Log(this, "HubActivity", "Photo callback")

                if (jobDetails.isNotEmpty()) {
                    Util.Log(this, "HubActivity", "S3 Job Details")
                    for (details in jobDetails) {
                        Util.Log(
                            this,
                            "HubActivity",
                            "Job ${details.jobNo}, date ${details.jobDate}, stop id ${details.stopId}, stop no ${details.stopno}"
                        )
                        // Each detail's stop gets its picture recorded before one upload covers
                        // them all.
                        NXStop.addPicture(this, details.stopId)
                    }
                    DataBank.photoSendS3(
                        file,
                        jobDetails.map { it.copy(stopId = NXStop.getFmsStopId(this, it.stopId)) },
                        this,
                        gpsLocationEntity,
                        "",
                        ""
                    )

                } else if (jobNumber == -1L && barcodes != null) {
                    Util.Log(this, "HubActivity", "Barcode photos")
                    DataBank.sendPhotoForBarcode(this, file, barcodes)
                } else {
                    Util.Log(this, "HubActivity", "Normal photo")
                    NXStop.addPicture(this, stopId)
                    val stopNumber = NXStop.getStopNumberById(this, stopId, 0)
                    // A job number of -1 with a known stop takes the job id from the stop;
                    // jobNumber -1 with stopId 55 sends under NXStop.getJobId for stop 55.
                    val checkingJobNumber =
                        if (jobNumber == -1L && stopId != -1L) NXStop.getJobId(
                            this,
                            stopId
                        ) else jobNumber
                    DataBank.photoSendBlock(
                        file,
                        stopNumber,
                        checkingJobNumber,
                        this,
                        gpsLocationEntity,
                        stopId
                    )
                }
            }
        ).execute(paths, jobIds, stopIds.map { it ?: "" })

    }

    /**
     * Logs each message under the class name before showing it.
     */
    fun showSnackbar(v: View?, msg: String, len: Int = Snackbar.LENGTH_LONG) {
        Util.Log(this, className(), "Snackbar: $msg")
        Util.showSnackbar(v, msg, len)
    }

    protected fun showSnackbarShort(v: View?, msg: String) {
        showSnackbar(v, msg, Snackbar.LENGTH_SHORT)
    }

    fun showSnackbar(v: View?, @StringRes msgId: Int, len: Int = Snackbar.LENGTH_LONG) {
        Util.Log(this, className(), "Snackbar: ${getString(msgId)}")
        Util.showSnackbar(v, msgId, len)
    }

    /**
     * Shows the text notes of the given job.
     */
    suspend fun jobActivityBtnShowNotesById(v: View?, nxJobId: Long, context: Context?) {
        // PDF notes count only toward the has-notes check; the dialog lists the text notes alone.
        val nxNotes = AsyncUtil.getNxNotes(this, nxJobId)
        val pdfNotes = nxNotes.filter { it.isPdf() }
        val stringNotes = nxNotes.filter { !it.isPdf() }

        // Emptiness is checked before the notes setting, so a job without notes reports that even
        // when notes are disabled.
        if (stringNotes.isEmpty() && pdfNotes.isEmpty())
            showSnackbar(v, "Job has no notes attached")
        else if (!ConfigSQL.showNotes(this))
            showSnackbar(v, R.string.feature_disabled)
        else {
            showStringNotes(stringNotes)
        }
    }

    private suspend fun showStringNotes(stringNotes: List<NxNoteEntity>) {
        // Notes are numbered from 1, each followed by a dashed divider; notes A and B give \nNote
        // 1\nA, divider, \nNote 2\nB, divider.
        val sb = StringBuilder()
        stringNotes.forEachIndexed { index, nxNoteEntity ->
            val s = String.format(Locale.getDefault(), "\nNote %d\n%s", index + 1, nxNoteEntity.content)
            sb.append(s)
            sb.append("\n\n------------------------------------------\n")
        }
        ClassUtils.alert(sb.toString(), this)
    }

    /**
     * Asks first; only the confirm action runs SendToDropboxAction for the job and view.
     */
    fun jobActivityBtnDropbox(v: View, nxJobId: Long) {
        ClassUtils.alert(this, R.string.return_to_drop_box_qn,
            R.string.return_to_drop_box, { SendToDropboxAction(nxJobId, this, v)() }, { }).show()
    }

    /**
     * The edit and scan options appear only when address changes are allowed and the stop isn't
     * complete; the three map options always appear. The choice is matched by its label text, so
     * the labels must stay distinct.
     */
    suspend fun addressClick(v: TextView, stopId: Long, isComplete: Boolean, act: HubActivity? = null) {
        val modifyAddress = "Modify Address"
        val scanAddressLabel = "Scan Address Label"
        val openGoogleMaps = "Open in Google Maps"
        val openWaze = "Open in Waze"
        val openHereWeGoMaps = "Open in Here We Go Maps"
        val opts = mutableListOf<String>()
        if (ConfigSQL.canModifyAddresses(this) && !isComplete) {
            opts.add(modifyAddress)
            opts.add(scanAddressLabel)
        }
        opts.add(openGoogleMaps)
        opts.add(openWaze)
        opts.add(openHereWeGoMaps)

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

    /**
     * OK saves through savePromptedAddress in a UI coroutine, while Cancel only dismisses.
     */
    internal fun promptForAddress(v: TextView, stopId: Long) {
        val promptAction = DialogInterface.OnClickListener { dialog, id ->
            ClassUtils.launchUi{ savePromptedAddress(dialog, v, stopId, this@HubActivity, this@HubActivity)}
        }
        val cancelAction = DialogInterface.OnClickListener { dialog, id -> dialog.dismiss() }
        val alert = AlertDialog
            .Builder(this)
            .setTitle(R.string.edit_location)
            .setView(R.layout.vw_edittext_address)
            .setPositiveButton(R.string.ok, promptAction)
            .setNegativeButton(R.string.cancel, cancelAction)

        val dialog = alert.show()
        // The edit field exists only once show has inflated the layout, so prefilling the current
        // address has to follow show.
        val vw = dialog.findViewById<EditText>(R.id.vw_edittext_address_edittext)
        vw?.setText(v.text)
    }

    // use ScanActivityOcr, must handle onActivityResult suspend
    internal fun scanAddressLabel(v: View, stopId: Long, act: HubActivity? = null) {
        // Uses the startForResult overload that skips a result with no Intent, so such a scan does
        // nothing; the scan Intent goes to the five-argument scanAddressLabel with the stop and
        // view.
        startForResult(ScanActivityOcr.getIntent(this)) { data ->
            scanAddressLabel(data, stopId, this, v, act)
        }
    }

    /**
     * Resolves coordinates first and then opens the map with the stop's address as the pin label;
     * the two variants below ignore the label.
     */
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
     * Loads the stop in a UI coroutine and hands function coordinates from the stop or, failing
     * that, from an address lookup; a missing stop only shows a snackbar. Example: lat -33.8 with
     * lon 0.0 isn't used and triggers the lookup.
     */
    private fun findAddress(v: View, stopId: Long, function: (lat: Double, lon: Double, address: String) -> Unit): Job {
        return ClassUtils.launchUi {
            val s = NxUtil.getStop(this, stopId)
            if (s == null) {
                showSnackbar(v, "Failed to load stop", Snackbar.LENGTH_SHORT)
                return@launchUi
            }

            val subu = s.suburb
            val addr = s.getAddress()

            // a stored location is only used when both coordinates are set
            if (s.lat != 0.0 && s.lon != 0.0) {
                function(s.lat, s.lon, addr)
                return@launchUi
            }

            showSnackbar(v, "Looking up address...", Snackbar.LENGTH_LONG)

            // The lookup returns a message, a latitude and a longitude, destructured in that
            // order.
            val (msg, lat, lon) = DataBank.getGpsCoordinatesOfAddress(this, addr, subu)

            // a non-empty message means the lookup failed
            if (!msg.isEmpty()) {
                showSnackbar(v, msg, Snackbar.LENGTH_SHORT)
            } else {
                function(lat, lon, addr)
            }
        }
    }

    /**
     * The label is URI-encoded into the geo query: lat -33.86, lon 151.2 and label 1 Main St give
     * geo:0,0?q=-33.86,151.2(1%20Main%20St). Pinning the package makes the start fail when that
     * app is missing, and the catch then opens the web search URL in any handler.
     */
    internal fun openGoogleMaps(lat: Double, lon: Double, label: String) {
        val uri = Uri.parse("geo:0,0?q=$lat,$lon(${Uri.encode(label)})")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(intent)
        } catch (e: Throwable) {
            val fallbackUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=$lat,$lon")
            startActivity(Intent(Intent.ACTION_VIEW, fallbackUri))
        }
    }

    /**
     * The link names no package, so any app that handles https links, a browser included, may open
     * it; the store link runs only when nothing resolves it.
     */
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

    /**
     * Same pattern: without a package the https link can open in a browser, so the store link is
     * used only when no app handles it.
     */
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

    /**
     * Finishes the screen showing nxJobId when a deletedJob broadcast lists it in job_ids or a
     * modifiedJob broadcast names it in job_id; a missing array counts as empty and a missing id
     * as -1. Example: job 7 with job_ids [3, 7] finishes.
     */
    suspend fun checkBroadcastForJobDeleteOrMod(nxJobId: Long, data: String?, bundle: Bundle) {
        if (data == "deletedJob") {
            val deletedIds = bundle.getLongArray("job_ids") ?: LongArray(0)
            if (deletedIds.contains(nxJobId)) {
                finish()
            }
        } else if (data == "modifiedJob") {
            val deletedId = bundle.getLong("job_id", -1)
            if (deletedId == nxJobId) {
                finish()
            }
        }
    }

    /**
     * The callback runs for any result, with or without data.
     */
    private fun startForResult(i: Intent, callback: suspend () -> Unit) {
        model.asyncResultCallback = { _, _, _ -> callback() }
        startActivityForResult(i, 0)
    }

    /**
     * Skips the callback when the result carries no Intent.
     */
    fun startForResult(i: Intent, callback: suspend (data: Intent) -> Unit) {
        model.asyncResultCallback = { _, _, data -> if (data != null) callback(data) }
        startActivityForResult(i, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // runBlocking holds the UI thread until the suspending work ends. A stored callback runs
        // once and is cleared, and onActivityResultAsync isn't called for that result; with none
        // stored, onActivityResultAsync decides by request code.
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

    /**
     * Two columns in landscape, one otherwise.
     */
    fun getColumnCount(): Int {
        return if (Settings.isLandscape(this)) 2 else 1
    }
    // Loads the job and fills its detail views from the binding.
    fun populateJobDetails(binding : VwJobDetailsBinding, nxJobId : Long) = runBlocking {
        // runBlocking makes the caller wait on the UI thread until the views are filled; a missing
        // job leaves every view as it was.
        val job = NXJob.get(this@HubActivity, nxJobId) ?: return@runBlocking

        val nxStopIds = job.getStopIds(this@HubActivity)

        val nxNotes = AsyncUtil.getNxNotes(this@HubActivity, nxJobId)

        val jobNoteCodes = ArrayList<String>()

        for (note in nxNotes) {
            jobNoteCodes.add(note.code)
        }

        val noteList = AsyncUtil.getNoteColors(this@HubActivity)
        // The first color entry whose code is among the job's note codes wins; no match falls back
        // to white.
        val noteColor: String = noteList.stream().filter { t ->
            jobNoteCodes.contains(t.code)
        }.findFirst()
            .orElse(null)?.color ?: "#FFFFFF"

        val dangerousGoods = binding.lblDangerousGoods

        // The label shows for dangerous goods, a return job or both: both append +RETURN to the
        // existing text, and a return job alone shows the return-job title.
        AsyncUtil.getJobRequirementBool(this@HubActivity, nxJobId, "DG:T").run {
            dangerousGoods.visibility = if(this || job.returnjob) View.VISIBLE else View.GONE

            if (job.returnjob) {
                if (this) dangerousGoods.append(" +RETURN")
                else dangerousGoods.setText(R.string.title_return_job)
            }
        }

        // The icon follows the dangerous-goods requirement alone, not the return flag.
        AsyncUtil.getJobRequirementBool(this@HubActivity, nxJobId, "DG:T").run {
            binding.dangerousGoodsIconContainer.isVisible = this
        }

        binding.lblDangerousGoodsDescription.run {
            val dgDescription = job.dangerousGoods
            text = dgDescription
            isVisible = dgDescription.isNotEmpty()
        }

        // With price $50.00, a cash job shows CASH JOB, $50.00 Inc. GST, and with GST hidden the
        // suffix is empty. A non-cash job with always-show-fee shows $50.00 and the suffix; an
        // empty price there leaves the label untouched.
        val lblCashJob = binding.lblCashJob
        val incGst = !ConfigSQL.isHideGSTOnJobPrice(this@HubActivity)
        val gstText = if (incGst) "Inc. GST" else ""
        if (job.cashjob.toBoolean()) {
            lblCashJob.visibility = View.VISIBLE
            val cashJobPrice = job.getPrice(incGst)

            lblCashJob.text = if (cashJobPrice.isNotEmpty()) {
                "CASH JOB, ".plus(cashJobPrice).plus(" ").plus(gstText)
            } else getString(R.string.title_cash_job)
        } else if (ConfigSQL.isAlwaysShowFee(this@HubActivity)) {
            val jobPrices =
                job.getPrice(incGst)

            if (jobPrices.isNotEmpty()) {
                lblCashJob.visibility = View.VISIBLE
                lblCashJob.text = jobPrices.plus(" ").plus(gstText)
            }
        }

        val lblCompanyPrefix = binding.lblCompanyPrefix
        val customerName = job.customerName
        val companyPrefixes = AsyncUtil.getCompanyPrefixMaps(this@HubActivity)

        // The first mapping whose prefix begins the customer name wins; an empty prefix would
        // match any name.
        val companyPrefix = companyPrefixes.stream()
            .filter { t -> customerName.startsWith(t.prefix) }.findFirst().orElse(null)

        if (companyPrefix != null) {
            lblCompanyPrefix.text = companyPrefix.name
            lblCompanyPrefix.visibility = View.VISIBLE
        }

        val lblTimeBased = binding.lblTimeBased

        val isTimeBased = job.isTimeBasedJob(this@HubActivity)
        val isDistanceBased = job.isDistanceBasedJob(this@HubActivity)

        val serviceCodes = AsyncUtil.getNxServiceCodesByStopIds(this@HubActivity, nxStopIds, 0)

        val shouldShow = isTimeBased || isDistanceBased

        lblTimeBased.isVisible = shouldShow

        // Time-based wins when both flags apply.
        lblTimeBased.text = when {
            isTimeBased -> getString(R.string.time_based)
            isDistanceBased -> getString(R.string.distance_based)
            else -> ""
        }

        // With several services the text is rebuilt: the first code is dropped, the current label
        // goes in front and empty parts are removed. Codes [EXP, VAN, TL] with neither flag give
        // VAN TL; with time-based, the time text comes first.
        if (ConfigSQL.isShowMultipleServices(this@HubActivity) && serviceCodes.size > 1) {
            val extraCodes = ArrayList(serviceCodes)
            extraCodes.removeAt(0)
            lblTimeBased.isVisible = true

            extraCodes.add(
                0, lblTimeBased.text.toString()
            )

            lblTimeBased.text = extraCodes
                .filter { t: String -> t.isNotEmpty() }
                .joinToString(" ")
        }

        val ownNo = job.userno.trim()

        // Shown only when the trimmed own number isn't empty and the setting is on.
        if (ownNo.isNotEmpty() && ConfigSQL.isOwnnoGoods(this@HubActivity)) {
            binding.lblUsernoGoods.text = "Goods: ".plus(ownNo)
            binding.lblUsernoGoods.visibility = View.VISIBLE
        }

        val showOwnNoAsJob = ConfigSQL.showOwnNoAsJob(this@HubActivity)

        // Each string resource is a format template filled with the matching job field.
        val ref1Format = resources.getString(R.string.str_ref1).format(job.ref1)
        val ref2Format = resources.getString(R.string.str_ref2).format(job.ref2)
        val usernoFormat = resources.getString(R.string.str_userno).format(job.userno)
        val callerFormat = resources.getString(R.string.str_caller).format(job.caller)
        val custNameFormat =
            resources.getString(R.string.str_cust_name).format(job.customerName)
        val custCodeFormat = resources.getString(R.string.str_cust_code).format(job.customer)

        val msgCustomer = binding.msgCustomer

        // A customer without a color gets white; a stored value that isn't a color string makes
        // parseColor throw.
        val custColor = AsyncUtil.getCustomerColor(this@HubActivity, job.customer)

        msgCustomer.setBackgroundColor(
            Color.parseColor(custColor?.color ?: "#FFFFFF")
        )

        msgCustomer.text = if (ConfigSQL.isShowCustomerName(this@HubActivity)) {
            custNameFormat
        } else {
            custCodeFormat
        }

        // Each tap moves from name to code to caller and back to name, starting from whichever
        // text is shown.
        msgCustomer.onClick {
            msgCustomer.text = when (msgCustomer.text.toString()) {
                custNameFormat -> custCodeFormat
                custCodeFormat -> callerFormat
                else -> custNameFormat
            }
        }

        val msgPhoneTxt = binding.msgPhoneTxt

        // An empty string hides the number when calling the customer is turned off.
        val callCust = if (ConfigSQL.isHideCallCustomer(this@HubActivity)) "" else job.getPhone()

        msgPhoneTxt.text = callCust

        val msgRef1 = binding.msgRef1
        msgRef1.text = ref1Format

        // Each tap swaps between the ref1 and own-number texts.
        msgRef1.onClick {
            msgRef1.text = if (msgRef1.text.toString() == ref1Format) usernoFormat else ref1Format
        }

        val msgRef2 = binding.msgRef2

        msgRef2.text = ref2Format

        msgRef2.isVisible = job.ref2.isNotEmpty()

        val msgEta = binding.msgEta

        val eta = resources.getString(R.string.str_eta).format(job.getETAShort())

        val req = resources.getString(R.string.str_req).format(job.getReqShort())

        // The setting picks the first text; in the popup the ETA item picks the ETA and any other
        // item the required time.
        msgEta.text = if (ConfigSQL.isShowEtaByDefault(this@HubActivity)) eta else req

        msgEta.onClick {
            PopupMenu(msgEta.context, msgEta).apply {
                menuInflater.inflate(R.menu.etamenu, menu)

                setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.etaMenuEta) msgEta.text = eta
                    else msgEta.text = req

                    true
                }

                show()
            }
        }

        binding.msgPieces.text = resources.getString(R.string.str_pcs).format(job.pieces)

        binding.msgWeight.text = resources.getString(R.string.str_wgt).format(job.weight)

        val msgPostcode = binding.msgPostcode

        // The first 9 characters, Cust Job and its space, and the first 8, FMS Job and its space,
        // are drawn at 75% size so the # and number stand out.
        if (showOwnNoAsJob) {
            val usernoSpan = "Cust Job #".plus(job.getJobNumber(true))
            val custJob = "FMS Job #".plus(job.getJobNumber(false))

            val usernoSpanSpan = SpannableString(usernoSpan)
            usernoSpanSpan.setSpan(RelativeSizeSpan(0.75f), 0, 9, 0)
            val custJobSpan = SpannableString(custJob)
            custJobSpan.setSpan(RelativeSizeSpan(0.75f), 0, 8, 0)

            msgPostcode.text = usernoSpanSpan

            msgPostcode.onClick {
                PopupMenu(msgPostcode.context, msgPostcode).apply {
                    menuInflater.inflate(R.menu.usernomenu, menu)

                    setOnMenuItemClickListener { item ->
                        if (item.itemId == R.id.usernoOwnno) msgPostcode.text = usernoSpanSpan
                        else msgPostcode.text = custJobSpan

                        true
                    }
                }.show()
            }
        } else {
            msgPostcode.text = String.format(
                Locale.getDefault(),
                "%d",
                job.getJobNumber(false)
            )
        }

        // The job-number field takes the note color chosen above.
        msgPostcode.setBackgroundColor(
            Color.parseColor(noteColor)
        )

        val msgServType = binding.msgServType

        // Reads the codes again and keeps the first non-empty one; with none, the service type
        // view is left unchanged.
        val serviceCode =
            AsyncUtil.getNxServiceCodesByStopIds(this@HubActivity, nxStopIds, 0)
                .stream().filter { t -> t.isNotEmpty() }.findFirst().orElse(null)
                ?: return@runBlocking

        // A job with more than two stops gets an f suffix, for example VAN f.
        msgServType.text =
            "%s%s".format(serviceCode, if (nxStopIds.size > 2) " f" else "")

        msgServType.setBackgroundColor(
            Color.parseColor(
                AsyncUtil.getServiceColor(
                    this@HubActivity,
                    serviceCode
                )?.color ?: "#FFFFFF"
            )
        )
    }

    /**
     * Collects the job's phone when it is only digits and spaces, then every run of at least six
     * digits in each stop's content, and offers them in a dialog that opens the dialler.
     */
    suspend fun jobActivityBtnCall(v: View, nxJobId: Long) {
        val tuples: MutableList<Pair<String, String>> = ArrayList() // Type , Phone Number
        val job = NXJob.get(this, nxJobId)
        if (job != null) {
            // One or more digit groups, each optionally followed by whitespace.
            val regex = "((?:\\d+\\s*)+)"
            val p = Pattern.compile(regex)
            // NXJob is customer #
            val phone = job.getPhone()
            if (phone.matches(Regex(regex))) {
                tuples.add(Pair("Customer", phone))
            }
            // Check in stops for phone numbers
            for (id in NXStop.getIdsByParent(this, nxJobId)) {
                val stopNumber = NXStop.getStopNumberById(this, id, 0)
                val showStopsAsDrops = ConfigSQL.isShowStopsAsDrops(this)
                // Stop number 0 is labelled Pickup; the others become Drop n or Stop n by setting.
                val display =
                    if (stopNumber == 0) "Pickup" else if (showStopsAsDrops) "Drop $stopNumber" else "Stop $stopNumber"
                val m = p.matcher(NXStop.getAllContent(this, id))
                while (m.find()) {
                    val groupNum = m.group(1)
                    var groupOne: String? = null
                    if (groupNum != null) {
                        // Spaces go before the length check: 0412 345 678 becomes 0412345678 and
                        // is kept, while a unit number 12 is dropped.
                        groupOne = groupNum.replace(" ", "")
                    }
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
            // The list view exists only after show has inflated the layout.
            val phoneList = alertDialog.findViewById<ListView>(R.id.vw_phone_listview_lv)
            // Each row shows the number's source and the number itself
            phoneList?.adapter = object : ArrayAdapter<Pair<String, String>>(
                this@HubActivity, android.R.layout.simple_list_item_2, android.R.id.text1, tuples
            ) {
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
                    // ACTION_DIAL fills the number into the dialler without placing the call, so
                    // no call permission is needed.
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
        // Runs only once the shared settings exist. The default is the package's raw resource URI
        // built from the numeric resource id; each sound equal to it is cleared when its sound-2
        // flag is on.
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

    /**
     * Runs the post-login clean-up in order; a missing company name returns before the analytics
     * events and the scan reset.
     */
    suspend fun runPostLoginTasks() {
        // remove logs older than 60 days
        val files = File(cacheDir, "HubMobileLogs").listFiles() ?: arrayOf()
        // A file last changed 61 days ago is older than the cutoff and deleted, while one changed
        // 59 days ago stays; a missing log folder yields an empty list.
        val before = Calendar.getInstance()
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
        val pushIdSet = AsyncUtil.getTemporaryPair(this, "pushIdSet")
        val authSQL = AuthSQL.getInstance(this)
        val companyName = authSQL.companyName ?: return
        // The push event is logged only when pushIdSet isn't stored as true; the second event is
        // logged on every login that gets this far.
        if (pushIdSet == null || !(pushIdSet.toBoolean())) {
            val analyticsBundle = bundleOf("not_using_push" to companyName)
            FirebaseAnalytics.getInstance(this).logEvent("netty_data", analyticsBundle)
        }
        val analyticsBundle = bundleOf("not_using_mqhttp" to companyName)
        FirebaseAnalytics.getInstance(this).logEvent("netty_data", analyticsBundle)
        if (ConfigSQL.showAPDScan(this)) {
            // Scan counts and scanned barcodes reset on the first login of a day, or when no login
            // time is recorded (-1).
            if (Settings.getSettings(this).isLastLoginNotToday(this) || SessionSQL.getLastLoginSeconds(this) == -1) {
                AsyncUtil.clearApdCounts(this)
                AsyncUtil.removeAllScannedBarcodes(this)
            }
        }
    }

    /**
     * Returns true only on SUCCESS. A user-fixable problem shows the library's error dialog;
     * otherwise a toast appears and the store page opens through the market link, or through the
     * web link when no store app handles it.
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
     * Posts to the UI thread, so background code can call it.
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

    /**
     * Shows the message, then opens this app's notification settings in a new task; failures are
     * printed and ignored.
     */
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
        // While set, the window ignores touches, so every call with true needs a later call with
        // false.
        if (starting) {
            this.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    suspend fun scanDocumentCallback(
        uris: List<Uri>,
        v: View,
        nxJobId: Long
    ) {
        // URIs that don't resolve to an existing regular file are skipped.
        val photos = uris
            .mapNotNull { getPhotoFromUri(it) }
            .filter { file -> file.exists() }
            .filter { file -> file.isFile }

        if (photos.isEmpty()) {
            showSnackbar(v = v, msg = "Unable to locate photo", Snackbar.LENGTH_SHORT)
            return
        }

        // Photos are compressed one at a time behind their own progress dialog. Success records a
        // scan on the job and hands the file to afterPdfCompression; failure shows the message and
        // deletes the file.
        photos.forEach { photo ->
            Util.Log(this, "JobActivity", "File exists: ${photo.absolutePath}")
            Util.Log(this, "JobActivity", "Before size: ${photo.length()}")
            val progress = PDG(
                this, R.string.creating_pdf_dont_close,
                R.string.creating_pdf, false
            )

            progress.show()

            // an empty result means the compression succeeded
            val toProgress = au.com.brarifen.hublibrary.util.compressPhotoWithoutResize(photo)
            progress.dismiss()

            if (toProgress.isNotEmpty()) {
                showSnackbar(
                    v = v,
                    msg = toProgress,
                    Snackbar.LENGTH_SHORT
                )
            } else {
                showSnackbar(
                    v = v,
                    msgId = R.string.sending_pdf,
                    Snackbar.LENGTH_SHORT
                )
            }

            if (toProgress.isEmpty()) {
                NXJob.addScan(this@HubActivity, nxJobId)
                Util.afterPdfCompression(this@HubActivity, photo, nxJobId)
            } else {
                photo.delete() //delete if it failed to compress
            }
        }
    }

    /**
     * Fetches an estimate first, then asks for minutes with the estimate filled in when it is
     * above 0; the entered value is sent in the background.
     */
    private fun sendSmsEtaForStop(v: View, stopId: Long) = ClassUtils.launchUi {
        showSnackbar(v = v, msgId = R.string.estimating_eta, Snackbar.LENGTH_SHORT)
        val suburbLabel = NXStop.getSuburb(this, stopId)
        val addressLabel = NXStop.getAddress(this, stopId)
        val estimateEta = DataBank.sendJobEtaSMS(
            context = this@HubActivity, jobSuburb = suburbLabel,
            jobAddress = addressLabel
        )

        android.app.AlertDialog.Builder(this@HubActivity).apply {
            setTitle(R.string.eta_until_next_stop)
            setMessage(R.string.enter_eta_in_minutes)

            val etaLabel = EditText(this@HubActivity)
            etaLabel.inputType = InputType.TYPE_CLASS_NUMBER

            if (estimateEta > 0) {
                etaLabel.setText(String.format(Locale.ENGLISH, "%d", estimateEta))
            }

            setView(etaLabel)
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Forces the soft keyboard up for typing; OK with a valid value and Cancel both hide
            // it again.
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

            setPositiveButton(R.string.ok) { _, _ ->
                val eta = etaLabel.text.toString().toIntOrNull() ?: -1
                // Empty or non-numeric input becomes -1 and is rejected like a negative number,
                // while 15 sends 15; the dialog closes either way, since the button dismisses it.
                if (eta < 0) {
                    showSnackbar(etaLabel, R.string.invalid_eta, Snackbar.LENGTH_SHORT)
                    return@setPositiveButton
                }

                inputManager.hideSoftInputFromWindow(etaLabel.windowToken, 0)

                showSnackbar(v = v, msgId = R.string.sending_eta, Snackbar.LENGTH_SHORT)
                launchBg {
                    // The stop is marked as sent before the send, and promptSmsEtaForStop checks
                    // that mark next time.
                    SessionSQL.setStopSmsEtaSent(this@HubActivity, stopId)

                    DataBank.sendJobEtaSMS(
                        stopId,
                        eta,
                        suburbLabel,
                        addressLabel,
                        this@HubActivity
                    )
                }
            }

            setNegativeButton(R.string.cancel) { _, _ ->
                inputManager.hideSoftInputFromWindow(etaLabel.windowToken, 0)
            }

            show()
            etaLabel.requestFocus()
        }
    }

    /**
     * A stop already marked as sent asks for confirmation before prompting again.
     */
    fun promptSmsEtaForStop(v: View, stopId: Long) {
        if (SessionSQL.isStopSmsEtaSent(this, stopId)) {
            AlertDialog.Builder(this)
                .setTitle(R.string.str_are_you_sure)
                .setMessage(R.string.enter_eta_again)
                .setPositiveButton(R.string.ok) { _, _ ->
                    sendSmsEtaForStop(v, stopId)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        } else {
            sendSmsEtaForStop(v, stopId)
        }
    }

    //set light background and dark filling for these icons
    fun setStatusBarColor() {
        // Light status bar icons exist from API 23, so those versions get dark icons on white and
        // older ones a dark gray bar. Assigning systemUiVisibility replaces any other flags on the
        // decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView: View = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.gray_800)
        }
    }

    /**
     * Show the PDF and picture attachments of a job as buttons
     */
    @SuppressLint("SetTextI18n")
    suspend fun displayJobPdfAttachments(ll: LinearLayout, jobId: Long) {
        // Clearing first keeps repeated calls from stacking buttons.
        ll.removeAllViews()

        val notes = AsyncUtil.getNxNotes(this, jobId)
        val pdfNotes = notes.filter { it.isPdf() || it.isPic() }
        // One button per PDF or picture attachment
        for (attach in pdfNotes) {
            val btn = Button(ContextThemeWrapper(this, R.style.YellowButton), null, R.style.YellowButton)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // LayoutParams margins are in pixels, so this is 10 px on each side.
            val margin = 10
            lp.setMargins(margin, margin, margin, margin)
            btn.layoutParams = lp
            btn.text = attach.fileName
            ClassUtils.onClick(btn) {
                PdfNoteAction(this@HubActivity, btn, attach)(it)
            }
            ll.addView(btn)
        }
    }

    /**
     * Keep screen on while application is running.
     */
    fun keepScreenOn() {
        // The preference defaults to true, so the screen stays on until the user turns it off.
        if (getPrefs().getBoolean(getString(R.string.pref_key_stop_from_sleeping), true)) {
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
     * The permission is stored first, because the launcher's callback receives only the granted
     * flag.
     */
    private fun askPermission(perm: String) {
        lastRequestedPermission = perm // Track the permission being requested
        requestPermissionLauncher.launch(perm)
    }

    /**
     * Permission not granted
     */
    private fun permissionNotGranted(lastRequestedPermissionLocal: String) {
        // Both Bluetooth permissions share one message; any permission not listed, an empty name
        // included, gets the generic one.
        when (lastRequestedPermissionLocal) {
            Manifest.permission.ACCESS_FINE_LOCATION -> openSettingsPage("Please enable Location Tracking for HubMobile")
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN -> openSettingsPage("HubMobile needs Bluetooth permissions to use Bluetooth scanners")
            Manifest.permission.CAMERA -> openSettingsPage(getString(R.string.need_camera_permission))
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> openSettingsPage(getString(R.string.need_storage_permission))
            else -> openSettingsPage("HubMobile is missing one or more permissions")
        }
    }

    /**
     * With fine location missing it asks for it; otherwise it opens this app's details page in
     * system settings.
     */
    fun showBackgroundGPSPrompt() {
        AlertDialog.Builder(this).setView(R.layout.dlg_location_permission)
            .setPositiveButton("Turn On") { di, _ ->
                if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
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

    /**
     * The three loads run one after another in the background, and a scan activity subclass also
     * refreshes its picked-up weights. Example: 120 picked up of 450 shows Onboard: 120kg,
     * Allocated: 450kg; the text is set even when the setting hides the view.
     */
    fun updateJobWeights(c: Context, textView: TextView?) = ClassUtils.launchUi {
        val showTotalWeight = ClassUtils.bg { ShowTotalWeightChecker(c)() }
        val isArriveLeaveQty = ClassUtils.bg { ArriveLeaveChecker(c)() }

        jobWeights = ClassUtils.bg { TotalWeightsLoader(c, isArriveLeaveQty)() }

        if (this@HubActivity is ScanActivityAbstract) {
            this@HubActivity.updatePickedupJobWeights(c, isArriveLeaveQty)
        }

        textView?.apply {
            text = "Onboard: ${jobWeights.pickedup}kg, Allocated: ${jobWeights.total}kg"
            visibility = if (showTotalWeight) View.VISIBLE else View.GONE
        }
    }

    /**
     * lifecycleScope cancels the block when the activity is destroyed.
     */
    fun launch(block: suspend () -> Unit): Job {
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

    /**
     * Called by onActivityResult when no result callback is pending; subclasses dispatch on the
     * companion's request codes.
     */
    open suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
