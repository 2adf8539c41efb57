package au.com.brarifen.hublibrary.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.hublibrary.util.ClassUtils.alert

/**
 * Wraps an AlertDialog that is built at construction but not shown until show() is called.
 */
class PDG
{
    val dialog: AlertDialog

    /**
     * init
     *
     * @param   c (Context)
     * @param   msg (String)
     * @param   title (String)
     */
    constructor(c: Context, msg: String, title: String, cancelable: Boolean) {
        this.dialog = c.alert(msg, title, cancelable = cancelable)
    }

    /**
     * init
     *
     * @param   c (Context)
     * @param   msg (Int)
     * @param   title (Int)
     */
    constructor(c: Context, msg: Int, title: Int, cancelable: Boolean) {
        this.dialog = c.alert(msg, title, cancelable = cancelable)
    }

    /**
     * show
     *
     * Displays the dialog.
     */
    fun show()
    {
        // The isShowing check makes a repeated show() do nothing. Any exception is printed and
        // dropped, so callers never receive it.
        if (!this.dialog.isShowing)
        {
            try {
                this.dialog.show()
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    /**
     * dismiss
     *
     * Dismisses the dialog.
     */
    fun dismiss() {

        // Like show(), this does nothing if the dialog is not showing and never rethrows.
        if (this.dialog.isShowing) {
            try {
                this.dialog.dismiss()
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    /**
     * setMessage
     *
     * Sets the dialog message.
     *
     * @param   msg (String)
     */
    fun setMessage(msg: String) {

        // Failures here are printed, not rethrown.
        try {
            this.dialog.setMessage(msg)
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * setTitle
     *
     * Sets the dialog title.
     *
     * @param   msg (String)
     */
    fun setTitle(msg: String) {

        try {
            this.dialog.setTitle(msg)
        } catch (e: Exception) { e.printStackTrace() }
    }
}
