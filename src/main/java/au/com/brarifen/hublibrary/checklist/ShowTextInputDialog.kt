/*
 * Opens a dialog with a text field of the given input type for one checklist row. OK copies the
 * typed text into the row, stores it under the position and refreshes visibility. Cancel only
 * closes the dialog, and both buttons hide the keyboard.
 */
package au.com.brarifen.hublibrary.checklist

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.hublibrary.R

fun XMLChecklistAdapter.ViewHolder.showTextInputDialog(
    inputType: Int,
    title: String,
    adapter: XMLChecklistAdapter,
    position: Int,
    qId: String
) {
    val context = this.itemView.context
    val input = EditText(context)
    input.inputType = inputType
    // Hides the keyboard whenever the field loses focus, on top of the hiding done by each button.
    input.setOnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    AlertDialog.Builder(context)
        .setTitle(title)
        .setView(input)
        .setPositiveButton(R.string.ok) { dialogInterface, _ ->
            val s = input.text.toString()
            (this.itemView as EditText).setText(s)
            // The row's item view is cast to EditText, so a row whose root view is not an EditText
            // throws here.
            adapter.strings.put(position, s)
            this.updateVisibility(qId)

            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(input.windowToken, 0)
            dialogInterface.dismiss()
        }
        .setNegativeButton(R.string.cancel) { dialog, _ ->
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(input.windowToken, 0)
            dialog.dismiss()
        }
        .show()
}
