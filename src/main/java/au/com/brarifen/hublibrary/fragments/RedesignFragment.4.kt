package au.com.brarifen.hublibrary.fragments

import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignAlertFragment
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignProgressFragment
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignPromptFragment
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignSelectorFragment
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignSignatureFragment
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util
import com.google.android.material.snackbar.Snackbar
import kotlin.Pair

abstract class RedesignFragment<T : ViewBinding> : Fragment() {

    /**
     * Allows one dialog at a time. Set after each guarded dialog is shown and cleared only in
     * onCancelCallback. progress() neither checks nor sets it.
     */
    private var dialogShowing = false

    /**
     * Shows at most one queued notification as a dialog. Returns false without touching the queue
     * while another dialog is open, or when the queue runs out with nothing shown. Returns true
     * once an alert is up.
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
            // Index 0 is always read because each pass deletes the notification it just read, so
            // the next one moves to the head.
            val notification = AsyncUtil.getNxNotification(cxt, 0) ?: return false
            println("Got notification!")
            // Deleted before inspection, so reminder queries and notifications with an empty title
            // or message are dropped rather than retried.
            AsyncUtil.deleteNxNotification(cxt, notification.id)
            val nxMessage = AsyncUtil.getNxMessage(cxt, notification.msgId)

            if (nxMessage != null) {
                println("Got message!")
                if (!nxMessage.isReminderQuery) {
                    println("Normal query")
                    alert("Incoming message - Reply now?", nxMessage.message) {
                        goToMessagingFragment()
                    }
                    return true
                }
                println("Reminder query")
            } else {
                if (notification.title.isNotEmpty() && notification.message.isNotEmpty()) {
                    println("No message, but still!")
                    alert(notification.title, notification.message)
                    return true
                }
                println("Got nothing...")
            }
        }
    }

    internal fun goToMessagingFragment(): Boolean {
        val cxt = requireContext()

        println("Class is ${this::class.simpleName}")

        // The dashboard switches to tab 0 instead of navigating. Returns false when this fragment
        // is already the messaging screen, since no move is made.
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

    protected fun showSnackbar(msg: String, len: Int = Snackbar.LENGTH_LONG) {
        Util.showSnackbar(binding.root, msg, len)
    }

    protected fun showSnackbar(msg: Int, len: Int = Snackbar.LENGTH_LONG) {
        Util.showSnackbar(binding.root, msg, len)
    }

    protected fun toast(msg: String, len: Int = Toast.LENGTH_LONG) {
        val cxt = requireContext()
        Toast.makeText(cxt, msg, len).show()
    }

    protected fun toast(msg: Int, len: Int = Toast.LENGTH_LONG) {
        val cxt = requireContext()
        Toast.makeText(cxt, msg, len).show()
    }

    fun select(
        msg: String,
        list: List<String>,
        callback: suspend (text: String, position: Int) -> Unit
    ) {
        println("Dialog showing: $dialogShowing")
        if (dialogShowing) return
        val selectorFragment = RedesignSelectorFragment()
            .setTitle(msg)
            .setItems(list, callback)
            .setOnCancel(::onCancelCallback)
        selectorFragment.show(childFragmentManager, "RedesignSelectorFragment")
        dialogShowing = true
    }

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
     * Not guarded by dialogShowing, so it can stack over another dialog. The caller must dismiss
     * the returned fragment.
     */
    fun progress(title: String, message: String): RedesignProgressFragment {
        val progressFragment = RedesignProgressFragment()
            .setTitle(title)
            .setMessage(message)
        progressFragment.show(childFragmentManager, "RedesignProgressFragment")
        return progressFragment
    }

    private fun getPod(
        promptDriverName: Boolean? = null,
        message: String? = null,
        callback: suspend (width: String, lines: List<List<Pair<Int, Int>>>) -> Unit
    ) {
        println("Dialog showing: $dialogShowing")
        if (dialogShowing) return
        val signatureFragment = RedesignSignatureFragment()
        // A null argument leaves the dialog's own default for that setting.
        if (promptDriverName != null) signatureFragment.setPromptDriverName(promptDriverName)
        if (message != null) signatureFragment.setMessage(message)
        signatureFragment
            .setCallback(callback)
            .setOnCancel(::onCancelCallback)
        signatureFragment.show(childFragmentManager, "RedesignSignatureFragment")
        dialogShowing = true
    }

    /**
     * Every guarded dialog registers this as its cancel hook, so the next dialog can open only
     * after it runs.
     */
    internal suspend fun onCancelCallback() {
        dialogShowing = false
        afterResume()
    }


    /**
     * The toast is shown before the settings screen opens, so it still appears if startActivity
     * throws and the exception is only printed.
     */
    fun openNotificationSettings(msg: String) {
        val cxt = requireContext()
        try {
            toast(msg)
            // EXTRA_APP_PACKAGE opens this app's own notification page.
            val notificationIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, cxt.packageName)
            startActivity(notificationIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
