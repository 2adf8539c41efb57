package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.HubDatabase
import au.com.brarifen.data.entities.BarcodeEntity

/**
 * Every wrapper gets the database through HubDatabase.getInstance(c) inside ClassUtils.safeBg.
 * Where safeBg yields null, counts become 0 and lists become empty, so callers cannot tell a null
 * result from no matching rows.
 */
object AsyncUtil {
    // COUNTS
    suspend fun countBarcodes(c: Context, ids: List<Long>): Int =
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().countBarcodes(ids) } ?: 0

    suspend fun countBarcodes(c: Context, key: Int, connote: String): Int =
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().countBarcodes(key, connote) } ?: 0

    suspend fun countBarcodesPickedUp(c: Context, cIds: List<Long>): Int =
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().countBarcodesPickedUp(cIds) } ?: 0

    suspend fun countBarcodesDownloading(c: Context, key: Int): Int =
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().countBarcodesDownloading(key) } ?: 0

    // QUERIES & UPDATES
    suspend fun barcodeExistsAny(c: Context, key: Int, barcodes: List<String>): Boolean =
        (ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().countBarcodes(key, barcodes) } ?: 0) > 0

    suspend fun barcodeCountWithStatus(c: Context, key: Int, status: String): Int =
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().countBarcodesWithStatus(key, status) } ?: 0

    /**
     * The update result is discarded, so the caller learns neither how many rows changed nor
     * whether the update ran.
     */
    suspend fun barcodeUpdateStatus(c: Context, key: Int, barcodes: List<String>, newStatus: String) {
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().updateStatus(key, barcodes, newStatus) }
    }

    suspend fun barcodeUpdateStamp(c: Context, key: Int, stamp: String) {
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().updateStamp(key, stamp) }
    }

    suspend fun barcodeUpdate(c: Context, barcode: BarcodeEntity) {
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().update(barcode) }
    }

    // GETS
    suspend fun getBarcodes(c: Context, barcode: String): List<BarcodeEntity> =
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().getBarcodes(barcode) } ?: arrayListOf()

    /**
     * Unlike the count and list wrappers, a null from safeBg is passed straight through. Null here
     * covers both a missing barcode and a null result.
     */
    suspend fun getBarcode(c: Context, key: Int, barcode: String): BarcodeEntity? =
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().getBarcode(key, barcode) }

    suspend fun getBarcode(c: Context, key: Int, cn_id: Long, barcode: String): BarcodeEntity? =
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().getBarcode(key, cn_id, barcode) }

    suspend fun getBarcodeStrings(c: Context, key: Int): List<String> =
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().getBarcodeStrings(key) } ?: arrayListOf()

    /**
     * Returns the rows under key whose status differs from status.
     */
    suspend fun getBarcodesExcludeStatus(c: Context, key: Int, status: String): List<BarcodeEntity> =
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().getBarcodesExcludeStatus(key, status) } ?: arrayListOf()

    suspend fun getBarcodeStrings(c: Context, key: Int, connote: String): List<String> =
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().getBarcodeStrings(key, connote) } ?: arrayListOf()

    suspend fun getBarcodes(c: Context, key: Int): List<BarcodeEntity> =
        ClassUtils.safeBg { HubDatabase.getInstance(c).barcodeDao().getBarcodes(key) } ?: arrayListOf()

}
