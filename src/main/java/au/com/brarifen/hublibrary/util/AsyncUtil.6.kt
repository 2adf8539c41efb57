package au.com.brarifen.hublibrary.util

import android.content.Context
import androidx.lifecycle.LiveData
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.data.entities.PendingBarcodeEntity

// Suspending accessors and writers for barcodes, pending barcodes and consignments,
// each run through ClassUtils.safeBg. Reads fall back to an empty list, 0 or -1 on failure.
object AsyncUtil {

    /**
     * When safeBg yields null this returns a new empty list, the same as when no rows match.
     */
    suspend fun getBarcodes(c: Context, key: Int, barcodes: List<String>): List<BarcodeEntity> {
            return ClassUtils.safeBg { db(c).barcodeDao().getBarcodes(key, barcodes) } ?: ArrayList()
    }

    suspend fun getBarcodesByCnIdAndKey(c: Context, key: Int, cnId: Long): List<BarcodeEntity> {
            return ClassUtils.safeBg { db(c).barcodeDao().getBarcodesByCnIdAndKey(key, cnId) } ?: ArrayList()
    }

    suspend fun getBarcodesByCnIds(c: Context, cnIds: List<Long>): List<BarcodeEntity> {
            return ClassUtils.safeBg { db(c).barcodeDao().getBarcodesByCnIds(cnIds) } ?: ArrayList()
    }

    suspend fun getBarcodesPuByCnIds(c: Context, cnIds: List<Long>): List<BarcodeEntity> {
            return ClassUtils.safeBg { db(c).barcodeDao().getBarcodesPuByCnIds(cnIds) } ?: ArrayList()
    }

    /**
     * A fallback of 0 cannot be told apart from a key that really has no barcodes.
     */
    suspend fun getBarcodeCount(c: Context, key: Int): Int {
            return ClassUtils.safeBg { db(c).barcodeDao().getBarcodeCount(key) } ?: 0
    }
    /**
     * Unlike the other reads this one has no fallback, so callers get null rather than an empty
     * LiveData when safeBg yields null and must check before observing.
     */
    suspend fun getBarcodeCountLive(c: Context, key: Int): LiveData<Int>? {
        return ClassUtils.safeBg { db(c).barcodeDao().getBarcodeCountLive(key) }
    }

    /**
     * This overload passes only the key, so it covers every barcode under that key, not one
     * consignment.
     */
    suspend fun removeBarcodes(c: Context, key: Int) {
            ClassUtils.safeBg { db(c).barcodeDao().removeBarcodes(key) }
    }

    suspend fun removeBarcodes(c: Context, key: Int, cn_id: Long) {
            ClassUtils.safeBg { db(c).barcodeDao().removeBarcodes(key, cn_id) }
    }

    suspend fun removeBarcodes(c: Context, key: Int, connote: String) {
            ClassUtils.safeBg { db(c).barcodeDao().removeBarcodes(key, connote) }
    }

    suspend fun removeBarcodes(c: Context, key: Int, barcodes: List<String>) {
            ClassUtils.safeBg { db(c).barcodeDao().removeBarcodes(key, barcodes) }
    }

    suspend fun removeBarcodes(c: Context, barcodes: List<BarcodeEntity>) {
            ClassUtils.safeBg { db(c).barcodeDao().delete(barcodes) }
    }

    suspend fun removeBarcodesByStatus(c: Context, status: String) {
            ClassUtils.safeBg { db(c).barcodeDao().removeBarcodesByStatus(status) }
    }

    suspend fun removeBarcodesByStatus(c: Context, key: Int, status: String) {
            ClassUtils.safeBg { db(c).barcodeDao().removeBarcodesByStatus(key, status) }
    }

    /**
     * Writers return nothing, so a failed write inside safeBg is not reported to the caller.
     */
    suspend fun insertBarcode(c: Context, b: BarcodeEntity) {
            ClassUtils.safeBg { db(c).barcodeDao().insert(b) }
    }

    suspend fun insertBarcodes(c: Context, b: ArrayList<BarcodeEntity>) {
            ClassUtils.safeBg { db(c).barcodeDao().insert(b) }
    }

    /**
     * isPickedUp defaults to true, so callers adding barcodes that are not picked up must pass
     * false.
     */
    suspend fun insertBarcodes(c: Context, cn_id: Long, key: Int, barcodes: List<String>, isPickedUp: Boolean = true) {
            ClassUtils.safeBg { db(c).barcodeDao().insertBarcodes(key, barcodes, isPickedUp, cn_id) }
    }

    suspend fun insertPendingBarcode(c: Context, barcode: String) {
            ClassUtils.safeBg { db(c).pendingBarcodeDao().insert(barcode) }
    }

    suspend fun getPendingBarcodes(c: Context): List<PendingBarcodeEntity> {
            return ClassUtils.safeBg { db(c).pendingBarcodeDao().getPendingBarcodes() } ?: ArrayList()
    }

    suspend fun deletePendingBarcode(c: Context, row: PendingBarcodeEntity) {
            ClassUtils.safeBg { db(c).pendingBarcodeDao().delete(row) }
    }

    /**
     * Returns -1 when safeBg yields null, so callers must check for -1 before using the result as
     * a consignment id.
     */
    suspend fun insertConsignment(c: Context, row: ConsignmentEntity): Long {
            return ClassUtils.safeBg { db(c).consignmentDao().insert(row) } ?: -1L
    }

    suspend fun updateConsignmentPaper(c: Context, isPaper: Boolean, id: Long) {
            ClassUtils.safeBg { db(c).consignmentDao().updatePaper(isPaper, id) }
    }

    suspend fun updateConsignmentNumBarcodesShort(c: Context, numShort: Int, id: Long) {
            ClassUtils.safeBg { db(c).consignmentDao().updateNumBarcodesShort(numShort, id) }
    }

    suspend fun updateConsignmentNumPieces(c: Context, num: Int, id: Long) {
            ClassUtils.safeBg { db(c).consignmentDao().updateNumPieces(num, id) }
    }

    suspend fun getConsignments(c: Context, key: Int): List<ConsignmentEntity> {
            return ClassUtils.safeBg { db(c).consignmentDao().getConsignments(key) } ?: ArrayList()
    }

    suspend fun getConsignments(c: Context, ids: List<Long>): List<ConsignmentEntity> {
            return ClassUtils.safeBg { db(c).consignmentDao().getConsignments(ids) } ?: ArrayList()
    }

}
