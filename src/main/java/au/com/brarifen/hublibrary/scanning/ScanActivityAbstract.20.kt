package au.com.brarifen.hublibrary.scanning

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util

abstract class ScanActivityAbstract : HubActivity() {
    private var key: Int = -1

    // Refreshes the job text of every barcode of the job and sets the arrive time on the first scan
    private suspend fun updateBarcodeStatus(job: NXJob) {

        Util.Log(this, "Scan", "Update barcode status")
        val jobNumber = job.getJobNumber(ConfigSQL.showOwnNoAsJob(this))
        val stopIDs = job.getStopIds(this)
        // -1 stands in when the job has no stops.
        val suburb = NXStop.getSuburb(this, stopIDs.lastOrNull() ?: -1L)
        val barcodes = job.getBarcodes()
        val max = barcodes.count()
        val barcodeEntities = barcodes.map { AsyncUtil.getBarcode(this, this.key, it) }
        // Only found entities that are not Pending count, while max counts every barcode. Five
        // barcodes with three found, two of them scanned, gives done 2 and max 5.
        var done = barcodeEntities.filterNotNull().count { it.status != "Pending"}

        val overrideItemLevelScanning = ConfigSQL.alwaysForceItemLevelScanning(this)
        val itemScan = AsyncUtil.getJobRequirementBool(this, job.id, "ITEMSCAN:T") || overrideItemLevelScanning

        val isPickup = this.key == 100 || this.key == 102
        val isDropOff = this.key == 103 || this.key == 101
        val isItemLevelDrop = itemScan && (isPickup || (isDropOff && ConfigSQL.isItemLevelDrops(this)))

        val firstScanSetsArrive = ConfigSQL.isFirstScanSetsArrive(this)
        val isArriveLeaveToScan = ConfigSQL.isArriveLeave(this)

        // Guard against no entities being found
        if (isItemLevelDrop && barcodeEntities.all { it == null })
            return

        // Arrive happens automatically when scanning for the first time
        if (firstScanSetsArrive) {

            var stop: NXStop? = null

            val stops =  NXStop.getByJobId(this, job.id)

            // Key 100 uses the first stop and 103 the second. Other keys leave stop null, so no
            // arrive is recorded.
            when (this.key) {
                100 ->
                    stop = stops.firstOrNull()

                103 ->
                    stop = stops.getOrNull(1)
            }

            if (stop != null && !stop.pickedup) {

                val list = AsyncUtil.getBarcodes(this, this.key)
                // Picks the earliest non-empty stamp among this key's scans, compared as text.
                // Blank stamps are skipped, and nothing arrives when none remain.
                val maxStamp = list.map { it.stamp }.filter { it.isNotEmpty() }.minOrNull()

                if (maxStamp != null)
                    DataBank.arrivePickup(stop.id, this, maxStamp)
            }
        }

        barcodeEntities.forEachIndexed { index, barcodeEntity ->
            Util.Log(this, "Scan", "Index $index")
            val status = getUpdatedBarcodeText(barcodeEntity, jobNumber, suburb, done, max, itemScan)

            // Writes only when the text changed.
            if (barcodeEntity != null && barcodeEntity.jobText != status) {
                barcodeEntity.jobText = status
                AsyncUtil.barcodeUpdate(this, barcodeEntity)
            }

            if (barcodeEntity == null) {
                val barcode = barcodes.getOrNull(index)
                if (isItemLevelDrop && !barcode.isNullOrBlank()) {
                    // Looks the barcode up again before inserting, so an entity stored since the
                    // first lookup is not duplicated.
                    AsyncUtil.getBarcode(this, this.key, barcode)?:kotlin.run {
                        val barcodeEntity = BarcodeEntity(0, this.key, "", barcode, "Pending", "true", DDUtil.getDateAsString(), -1, status, "")
                        Util.Log(this, "Scan", "Inserted $barcode")
                        AsyncUtil.insertBarcode(this, barcodeEntity)
                    }
                }
            }
        }
    }
}
