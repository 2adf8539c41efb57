/*
 * Acts as a string key/value store in the Temporary table. get reads one pair by Key, insert
 * writes or overwrites a pair, and update changes the Value of an existing Key. delete removes one
 * key or all of them.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import au.com.brarifen.data.entities.TemporaryPairEntity

@Dao
interface TemporaryPairDao {
    /**
     * The backquotes make SQLite read Key and Value as column names, since KEY is an SQLite
     * keyword.
     */
    @Query("SELECT * FROM Temporary WHERE `Key` = :key")
    fun get(key: String): TemporaryPairEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(row: TemporaryPairEntity)

    @Query("DELETE FROM Temporary")
    fun delete()

    @Query("DELETE FROM Temporary WHERE `Key` = :key")
    fun delete(key: String)

    /**
     * Changes no row when the key is absent, so the pair must first be created with insert.
     */
    @Query("UPDATE Temporary SET `Value` = :value WHERE `Key` = :key")
    fun update(key: String, value: String)
}
