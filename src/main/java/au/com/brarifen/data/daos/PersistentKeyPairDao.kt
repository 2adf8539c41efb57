/*
 * Room access to key/value rows in persistent_key_pairs. update rewrites the data column for an
 * existing key and changes nothing when the key is absent, so new keys go through insert.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.PersistentKeyPairEntity

@Dao
interface PersistentKeyPairDao {

    @Insert
    fun insert(row: PersistentKeyPairEntity)

    @Query("SELECT * FROM persistent_key_pairs WHERE key = :key")
    fun get(key: String): PersistentKeyPairEntity

    @Query("DELETE FROM persistent_key_pairs")
    fun delete()

    @Query("UPDATE persistent_key_pairs SET data = :value WHERE key = :key")
    fun update(key: String, value: String)

}
