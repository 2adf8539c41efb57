/*
 * Room access to barcode links, each row pairing a from_barcode with a to_barcode. Counts on
 * either side show whether a barcode already takes part in a link, and getLinkedBarcodes follows
 * links forward one step.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.BarcodeLinkEntity

@Dao
interface BarcodeLinkDao {

    @Insert
    fun insert(row: BarcodeLinkEntity)

    @Query("DELETE FROM barcodeLinks")
    fun delete()

    /**
     * Removes only rows whose from side is listed; links pointing to those barcodes remain.
     */
    @Query("DELETE FROM barcodeLinks WHERE from_barcode IN (:barcodes)")
    fun delete(barcodes: List<String>)

    @Update
    fun update(entity: BarcodeLinkEntity)

    @Query("SELECT COUNT(id) FROM barcodelinks WHERE from_barcode = :fromBarcode")
    fun getFromBarcodeLinkCount(fromBarcode: String): Int

    @Query("SELECT COUNT(id) FROM barcodelinks WHERE to_barcode = :toBarcode")
    fun getToBarcodeLinkCount(toBarcode: String): Int

    /**
     * Returns the to_barcode values only; a barcode with no outgoing link gives an empty list.
     */
    @Query("SELECT to_barcode FROM barcodelinks WHERE from_barcode = :fromBarcode")
    fun getLinkedBarcodes(fromBarcode: String): List<String>

    @Query("SELECT COUNT(id) FROM barcodelinks")
    fun count(): Int

    @Query("SELECT * FROM barcodelinks")
    fun getAll(): List<BarcodeLinkEntity>

}
