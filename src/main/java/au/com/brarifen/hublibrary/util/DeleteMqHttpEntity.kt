package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.MqHttpEntity

/**
 * Uses launch, not tlaunch; returns null without deleting if either call yields null.
 */
suspend fun deleteMqHttpEntity(c: Context, row: MqHttpEntity) = AsyncUtil.launch(c)?.mqHttpDao()?.delete(row)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun deleteMqHttpEntityBlock(c: Context, row: MqHttpEntity) = suspend { deleteMqHttpEntity(c, row) }
