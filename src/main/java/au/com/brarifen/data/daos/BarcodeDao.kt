/*
 * Room access to the barcodes table, where each row ties a barcode to a trip (trip_id) and a
 * consignment (cn_id) and carries a status and a FOCUSID. Queries filter by trip, by consignment
 * id list or by barcode text. The same filters feed counts, bulk status and stamp updates, and
 * deletes. Room invalidates the paging sources from getAll and getAllReversed when the table
 * changes, so lists built on them pick up inserts, status updates and removals made through the
 * other methods.
 */
package au.com.brarifen.data.daos

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.BarcodeEntity

@Dao
interface BarcodeDao {

    @Insert
    fun insert(row: BarcodeEntity)

    @Insert
    fun insert(row: List<BarcodeEntity>)

    @Update
    fun update(entity: BarcodeEntity)

    /**
     * Clears every row regardless of trip.
     */
    @Query("DELETE FROM barcodes")
    fun delete()

    @Query("DELETE FROM barcodes WHERE trip_id = :key")
    fun delete(key: Int)

    /**
     * Matches on the c_id column, unlike getByCnIds and count(ids), which match cn_id; an empty
     * list deletes nothing.
     */
    @Query("DELETE FROM barcodes WHERE c_id IN (:ids)")
    fun delete(ids: List<Long>)

    @Query("SELECT * FROM barcodes WHERE trip_id = :key")
    fun get(key: Int): List<BarcodeEntity>

    /**
     * LIMIT 1 keeps only the first row SQLite returns when barcode, trip and consignment together
     * match more than one row.
     */
    @Query("SELECT * FROM barcodes WHERE barcode = :barcode AND trip_id = :key AND cn_id = :cn_id LIMIT 1")
    fun get(key: Int, cn_id: Long, barcode: String): BarcodeEntity

    /**
     * Searches every trip, so the same barcode stored under two trips gives two rows.
     */
    @Query("SELECT * FROM barcodes WHERE barcode = :barcode")
    fun get(barcode: String): List<BarcodeEntity>

    @Query("SELECT * FROM barcodes WHERE barcode = :barcode AND trip_id = :key LIMIT 1")
    fun get(key: Int, barcode: String): BarcodeEntity

    @Query("SELECT * FROM barcodes WHERE trip_id = :key AND cn_id = :cn_id")
    fun get(key: Int, cn_id: Long): List<BarcodeEntity>

    /**
     * Same filter as getByBarcode, with the conditions written in the other order.
     */
    @Query("SELECT * FROM barcodes WHERE barcode IN (:connotes) AND trip_id = :key")
    fun get(key: Int, connotes: List<String>): List<BarcodeEntity>

    @Query("SELECT * FROM barcodes WHERE trip_id = :key AND barcode IN (:barcodes)")
    fun getByBarcode(key: Int, barcodes: List<String>): List<BarcodeEntity>

    /**
     * An empty id list matches no rows and gives an empty list.
     */
    @Query("SELECT * FROM barcodes WHERE cn_id IN (:ids)")
    fun getByCnIds(ids: List<Long>): List<BarcodeEntity>

    /**
     * Restricts to rows whose FOCUSID is 'PU'; getAll(cId, key) applies the same restriction for a
     * single trip.
     */
    @Query("SELECT * FROM barcodes WHERE cn_id IN (:ids) AND FOCUSID = 'PU'")
    fun getPuByCnIds(ids: List<Long>): List<BarcodeEntity>

    @Query("SELECT COUNT(*) FROM barcodes WHERE trip_id = :key")
    fun count(key: Int): Int

    /**
     * Counts the trip's rows that are still in status DWL.
     */
    @Query("SELECT COUNT(*) FROM barcodes WHERE trip_id = :key AND status = 'DWL'")
    fun countDownloading(key: Int): Int

    @Query("SELECT COUNT(*) FROM barcodes WHERE cn_id IN (:ids)")
    fun count(ids: List<Long>): Int

    /**
     * Counts only rows that are both FOCUSID 'PU' and status 'PPU', across every trip of the given
     * consignments; for 5 PU rows of which 3 are PPU, the result is 3.
     */
    @Query("SELECT COUNT(*) FROM barcodes WHERE cn_id IN (:cIds) AND FOCUSID = 'PU' AND status = 'PPU'")
    fun countPickedUp(cIds: List<Long>): Int

    @Query("SELECT COUNT(*) FROM barcodes WHERE trip_id = :key AND barcode IN (:barcodes)")
    fun count(key: Int, barcodes: List<String>): Int

    @Query("SELECT COUNT(*) FROM barcodes WHERE trip_id = :key AND cn_id = :connote")
    fun count(key: Int, connote: String): Int

    /**
     * Collects the barcode values of the consignment within the trip, then returns every row of
     * that trip carrying one of those values, so rows of other consignments in the same trip that
     * share a barcode are included too.
     */
    @Query("SELECT * FROM barcodes WHERE barcode IN (SELECT barcode FROM barcodes WHERE trip_id = :key AND cn_id = :connote) AND trip_id = :key")
    fun getAll(key: Int, connote: String): PagingSource<Int, BarcodeEntity>

