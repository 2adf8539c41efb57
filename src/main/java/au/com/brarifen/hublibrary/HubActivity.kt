package au.com.brarifen.hublibrary

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.activity.HubCameraChildActivity
import au.com.brarifen.hublibrary.message.MessageListActivity
import au.com.brarifen.hublibrary.progress.ProgressActivity
import au.com.brarifen.hublibrary.receiver.HubEventReceiver
import au.com.brarifen.hublibrary.send.UploadPhotoActivity
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.viewmodel.HubViewModel
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

abstract class HubActivity : ProgressActivity() {

	var pendingLogout = false

	var backgroundPermissionAlreadyRequested = false

	override fun onBackPressed() {
		finish()
	}

	fun startAct(c: Class<*>, vararg args: Pair<String, String>) {
		val intent = Intent(this, c)
		args.forEach {
			intent.putExtra(it.first, it.second)
		}
		startActivity(intent)
	}

	protected fun isNetworkAvailable(): Boolean {
		val connectivityManager =
			getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val activeNetworkInfo = connectivityManager.activeNetworkInfo
		// No active network counts as unavailable.
		return activeNetworkInfo?.isConnected ?: false
	}

	protected fun isNTPDisabled(): Boolean {
		// A missing AUTO_TIME setting reads as 0, which counts as disabled.
		val autoTime = android.provider.Settings.Global.getInt(contentResolver, android.provider.Settings.Global.AUTO_TIME, 0)
		return autoTime != 1
	}

	var jobWeights = NXJob.Companion.JobWeights(0, 0)

	private var hubEventReceiver: HubEventReceiver? = null

	override fun onCreate(savedInstance: Bundle?) {
		super.onCreate(savedInstance)
		Util.Log(this, className(), "onCreate")

		if (ConfigSQL.isKeyboardPresent(this)) {
			window.setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
			)
		}

		// Shared across all activities in the process and created only by the first one.
		if (settings == null) {
			settings = Settings(this)
		}

		setupIntentFilter()
	}

	private val requestPermissionLauncher =
		registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
			if (!isGranted) {
				// lastRequestedPermission is read when the result arrives, so it must be set
				// before launching the request.
				permissionNotGranted(lastRequestedPermission)
			}
		}

	fun startForNullableResult(intent: Intent, callback: suspend ((Intent?) -> Unit)?) {
		PncSuspendingIntentResultContract().launch(intent) {
			// Runs the suspend callback in this activity's lifecycle scope, so it is cancelled if
			// the activity is destroyed.
			lifecycleScope.launch {
				callback?.invoke(it)
			}
		}
	}

	protected fun takePhoto(
		ids: List<Long>,
		curStopId: Long = -1,
		numPhotosToTake: Int? = null,
		callback: (suspend (List<Uri>) -> Unit)? = null
	) {
		try {
			val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

			// The in-app camera is used when the setting enables it or when a photo count is
			// given, since only that path takes numPhotosToTake.
			val intent = if (Settings.getSettings(this).enableHubCamera() || numPhotosToTake != null) {
				HubCameraChildActivity.getIntent(
					ctx = this,
					numPhotosToTake = numPhotosToTake,
					showInstructions = false,
					duration = 4000,
					numberToTake = 100
				).also {
					it.putExtra(CUR_STOP_ID, curStopId)
				}
			} else {
				val storageDir = DataBank.cameraFilesDir(this)
				// The prefix is the first id, or 0 when ids is empty, plus the current millis,
				// e.g. "42-123456". createTempFile appends a unique suffix before ".jpg".
				val photoFile = File.createTempFile(
					String.format(Locale.ENGLISH, "%d-%d", ids.firstOrNull() ?: 0L, System.currentTimeMillis()),
					".jpg",
					storageDir
				)
				uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					FileProvider.getUriForFile(
						this,
						String.format(Locale.ENGLISH, "%s.fileprovider", packageName),
						photoFile
					)
				} else
					Uri.fromFile(photoFile)

				captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
				// Lets the external camera app write into the content URI it was handed.
				captureIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
				captureIntent
			}

			(if (callback != null) startForNullableResult(intent) { data ->
				data?.getParcelableArrayListExtra<Parcelable>(HubCameraChildActivity.URI)?.forEach {
					Util.Log(this, "URI returned: $it")
				}
				// Gives an empty list when the result or its URI extra is missing, so the callback
				// always gets a list.
				callback.invoke(data?.getParcelableArrayListExtra<Parcelable>(HubCameraChildActivity.URI)?.map { it as Uri } ?: listOf())
			} else startActivityForResult(intent,
				HubActivity.CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE
			))

		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	protected fun getCameraPhotoOrientation(imageFile: File): Int {
		var rotate = 0
		try {
			val exif = ExifInterface(imageFile.absolutePath)
			val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
			// Flipped, transposed and unreadable images all give 0 degrees.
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

	protected var prog: AlertDialog? = null

	fun jobActivityBtnUploadPhoto(jobId: LongArray, stopId: LongArray = LongArray(0)) {
		val intent = UploadPhotoActivity.getIntent(this, jobId, stopId)
		startActivity(intent)
	}

	fun jobActivityBtnSendQuery(nxJobId: Long, queryId: Int?) {
		startActivity(MessageListActivity.instantiate(this, nxJobId, queryId))
	}

	private var lastRequestedPermission = Manifest.permission.ACCESS_FINE_LOCATION

	val model: HubViewModel by viewModels()

	/**
	 * Returns silently when the bundle or command is missing. Known commands are handled first,
	 * then every command also goes to receiveBroadcast.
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

	protected open suspend fun receiveBroadcast(data: String, bundle: Bundle) {}

	suspend fun disconnect() {
		DataBank.disconnect(this)
		BeepService.disconnectStatic(this)
	}

	private fun setupIntentFilter() {
		// Registers at most one receiver per activity instance.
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

	private fun destroyHubEventReceiver() {
		if (hubEventReceiver != null) {
			if (hubEventReceiver != null) {
				try {
					LocalBroadcastManager.getInstance(this).unregisterReceiver(hubEventReceiver!!)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}

			// Cleared so a later setupIntentFilter call can register again.
			hubEventReceiver = null
		}
	}

	fun getPrefs(): SharedPreferences {
		return PreferenceManager.getDefaultSharedPreferences(this)
	}

	/**
	 * Drops any package prefix, e.g. "ui.MainActivity" becomes "MainActivity".
	 */
	fun className() = localClassName.substringAfterLast('.')

	companion object {

		const val DELETED_JOB = "deletedJob"
		const val MODIFIED_JOB = "modifiedJob"

		const val CMD_FINISH_LOGOUT = "cmd_finish_logout"
		const val RECEIVE_NOTIFICATION = "receiveNotification"
		const val PROMPT_TO_ACCEPT = "promptToAccept"
		const val DISMISS = "dismiss"
		const val CMD_SCANNED_BARCODE = "CMD_SCANNED_BARCODE"

		const val CMD_UPDATE_TIMER = "cmd_update_timer"
		var internetConnected = true

		const val INTENT_EXTRA = "HubMobileExtra"

		// Kept in the companion so the output URI outlives this activity instance while the
		// external camera runs.
		private var uri: Uri? = null
		private var settings: Settings? = null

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
	}
}
