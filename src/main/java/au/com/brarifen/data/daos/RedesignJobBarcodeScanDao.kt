/*
 * Room access to barcode scans of redesign jobs, grouped by type and job_id. Scans are deleted by
 * type, by job or row by row, and getFlow emits a fresh list each time the table changes.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface RedesignJobBarcodeScanDao {

    /**
     * Under ABORT, a conflict on any row throws and none of the list is kept, because Room runs
     * the list insert in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(row: List<RedesignJobBarcodeScanEntity>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(row: RedesignJobBarcodeScanEntity)

    @Query("DELETE FROM redesign_job_barcode_scans WHERE type = :type")
    fun delete(type: String)

    @Query("DELETE FROM redesign_job_barcode_scans WHERE job_id = :jobId")
    fun deleteByJob(jobId: Long)

    @Delete
    fun delete(rows: List<RedesignJobBarcodeScanEntity>)

    @Query("SELECT * FROM redesign_job_barcode_scans WHERE type = :type")
    fun getList(type: String): List<RedesignJobBarcodeScanEntity>

    @Query("SELECT * FROM redesign_job_barcode_scans WHERE type = :type AND job_id = :jobId")
    fun getFlow(type: String, jobId: Long): Flow<List<RedesignJobBarcodeScanEntity>>

}
