/*
 * Supplies an abstract base fragment for the hub screens: view-binding setup, coroutine helpers,
 * guarded dialogs, navigation that returns a Bundle, and the job and stop action workflow.
 * Navigation with a result pushes a (bundle, callback, class tag) triple onto the activity's
 * shared model stack. The fragment whose tag matches runs the callback when its view is rebuilt or
 * when it resumes. Every resume runs afterResume, which applies pending job deletions and
 * modifications from the local database, then offers unaccepted jobs and queued notifications.
 * Stop and job action buttons are routed through RedesignJobActionCallbackInterface to open
 * screens, send results with mqUtil, then stamp the actions as finished and may auto-complete the
 * job.
 */
package au.com.brarifen.hublibrary.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobDataEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.ConfigSqlDelegate
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.dd.entities.NxNotificationEntity
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.RedesignFragmentActivity
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignAlertFragment
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignProgressFragment
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignPromptFragment
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignSelectorFragment
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignSignatureFragment
import au.com.brarifen.hublibrary.interfaces.RedesignJobActionCallbackInterface
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.socket.RedesignStreamReader
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.MqHttpUtil
import au.com.brarifen.hublibrary.util.MqUtil
import au.com.brarifen.hublibrary.util.Util
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.Pair

/**
 * T is the generated view binding that subclasses build in initBinding; onCreateView stores it in
 * binding and returns its root.
 */
abstract class RedesignFragment<T: ViewBinding>: Fragment() {

	/**
	 * The string constants name broadcast commands and intent keys. receiveBroadcast matches the
	 * same values as literals, so changing a constant here does not change what it matches.
	 */
	companion object {
		const val DELETED_JOB = "deletedJob"
		const val EMPTY_QUEUE = "queue_is_empty"
		const val GOTO_MESSAGING_FRAGMENT = "GOTO_MESSAGING_FRAGMENT"
		const val INTENT_COMMAND = "HubMobileCommand"
		const val INTENT_EXTRA = "HubMobileExtra"
		const val MODIFIED_JOB = "modifiedJob"
		const val PROMPT_TO_ACCEPT = "promptToAccept"
		const val RECEIVE_NOTIFICATION = "receiveNotification"

        /**
         * Returns true only when the platform reports PERMISSION_GRANTED for perm in the given
         * context.
         */
        @JvmStatic
        fun hasPermission(context: Context, perm:String):Boolean {
            return ContextCompat.checkSelfPermission(context,perm) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Checks the runtime permissions this app needs given the current config. Example: on API
         * 31 with forced GPS and bluetooth scanning enabled, five permissions are checked, and all
         * five must be granted for true.
         */
        @JvmStatic
        fun hasAllNecessaryPermissions(context: Context):Boolean {
            // Below API 23 permissions are granted at install time, so there is nothing to check
            // at runtime.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true

            val permissionsList = arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )

            // Fine location is required only when the ConfigSQL force-GPS setting is on.
            if (ConfigSQL.isForceGPS(context)) {
                permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist as runtime permissions from API 31, so
            // they are added only on those versions and only when scanning is allowed by config.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ConfigSQL.isAllowBluetoothScanning(context)) {
                permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
                permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
            }

            // all() stops at the first permission that is not granted.
            return if (permissionsList.isEmpty()) true else permissionsList.all {
                hasPermission(context, it)
            }
        }
	}

	/**
	 * The next four fields are copied from hubActivity by reinit, which onAttach and afterResume
	 * both call. Reading them before onAttach throws UninitializedPropertyAccessException.
	 */
	lateinit var mqUtil: MqUtil
	lateinit var mqHttpUtil: MqHttpUtil
	lateinit var config: ConfigSqlDelegate
	/**
	 * The simple class name that onCreate sets. log uses it, and it keys this fragment's entries
	 * on the shared navigation stack.
	 */
	private lateinit var classTag: String
	lateinit var binding: T
	lateinit var session: RedesignLastLoginEntity
	lateinit var hubActivity: RedesignFragmentActivity
	/**
	 * canGoBack, allowInterruptions and fragmentMenu are open for subclasses to override. When
	 * allowInterruptions is false, stack callbacks in onViewCreated are skipped, afterResume stops
	 * after deleting jobs, and most broadcasts are left queued.
	 */
	open val canGoBack = true
	open var allowInterruptions = true
    /**
     * Id of the job this screen shows. The default -1 makes no match until a subclass sets it.
     * deleteJobs and modJobs compare it with the ids they touch and, on a match, set
     * backToDashboard and pop this screen.
     */
    var abortIfJobIsDeleted: Long = -1
	/**
	 * Menu resource inflated by onCreateOptionsMenu; null means no menu items.
	 */
	open val fragmentMenu: Int? = null

    /**
     * Set when a guarded dialog is shown and cleared only by onCancelCallback. While it is true,
     * select, alert, prompt, getPod and receiveNotification do nothing.
     */
    private var dialogShowing = false

    protected lateinit var viewBinding: T
    protected lateinit var decorView: View

	/**
	 * Logs through Util only while attached; with no context the message is dropped.
	 */
	fun log(msg: String) { context?.let { Util.Log(it, classTag, msg) }}

	fun log(e: Exception) { context?.let { Util.Log(it, classTag, e) }}

	/**
	 * Runs block on lifecycleScope, so it is cancelled when the fragment's lifecycle is destroyed.
	 */
	fun launch(block: suspend () -> Unit): Job = lifecycleScope.launch { block() }

	/**
	 * The generic T here shadows the class's binding type parameter and stands for the block's
	 * result type.
	 */
	suspend fun <T> bg(block: suspend () -> T): T = ClassUtils.bg { block() }

	fun launchUi(block: suspend () -> Unit): Job = ClassUtils.launchUi(this) { block() }

	fun launchBg(block: suspend () -> Unit): Job = ClassUtils.launchBg(this) { block() }

	/**
	 * Lets subclasses write view onClick { ... } with a suspending handler; ClassUtils wires it to
	 * this fragment.
	 */
	infix fun View.onClick(handler: suspend (View) -> Unit) {
		ClassUtils.onClick(this@RedesignFragment, this@onClick, handler)
	}

	fun EditText.onEditorAction(handler: suspend (View, Int, KeyEvent?) -> Unit) {
		ClassUtils.onEditorAction(this@RedesignFragment, this@onEditorAction, handler)
	}

	fun SwipeRefreshLayout.onRefresh(handler: suspend () -> Unit) {
		ClassUtils.onRefresh(this@RedesignFragment, this@onRefresh, handler)
	}

