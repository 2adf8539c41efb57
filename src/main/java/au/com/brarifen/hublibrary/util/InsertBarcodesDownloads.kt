/*
 * Builds one barcode row per scanned string and inserts them one at a time, tagging each with the
 * scan key, pickup flag, current date and consignment id.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.dd.DDUtil

internal suspend fun insertBarcodes(c : Context, key : Int, barcodes : List<String>, isPickedUp : Boolean, cn_id : Long) {

    AsyncUtil.tlaunch(c)?.barcodeDao()?.apply {
        var status = ""
        // Only pickup and leave-depot scans start as Downloading; other keys keep an empty status.
        if (key in arrayOf(DataBank.SCAN_PICKUP, DataBank.SCAN_LEAVE_DEPOT))
            status = "Downloading"
        for (b in barcodes) {
            insert(BarcodeEntity(0,
                key, "",
                b,
                status,
                isPickedUp.toString(),
                DDUtil.getDateAsString(), cn_id,
                "", ""))
        }
    }
}
