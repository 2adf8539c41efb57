/*
 * Room access to completion codes grouped by menu. Rows are looked up by id, code or menu, and
 * paged lists per menu are sorted by description, optionally split on method.
 */
package au.com.brarifen.data.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.CompletionCodeEntity

@Dao
interface CompletionCodeDao {

    /**
     * Returns the new row id, which get(id) accepts.
     */
    @Insert
    fun insert(row: CompletionCodeEntity): Long

    @Query("DELETE FROM completion_codes")
    fun delete()

    @Query("SELECT * FROM completion_codes WHERE id = :id")
    fun get(id: Long): CompletionCodeEntity

    @Query("SELECT * FROM completion_codes WHERE code = :code")
    fun getByCode(code: String): CompletionCodeEntity

    @Query("SELECT * FROM completion_codes WHERE menu = :menu")
    fun getByMenu(menu: String): List<CompletionCodeEntity>

    /**
     * Reads menu names from the separate completion_code_menus table, each name once, not from the
     * menu column of completion_codes.
     */
    @Query("SELECT DISTINCT completion_code_menus.menu FROM completion_code_menus")
    fun getMenus(): List<String>

    @Query("SELECT * FROM completion_codes WHERE menu = :menu ORDER BY description ASC")
    fun getPaged(menu: String): PagingSource<Int, CompletionCodeEntity>

    /**
     * Delivery means method 'P' and getPagedPickup takes every other method; rows with a NULL
     * method fall into neither list.
     */
    @Query("SELECT * FROM completion_codes WHERE menu = :menu AND method = 'P' ORDER BY description ASC")
    fun getPagedDelivery(menu: String): PagingSource<Int, CompletionCodeEntity>

    @Query("SELECT * FROM completion_codes WHERE menu = :menu AND method != 'P' ORDER BY description ASC")
    fun getPagedPickup(menu: String): PagingSource<Int, CompletionCodeEntity>

    @Query("SELECT COUNT(id) FROM completion_codes")
    fun count(): Int

}
