/*
 * Returns checklistListDao().get() with no filter argument, or null when AsyncUtil.launch yields
 * no database.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.ChecklistListItemEntity

suspend fun getChecklistListItems(c: Context): List<ChecklistListItemEntity>? {
    val database = AsyncUtil.launch(c)
    return database?.checklistListDao()?.get()
}
