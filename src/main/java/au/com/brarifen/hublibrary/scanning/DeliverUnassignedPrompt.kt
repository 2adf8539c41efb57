/*
 * Handles the reply to the unassigned-barcode prompt: appends the typed text to the message, hides
 * the keyboard, looks up barcodes of unassigned consignments and sends them with the message to
 * the orphan URL, then continues to the shortload prompt.
 */
package au.com.brarifen.hublibrary.scanning

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.HttpUtil

suspend fun ScanActivityAbstract.deliverUnassignedPrompt(
    msg: String,
    input: EditText,
    consignments: List<ConsignmentEntity>,
    context: ScanActivityAbstract,
    orphanUrl: String,
    isAtl: Boolean,
    isFailedDelivery: Boolean
) {
    val message2 = msg + "\n\n" + input.text
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(input.windowToken, 0)
    // Keeps consignments whose number differs from the literal placeholder; these are passed to
    // the send call.
    val toDelete = consignments.filter { cn ->
        cn.connoteNumber != "Unassigned Barcodes"
    }

    //Collect the barcodes of every unassigned consignment
    val unassignedIds = consignments.filter { cn -> cn.isUnassigned }.map { cn -> cn.id }
    val barcodeList = AsyncUtil.getBarcodesByCnIds(context, unassignedIds)
    HttpUtil.sendOrphanedBarcodes(
        context,
        orphanUrl,
        message2,
        barcodeList,
        toDelete
    )

    promptShortload(isAtl, isFailedDelivery, consignments)
}
