package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.sqlite.ConfigSqlDelegate
import au.com.brarifen.hublibrary.activity.RedesignFragmentActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.MqHttpUtil
import au.com.brarifen.hublibrary.util.MqUtil
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Base for fragments hosted by RedesignFragmentActivity. The binding is created in onCreateView,
 * and shared helpers are copied from the host on attach.
 */
abstract class RedesignFragment<T: ViewBinding>: Fragment() {

	companion object {
		const val DELETED_JOB = "deletedJob"
		const val EMPTY_QUEUE = "queue_is_empty"
		const val GOTO_MESSAGING_FRAGMENT = "GOTO_MESSAGING_FRAGMENT"
		const val INTENT_COMMAND = "HubMobileCommand"
		const val INTENT_EXTRA = "HubMobileExtra"
		const val MODIFIED_JOB = "modifiedJob"
		const val PROMPT_TO_ACCEPT = "promptToAccept"
		const val RECEIVE_NOTIFICATION = "receiveNotification"
	}

	lateinit var mqUtil: MqUtil
	lateinit var mqHttpUtil: MqHttpUtil
	lateinit var config: ConfigSqlDelegate
	private lateinit var classTag: String
	lateinit var binding: T
	lateinit var session: RedesignLastLoginEntity
	lateinit var hubActivity: RedesignFragmentActivity
	open val canGoBack = true
	open var allowInterruptions = true
	var abortIfJobIsDeleted = -1L
	open val fragmentMenu: Int? = null

	private var dialogShowing = false

	/**
	 * Logging is silently skipped while the fragment has no context, such as after detach.
	 */
	fun log(msg: String) { context?.let { Util.Log(it, classTag, msg) }}

	fun log(e: Exception) { context?.let { Util.Log(it, classTag, e) }}

	fun launch(block: suspend () -> Unit): Job = lifecycleScope.launch { block() }

	suspend fun <T> bg(block: suspend () -> T): T = ClassUtils.bg { block() }

	fun launchUi(block: suspend () -> Unit): Job = ClassUtils.launchUi(this) { block() }

	fun launchBg(block: suspend () -> Unit): Job = ClassUtils.launchBg(this) { block() }

	fun View.onClick(handler: suspend (View) -> Unit) {
		ClassUtils.onClick<View>(this@RedesignFragment, this@onClick, handler)
	}

	fun EditText.onEditorAction(handler: suspend (View, Int, KeyEvent?) -> Unit) {
		ClassUtils.onEditorAction(this@RedesignFragment, this@onEditorAction, handler)
	}

	fun SwipeRefreshLayout.onRefresh(handler: suspend () -> Unit) {
		ClassUtils.onRefresh(this@RedesignFragment, this@onRefresh, handler)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The simple class name serves both as the log tag and as the key for matching stack
		// entries. Classes with the same simple name share entries.
		classTag = this::class.java.name.substringAfterLast('.')
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = initBinding()
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// This blocks the main thread until beforeCreate completes, so it runs before the
		// superclass and onCreated.
		runBlocking { beforeCreate() }
		super.onViewCreated(view, savedInstanceState)
		setHasOptionsMenu(true)

		// Skip onCreated if resuming from interruption.
		runBlocking {
			// A stack entry carrying this tag means the fragment is returning from
			// navigateForBundle. In that case onCreated is skipped unless interruptions are
			// disallowed.
			if (!allowInterruptions || hubActivity.model.stack.none { (_, _, tag) -> tag == classTag })
				onCreated()
		}
		lifecycleScope.launch {
			if (allowInterruptions)
				// The latest matching entry is used, but every entry with this tag is removed
				// before its callback runs.
				hubActivity.model.stack.lastOrNull { (_, _, tag) -> tag == classTag }?.let { (b, callback) ->
					hubActivity.model.stack.removeIf { (_, _, tag) -> tag == classTag }
					callback(requireContext(), b)
				}
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Any other host activity makes this cast throw.
		hubActivity = context as RedesignFragmentActivity
		reinit()
	}

	fun reinit() {
		config = hubActivity.config
		mqUtil = hubActivity.mqUtil
		mqHttpUtil = hubActivity.mqHttpUtil
		session = hubActivity.lastSession
	}

	suspend fun updateSession() {
		val context = requireContext()
		// Deleting before inserting leaves one stored last login. The delegate and fields are then
		// rebuilt to match it.
		AsyncUtil.deleteRedesignLastLogin(context)
		AsyncUtil.insert(context, session)
		hubActivity.config = ConfigSqlDelegate(context)
		hubActivity.lastSession = session
		reinit()
	}

	open suspend fun beforeCreate() {}
	open suspend fun onCreated() {}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		log("Calling onCreateOptionsMenu")
		fragmentMenu?.let { inflater.inflate(it, menu) }
		super.onCreateOptionsMenu(menu, inflater)
	}

	fun NavDirections.navigate() {
		findNavController().navigate(this)
	}

	fun NavDirections.navigateForBundle(
		b: Bundle = Bundle(),
		callback: suspend (Context, Bundle) -> Unit
	) {
		// This is recorded before navigating so the returning instance of this class can find it.
		hubActivity.model.stack.add(Triple(b, callback, classTag))
		findNavController().navigate(this)
	}

	fun goBack() {
		findNavController().popBackStack()
	}

	fun goBack(b: Bundle) {
		// Results are merged into the most recent stack entry's bundle. With an empty stack they
		// are dropped, but the pop still happens.
		hubActivity.model.stack.lastOrNull()?.first?.putAll(b)
		goBack()
	}
}
