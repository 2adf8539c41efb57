/*
 * Inserts one MqHttpEntity via AsyncUtil.launch's database, with a lambda form for block runners.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.MqHttpEntity

internal suspend fun insertMqHttpEntity(context: Context, row: MqHttpEntity): Long? {
    // A null database or DAO skips the insert and returns null.
    return AsyncUtil.launch(context)?.mqHttpDao()?.insert(row)
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun insertMqHttpEntityBlock(c: Context, row: MqHttpEntity) = suspend { insertMqHttpEntity(c, row) }
