/*
 * Rebuilds the signature view for a stop and job using a piece count taken from an edit field.
 */
package au.com.brarifen.hublibrary.send

import android.widget.EditText

internal suspend fun SignaturePad.promptPiecesSetup(
    newPcsTxt: EditText,
    pcs: Int,
    stopId: Long,
    nxJobId: Long
) {
    // Blank text or text such as "abc" falls back to pcs, while "5" gives 5.
    val newPieces = newPcsTxt.text.toString().toIntOrNull() ?: pcs
    setupView(stopId, nxJobId, newPieces)
}
