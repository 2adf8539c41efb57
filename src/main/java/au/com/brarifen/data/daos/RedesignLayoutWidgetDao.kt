/*
 * Inserts one layout widget row, aborting on conflict, and returns its new row id.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import au.com.brarifen.data.entities.RedesignLayoutWidgetEntity

@Dao
interface RedesignLayoutWidgetDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(row: RedesignLayoutWidgetEntity): Long

}
