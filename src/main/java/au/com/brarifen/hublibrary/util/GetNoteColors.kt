package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.NoteColorEntity

/**
 * Null rather than an empty list when launch gives no database.
 */
suspend fun getNoteColors(c : Context) : List<NoteColorEntity>? {
    val database = AsyncUtil.launch(c)
    return database?.noteColorDao()?.get()
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getNoteColorsBlock(c: Context) = suspend { getNoteColors(c) }
