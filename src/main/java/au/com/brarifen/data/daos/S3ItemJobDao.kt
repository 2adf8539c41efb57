/*
 * Links S3 item rows to job ids through S3ItemId and JobId columns. get lists the link rows for
 * one item, and getIds returns each job id once, however many items reference it.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import au.com.brarifen.data.entities.S3ItemJobEntity

@Dao
interface S3ItemJobDao {

    @Insert
    fun insert(row: S3ItemJobEntity): Long


    @Delete
    fun delete(row: S3ItemJobEntity)

    @Update
    fun update(row: S3ItemJobEntity)

    @Query("SELECT * FROM S3ItemJobEntity WHERE S3ItemId = :s3ItemId")
    fun get(s3ItemId: Long): List<S3ItemJobEntity>


    @Query("SELECT DISTINCT JobId FROM S3ItemJobEntity")
    fun getIds(): List<Long>


    @Query("DELETE FROM S3ItemJobEntity")
    fun delete()


}
