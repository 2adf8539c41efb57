package au.com.brarifen.hublibrary.util

import android.content.Context

/**
 * Null means launch gave no database; it is not a zero count.
 */
suspend fun getMqHttpEntityCount(c : Context) : Int? {
    val database = AsyncUtil.launch(c)
    return database?.mqHttpDao()?.count()
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getMqHttpEntityCountBlock(c: Context) = suspend { getMqHttpEntityCount(c) }
