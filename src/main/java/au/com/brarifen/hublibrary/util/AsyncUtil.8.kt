package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.AsyncHttpEntity
import au.com.brarifen.data.entities.BarcodeLinkEntity
import au.com.brarifen.data.entities.BoxEntity
import au.com.brarifen.data.entities.ChecklistListItemEntity
import au.com.brarifen.data.entities.ExceptionEntity
import au.com.brarifen.data.entities.FmspAuthEntity
import au.com.brarifen.data.entities.SuburbEntity

/**
 * Each call runs through ClassUtils.safeBg. A null result becomes an empty list, 0 or false,
 * except where the return type is left nullable.
 */
object AsyncUtil {

    /**
     * A null count from safeBg is treated as 0, so this reports false instead of passing null on.
     */
    suspend fun hasReturnTimes(c: Context): 
            Boolean = (ClassUtils.safeBg { CheckListDSUtil.hasReturnTimes(c) } ?: 0) > 0

    suspend fun getBoxes(c: Context): 
            List<BoxEntity> = ClassUtils.safeBg { BoxDSUtil.getBoxes(c) } ?: ArrayList()

    suspend fun hasBoxes(c: Context): 
            Boolean = (ClassUtils.safeBg { 0 } ?: 0) > 0

    suspend fun getFmspAuth(c: Context): 
            FmspAuthEntity? = ClassUtils.safeBg { FmspAuthUtil.getFmspAuth(c) }

    suspend fun insertFmspAuth(c: Context, row: FmspAuthEntity) {
        ClassUtils.safeBg { FmspAuthUtil.insertFmspAuth(c, row) }
    }

    suspend fun getSuburbs(c: Context): 
            List<SuburbEntity> = ClassUtils.safeBg { SuburbUtil.getSuburbs(c) } ?: ArrayList()

    suspend fun hasSuburbs(c: Context): 
            Boolean = (ClassUtils.safeBg { 0 } ?: 0) > 0

    suspend fun getExceptions(c: Context, type: String): 
            List<ExceptionEntity> = ClassUtils.safeBg { ExceptionUtil.getExceptions(c, type) } ?: ArrayList()

    /**
     * The result of safeBg is dropped, so callers get no signal on whether the row was stored.
     */
    suspend fun insertAsyncHttpRequest(c: Context, row: AsyncHttpEntity) {
        ClassUtils.safeBg { AsyncHttpDSUtil.insertAsyncHttpRequest(c, row) }
    }

    suspend fun getAsyncHttpRequests(c: Context): 
            List<AsyncHttpEntity> = ClassUtils.safeBg { AsyncHttpDSUtil.getAsyncHttpRequests(c) } ?: ArrayList()

    suspend fun deleteAsyncHttpRequest(c: Context, row: AsyncHttpEntity) {
        ClassUtils.safeBg { AsyncHttpDSUtil.deleteAsyncHttpRequest(c, row) }
    }

    /**
     * A null from safeBg reads as 0, the same as an empty table.
     */
    suspend fun countBarcodeLinks(c: Context): 
            Int = ClassUtils.safeBg { BarcodeLinkUtil.countBarcodeLinks(c) } ?: 0

    suspend fun barcodeLinkUpdate(c: Context, barcodeLink: BarcodeLinkEntity) {
        ClassUtils.safeBg { BarcodeLinkUtil.barcodeLinkUpdate(c, barcodeLink) }
    }

    /**
     * Unlike the other list getters, a null from safeBg is passed through. Callers must tell it
     * apart from an empty list.
     */
    suspend fun getBarcodeLinks(c: Context): 
            List<BarcodeLinkEntity>? = ClassUtils.safeBg { BarcodeLinkUtil.getBarcodeLinks(c) }

    /**
     * Null is passed through here too, so "no result" and "no linked barcodes" stay distinct.
     */
    suspend fun getLinkedBarcodes(c: Context, fromBarcode: String): 
            List<String>? = ClassUtils.safeBg { BarcodeLinkUtil.getLinkedBarcodes(c, fromBarcode) }

    suspend fun isLinkedBarcode(c: Context, toBarcode: String): 
            Boolean = ClassUtils.safeBg { BarcodeLinkUtil.isLinkedBarcode(c, toBarcode) } ?: false

    suspend fun removeBarcodeLinks(c: Context, barcodes: List<String>) {
        ClassUtils.safeBg { BarcodeLinkUtil.removeBarcodeLinks(c, barcodes) }
    }

    suspend fun insertBarcodeLink(c: Context, b: BarcodeLinkEntity) {
        ClassUtils.safeBg { BarcodeLinkUtil.insertBarcodeLink(c, b) }
    }

    suspend fun removeAllBarcodeLinks(c: Context) {
        ClassUtils.safeBg { BarcodeLinkUtil.removeAllBarcodeLinks(c) }
    }

    suspend fun getChecklistListItems(c: Context, tag: String):
            List<ChecklistListItemEntity> = ClassUtils.safeBg { ChecklistListItemUtil.getChecklistListItems(c, tag) } ?: ArrayList()

    suspend fun getChecklistListItems(c: Context):
            List<ChecklistListItemEntity> = ClassUtils.safeBg { ChecklistListItemUtil.getChecklistListItems(c) } ?: ArrayList()

    suspend fun removeAllListItems(c: Context, type: String) {
        ClassUtils.safeBg { ChecklistListItemUtil.removeAllListItems(c, type) }
    }
}
