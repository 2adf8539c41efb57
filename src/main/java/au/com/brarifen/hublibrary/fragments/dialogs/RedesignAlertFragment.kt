/*
 * Builds a transparent-background alert dialog with an optional title, an optional message and
 * yes/no buttons, configured through chained setters that each return the same instance. The
 * setters only store values in fields, and onCreateView reads them once, so they must be called
 * before the dialog's view is created. A button click launches a UI coroutine that awaits the
 * matching suspend callback and then dismisses. Every dismissal, including after a button click
 * and on pause, ends in onDismiss, which runs the optional cancel callback.
 */
package au.com.brarifen.hublibrary.fragments.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import au.com.brarifen.hublibrary.databinding.DlgAlertFragmentBinding
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.runBlocking

class RedesignAlertFragment : DialogFragment() {

    companion object {
        const val TAG = "RedesignAlertFragment"
    }

    private var title = ""
    private var message = ""
    private var noText = ""
    private var yesText = ""

    internal var noCallback: (suspend ()->Unit)? = null
    internal var yesCallback: (suspend ()->Unit)? = null

    private var hideNoButton = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = DlgAlertFragmentBinding.inflate(layoutInflater, container, false)

        binding.title.text = title
        // An empty title hides the view entirely instead of showing a blank line.
        binding.title.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE

        binding.message.text = message
        binding.message.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE

        // When empty, the button keeps the text set in the layout.
        if (noText.isNotEmpty()) {
            binding.btnNo.text = noText
        }
        if (yesText.isNotEmpty()) {
            binding.btnYes.text = yesText
        }

        // The dialog closes only after the callback finishes. A null callback just dismisses.
        binding.btnNo.setOnClickListener { ClassUtils.launchUi {
            noCallback?.invoke()
            dismiss()
        } }

        binding.btnYes.setOnClickListener { ClassUtils.launchUi {
            yesCallback?.invoke()
            dismiss()
        } }

        if (hideNoButton) {
            binding.btnNo.visibility = View.GONE
        }

        return binding.root
    }

    fun setTitle(title:String):RedesignAlertFragment {
        this.title = title
        return this
    }

    fun setMessage(message:String):RedesignAlertFragment {
        this.message = message
        return this
    }

    fun setNoText(text:String):RedesignAlertFragment {
        this.noText = text
        return this
    }

    fun setYes(text:String):RedesignAlertFragment {
        yesText = text
        return this
    }


    fun setNoCallback(callback:suspend ()->Unit):RedesignAlertFragment {
        noCallback = callback
        return this
    }

    fun setYesCallback(callback:suspend ()->Unit):RedesignAlertFragment {
        yesCallback = callback
        return this
    }

    fun setHideNoButton(hide:Boolean):RedesignAlertFragment {
        hideNoButton = hide
        return this
    }

    /**
     * Left uninitialised when setOnCancel is never called; onDismiss checks this before invoking
     * it.
     */
    private lateinit var cbCancel:suspend ()->Unit

    fun setOnCancel(cbCancel:suspend ()->Unit):RedesignAlertFragment {
        this.cbCancel = cbCancel
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::cbCancel.isInitialized) {
            // Blocks the thread running onDismiss until the cancel callback returns. The callback
            // runs after yes and no clicks too, not only on cancellation.
            runBlocking {
                cbCancel()
            }
        }
    }

    /**
     * Exceptions from the base dismiss are logged instead of thrown.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (ex: Exception) {
            Util.log(ex)
        }
    }

    /**
     * Pausing the host always closes the dialog, so it never stays open in the background, and
     * this also triggers the cancel callback.
     */
    override fun onPause() {
        super.onPause()
        this.dismiss()
    }

}
