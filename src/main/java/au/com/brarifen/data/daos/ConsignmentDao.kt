/*
 * Room access to consignments per trip, with variants that attach a barcode count. The id-based
 * deletes and column updates match rows by c_id, while trip_id groups rows for listing.
 */
package au.com.brarifen.data.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.data.entities.joins.ConsignmentWithCount

@Dao
interface ConsignmentDao {

    @Insert
    fun insert(row: ConsignmentEntity): Long

    @Query("DELETE FROM consignments WHERE trip_id = :key")
    fun delete(key: Int)

    @Query("DELETE FROM consignments WHERE c_id IN (:ids)")
    fun delete(ids: List<Long>)

    @Query("DELETE FROM consignments WHERE c_id = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM consignments WHERE trip_id = :key ORDER BY connote")
    fun getAll(key: Int): PagingSource<Int, ConsignmentEntity>

    /**
     * The correlated subquery counts barcodes whose cn_id equals this consignment's c_id in any
     * trip, giving 0 when there are none. The count lands in no_barcodes, and the paging source is
     * invalidated when either table changes.
     */
    @Query("SELECT consignments.*, ( SELECT COUNT(*) FROM barcodes WHERE cn_id = consignments.c_id ) as no_barcodes FROM consignments WHERE trip_id = :key ORDER BY connote")
    fun getAllWithCount(key: Int): PagingSource<Int, ConsignmentWithCount>

    @Query("SELECT * FROM consignments WHERE trip_id = :key")
    fun get(key: Int): List<ConsignmentEntity>

    @Query("SELECT consignments.*, ( SELECT COUNT(*) FROM barcodes WHERE cn_id = consignments.c_id ) as no_barcodes FROM consignments WHERE trip_id = :key")
    fun getWithCount(key: Int): List<ConsignmentWithCount>

    /**
     * An empty id list gives an empty result; matches come back sorted by connote.
     */
    @Query("SELECT * FROM consignments WHERE (c_id IN (:ids)) ORDER BY connote")
    fun get(ids: List<Long>): List<ConsignmentEntity>

    @Query("UPDATE consignments SET is_paper_deliv = :isPaper WHERE c_id = :id")
    fun updatePaper(isPaper: Boolean, id: Long)

    /**
     * Each entity is matched by its primary key.
     */
    @Update
    fun update(consignments: List<ConsignmentEntity>)

    @Query("UPDATE consignments SET no_short = :numShort WHERE c_id = :id")
    fun updateNumShort(numShort: Int, id: Long)

    /**
     * Writes a single column for one consignment; an unknown id changes nothing.
     */
    @Query("UPDATE consignments SET no_pieces = :num WHERE c_id = :id")
    fun updateNumPieces(num: Int, id: Long)

}
