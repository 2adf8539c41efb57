package au.com.brarifen.hublibrary.scanning

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

@Suppress("MemberVisibilityCanPrivate")
abstract class ScanActivityAbstract : HubActivity() {
    /**
     * Barcode lookups, inserts, counts and bulk removal are all scoped by this key, so it has to
     * match the flow that opened the scanner.
     */
    private var key: Int = -1
    private var checklistQuestionId: Long = -1L

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /*                                        RESULTS                                           */
    ////////////////////////////////////////////////////////////////////////////////////////////////

    internal suspend fun activityResult(data: Intent) {
        // Codes 100 and 112 share the pickup handler, and 103 and 113 share the delivery handler.
        // Any other key, including the default -1, leaves the result unhandled.
        when (key) {
            100 -> pickupJobBarcodesPost(data)
            103 -> deliveryResult(data)
            112 -> pickupJobBarcodesPost(data)
            113 -> deliveryResult(data)
            123 -> submitNodPickupPost(data)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /*                                         BARCODES                                         */
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Check if a barcode exists.
     *
     * @param barcode the string that is to be checked.
     * @return true if barcode exists.
     */
    suspend fun exists(barcode: String): Boolean {
        return AsyncUtil.barcodeExistsAny(this, key, listOf(barcode))
    }

    /**
     * insert the specified barcode
     *
     * @param barcode to add to the database
     */
    suspend fun insert(barcode: String) {
        // The barcode is stored under both the checklist question and the key. -1L stays in place
        // when no question applies.
        AsyncUtil.insertBarcodes(this, checklistQuestionId, key, listOf(barcode))
    }

    /**
     * remove the specified barcode entity
     *
     * @param entity BarcodeEntity to remove
     */
    suspend fun remove(entity: BarcodeEntity) {
        AsyncUtil.removeBarcodes(this, listOf(entity))
    }

    /**
     * Check if the Scan Activity has Barcodes.
     *
     * @return true if Scan Activity has Barcodes.
     */
    internal suspend fun hasBarcodes(): Boolean {
        val count = AsyncUtil.countBarcodes(this, key)
        return count > 0
    }

    internal fun removeBarcodeAt(entity: BarcodeEntity) {
        AlertDialog.Builder(this)
            .setTitle("Remove Barcode")
            .setMessage("Are you sure you want to remove this barcode?")
            .setPositiveButton(R.string.ok) { _, _ ->
                ClassUtils.launchUi { remove(entity) }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }

    internal suspend fun sendBarcodeTracking(c: Context, comment: String, barcodes: List<String>) {
        // When tracking is off, nothing is built or sent.
        if (ConfigSQL.trackScannedBarcodes(c)) {
            val result = ArrayList<BarcodeEntity>()
            for (s in barcodes) {
                val b = BarcodeEntity(
                        0L, key, s, s, "", "true",
                        DDUtil.getDateAsString(), 0L, "", "")
                result.add(b)
            }

            // keep only the first entity for each barcode
            val seen = HashSet<String>()
            // HashSet.add returns false for a barcode already seen, so retainAll drops every later
            // repeat while keeping list order: ["A", "B", "A"] becomes ["A", "B"].
            result.retainAll { entity ->
                seen.add(entity.barcode)
            }

            // An empty barcodes list still results in a send, with no entities.
            DataBank.sendBarcodesTrack(c, comment, result)
        }
    }

    /**
     * This removes every barcode under the current key, not just one, so it asks for confirmation
     * first.
     */
    private fun promptRemoveBarcodes() {
        AlertDialog.Builder(this)
                .setTitle("Remove All Barcodes?")
                .setMessage("Are you sure you want to remove all barcodes?")
                .setPositiveButton(R.string.ok) { _, _ ->
                    launchBg { AsyncUtil.removeBarcodes(this@ScanActivityAbstract, key) }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
                .show()
    }

    fun promptRemoveConsignments(cIds: List<Long>) {
        AlertDialog.Builder(this)
                .setTitle("Remove Barcode")
                .setMessage("Are you sure you want to remove this consignment?")
                .setPositiveButton(R.string.ok) { _, _ ->
                    launchBg { promptRemoveConsignmentsJob(this@ScanActivityAbstract, cIds) }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
                .show()
    }

}
