/*
 * Room access to pallets; count uses COUNT(barcode), so rows whose barcode is NULL are not
 * counted.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.PalletEntity

@Dao
interface PalletDao {

    @Insert
    fun insert(row: PalletEntity)

    @Query("DELETE FROM pallets")
    fun delete()

    @Query("SELECT * FROM pallets")
    fun get(): List<PalletEntity>

    @Query("SELECT COUNT(barcode) FROM pallets")
    fun count(): Int

}
