/*
 * Reads note modifier rows through the DAO's get(), or null when AsyncUtil.launch gives no
 * database.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.NoteModifierEntity

suspend fun getNoteModifiers(c : Context) : List<NoteModifierEntity>? {
    val database = AsyncUtil.launch(c)
    return database?.noteModifierDao()?.get()
}
