/*
 * Room access to company_prefix_maps, with single inserts, a full unordered read and a delete that
 * clears every mapping at once.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.CompanyPrefixMapEntity

@Dao
interface CompanyPrefixMapDao {

    @Insert
    fun insert(row: CompanyPrefixMapEntity)

    @Query("SELECT * FROM company_prefix_maps")
    fun get(): List<CompanyPrefixMapEntity>

    @Query("DELETE FROM company_prefix_maps")
    fun delete()

}
