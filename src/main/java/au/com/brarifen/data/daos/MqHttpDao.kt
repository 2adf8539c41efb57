/*
 * Room access to the mq_http queue. insert returns the new row id, get takes any one row or null,
 * and countLive refreshes observers whenever the table changes.
 */
package au.com.brarifen.data.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.MqHttpEntity

@Dao
interface MqHttpDao {

    @Insert
    fun insert(row: MqHttpEntity): Long

    @Update
    fun update(row: MqHttpEntity)

    @Delete
    fun delete(row: MqHttpEntity)

    @Query("SELECT * FROM mq_http LIMIT 1")
    fun get(): MqHttpEntity?

    @Query("SELECT COUNT(id) FROM mq_http")
    fun count(): Int

    @Query("SELECT COUNT(id) FROM mq_http")
    fun countLive(): LiveData<Int>

}
