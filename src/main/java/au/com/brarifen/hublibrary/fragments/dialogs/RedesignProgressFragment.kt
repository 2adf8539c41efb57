/*
 * Shows a non-cancelable progress dialog whose title and message come from chained setters called
 * before showing, then copied into the views in onCreateView. Once the view exists, updateText
 * swaps the text and switches between spinner and button. Every dismissal, by button, code or host
 * pause, reaches onDismiss, which runs the stored suspend callback to completion.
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
import au.com.brarifen.hublibrary.databinding.DlgProgressFragmentBinding
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.runBlocking

class RedesignProgressFragment : DialogFragment() {

    /**
     * Assigned only in onCreateView, so calling updateText before the view is created throws.
     */
    lateinit var binding: DlgProgressFragmentBinding

    private var title: String = ""
    private var message: String = ""

    /**
     * Defaults to a no-op, so dismissing without a callback set does nothing extra.
     */
    private var cbCallback: suspend ()->Unit = {}

    /* Lifecycle */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DlgProgressFragmentBinding.inflate(layoutInflater, container, false)
        binding.title.text = title
        binding.message.text = message

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // Back press and outside taps no longer close it; only the button or code can.
        isCancelable = false
        return binding.root
    }

    /* Public Fx */
    fun setTitle(title: String) : RedesignProgressFragment {
        this.title = title
        return this
    }


    fun setMessage(message: String) : RedesignProgressFragment {
        this.message = message
        return this
    }

    fun setCancelCallback(callback: suspend () -> Unit) {
        cbCallback = callback
    }

    suspend fun runCancelCallback() {
        cbCallback!!.invoke()
    }

    fun updateText(title: String, msg: String, buttonText: String){
        binding.title.text = title
        binding.message.text = msg

        binding.btnCancel.text = buttonText
        // With buttonText "" the button hides and the spinner shows; with "OK" it is the reverse,
        // and INVISIBLE keeps the layout space.
        binding.btnCancel.visibility = if (buttonText.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        binding.progressBar.visibility = if (buttonText.isNotEmpty()) View.INVISIBLE else View.VISIBLE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // gotta be sync
        runBlocking {
            cbCallback!!.invoke()
        }
    }


    override fun dismiss() {
        try {
            super.dismiss()
        }
        catch (exd: Exception) {
            // Errors from super.dismiss are logged here instead of propagating.
            Util.log(exd)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing the host closes the dialog, which also fires the callback.
        dismiss()
    }

    companion object {
        const val TAG = "RedesignProgressFragment"
    }

}
