/*
 * Opens a text-input dialog for one checklist row. On OK, the typed text is written both into the
 * row's view and into adapter.strings at position, and then the holder refreshes visibility for
 * qId. Both buttons hide the soft keyboard before closing the dialog. Cancel leaves the stored
 * answer unchanged.
 */
package au.com.brarifen.hublibrary.checklist

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.hublibrary.R

internal class InputDialogSetup(
    private val holder: DriverMenuChecklistAdapter.ViewHolder,
    private val inputType: Int,
    private val title: String,
    private val adapter: DriverMenuChecklistAdapter,
    private val position: Int,
    private val qId: String
) {
    fun invoke() {
        val context = holder.itemView.context
        val inputEditText = EditText(context)
        inputEditText.inputType = inputType
        // Hides the keyboard as soon as the field loses focus, not only when one of the two
        // buttons is pressed.
        inputEditText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(inputEditText)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                val input = inputEditText.text.toString()
                (holder.itemView as EditText).setText(input)
                adapter.strings.put(position, input)

                // This runs after the store, so if it reads adapter.strings it sees the new input.
                holder.updateVisibility(qId)

                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(inputEditText.windowToken, 0)

                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(inputEditText.windowToken, 0)

                dialog.dismiss()
            }
            .show()
    }
}
