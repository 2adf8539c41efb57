package au.com.brarifen.hublibrary.scanning

import android.content.Context
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.Util
import org.json.JSONArray
import org.json.JSONException

abstract class ScanActivityAbstract : HubActivity() {
    private var key: Int = -1

    /**
     * Downloads the runsheet for the scanned barcodes, stores the consignments and barcodes it returns,
     * and records which scanned barcodes were picked up.
     */
    private suspend fun getRunsheet(c : Context, url : String, bcs : List<BarcodeEntity>) {
        val dialog = AlertDialog.Builder(c)
            .setTitle("Downloading Runsheet")
            .setMessage("Downloading - Please wait...")
            .setCancelable(false)
            .show()
        val json = HttpUtil.getRunsheet(c, url, bcs.map { it.barcode.trim() })
        val barcodesToUpdate = mutableListOf<String>()
        val barcodesToInsert = mutableListOf<BarcodeEntity>()
        val manifestsToInsert = mutableListOf<Pair<Long, ConsignmentEntity>>()
        // The dialog is non-cancelable and stays up until the request returns, so the user cannot
        // scan while the runsheet downloads.
        dialog.dismiss()

        Util.Log(this, "Got runsheet")
        val bcsToUse = if (json.isNotEmpty()) {
            Util.Log(this, json)
            val jsonarr = JSONArray(json)
            val consignments = (0 until jsonarr.length()).map { jsonarr.getJSONObject(it) }
                .flatMap { consignment ->
                    try {
                        val con = ConsignmentEntity.create(key,consignment)
                        val consignmentId = AsyncUtil.insertConsignment(this, con)
                        val barcodes = BarcodeEntity.createFromConnoteJson(con,consignmentId,consignment)
                        var paperPODSet = false
                        // A consignment whose only barcode is its own connote number is flagged as
                        // paper POD; paperPODSet stops the second update below.
                        if(barcodes.size == 1 && barcodes[0].barcode.equals(con.connoteNumber, ignoreCase = true)){
                            AsyncUtil.updateConsignmentPaper(this, true, consignmentId)
                            paperPODSet = true
                        }
                        // Scanning the connote number itself marks every barcode of that
                        // consignment as picked up.
                        if(bcs.any { it.barcode.trim().equals(con.connoteNumber, ignoreCase = true) }){
                            barcodes.forEach { it.pickedUp = true }
                            barcodesToUpdate.add(con.connoteNumber)
                            if(!paperPODSet){
                                AsyncUtil.updateConsignmentPaper(this, true, consignmentId)
                            }
                        }
                        return@flatMap barcodes
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        return@flatMap listOf<BarcodeEntity>()
                    }
                }
            consignments
        }else{
            listOf()
        }
        bcsToUse.forEach {
            bcs.forEach { obj ->
                Util.Log(this, "Scan", "Comparing " + obj.barcode.trim() + " to " + it.barcode.trim())
            }
            if(bcs.any { obj -> obj.barcode.trim().equals(it.barcode.trim(), ignoreCase = true) }){
                it.pickedUp = true
                barcodesToUpdate.add(it.barcode.trim())
            }
            barcodesToInsert.add(it)
        }
        val upper = barcodesToUpdate.map { it.uppercase() }.toMutableList()
        val lower = barcodesToUpdate.map { it.lowercase() }.toMutableList()
        if(key == 103) {
            // Only for key 103, each scan that neither matched nor came back from the server gets
            // its own placeholder consignment and barcode.
            val unmatched = bcs.filter { !upper.contains(it.barcode.trim().uppercase()) }
                .filter { barcodeEntity -> !barcodesToInsert.any{ it.barcode.trim().equals(barcodeEntity.barcode.trim(),true) } }
            unmatched.forEach {
                // Added to the removal lists so any earlier stored copy of this scan is cleared
                // before the placeholder is inserted.
                upper.add(it.barcode.trim().uppercase())
                lower.add(it.barcode.trim().lowercase())
                val consignment = ConsignmentEntity(0,key,"","","","",it.barcode,true,1,1,true,-1)
                val consignmentLong = AsyncUtil.insertConsignment(this,consignment)
                barcodesToInsert.add(BarcodeEntity(0,key,it.barcode,it.barcode,"", "true", DDUtil.getDateAsString(),consignmentLong,"",""))
                manifestsToInsert.add(Pair(consignmentLong,consignment))
            }
        }
        // Removal runs with both upper- and lower-case forms and must come before the insert, or
        // the fresh rows would be deleted.
        AsyncUtil.removeBarcodes(this, key, upper)
        AsyncUtil.removeBarcodes(this, key, lower)
        AsyncUtil.insertBarcodes(this, barcodesToInsert)
        if(manifestsToInsert.isNotEmpty()){
            // Only the first placeholder consignment triggers the paper POD pieces prompt.
            val consignment = manifestsToInsert.first()
            promptPaperPodPiecesInitial(consignment)
        }
    }
}
