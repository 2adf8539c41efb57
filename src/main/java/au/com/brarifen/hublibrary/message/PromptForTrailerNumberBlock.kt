/*
 * Checks and saves a dialog's dock and trailer numbers for its job and stop. Each non-empty value
 * is stored as job data, reported through DataBank.sendQuery and, when its note code is non-empty,
 * recorded with setJobTrailerCode. The stop content then gets a label built from whichever values
 * are present, and the dialog closes.
 */
package au.com.brarifen.hublibrary.message

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Spinner

import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

internal suspend fun promptForTrailerNumberBlock(trailers:List<String>, spnrTrailerNums: Spinner, etTrailerNumber:EditText, etDockNumber:EditText, dialog: JobActivity, context: JobActivity, dockNoteCode: String, trailerNoteCode: String, stop: NXStop, dialogInterface: DialogInterface) {
    // When a trailer list exists, the spinner's selected position picks the value and the text
    // field is ignored.
    var tr = if (trailers.isNotEmpty()) trailers[spnrTrailerNums.selectedItemPosition] else etTrailerNumber!!.text.toString().trim()

    var dock = etDockNumber!!.text.toString().trim()
    // A non-empty value fails only at 10 or more characters: 9 characters pass and 10 fail.
    // Returning here leaves the dialog open with nothing saved.
    if (dock.isNotEmpty() && (dock.length < 1 || dock.length >= 10)) {
        ClassUtils.toast(dialog, "Invalid dock number")
        return
    }
    if (tr.isNotEmpty() && (tr.length < 1 || tr.length >= 10)) {
        ClassUtils.toast(dialog, "Invalid trailer number")
        return
    }
    if (dock.isNotEmpty()) {
        AsyncUtil.setJobData(context, dialog.nxJobId, "0", "KEY_DOCK_NUMBER", dock)
        DataBank.sendQuery(dialog.nxJobId, 0, null, "Changed dock number to: $dock", context)

        if (dockNoteCode.isNotEmpty()) {
            DataBank.setJobTrailerCode(context, dialog.nxJobId, dockNoteCode, dock)
        }
    }

    if (tr.isNotEmpty()) {
        AsyncUtil.setJobData(context, dialog.nxJobId, "0", "KEY_TRAILER", tr)
        DataBank.sendQuery(dialog.nxJobId, 0, null, "Changed trailer number to: $tr", context)

        if (trailerNoteCode.isNotEmpty()) {
            DataBank.setJobTrailerCode(context, dialog.nxJobId, trailerNoteCode, tr)
        }
    }

    // set dock/trailer info on stop
    if (tr.isNotEmpty() && dock.isNotEmpty()) {
        ClassUtils.toast(dialog, "Updating dock and trailer numbers...")
        // For example, dock "4" with trailer "T12" gives "Dock 4 Tr T12".
        NXStop.Companion.setContent(context, stop.id, "Dock $dock Tr $tr")
    } else if (tr.isNotEmpty()) {
        ClassUtils.toast(dialog, "Updating trailer number...")
        NXStop.Companion.setContent(context, stop.id, "Tr $tr")
    } else if (dock.isNotEmpty()) {
        //set the dock number where appropriate
        ClassUtils.toast(dialog, "Updating dock number...")
        NXStop.Companion.setContent(context, stop.id, "Dock $dock")
    }
    // Also reached when both fields are empty, which closes the dialog with nothing changed.
    dialogInterface.dismiss()
}
