package au.com.brarifen.hublibrary.util

import android.content.Context

import androidx.lifecycle.LiveData

/**
 * Null when launch gives no database; otherwise the DAO's LiveData.
 */
suspend fun getMqHttpEntityCountLive(c : Context) : LiveData<Int>? {
    val database = AsyncUtil.launch(c)
    return database?.mqHttpDao()?.countLive()
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getMqHttpEntityCountLiveBlock(c: Context) = suspend { getMqHttpEntityCountLive(c) }