    /**
     * Builds two counts over the trip's DWL rows: pickup covers all of them and delivery only
     * those with id 0. Room observes the barcodes table, so the LiveData refreshes after each
     * change.
     */
    @Query("SELECT (SELECT COUNT(*) as no FROM barcodes where trip_id = :key and status = \"DWL\") as pickup, (SELECT COUNT(*) as no FROM barcodes where trip_id = :key and status = \"DWL\" and id = 0) as delivery")
    fun countLive(key: Int): LiveData<Int>

    @Query("SELECT barcode FROM barcodes WHERE trip_id = :key")
    fun getBarcodes(key: Int): List<String>

    @Query("SELECT barcode FROM barcodes WHERE trip_id = :key AND cn_id = :connote")
    fun getBarcodes(key: Int, connote: String): List<String>

    /**
     * SQL != also drops rows whose status is NULL, as well as those equal to the argument.
     */
    @Query("SELECT * FROM barcodes WHERE trip_id = :key AND status != :status")
    fun getBarcodesExcludeStatus(key: Int, status: String): List<BarcodeEntity>

    @Query("SELECT COUNT(*) FROM barcodes WHERE trip_id = :key AND status = :status")
    fun countSpecificStatus(key: Int, status: String): Int

    /**
     * Rewrites status only for the listed barcodes within this trip; other trips holding the same
     * barcodes keep their status.
     */
    @Query("UPDATE barcodes SET status = :newStatus WHERE trip_id = :key AND barcode IN (:barcodes)")
    fun updateStatus(key: Int, barcodes: List<String>, newStatus: String)

    /**
     * Sets the same stamp on every row of the trip.
     */
    @Query("UPDATE barcodes SET stamp = :stamp WHERE trip_id = :key")
    fun updateStamp(key: Int, stamp: String)

    @Query("DELETE FROM barcodes WHERE trip_id = :key AND cn_id = :cn_id")
    fun removeBarcodes(key: Int, cn_id: Long)

    @Query("DELETE FROM barcodes WHERE trip_id = :key")
    fun removeBarcodes(key: Int)

    @Query("DELETE FROM barcodes WHERE trip_id = :key AND cn_id = :connote")
    fun removeBarcodes(key: Int, connote: String)

    /**
     * Deletes by barcode text within one trip; an empty list removes nothing.
     */
    @Query("DELETE FROM barcodes WHERE trip_id = :key AND barcode IN (:barcodes)")
    fun removeBarcodes(key: Int, barcodes: List<String>)

    @Query("DELETE FROM barcodes WHERE trip_id = :key AND status = :status")
    fun removeBarcodesByStatus(key: Int, status: String)

    /**
     * Room matches each given row by primary key; rows no longer in the table are ignored.
     */
    @Delete
    fun removeBarcodes(rows: List<BarcodeEntity>)

    /**
     * Deletes matching rows in every trip, not just one.
     */
    @Query("DELETE FROM barcodes WHERE status = :status")
    fun removeBarcodes(status: String)

    // Barcodes with status UBR are listed last
    @Query("SELECT * FROM barcodes WHERE trip_id = :key ORDER BY CASE WHEN status = 'UBR' THEN 99 ELSE 1 END, status")
    fun getAll(key: Int): PagingSource<Int, BarcodeEntity>

    /**
     * Same ordering as the trip version. The CASE gives UBR rows 99 and all others 1, then status
     * sorts alphabetically within each group, so statuses PPU, UBR, DWL come out as DWL, PPU, UBR.
     */
    @Query("SELECT * FROM barcodes WHERE cn_id = :cId ORDER BY CASE WHEN status = 'UBR' THEN 99 ELSE 1 END, status")
    fun getAll(cId: Long): PagingSource<Int, BarcodeEntity>

    /**
     * Limited to one trip and to FOCUSID 'PU' rows, with UBR rows still last.
     */
    @Query("SELECT * FROM barcodes WHERE cn_id = :cId AND trip_id = :key AND FOCUSID = 'PU' ORDER BY CASE WHEN status = 'UBR' THEN 99 ELSE 1 END, status")
    fun getAll(cId: Long, key: Int): PagingSource<Int, BarcodeEntity>

    /**
     * Covers two trips at once for the consignment; passing the same key twice behaves like a
     * single trip.
     */
    @Query("SELECT * FROM barcodes WHERE cn_id = :cId AND trip_id IN (:key1, :key2) ORDER BY CASE WHEN status = 'UBR' THEN 99 ELSE 1 END, status")
    fun getAll(cId: Long, key1: Int, key2: Int): PagingSource<Int, BarcodeEntity>

    // Barcodes with status UBR are listed first
    @Query("SELECT * FROM barcodes WHERE cn_id = :cId AND trip_id = :key ORDER BY CASE WHEN status = 'UBR' THEN 1 ELSE 99 END, status")
    fun getAllReversed(cId: Long, key: Int): PagingSource<Int, BarcodeEntity>

    /**
     * The flipped CASE values put UBR rows at 1 and the rest at 99, so PPU, UBR, DWL become UBR,
     * DWL, PPU; the status tie-break still applies.
     */
    @Query("SELECT * FROM barcodes WHERE cn_id = :cId AND trip_id IN (:key1, :key2) ORDER BY CASE WHEN status = 'UBR' THEN 1 ELSE 99 END, status")
    fun getAllReversed(cId: Long, key1: Int, key2: Int): PagingSource<Int, BarcodeEntity>

}
