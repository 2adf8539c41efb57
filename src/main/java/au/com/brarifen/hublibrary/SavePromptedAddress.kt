/*
 * Reads the address typed into the prompt dialog's address field, shows it in the given view,
 * stores it as the stop's location through DataBank, then shows a short confirmation snackbar. If
 * the dialog has no such field, nothing happens.
 */
package au.com.brarifen.hublibrary

import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import com.google.android.material.snackbar.Snackbar

// save the location after prompting the user for it
internal suspend fun HubActivity.savePromptedAddress(
        dialogInterface : DialogInterface
        , v : TextView
        , stopId : Long
        , c : HubActivity
        , activity : HubActivity
) {
    (dialogInterface as AlertDialog).findViewById<EditText>(R.id.vw_edittext_address_edittext)?.let { editText ->
        val address = editText.text.toString()
        v.text = address
        DataBank.updateLocation(stopId, address, c)
        activity.showSnackbar(v, R.string.location_updated, Snackbar.LENGTH_SHORT)
    }
}
