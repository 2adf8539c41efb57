/*
 * Room access to capabilities keyed by node: get(node) lists all rows for a node, while get(node,
 * status) returns one row, or null when none match.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.CapabilityEntity

@Dao
interface CapabilityDao {

    @Insert
    fun insert(row: CapabilityEntity)

    @Query("DELETE FROM capabilities")
    fun delete()

    @Query("SELECT * FROM capabilities WHERE node = :node")
    fun get(node: String): List<CapabilityEntity>

    @Query("SELECT * FROM capabilities WHERE node = :node AND status = :status")
    fun get(node: String, status: String): CapabilityEntity?

}
