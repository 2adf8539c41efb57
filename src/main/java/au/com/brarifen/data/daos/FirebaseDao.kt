/*
 * Room access to firebase_tokens, with single inserts, a clearing delete and a read that returns
 * one row.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.FirebaseEntity

@Dao
interface FirebaseDao {

    @Insert
    fun insert(row: FirebaseEntity)

    @Query("DELETE FROM firebase_tokens")
    fun delete()

    @Query("SELECT * FROM firebase_tokens")
    fun get(): FirebaseEntity

}
