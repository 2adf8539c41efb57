/*
 * Overload of getChecklistListItems that hands tag to checklistListDao().get; null when launch
 * gives no database.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.ChecklistListItemEntity

suspend fun getChecklistListItems(c: Context, tag: String): List<ChecklistListItemEntity>? {
    val database = AsyncUtil.launch(c)
    return database?.checklistListDao()?.get(tag)
}
