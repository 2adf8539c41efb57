package au.com.brarifen.hublibrary.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import au.com.brarifen.hublibrary.databinding.DlgYesNoBinding
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

/**
 * A [Dialog] to accept or cancel something.
 */
class YesNoDialog : Dialog {
    /**
     * All public constructors delegate here. The title defaults to an empty string, and yesId and
     * noId default to -1.
     */
    private constructor(context: Context, readyListener: DialogListener, text: String, title: String, yesId: Int, noId: Int)
            : super(context) { mReadyListener = readyListener; this.text = text;
        this.title = title; this.yesId = yesId; this.noId = noId }

    /**
     * init
     *
     * @param   context (Context)
     * @param   readyListener (DialogListener)
     * @param   text (String)
     * @param   yesId (Int): Yes button text.
     * @param   noId (Int): No button text.
     */
    constructor(context: Context, readyListener: DialogListener, text: String, yesId: Int, noId: Int)
            : this(context, readyListener, text, "", yesId, noId)

    /**
     * init
     *
     * @param   context (Context)
     * @param   readyListener (DialogListener)
     * @param   text (String)
     * @param   title (String)
     */
    constructor(context: Context, readyListener: DialogListener, text: String, title: String)
            : this(context, readyListener, text, title, -1, -1)

    /**
     * init
     *
     * @param   context (Context)
     * @param   readyListener (DialogListener)
     * @param   text (String)
     */
    constructor(context: Context, readyListener: DialogListener, text: String)
            : this(context, readyListener, text, "")

    private val mReadyListener: DialogListener
    private val title: String
    private val text: String
    private val yesId: Int
    private val noId: Int

    private lateinit var binding: DlgYesNoBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DlgYesNoBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        val dialogOK = binding.dialogOK
        val dialogCancel = binding.dialogCancel

        // The dialog is dismissed before the listener is called, so a choice is reported at most
        // once per click and only after the dialog closes.
        dialogOK.onClick { dismiss(); mReadyListener.accept() }
        dialogCancel.onClick { dismiss(); mReadyListener.cancelled() }

        binding.txtPrompt.text = this.text
        // -1 means keep the layout's own button text. Both ids must be set for either button to be
        // relabelled.
        if (this.yesId != -1 && this.noId != -1) {
            dialogOK.setText(this.yesId)
            dialogCancel.setText(this.noId)
        }

        // The title is always applied, so the empty default sets an empty title rather than
        // leaving the theme's.
        setTitle(this.title)
    }

    /**
     * A Dialog Accept or Cancel listener.
     */
    interface DialogListener {
        /**
         * Accepts the message.
         */
        suspend fun accept()

        /**
         * Cancels the message.
         */
        suspend fun cancelled()
    }
}
