/*
 * Room access to nx_services rows tied to stops by stopId. Rows are read whole or as codes, one at
 * a time by offset or as lists, and can be moved between stops or deleted.
 */
package au.com.brarifen.dd.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import au.com.brarifen.dd.entities.NxServiceEntity

@Dao
interface NxServiceDao {
    /**
     * Despite the list type, LIMIT 1 yields at most one code. It is the code at position offset in
     * id order across all given stops, or an empty list past the end.
     */
    @Query("SELECT code FROM nx_services WHERE stopId IN (:ids) ORDER BY id LIMIT 1 OFFSET :offset")
    fun getCodeByStopIds(ids: LongArray?, offset: Int): List<String?>?

    @Query("SELECT code FROM nx_services WHERE stopId IN (:ids) ORDER BY id")
    fun getCodeByStopIds(ids: LongArray?): List<String?>?

    @Query("SELECT COUNT(id) FROM nx_services WHERE code = :code AND stopId IN (:ids)")
    fun countByCodeAndStopId(code: String?, ids: LongArray?): Int

    /**
     * The offset counts from 0 in id order within the stop. The result is null past the last
     * service.
     */
    @Query("SELECT * FROM nx_services WHERE stopId = :id ORDER BY id LIMIT 1 OFFSET :offset")
    fun getByStopId(id: Long, offset: Int): NxServiceEntity?

    @Query("SELECT * FROM nx_services WHERE stopId = :id ORDER BY id")
    fun getByStopId(id: Long): List<NxServiceEntity?>?

    @Insert
    fun insert(row: NxServiceEntity?)

    @Query("DELETE FROM nx_services")
    fun delete()

    @Query("DELETE FROM nx_services WHERE stopId = :id")
    fun deleteByStop(id: Long)

    /**
     * Removes services for every given stop at once. delete() with no argument clears the whole
     * table.
     */
    @Query("DELETE FROM nx_services WHERE stopId IN (:ids)")
    fun deleteByStops(ids: LongArray?)

    /**
     * Moves every service of fromId to toId. If toId already had services, both sets are
     * afterwards returned for toId.
     */
    @Query("UPDATE nx_services SET stopId = :toId WHERE stopId = :fromId")
    fun changeStopId(fromId: Long, toId: Long)
}
