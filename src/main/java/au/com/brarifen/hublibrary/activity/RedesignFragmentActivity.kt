/*
 * Hosts a fragment-based screen that also supplies camera settings through HubCameraInterface.
 * onCreate loads the config, blocks until the saved session is read (falling back to an empty
 * one), builds the MQ helpers from that session and inflates the layout. Assigning lastSession
 * later rebuilds those helpers. While the activity is resumed, a local receiver for
 * "HubMobileIntent" forwards each event to receiveBroadcast. That method queues the event in
 * broadcasts and notifies the first child fragment of the host container.
 */
package au.com.brarifen.hublibrary.activity

import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import au.com.brarifen.hublibrary.R
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.sqlite.ConfigSqlDelegate
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hubcamera.HubCameraInterface
import au.com.brarifen.hublibrary.databinding.RedesignActMainMenuBinding
import au.com.brarifen.hublibrary.fragments.RedesignFragment
import au.com.brarifen.hublibrary.receiver.RedesignEventReceiver
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.MqHttpUtil
import au.com.brarifen.hublibrary.util.MqUtil
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.viewmodel.RedesignFragmentActivityViewModel
import kotlinx.coroutines.runBlocking

class RedesignFragmentActivity : FragmentActivity(), HubCameraInterface {

    /**
     * Passes the throwable's message to Util.Log, using an empty string when the message is null.
     */
    override val crashLogger: (Throwable) -> Unit
        get() = { throwable -> Util.Log(this, throwable.message ?: "") }

    lateinit var config: ConfigSqlDelegate
    val model: RedesignFragmentActivityViewModel by viewModels()
    override var numPhotosToTake: Int = 0
    override var limitNumberOfPhotos: Boolean = false
    override var returnImmediately: Boolean = false
    override var targetWidth: Int = 4000
    override var targetQuality: Int = 100
    override var orientation: Int = 0
    private lateinit var session: RedesignLastLoginEntity
    lateinit var mqUtil: MqUtil
    lateinit var mqHttpUtil: MqHttpUtil
    private lateinit var eventReceiver: RedesignEventReceiver
    private lateinit var binding: RedesignActMainMenuBinding
    var backToDashboard: Boolean = false
    /**
     * Holds (bundle, command) pairs in arrival order. receiveBroadcast adds a pair only after it
     * finds a RedesignFragment, so an event that arrives while no such fragment is showing is
     * dropped rather than queued.
     */
    val broadcasts = arrayListOf<Pair<Bundle, String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.config = ConfigSqlDelegate(this.applicationContext)
        this.eventReceiver = RedesignEventReceiver(::receiveBroadcast)
        // runBlocking holds the main thread until the lookup finishes. A null result becomes
        // RedesignLastLoginEntity.empty(), so session is set before mqUtil and mqHttpUtil are
        // built from it.
        this.session = runBlocking { AsyncUtil.getSession(this@RedesignFragmentActivity.applicationContext) }
            ?: RedesignLastLoginEntity.empty()
        this.mqUtil = MqUtil(this.applicationContext, this.session)
        this.mqHttpUtil = MqHttpUtil(this.applicationContext, session)

        this.binding = RedesignActMainMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The setter rebuilds both helpers so that neither keeps working with the previous session.
     */
    var lastSession: RedesignLastLoginEntity
        get() = this.session
        set(newSession) {
            this.session = newSession
            this.mqUtil = MqUtil(applicationContext, session)
            this.mqHttpUtil = MqHttpUtil(this.applicationContext, session)
        }

    override fun onResume() {
        super.onResume()
        val iFilter = IntentFilter("HubMobileIntent")
        // This registration must stay paired with the unregister call in onPause, so events are
        // handled only between resume and pause.
        LocalBroadcastManager.getInstance(this).registerReceiver(eventReceiver, iFilter)

        // A pending flag asks to open the messaging fragment once; clear it before sending
        runBlocking {
            val gotoMessageFragment = AsyncUtil.getTemporaryPair(
                this@RedesignFragmentActivity, "KEY_GOTO_REDESIGN_MESSAGING_FRAGMENT"
            )
            // A missing value, or any text other than true, leaves the stored flag unchanged and
            // sends nothing.
            if (gotoMessageFragment?.toBoolean() == true) {
                AsyncUtil.setTemporaryPair(this@RedesignFragmentActivity, "KEY_GOTO_REDESIGN_MESSAGING_FRAGMENT", false)
                DDUtil.sendBroadcast(this@RedesignFragmentActivity, "GOTO_MESSAGING_FRAGMENT")
            }
        }
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventReceiver)
        super.onPause()
    }

    override fun onBackPressed() {
        // The press is ignored when there is no host fragment, or when its first child is not a
        // RedesignFragment. Otherwise canGoBack decides whether the default back handling runs.
        val host: Fragment = supportFragmentManager.findFragmentById(R.id.redesign_host_fragment) ?: return
        val fragments = host.childFragmentManager.fragments
        val currentFragment = fragments.getOrNull(0) as? RedesignFragment<*> ?: return
        if(currentFragment.canGoBack) super.onBackPressed()
    }

    /**
     * Called from RedesignEventReceiver as a suspend function. The fragment is notified only after
     * the new pair has been appended, so it can read the pair from broadcasts.
     */
    suspend fun receiveBroadcast(bundle: Bundle, command: String) {
        val host: Fragment = supportFragmentManager.findFragmentById(R.id.redesign_host_fragment) ?: return
        val fragments = host.childFragmentManager.fragments
        val currentFragment = fragments.getOrNull(0) as? RedesignFragment<*> ?: return
        broadcasts.add(Pair(bundle, command))
        currentFragment.receiveBroadcast()
    }

    companion object {

        const val GOTO = "GOTO"
        const val GOTO_MESSAGE_LIST = "GOTO_MESSAGE_LIST"

        const val BROADCAST_COMMAND = "BROADCAST_COMMAND"

        @JvmField
        val BTN_FINISHWORK = R.drawable.btn_ios_orange_filled
        @JvmField
        val BTN_STARTBREAK = R.drawable.btn_ios_blue_filled
        @JvmField
        val BTN_STARTWORK = R.drawable.btn_ios_green_filled
        const val STARTWORK = "Start Work"
        const val STARTBREAK = "Start Break"
        const val FINISHWORK = "Finish Work"
        const val LOGOFF = "Log Off"
        const val LEFTBTN = 0
        const val RIGHTBTN = 1

    }
}