	/**
	 * classTag is set before super.onCreate so it is ready by the time any later lifecycle
	 * callback logs or touches the stack. Example: a class named
	 * au.com.brarifen.hublibrary.fragments.RedesignDashboardFragment gets the tag
	 * RedesignDashboardFragment.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		classTag = this::class.java.name.substringAfterLast('.')
		super.onCreate(savedInstanceState)
	}

	/**
	 * Inflation is delegated to the subclass's initBinding; the inflater and container are not
	 * used here.
	 */
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = initBinding()
		return binding.root
	}

	/**
	 * beforeCreate and onCreated are run with runBlocking, so they finish on the calling thread
	 * before this method continues.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		runBlocking { beforeCreate() }
		super.onViewCreated(view, savedInstanceState)
		// Requests onCreateOptionsMenu so that fragmentMenu, when set, gets inflated.
		setHasOptionsMenu(true)

		// The view is new each time (also when returning from navigateForBundle), so onCreated
		// always sets it up before a pending stack callback runs.
		runBlocking {
			onCreated()
		}
		// Pending results are looked up by this fragment's tag. The last matching entry wins, and
		// all matching entries are removed before the callback runs. Example: for a stack [(b1,
		// cb1, A), (b2, cb2, B), (b3, cb3, A)], fragment A runs cb3 with b3, drops cb1, and leaves
		// only B's entry.
		lifecycleScope.launch {
			if (allowInterruptions)
				hubActivity.model.stack.lastOrNull { (_, _, tag) -> tag == classTag }?.let { (b, callback) ->
					hubActivity.model.stack.removeIf { (_, _, tag) -> tag == classTag }
					callback(requireContext(), b)
				}
		}
	}

	/**
	 * The host activity must be a RedesignFragmentActivity, otherwise the cast throws
	 * ClassCastException.
	 */
	override fun onAttach(context: Context) {
		super.onAttach(context)
		hubActivity = context as RedesignFragmentActivity
		reinit()
	}

	/**
	 * Refreshes the cached references from the activity, which can replace config and lastSession
	 * (see updateSession).
	 */
	fun reinit() {
		config = hubActivity.config
		mqUtil = hubActivity.mqUtil
		mqHttpUtil = hubActivity.mqHttpUtil
		session = hubActivity.lastSession
	}

	/**
	 * Saves the current session as the only last-login row by deleting the old one first, then
	 * rebuilds the activity's config. It calls reinit last so this fragment picks up the new
	 * objects.
	 */
	suspend fun updateSession() {
		val context = requireContext()
		AsyncUtil.deleteRedesignLastLogin(context)
		AsyncUtil.insert(context, session)
		hubActivity.config = ConfigSqlDelegate(context)
		hubActivity.lastSession = session
		reinit()
	}

	/**
	 * Hooks for subclasses, both run synchronously from onViewCreated: beforeCreate runs before
	 * super.onViewCreated and onCreated after it.
	 */
	open suspend fun beforeCreate() {}
	open suspend fun onCreated() {}

	/**
	 * Menu inflation is skipped when fragmentMenu is null; super is still called.
	 */
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		log("Calling onCreateOptionsMenu")
		fragmentMenu?.let { inflater.inflate(it, menu) }
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onResume() {
		super.onResume()
		// afterResume runs on lifecycleScope after super.onResume has returned, so onResume itself
		// does not wait for it.
		launch { afterResume() }
	}

	/**
	 * The JvmName keeps this function's JVM signature apart from the View.onClick extension.
	 */
	@JvmName("onClickView")
	fun onClick(v: View?, handler: suspend (View) -> Unit) {
		ClassUtils.onClick(this, v, handler)
	}

	@JvmName("navigateTo")
	fun navigate(directions: NavDirections) = directions.navigate()

	/**
	 * Navigates and registers callback to run with b, or with a new empty Bundle, when this
	 * fragment is shown again. Any values the destination puts into the bundle through
	 * goBack(Bundle) arrive there.
	 */
	@JvmName("navigateForBundleTo")
	fun navigateForBundle(directions: NavDirections, b: Bundle? = null, callback: suspend (Context, Bundle) -> Unit) =
		directions.navigateForBundle(b ?: Bundle(), callback)

	/**
	 * Variant for callbacks that do not need the Context; it wraps callback and drops the Context
	 * argument.
	 */
	fun navigateForBundle(directions: NavDirections, callback: suspend (Bundle) -> Unit) =
		directions.navigateForBundle { _, b -> callback(b) }

	fun NavDirections.navigate() {
		findNavController().navigate(this)
	}

	/**
	 * The stack entry must be pushed before navigating, so that it is present when this fragment
	 * comes back. The entry carries classTag so only this fragment class consumes it.
	 */
	fun NavDirections.navigateForBundle(
		b: Bundle = Bundle(),
		callback: suspend (Context, Bundle) -> Unit
	) {
		hubActivity.model.stack.add(Triple(b, callback, classTag))
		findNavController().navigate(this)
	}

	/**
	 * Pops one entry off the navigation back stack.
	 */
	fun goBack() {
		findNavController().popBackStack()
	}

	/**
	 * Merges b into the bundle of the last stack entry, which is normally the one pushed by the
	 * screen that opened this one, then pops. Example: A navigates to B with navigateForBundle,
	 * and B calls goBack with a bundle holding key x. A's entry gains x and A's callback receives
	 * it. With an empty stack, b is dropped and the pop still happens.
	 */
	fun goBack(b: Bundle) {
		hubActivity.model.stack.lastOrNull()?.first?.putAll(b)
		goBack()
	}


    /**
     * Subclasses must call super. The steps run in order and each may end the pass: pop while
     * returning to the dashboard, run one pending stack callback, apply deletions, stop if
     * interruptions are off, offer an unaccepted job, apply modifications, then show one
     * notification.
     */
    @CallSuper
    open suspend fun afterResume() {

        log("After resume")

        val context = requireContext()

        // reinit runs again here because another screen may have replaced the activity's session
        // or config while this one was in the background.
        reinit()

        log("Called reinit")

        // backToDashboard stays set here, so each fragment that resumes while it is on pops itself
        // in turn. This file does not clear the flag.
        if (hubActivity.backToDashboard) {

            log("Going back to dashboard")

            goBack()

            return
        }

        // Asynchronously perform actions that were put on the stack

        if (hubActivity.model.stack.lastOrNull()?.third ?: "" == classTag) {

            log("Running stack callback")

            // removeLast is safe here because the check above found a last entry. Only one pending
            // callback runs per resume.
            val (bundle, action) = hubActivity.model.stack.removeLast()

            action(context, bundle)

            return

        }

        log("Deleting jobs")

        // deleteJobs can set backToDashboard when the shown job is affected, so the flag is
        // checked again right after.
        deleteJobs()

        // Ends this pass early when deleteJobs has popped this screen to go back to the dashboard.
        if (hubActivity.backToDashboard) return

        // When interruptions are not allowed, job deletions still apply, but job prompts,
        // modifications and notifications wait for a later resume or broadcast.
        if (allowInterruptions) {
            log("Interruptions are allowed!")
        } else {
            return
        }

        // prompt to accept an unaccepted job
        val jobId = AsyncUtil.getJobIdUnaccepted(context)
        // Opening the job details screen ends this pass; the following resume runs the checks
        // again.
        if (jobId != null) {
            log("Going to accept job id $jobId")
            navigate(RedesignJobDetailsFragmentDirections.actionGlobalRedesignJobDetailsFragment(jobId))
            return
        }

        log("Mod jobs")

        // Like deleteJobs, this may pop the screen when the shown job is modified.
        modJobs()

        if (hubActivity.backToDashboard) return

        // Shows at most one queued notification as a dialog; the Boolean result is not needed
        // here.
        receiveNotification()
    }

    /**
     * Subclasses must call super. This consumes the activity's broadcast list, whose elements are
     * pairs with the command in the second slot, and returns as soon as one command leads to a
     * dialog or navigation. Commands it does not reach stay queued for the next call.
     */
    @CallSuper
    open suspend fun receiveBroadcast() {

        println("Fragment received broadcast: ${this::class.simpleName}")

        val context = requireContext()

        // The list is walked from the end so that removeAt(i) never shifts entries not yet
        // visited. Example: with three entries at indices 2, 1 and 0, removing index 2 leaves 1
        // and 0 in place.
        for (i in  hubActivity.broadcasts.indices.reversed()) {
            val pair = hubActivity.broadcasts[i]
            // Only the command is used; the first element of each pair is ignored.
            val (_, command) = pair

            println("Command is: $command")

            // Deleted jobs are always handled; everything else only when interruptions are allowed
            if (command != "deletedJob" && !allowInterruptions) continue

            // Each known command is removed before it is handled, so it runs once even when its
            // handling returns early.
            when (command) {
                "receiveNotification" -> {
                    hubActivity.broadcasts.removeAt(i)
                    if (receiveNotification()) {
                        return
                    }
                }
                "modifiedJob" -> {
                    hubActivity.broadcasts.removeAt(i)
                    // Modifications are applied before notifications so that the "Job Modified"
                    // notifications created by modJobs can be shown in the same pass.
                    modJobs()
                    if (hubActivity.backToDashboard) return
                    if (receiveNotification()) {
                        return
                    }
                }
                "deletedJob" -> {
                    println("Deleting job")
                    hubActivity.broadcasts.removeAt(i)
                    deleteJobs()
                    println("Deleted jobs")
                    if (hubActivity.backToDashboard) return
                    if (receiveNotification()) {
                        println("Showing dialog")
                        return
                    }
                    println("NOT showing dialog")
                }
                "GOTO_MESSAGING_FRAGMENT" -> {
                    hubActivity.broadcasts.removeAt(i)
                    if (goToMessagingFragment()) {
                        return
                    }
                }
                "COMMAND_REAUTHENTICATE" -> {
                    hubActivity.broadcasts.removeAt(i)
                    // Reauthentication is handled only by RedesignAuthorizeFragment. Other
                    // fragments drop the command and go on to the next entry.
                    if (this is RedesignAuthorizeFragment) {
                        receiveAuthBroadcast()
                        return
                    }
                }
                "queue_is_empty" -> {
                    hubActivity.broadcasts.removeAt(i)
                    // The empty-queue event reaches only RedesignWorkHistoryFragment; elsewhere it
                    // is discarded.
                    if (this is RedesignWorkHistoryFragment) {
                        receiveEmptyQueueEvent()
                        return
                    }
                }
                "promptToAccept" -> {
                    hubActivity.broadcasts.removeAt(i)
                    // prompt to accept an unaccepted job
                    val jobId = AsyncUtil.getJobIdUnaccepted(context)
                    // When no job is waiting for acceptance, the command is dropped and the loop
                    // goes on.
                    if (jobId != null) {
                        navigate(RedesignJobDetailsFragmentDirections.actionGlobalRedesignJobDetailsFragment(jobId))
                        return
                    }
                }
                else -> {
                    // Unknown commands are logged and removed so they are not seen again.
                    log("*** Received unknown event: $command ***")
                    hubActivity.broadcasts.removeAt(i)
                }
            }
        }
    }


    // Removes the jobs in state 6 together with their related jobs. If the job shown here is one
    // of them, returns to the dashboard instead; otherwise records a message and a notification
    // for every removed job that was in state 1.
    suspend fun deleteJobs() {
        // Each state-6 job is widened to every job with the same job number and date, so related
        // entries are deleted together; two state-6 rows for the same job can add the same ids
        // twice. The abort check runs before any deletion, so when the shown job is among them
        // nothing is deleted in this call. A later afterResume on another screen deletes those
        // jobs.
        val c = requireContext()
        val jobs = AsyncUtil.getJobsByState(c, 6).map {
            AsyncUtil.getJobs(c, it.job.jobNo, it.job.date)
        }.flatten()
        if (jobs.map{ it.job.id }.contains(abortIfJobIsDeleted)) {
            println("Deleting $abortIfJobIsDeleted")
            hubActivity.backToDashboard = true
            goBack()
            return
        }
        if (jobs.isEmpty()) {
            return
        }
        // All gathered ids are deleted in one call.
        val jobIds = jobs.map { it.job.id }.toLongArray()
        AsyncUtil.deleteJobs(c, jobIds)
        println("Deleted ${jobIds.size} jobs")
        // The filter runs on the in-memory list loaded before the delete. Only jobs that were in
        // state 1 (the state acceptjob sets) produce a "Job Removed" message and a notification.
        jobs.filter { it.job.state == 1 }.map { it.job }.forEach {
            val msg = "Job ${it.jobNo} was removed\nClient: ${it.customer}\n${it.ref1}"
            val msgEntity = NxMessageEntity("Despatcher", msg, it.jobNo, it.date)
            AsyncUtil.insertNxMessage(c, msgEntity)
            val notificationEntity = NxNotificationEntity(0L, msgEntity.message, true, -1L, "Job Removed")
            AsyncUtil.insertNxNotification(c, notificationEntity)
            println(msg)

        }
    }

    // Applies the jobs in state 7 as modifications of their saved (state 1) counterparts. If the
    // job shown here is affected, returns to the dashboard instead.
    suspend fun modJobs() {
        // State-7 rows are matched by job number and date to the state-1 row they replace. Ids are
        // only gathered during the loop; the delete and update come at the end, so each getJobs
        // call in the loop still sees the rows as they were before this call.
        val c = requireContext()
        val modifiedJobs1 = AsyncUtil.getJobsByState(c, 7)
        val modifiedJobs2 = modifiedJobs1.map {
            AsyncUtil.getJobs(c, it.job.jobNo, it.job.date)
        }.flatten().map { it.job.id }.toLongArray()
        // The abort check covers every row sharing a job number and date with a state-7 row,
        // including the state-1 one being replaced.
        if (modifiedJobs2.contains(abortIfJobIsDeleted)) {
            println("Modified $abortIfJobIsDeleted")
            hubActivity.backToDashboard = true
            goBack()
            return
        }
        // Reversing means the last state-7 row returned for a job is the one kept. Example:
        // state-7 rows A7 then B7 for saved job S1. B7 is processed first: S1 is marked for
        // deletion and B7 is promoted. For A7, S1 is already in modifiedJobIds, so only A7 is
        // deleted. Result: S1 and A7 deleted, B7 saved as state 1.
        val modifiedJobs0 = modifiedJobs1.reversed()
        if (modifiedJobs0.isEmpty()) {
            return
        }
        val updatedJobs = mutableListOf<RedesignJobEntity>()
        val modifiedJobIds = mutableListOf<Long>()
        val jobsToUpdate= mutableListOf<NxMessageEntity>()
        modifiedJobs0.forEach {
            val item = AsyncUtil.getJobs(c, it.job.jobNo, it.job.date)
            val savedJob = item.filter { j -> j.job.state == 1 }
            if (savedJob.isNotEmpty()) {
                val job = savedJob.first()
                // The saved row was already replaced by a later state-7 row, so this older
                // modification is only discarded.
                if (modifiedJobIds.contains(job.job.id)) {
                    modifiedJobIds.add(it.job.id)
                    return@forEach
                }
                modifiedJobIds.add(job.job.id)
                // The change text from modifyNx is placed after a blank line below the headline.
                // Example: for job 123 with an empty diff, the message is just "Modified job #123
                // for customer" followed by the customer name.
                var msg = RedesignStreamReader.modifyNx(it, job)
                if (msg.isNotEmpty()) {
                    msg = "\n\n$msg"
                }
                msg = "Modified job #${job.job.jobNo} for customer ${job.job.customerName}$msg"
                jobsToUpdate.add(NxMessageEntity(
                    sender = "Despatcher",
                    message = msg,
                    jobNo = job.job.jobNo,
                    jobDate = job.job.date
                ))
                // The state-7 entity itself becomes the saved job: it is switched to state 1 and
                // given a sequence from getSequence for its job number.
                val jobEntity = it.job
                jobEntity.state = 1
                jobEntity.sequence = RedesignJobDataEntity.getSequence(c, jobEntity.jobNo)
                updatedJobs.add(jobEntity)
            } else {
                // A state-7 row with no saved counterpart is deleted without a message.
                modifiedJobIds.add(it.job.id)
            }
        }
        // The delete runs before the update. The promoted rows' own ids are never in
        // modifiedJobIds, so they survive the delete.
        AsyncUtil.deleteJobs(c, modifiedJobIds.toLongArray())
        AsyncUtil.update(c, updatedJobs)
        jobsToUpdate.forEach {
            AsyncUtil.insertNxMessage(c, it)
            val notificationEntity = NxNotificationEntity(0L, it.message, true, -1L, "Job Modified")
            AsyncUtil.insertNxNotification(c, notificationEntity)
        }
    }


    /**
     * Returns true only when a dialog was shown. It returns false when one is already showing or
     * when the queue runs out. BeepService beeping is stopped before the queue is read.
     */
    internal suspend fun receiveNotification(): Boolean {
        if (dialogShowing) {
            println("Dialog already showing - Not showing notification")
            return false
        }
        val cxt = requireContext()
        BeepService.staticStopBeeping(cxt)
        // Consume queued notifications until one can be shown or none are left
        while (true) {
            // Each notification is deleted before it is shown, so every one is shown at most once,
            // even if the user dismisses it.
            val notification = AsyncUtil.getNxNotification(cxt, 0) ?: return false
            println("Got notification!")
            AsyncUtil.deleteNxNotification(cxt, notification.id)
            // A notification linked to a stored message becomes a "Reply now?" alert that opens
            // messaging. Reminder-query messages are consumed silently and the loop moves on.
            val nxMessage = AsyncUtil.getNxMessage(cxt, notification.msgId)

            if (nxMessage != null) {
                println("Got message!")
                if (!nxMessage.isReminderQuery()) {
                    println("Normal query")
                    alert("Incoming message - Reply now?", nxMessage.message) {
                        goToMessagingFragment()
                    }
                    return true
                }
                println("Reminder query")
            } else {
                // Without a linked message, the notification is shown only when both its title and
                // text are non-empty. Otherwise it is dropped and the next one is tried.
                if (notification.title.isNotEmpty() && notification.message.isNotEmpty()) {
                    println("No message, but still!")
                    alert(notification.title, notification.message)
                    return true
                }
                println("Got nothing...")
            }
        }
    }

    /**
     * Returns true when it switched to or opened messaging. The dashboard switches to tab 0
     * instead of navigating. On the messaging screen itself it does nothing and returns false, so
     * receiveBroadcast goes on to the next command.
     */
    internal fun goToMessagingFragment(): Boolean {
        val cxt = requireContext()

        println("Class is ${this::class.simpleName}")

        if (this is RedesignDashboardFragment) {
            setTab(0)
            return true
        } else if (this !is RedesignMessagingFragment) {
            val destination =
                RedesignMessagingFragmentDirections.actionGlobalRedesignMessagingFragment()
            navigate(destination)
            return true
        }
        return false
    }

    /**
     * Snackbar helpers anchor to binding.root, so they need the view from onCreateView.
     */
    protected fun showSnackbar(msg: String, len: Int = Snackbar.LENGTH_LONG) {
        Util.showSnackbar(binding.root, msg, len)
    }

    protected fun showSnackbar(msg: Int, len: Int = Snackbar.LENGTH_LONG) {
        Util.showSnackbar(binding.root, msg, len)
    }

    /**
     * Toast helpers need an attached fragment because requireContext throws otherwise.
     */
    protected fun toast(msg: String, len: Int = Toast.LENGTH_LONG) {
        val cxt = requireContext()
        Toast.makeText(cxt, msg, len).show()
    }

    protected fun toast(msg: Int, len: Int = Toast.LENGTH_LONG) {
        val cxt = requireContext()
        Toast.makeText(cxt, msg, len).show()
    }

    /**
     * Shows a list picker; callback gets the chosen text and its position. The flag is set after
     * show so a second request is ignored until onCancelCallback clears it.
     */
    fun select(
        msg: String,
        list: List<String>,
        callback: suspend (text: String, position: Int) -> Unit
    ) {
        println("Dialog showing: $dialogShowing")
        // Returns silently when another guarded dialog is already up, so the request is lost
        // rather than queued.
        if (dialogShowing) return
        val selectorFragment = RedesignSelectorFragment()
            .setTitle(msg)
            .setItems(list, callback)
            .setOnCancel(::onCancelCallback)
        selectorFragment.show(childFragmentManager, "RedesignSelectorFragment")
        dialogShowing = true
    }

    /**
     * Two-button alert whose yes button runs yesCallback.
     */
    fun alert(title: String, msg: String, yesCallback: suspend () -> Unit) {
        println("Dialog showing: $dialogShowing")
        if (dialogShowing) return
        val alertFragment = RedesignAlertFragment()
            .setTitle(title)
            .setMessage(msg)
            .setYesCallback(yesCallback)
            .setOnCancel(::onCancelCallback)
        alertFragment.show(childFragmentManager, "RedesignAlertFragment")
        dialogShowing = true
    }

    /**
     * Single-button alert (OK, no "no" button) used for errors and plain notifications.
     */
    fun alert(title: String, msg: String) {
        println("Dialog showing: $dialogShowing")
        if (dialogShowing) return
        val alertFragment = RedesignAlertFragment()
            .setTitle(title)
            .setMessage(msg)
            .setYes("OK")
            .setHideNoButton(true)
            .setOnCancel(::onCancelCallback)
        alertFragment.show(childFragmentManager, "RedesignAlertFragment")
        dialogShowing = true
    }

    /**
     * Text prompt. yesCallback receives the entered text. When maybeText is given, a third button
     * runs maybeCallback. inputType is passed to the dialog unchanged.
     */
    fun prompt(
        title: String,
        msg: String,
        inputType: Int = 0,
        maybeText: String = "",
        maybeCallback: (suspend () -> Unit)? = null,
        yesCallback: suspend (input: String) -> Unit
    ) {
        println("Dialog showing: $dialogShowing")
        if (dialogShowing) return
        val promptFragment = RedesignPromptFragment()
            .setTitle(title)
            .setMessage(msg)
            .setYes("OK")
            .setNoText("Cancel")
            .setYesCallback(yesCallback)
            .setOnCancel(::onCancelCallback)
            .setInputType(inputType)
            .setMaybe(maybeText)
            .setMaybeCallback(maybeCallback)
        promptFragment.show(childFragmentManager, "RedesignAlertFragment")
        dialogShowing = true
    }

    /**
     * Progress dialogs bypass the dialogShowing guard and do not set it; the caller dismisses the
     * returned fragment.
     */
    fun progress(title: String, message: String): RedesignProgressFragment {
        val progressFragment = RedesignProgressFragment()
            .setTitle(title)
            .setMessage(message)
        progressFragment.show(childFragmentManager, "RedesignProgressFragment")
        return progressFragment
    }

    /**
     * Opens the signature screen. callback receives the first value (passed on as the signer name)
     * and the drawn strokes as lists of integer points. The optional arguments are applied only
     * when non-null.
     */
    private fun getPod(
        promptDriverName: Boolean? = null,
        message: String? = null,
        callback: suspend (width: String, lines: List<List<Pair<Int, Int>>>) -> Unit
    ) {
        println("Dialog showing: $dialogShowing")
        if (dialogShowing) return
        val signatureFragment = RedesignSignatureFragment()
        if (promptDriverName != null) signatureFragment.setPromptDriverName(promptDriverName)
        if (message != null) signatureFragment.setMessage(message)
        signatureFragment
            .setCallback(callback)
            .setOnCancel(::onCancelCallback)
        signatureFragment.show(childFragmentManager, "RedesignSignatureFragment")
        dialogShowing = true
    }

    /**
     * Shared cancel handler for guarded dialogs: it clears the flag and reruns the whole
     * afterResume pass so queued work can show the next dialog.
     */
    internal suspend fun onCancelCallback() {
        dialogShowing = false
        afterResume()
    }


    /**
     * The toast is shown before the settings screen opens. A failure to start the activity is only
     * printed.
     */
    fun openNotificationSettings(msg: String) {
        val cxt = requireContext()
        try {
            toast(msg)
            // FLAG_ACTIVITY_NEW_TASK and the package extra open this app's own notification
            // settings page.
            val notificationIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, cxt.packageName)
            startActivity(notificationIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    // Runs the command of a stop action through the matching callback and navigation.
    suspend fun runCommandButton(fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity) {
        // Stop actions only run in fragments that implement RedesignJobActionCallbackInterface;
        // any other fragment ignores the click.
        val me = this
        if (me !is RedesignJobActionCallbackInterface)
            return
        // A completing action is blocked while the photo count is short. The count comes fresh
        // from the database for the stop that owns the photo action. Example: require 2 with
        // photosTaken 1 shows "This stop requires 2 photos, but only 1 have been taken" and
        // nothing else runs.
        if (action.complete) {
            // need to make sure the complete action isn't compromised by a photo requirement.
            fullStop.actions
                .filter { it.require > 0 }
                .firstOrNull { it.command == "addphoto" || it.command == "takephoto" }
                .let {
                    it?.also {
                        val count = AsyncUtil.getStop(requireContext(), it.stopId)?.stop?.photosTaken ?: 0
                        if (count < it.require) {
                            // return since we can't complete.
                            alert("Error", "This stop requires ${it.require} photos, but only $count have been taken")
                            return
                        }
                    }
                }
        }
        // Commands that open a screen finish the action in the callback passed to
        // navigateForBundle, which runs when this fragment is shown again. Commands with no screen
        // call finishAction right away.
        val job = fullJob.job

        // Only the stop's first checklist is used by the checklist command.
        val checklist = fullStop.checklists.firstOrNull()
        when (action.command) {
            "addphoto" -> {
                val frag = me.openPhotoUploadFragment()
                if (frag != null) {
                    frag.navigateForBundle(callback = RedesignFragmentRunCommandButton4(this, fullJob, fullStop, action))
                }
            }

            "queryjob" -> {
                val frag = me.openQueryJobFragment(job)
                if (frag != null) {
                    frag.navigate()
                }
            }

            "smseta" -> {
                val frag = me.openSmsEtaFragment(fullStop)
                if (frag != null) {
                    frag.navigateForBundle(callback = RedesignFragmentRunCommandButton3(this, fullJob, fullStop, action))
                }
            }

            "eventcode" -> {
                // The event code screen receives a single job id here; the multi-stop path passes
                // several.
                val frag = me.openEventCodeFragment(longArrayOf(fullJob.job.id))
                frag?.navigateForBundle(callback = RedesignFragmentRunCommandButton2(this, fullJob, fullStop, action))
            }

            "pod" -> {
                // The signature dialog needs no navigation; its callback object receives the name
                // and strokes.
                getPod(callback = RedesignFragmentRunCommandButton6(this, fullJob, fullStop, action))
            }

            "checklist" -> {
                // A stop with no checklist completes the checklist action straight away.
                if (checklist != null) {
                    val frag = me.openChecklistFragment(checklist.entity.id)
                    if (frag != null) {
                        frag.navigateForBundle(callback = RedesignFragmentRunCommandButton7(this, fullJob, fullStop, action, checklist.entity))
                    }
                } else {
                    finishAction(fullJob, fullStop, action)
                }
            }

            "itemscan" -> {
                // Barcode lists for the scanner are rebuilt from scratch: old scans of this type
                // are deleted first, so the scanner works only from the barcodes inserted below.
                val c = requireContext()

                val operation = action.title
                val type = action.data

                // delete existing barcode scans of this type
                AsyncUtil.deleteRedesignTrackerBarcodeScanEntities(c, type)
                AsyncUtil.deleteRedesignJobBarcodeScanEntities(c, type)

                var allDeliveries = false
                // For "deliver", only this stop's barcodes are loaded, and the scanner is told
                // allDeliveries is true.
                if (type == "deliver") {
                    allDeliveries = true
                    AsyncUtil.insert(c, fullStop.getScanActionBarcodes(action))
                } else {
                    // check stops at the same address
                    val stopsByAddress = AsyncUtil.getStopsByAddress(c, fullStop.stop)
                    // For other types, barcodes come from unfinished stops at the same address
                    // that have a scan action of this type. A stop counts only if its job is in
                    // state 1 and it is that job's next unfinished stop. Example: two jobs at one
                    // address whose next stops are both here load both sets; a later stop of a
                    // third job at the same address is skipped.
                    stopsByAddress.forEach { stop ->
                        if (!stop.isFinished()) {
                            // stop has an action that is what we're looking for...
                            val in_stopAction = stop.getScanAction(type)
                            if (in_stopAction != null) {
                                // stop's action is for the next unfinished stop
                                val in_fullJob = AsyncUtil.getJob(c, stop.stop.jobId)
                                if (in_fullJob != null && in_fullJob.job.state == 1) {
                                    val nextUnfinished = in_fullJob.getNextUnfinishedStop()
                                    if (nextUnfinished != null && nextUnfinished.stop.id == stop.stop.id) {
                                        AsyncUtil.insert(c, stop.getScanActionBarcodes(in_stopAction))
                                    }
                                }
                            }
                        }
                    }
                }
                // When the interface returns no scanner destination, the action is finished at
                // once without scanning.
                val frag = me.openBarcodeScannerFragment(operation, type, allDeliveries)
                if (frag != null) {
                    // The scanner callback is built without the job, stop or action.
                    frag.navigateForBundle(callback = RedesignFragmentRunCommandButton9())
                } else {
                    finishAction(fullJob, fullStop, action)
                }
            }

            "takephoto" -> {
                val frag = me.openCameraFragment()
                if (frag != null) {
                    frag.navigateForBundle(callback = RedesignFragmentRunCommandButton5(this, fullJob, fullStop, action))
                }
            }

            "arrivestop", "leavestop", "stopdone" -> {
                // Arrive, leave and done are sent through mqUtil with the action's command before
                // the local action is stamped.
                mqUtil.performStopAction(action.command, job, fullStop.stop)
                finishAction(fullJob, fullStop, action)
            }

            else -> {
                // Any other command is treated as a plain confirmation and finished at once.
                finishAction(fullJob, fullStop, action)
            }
        }

    }


    // Runs one stop action command across several selected stops, opening the
    // matching screen or finishing each action directly.
    suspend fun runCommandButtonMulti(fullStops: List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>,
                                      callback: suspend () -> Unit) {
        // fullStops must be non-empty; first() throws NoSuchElementException on an empty list. The
        // first triple's action decides the command for all, and callback runs after the whole
        // batch is handled.
        if (this !is RedesignJobActionCallbackInterface) return
        val stopAction = fullStops.first().third
        // The photo rule is checked only against the first stop's actions and photo count.
        if (stopAction.complete) {
            val photoRequiredAction = fullStops.first().second.actions.filter { it.require > 0 }.firstOrNull{ it.command == "addphoto" || it.command == "takephoto" }

            if (photoRequiredAction != null) {
                val stop = AsyncUtil.getStop(requireContext(), photoRequiredAction.stopId)
                val photos = stop?.stop?.photosTaken ?: 0

                if (photos < photoRequiredAction.require) {
                    alert("Error", "This stop requires ${photoRequiredAction.require} photos, but only $photos have been taken")
                    return
                }
            }
        }

        // Every branch except queryjob and smseta calls callback once, either straight away or
        // when the opened screen returns.
        when(stopAction.command) {
            "addphoto" -> {
                openPhotoUploadFragment()?.let {
                    navigateForBundle(it) { c, b ->
                        callbackUploadPhotoMulti(c, fullStops, b)
                        callback()
                    }
                }
            }
            "pod" -> {
                getPod { name, strokes ->
                    callbackTakeSignatureMulti(fullStops, name, strokes)
                    callback()
                }
            }
            "eventcode" -> {
                // Job ids are de-duplicated so stops from the same job add it to the event code
                // screen once.
                val directions = openEventCodeFragment(fullStops.map { it.first.job.id }.distinct().toLongArray())
                if (directions != null) navigateForBundle(directions) { c, b ->
                    callbackEventCodeMulti(c, fullStops, b)
                    callback()
                }
            }
            "takephoto" -> {
                openCameraFragment()?.let {
                    navigateForBundle(it) { c, b ->
                        callbackTakePhotoMulti(c, fullStops, b)
                        callback()
                    }
                }
            }
            "itemscan" -> {
                // Scans of this type are cleared, then every selected stop with a matching scan
                // action adds its barcodes. The scanner therefore sees the union for the batch.
                val ctx = requireContext()
                val actionTitle = stopAction.title
                val actionCommand = stopAction.data

                AsyncUtil.deleteRedesignTrackerBarcodeScanEntities(ctx, actionCommand)
                AsyncUtil.deleteRedesignJobBarcodeScanEntities(ctx, actionCommand)

                fullStops.forEach { (_, stop, _) ->
                    val jobAction = stop.getScanAction(stopAction.data)

                    if (jobAction != null) {
                        val barcodeEntities = stop.getScanActionBarcodes(jobAction)
                        AsyncUtil.insert(ctx, barcodeEntities)
                    }
                }

                openBarcodeScannerFragment(actionTitle, actionCommand, false)?.let {
                    // The return from the scanner only invokes callback; finishAction runs for
                    // each stop only when no scanner destination is returned.
                    navigateForBundle(it) { _, _ ->
                        callback()
                    }
                } ?: run {
                    fullStops.forEach { finishAction(it.first, it.second, it.third) }
                    callback()
                }
            }
            "arrivestop", "leavestop", "stopdone" -> {
                // Each stop gets its own mqUtil message and finishAction, in list order.
                fullStops.forEach {
                    mqUtil.performStopAction(it.third.command, it.first.job, it.second.stop)
                    finishAction(it.first, it.second, it.third)
                }
                callback()
            }
            "checklist" -> {
                // The first checklist found across all stops is used for every stop in the batch.
                val checklists = fullStops.map { it.second.checklists }.flatten().firstOrNull()

                if (checklists != null) {
                    val directions = openChecklistFragment(checklists.entity.id)

                    directions?.let {
                        navigateForBundle(it) { _, b ->
                            callbackChecklistMulti(fullStops, checklists.entity, b)
                            callback()
                        }
                    }
                } else {
                    fullStops.forEach { finishAction(it.first, it.second, it.third) }
                    callback()
                }
            }
            "queryjob", "smseta" -> {
                // Here callback is not called, so the caller's follow-up does not run.
                alert("Error", "This has not been implemented for bulk actions")
            }
            else -> {
                // Any other command finishes every action directly.
                fullStops.forEach { finishAction(it.first, it.second, it.third) }
                callback()
            }
        }
    }



    /**
     * Job-level action buttons, only for fragments implementing
     * RedesignJobActionCallbackInterface.
     */
    suspend fun runCommandButton(fullJob: RedesignJob, action: RedesignJobActionEntity) {
        if (this !is RedesignJobActionCallbackInterface)
            return

        // Fixes the interface type once so the branches below can call it as rjaci.
        val rjaci = this as RedesignJobActionCallbackInterface
        // The activity serves as the context, so this works even where requireContext would need
        // the fragment.
        val c = hubActivity as Context
        val job = fullJob.job
        // Only acceptjob and completejob touch job state here; photo actions go through screens,
        // and unknown commands are finished directly.
        when (action.command) {
            "acceptjob" -> {
                // Accepting moves the job to state 1 with a fresh sequence, refreshes the pending
                // (state 0) count shown by BeepService, sends the action, then notifies the
                // interface.
                job.state = 1
                job.sequence = RedesignJobDataEntity.getSequence(c, job.jobNo)
                AsyncUtil.update(c, job)
                val count = AsyncUtil.countJobsByState(c, 0)
                println("Pending count: $count")
                BeepService.staticShowPendingJobs(c, count)
                callbackJobAction(fullJob, action)
                rjaci.jobActionAcceptJob(action);
            }
            "completejob" -> {
                // Completing is refused, with a warning, until every stop is finished.
                if (!fullJob.allStopsFinished()) {
                    alert("Warning", "Job is not ready to be completed")
                    return
                }

                completeJob(c, rjaci, fullJob, action)
            }
            "takephoto" -> {
                // The photo is attached to the first unfinished stop, or the last stop when all
                // are finished. A job with no stops makes last() throw.
                val fullStop: RedesignStop = fullJob.stops.firstOrNull { !it.isFinished() } ?: fullJob.stops.last()
                val nextDirection = rjaci.openCameraFragment()
                if (nextDirection != null)
                    navigateForBundle(nextDirection, callback = RedesignFragmentRunCommandButton12(this, fullJob, fullStop, action))
            }
            "addphoto" -> {
                val fullStop: RedesignStop = fullJob.stops.firstOrNull { !it.isFinished() } ?: fullJob.stops.last()
                val nextDirection = rjaci.openPhotoUploadFragment()
                if (nextDirection != null)
                    navigateForBundle(nextDirection, callback = RedesignFragmentRunCommandButton11(this, fullJob, fullStop, action))
            }
            "queryjob" -> {
                val nextDirection = rjaci.openQueryJobFragment(job)
                // Query job only navigates; no result is expected back.
                if (nextDirection != null)
                    navigate(nextDirection)
            }
            else -> {
                finishAction(fullJob, action)
            }
        }
    }

    /**
     * Stamps the completion date, sets state 2 and saves the job before sending the action and
     * notifying frag. The job row is therefore already saved even if sending fails.
     */
    suspend fun completeJob(c: Context, frag: RedesignJobActionCallbackInterface, fullJob: RedesignJob, action: RedesignJobActionEntity) {
        val job = fullJob.job
        job.dateCompleted = DateUtil.currentDate()
        job.state = 2
        AsyncUtil.update(c, job)
        callbackJobAction(fullJob, action)
        frag.jobActionCompleteJob(action)
    }

    /**
     * Stamps the stop action and persists it. When this finishes the last stop and the job's next
     * job action is marked complete, the job is completed automatically. Example: after the final
     * stop's "stopdone", a following "completejob" action flagged complete runs completeJob with
     * no extra tap.
     */
    suspend fun finishAction(fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity) {
        // When detached, it returns before anything is stamped or saved.
        val c = context ?: return

        action.timestamp = DateUtil.currentDateTime()
        // Only this action is saved; the actions that share its index are stamped in memory only.
        AsyncUtil.update(c, action)

        // Stamp every action of the stop that shares this action's index
        fullStop.actions.filter { it.index == action.index}.forEach {
            it.timestamp = DateUtil.currentDateTime()
        }

        // Without the interface, the stamp is saved but no callback or auto-completion runs.
        if (this !is RedesignJobActionCallbackInterface)
            return
        val rjaci = this as RedesignJobActionCallbackInterface
        rjaci.finishActionCallback(fullStop, action)

        if (fullJob.allStopsFinished()) {
            val nextJobAction = fullJob.getNextJobAction()
            // A missing next job action, or one not flagged complete, leaves the job open for the
            // user.
            if (nextJobAction == null || !nextJobAction.complete) {
                return
            }
            completeJob(c, rjaci, fullJob, nextJobAction)
        }
    }



    /**
     * Job-action counterpart of the stop version. It stamps and saves action, and stamps
     * same-index actions in memory only. It does nothing while detached and never auto-completes.
     */
    private suspend fun finishAction(fullJob: RedesignJob, action: RedesignJobActionEntity) {

        // Mark the action and all other actions in the same group as finished
        context?.let {
            action.timestamp = DateUtil.currentDateTime()
            AsyncUtil.update(it, action)
            fullJob.actions
                .filter { a -> a.index == action.index }
                .forEach { a -> a.timestamp = DateUtil.currentDateTime() }

            if (this is RedesignJobActionCallbackInterface) {
                finishActionCallback(fullJob, action)
            }
        }
    }

    // This is a bit weird as we're opening a camera and taking multiple photos for all the...
    // ...necessary stops. We then want to do separate post photos for each stop involved.
    protected suspend fun callbackTakePhotoMulti(c: Context, fullStops: List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>, b: Bundle?) {
        // A null bundle or missing photo list ends here, and no action is finished.
        val photosTaken = b?.let { RedesignCameraFragment.getPhotos(it) } ?: return
        log("Got ${photosTaken.size} photos")
        // All photos are sent once for the whole set of job and stop pairs.
        mqUtil.sendStopImages(photosTaken, fullStops.map { Pair(it.first.job, it.second.stop) })
        // Finish each stop
        fullStops.forEach { (fullJob, fullStop, action) ->
            with(fullStop.stop) {
                // Every stop's count rises by the full number of photos. Example: three photos
                // across two stops adds 3 to each stop's photosTaken, which is the count the photo
                // requirement check reads.
                this.photosTaken += photosTaken.size
            }
            // The count is saved before finishAction so that later requirement checks read the new
            // value.
            AsyncUtil.update(c, fullStop.stop)
            finishAction(fullJob, fullStop, action)
        }
    }

    /**
     * Handle the result of taking a photo.
     *
     * @param c Managed context
     * @param fullJob The job with actions for this activity
     * @param fullStop The stop with actions for this activity
     * @param action The action for which this activity was launched
     * @param b The bundle returned by the activity
     */
    internal suspend fun callbackTakePhoto(c: Context, fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity, b: Bundle?) {
        // Single-stop form of callbackTakePhotoMulti.
        callbackTakePhotoMulti(c, listOf(Triple(fullJob, fullStop, action)), b)
    }

    /**
     * Job-action form: photos count toward the given stop, are sent for that stop, and the job
     * action is finished rather than a stop action.
     */
    internal suspend fun callbackTakePhoto(c: Context, fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignJobActionEntity, b: Bundle?) {
        val stop = fullStop.stop
        val job = fullJob.job
        val photosTaken = b?.let { RedesignCameraFragment.getPhotos(it) } ?: return
        log("Got ${photosTaken.size} photos")
        fullStop.stop.photosTaken += photosTaken.size
        AsyncUtil.update(c, fullStop.stop)
        mqUtil.sendStopImages(photosTaken, job, stop)
        finishAction(fullJob, action)
    }

    /**
     * Same flow as callbackTakePhotoMulti, using the files picked on the upload screen.
     */
    suspend fun callbackUploadPhotoMulti(c: Context, fullStops: List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>, b: Bundle?) {
        val photos = b?.let { RedesignPhotoUploadFragment.getFiles(it) } ?: return
        log("Got ${photos.size} photos")
        mqUtil.sendStopImages(photos, fullStops.map { Pair(it.first.job, it.second.stop) })
        // Finish each stop
        fullStops.forEach { (fullJob, fullStop, action) ->
            with(fullStop.stop) {
                photosTaken += photos.size
            }
            AsyncUtil.update(c, fullStop.stop)
            finishAction(fullJob, fullStop, action)
        }
    }

    /**
     * Single-stop form of callbackUploadPhotoMulti.
     */
    internal suspend fun callbackUploadPhoto(c: Context, fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity, b: Bundle?) {
        callbackUploadPhotoMulti(c, listOf(Triple(fullJob, fullStop, action)), b)
    }



    /**
     * Job-action form of photo upload. The bundle is non-null here; missing files end the call
     * without finishing.
     */
    internal suspend fun callbackUploadPhoto(c: Context, fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignJobActionEntity, b: Bundle) {
        val job = fullJob.job
        val files = RedesignPhotoUploadFragment.getFiles(b) ?: return
        log("Got ${files.size} photos")
        fullStop.stop.photosTaken += files.size
        AsyncUtil.update(c, fullStop.stop)
        mqUtil.sendStopImages(files, job, fullStop.stop)
        finishAction(fullJob, action)
    }

    /**
     * Sends the job action, labelled with the job's first stop, then finishes it. The job must
     * have at least one stop, or first() throws.
     */
    private suspend fun callbackJobAction(fullJob: RedesignJob, action: RedesignJobActionEntity) {
        val job = fullJob.job
        val stop = fullJob.stops.first().stop
        mqUtil.performJobAction(action.command, job, stop)
        finishAction(fullJob, action)
    }

    /**
     * Every stop in the batch gets the same checklist results from the single checklist screen.
     */
    private suspend fun callbackChecklistMulti(fullStops: List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>, checklist: RedesignChecklistEntity, b: Bundle) {
        fullStops.forEach { (fullJob, fullStop, fullAction) ->
            callbackChecklist(fullJob, fullStop, fullAction, checklist, b)
        }
    }

    /**
     * Missing checklist results in the bundle end the call, and the action stays unfinished.
     */
    internal suspend fun callbackChecklist(fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity, checklist: RedesignChecklistEntity, b: Bundle) {
        val job = fullJob.job
        log("Checklist callback")
        val results = RedesignChecklistFragment.getResults(b) ?: return
        log("Got results")
        mqUtil.sendRedesignChecklist(job, fullStop.stop, action, checklist, results)
        log("Sent checklist")
        finishAction(fullJob, fullStop, action)
        log("Finished action")
    }

    /**
     * One signature is sent separately for each stop in the batch.
     */
    private suspend fun callbackTakeSignatureMulti(fullStops: List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>, name: String, strokes: List<List<Pair<Int, Int>>>) {
        fullStops.forEach { (fullJob, fullStop, fullAction) ->
            callbackTakeSignature(fullJob, fullStop, fullAction, name, strokes)
        }
    }

    /**
     * The signer name and strokes go out with the stop action before it is finished.
     */
    internal suspend fun callbackTakeSignature(fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity, name: String, strokes: List<List<Pair<Int, Int>>>) {
        val job = fullJob.job
        log("Got ${strokes.size} strokes")
        mqUtil.performStopAction(action.command, job, fullStop.stop, name, strokes)
        finishAction(fullJob, fullStop, action)
    }

    /**
     * The ETA is sent as a string of whole minutes in the last argument, with the other optional
     * slots null.
     */
    internal suspend fun callbackSmsEta(fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity, minutes: Int) {
        val job = fullJob.job
        // The three null positional arguments leave those optional parameters of performStopAction
        // empty.
        mqUtil.performStopAction(action.command, job, fullStop.stop, null, null, null, minutes.toString())
        finishAction(fullJob, fullStop, action)
    }

    /**
     * The same event code result is applied to each stop in turn, so each stop gets its own upload
     * and finish.
     */
    private suspend fun callbackEventCodeMulti(c: Context, fullStops: List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>, b: Bundle) {
        fullStops.forEach { (fullJob, fullStop, fullAction) ->
            callbackEventCode(c, fullJob, fullStop, fullAction, b)
        }
    }


    /**
     * Reads the event code result and uploads it with the stop action. A code that getEventCode
     * marks as auto-complete also uploads scans, finishes the stop and completes the job.
     */
    internal suspend fun callbackEventCode(
        c: Context, fullJob: RedesignJob, fullStop: RedesignStop, stopAction: RedesignStopActionEntity, b: Bundle
    ) {

        // The cast assumes this fragment implements RedesignJobActionCallbackInterface and throws
        // ClassCastException otherwise.
        val redesignJobActionCallback = this as RedesignJobActionCallbackInterface

        val eventCode = RedesignEventCodeFragment.getEventCode(b)
        val eventMessage = RedesignEventCodeFragment.getEventMessage(b)
        val messageIdentifier = RedesignEventCodeFragment.getUserMessage(b)
        val isFail = RedesignEventCodeFragment.isFail(b)
        val isSuccess = RedesignEventCodeFragment.isSuccess(b)

        // If for some reason we are called and an event code wasn't chosen, get outta there
        if (!isSuccess) {
            // Nothing is stamped or sent when the screen did not report success.
            log("Didn't get an event code - Aborting")
            return
        }

        // The job and stop entities are shared by every upload below.
        val job = fullJob.job
        val stop = fullStop.stop

        // Auto complete the job or just continue on?
        val autoComplete = fullJob.isAutoCompleteEventCode(eventCode)


        // Update all the barcodes that were scanned but not uploaded with the same event code info
        fullJob.scans.filter { it.stamp.isEmpty() }.forEach {
            // Only scans with an empty stamp are updated, so scans already stamped keep their
            // earlier event code.
            it.stamp = DateUtil.currentDateTime()
            it.eventCode = eventCode
            it.eventName = eventMessage
            it.eventComment = messageIdentifier
            AsyncUtil.update(c, it)
        }

        // The auto-complete order matters: the scan upload, then the event code action, then the
        // scan rows are cleared, then stopdone, then completejob. Clearing comes after both
        // uploads so the scans are sent first.
        if (autoComplete) {

            log("Auto complete")

            // The scan upload runs through findActionAndRun only when the job has scans.
            if (fullJob.scans.isNotEmpty()) {
                // Do the barcode scan/upload if there are any
                fullStop.findActionAndRun("itemscan") { action ->
                    mqUtil.performStopAction(action.command, job, stop)
                    finishAction(fullJob, fullStop, action)
                }
            }

            // Upload the stop action with the event code
            mqUtil.performStopAction(
                stopAction.command,
                job, stop,
                eventCode = eventCode, eventName = eventMessage, eventComment = messageIdentifier
            )

            // finishAction may itself complete the job when this was the last stop. completeJob
            // can then be reached again by the completejob step below.
            finishAction(fullJob, fullStop, stopAction)

            // Scan rows for this job are deleted only after they have been uploaded.
            if (fullJob.scans.isNotEmpty()) {
                AsyncUtil.deleteRedesignJobBarcodeScanEntitiesByJobId(c, job.id)
            }

            fullStop.findActionAndRun("stopdone") { action ->
                mqUtil.performStopAction(action.command, job, stop)
                finishAction(fullJob, fullStop, action)
            }

            fullJob.findActionAndRun("completejob") { action ->
                completeJob(c, redesignJobActionCallback, fullJob, action)
            }

        } else {

            // In this branch only the event code action is uploaded and finished; the stop and job
            // stay open.
            log("NOT auto complete")

            // Just upload the command with the event code, don't auto move to next stop/job
            mqUtil.performStopAction(
                stopAction.command,
                job, stop,
                eventCode = eventCode, eventName = eventMessage, eventComment = messageIdentifier
            )

            finishAction(fullJob, fullStop, stopAction)

            if (isFail) {
                log("isFail")


            }

            return

        }

    }

    /**
     * Looks up the stop's address, stores the coordinates on the stop, and centres gmap on them
     * with a marker. It then always hands off to an external map app.
     */
    suspend fun mapLookup(gmap: GoogleMap?, stop: RedesignStopEntity) {
        val ctxt = requireContext()
        // Fallback coordinates, used when the address lookup throws.
        var lat = -25.2744
        var lon = 133.7751

        // The progress dialog is created before the lookup and dismissed after it, on success or
        // failure.
        val progress = progress("Map", "Looking up address...")
        try {

            // Address look up
            val gpsCoords = HttpUtil.getGpsCoordinatesOfAddress(ctxt, stop)

            // The lookup returns a pair of latitude and longitude.
            lat = gpsCoords.first
            lon = gpsCoords.second

            // Coordinates are saved to the stop before the map is touched, so a null gmap still
            // stores them.
            stop.lat = lat
            stop.lon = lon
            AsyncUtil.update(ctxt, stop)

            val location = LatLng(lat, lon)

            val markerOpts = MarkerOptions()
            markerOpts.position(location)

            // Zoom level 12 centres on the looked-up location; both calls are skipped when gmap is
            // null.
            gmap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12f))

            gmap?.addMarker(markerOpts)


        } catch (e: Exception) {
            // Any failure is only logged, and the fallback coordinates stay in lat and lon.
            log(e)
        }

        // Dismissed outside the try, so the dialog closes whether or not the lookup succeeded.
        progress.dismiss()

        // Runs even after a failed lookup, using whichever coordinates are in lat and lon.
        showMap(lat, lon, stop)
    }

    /**
     * Picks the navigation app from shared preferences. Waze wins over HERE WeGo, and Google Maps
     * is used when neither preference is set; both default to false.
     */
    fun showMap(lat: Double, lon: Double, stop: RedesignStopEntity) {
        val ctxt = requireContext()
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(ctxt)

        val enableWazeMapsPrefKey = getString(R.string.pref_key_waze_maps)
        val enableHereWeGoMapsPrefKey = getString(R.string.pref_key_herewego_maps)

        // Both preferences are read with false as the default.
        val enableWaze = sharedPrefs.getBoolean(enableWazeMapsPrefKey, false)
        val enableHereWeGoMaps = sharedPrefs.getBoolean(enableHereWeGoMapsPrefKey, false)

        // Waze is checked first, so it wins when both switches are on.
        if (enableWaze) {

            openWaze(lat, lon)

        } else if (enableHereWeGoMaps) {

            openHereWeGoMaps(lat, lon)

        } else {

            openGoogleMaps(lat, lon, stop.getAddress())

        }
    }



    /**
     * Subclasses inflate and return their view binding; onCreateView calls this every time the
     * view is built.
     */
    abstract fun initBinding():T

    /**
     * Opens the Google Maps app at the coordinates, labelled with the encoded address. Example:
     * "12 Main St" at -33.8,151.2 gives geo:0,0?q=-33.8,151.2(12%20Main%20St). If the app cannot
     * start, it opens the web search URL instead.
     */
    private fun openGoogleMaps(lat: Double, lon: Double, theMarkerNameOrAddress:String) {
        // Uri.encode keeps spaces and brackets in the address from breaking the geo query label.
        val gmmIntentUri = "geo:0,0?q=${lat},${lon}(${Uri.encode(theMarkerNameOrAddress)})".toUri()
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Pinning the package makes startActivity fail when the Maps app is missing, which
        // triggers the browser fallback.
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(mapIntent)
        } catch (e: Throwable) {
            // Google Maps app not available, fall back to the web search URL
            val unrestrictedIntent =  Intent(
                Intent.ACTION_VIEW,
                "https://www.google.com/maps/search/?api=1&query=$lat,$lon".toUri())
            // The fallback intent names no package, so any app that handles https URLs can open
            // it.
            startActivity(unrestrictedIntent)
        }
    }

    /**
     * Opens Waze navigation to the point. If no activity can handle it, the store page for Waze
     * opens instead.
     */
    private fun openWaze(lat: Double, lon: Double) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://waze.com/ul?ll=$lat,$lon&navigate=yes".toUri()
                )
            )
        } catch (e: Throwable) {
            // The store fallback is outside any try, so a device with no handler for market URIs
            // throws here.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=com.waze".toUri()
                )
            )
        }
    }

    /**
     * Opens the HERE WeGo share link at zoom 13. If no activity can handle it, the store page for
     * the HERE app opens.
     */
    private fun openHereWeGoMaps(lat: Double, lon: Double) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://share.here.com/l/$lat,$lon?z=13&p=yes".toUri()
                )
            )
        } catch (e: Throwable) {
            // Store fallback for when the HERE share link cannot be opened.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=com.here.app.maps".toUri()
                )
            )
        }
    }

}
