/*
 * Shows a prompt dialog with an optional title and message, a text input and up to three buttons,
 * configured through chained setters before it is shown. The setters only store values in fields,
 * and onCreateView reads them once when it builds the view, so changes made after that are not
 * applied. Each button click hands its suspend callback to ClassUtils.launchUi with the parent
 * fragment and then dismisses. Every dismissal ends in onDismiss running the cancel callback,
 * whatever caused it.
 */
package au.com.brarifen.hublibrary.fragments.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import au.com.brarifen.hublibrary.databinding.DlgPromptFragmentBinding
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.runBlocking

class RedesignPromptFragment : DialogFragment() {
    private var title = ""
    private var message = ""
    private var noText = ""
    private var yesText = ""
    private var maybeText = ""
    /**
     * The callbacks are internal rather than private, so code in the same module can assign them
     * directly as well as through the setters.
     */
    internal var noCallback: (suspend () -> Unit)? = null
    internal var yesCallback: (suspend (text: String) -> Unit)? = null
    internal var maybeCallback: (suspend () -> Unit)? = null
    private var hideNoButton = false
    /**
     * Has no default value: setOnCancel must be called before the dialog is dismissed, because
     * onDismiss reads this field.
     */
    private lateinit var cbCancel: (suspend () -> Unit)
    /**
     * Zero means the input type defined in the layout is kept.
     */
    private var inputType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = DlgPromptFragmentBinding.inflate(layoutInflater, container, false)

        // requireParentFragment throws if this dialog has no parent fragment, so it must be shown
        // through another fragment's child fragment manager.
        val parentFragment = requireParentFragment()

        binding.title.text = title
        binding.title.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        binding.message.text = message
        binding.message.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE

        // An empty text leaves the layout's own label in place. Title and message differ: they
        // hide their views when empty.
        if (noText.isNotEmpty())
            binding.btnNo.text = noText
        if (yesText.isNotEmpty())
            binding.btnYes.text = yesText
        if (maybeText.isNotEmpty())
            binding.btnMaybe.text = maybeText
        binding.btnNo.setOnClickListener {
            ClassUtils.launchUi(parentFragment) {
                noCallback?.invoke()
                dismiss()
            }
        }
        binding.btnYes.setOnClickListener {
            ClassUtils.launchUi(parentFragment) {
                // The input text is read at click time, so the callback receives whatever the user
                // typed, possibly an empty string.
                yesCallback?.invoke(binding.input.text.toString())
                dismiss()
            }
        }
        binding.btnMaybe.setOnClickListener {
            ClassUtils.launchUi(parentFragment) {
                maybeCallback?.invoke()
                dismiss()
            }
        }
        if (hideNoButton)
            binding.btnNo.visibility = View.GONE
        // The maybe button appears only when both a label and a callback were set. For example,
        // setMaybe("Later") alone still hides it.
        if (maybeText.isEmpty() || maybeCallback == null) {
            binding.btnMaybe.visibility = View.GONE
            binding.buttonSeparatorMaybe.visibility = View.GONE
        }
        if (inputType != 0)
            binding.input.inputType = inputType

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Asks for the soft keyboard to be shown when the dialog window gets focus, so the input
        // can be typed into at once.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return dialog
    }

    fun setTitle(title: String): RedesignPromptFragment {
        this.title = title
        return this
    }

    fun setMessage(message: String): RedesignPromptFragment {
        this.message = message
        return this
    }

    fun setNoText(text: String): RedesignPromptFragment {
        this.noText = text
        return this
    }

    fun setYes(text: String): RedesignPromptFragment {
        this.yesText = text
        return this
    }

    fun setMaybe(text: String): RedesignPromptFragment {
        this.maybeText = text
        return this
    }

    fun setNoCallback(callback: suspend () -> Unit): RedesignPromptFragment {
        this.noCallback = callback
        return this
    }

    fun setYesCallback(callback: suspend (text: String) -> Unit): RedesignPromptFragment {
        this.yesCallback = callback
        return this
    }

    fun setMaybeCallback(callback: (suspend () -> Unit)?): RedesignPromptFragment {
        this.maybeCallback = callback
        return this
    }

    fun setHideNoButton(hide: Boolean): RedesignPromptFragment {
        this.hideNoButton = hide
        return this
    }

    fun setOnCancel(cbCancel: suspend () -> Unit): RedesignPromptFragment {
        this.cbCancel = cbCancel
        return this
    }

    fun setInputType(type: Int): RedesignPromptFragment {
        this.inputType = type
        return this
    }

    /**
     * Runs after every dismissal, including those that follow a button callback, so cbCancel also
     * fires after yes, no or maybe. runBlocking holds the calling thread until cbCancel completes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        runBlocking {
            cbCancel()
        }
    }

    override fun dismiss() {
        // Exceptions thrown by the base dismiss are logged rather than propagated to the caller.
        try {
            super.dismiss()
        } catch (e: Exception) {
            Util.log(e)
        }
    }

    /**
     * Dismissing on pause closes the prompt whenever the host pauses, which also reaches onDismiss
     * and the cancel callback.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    companion object {
        const val TAG = "RedesignPromptFragment"
    }
}
