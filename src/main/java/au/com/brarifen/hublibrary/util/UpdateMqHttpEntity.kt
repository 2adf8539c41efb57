package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.MqHttpEntity

suspend fun updateMqHttpEntity(c: Context, row: MqHttpEntity) {
    // This goes through launch rather than tlaunch; a null from launch or mqHttpDao skips the
    // update.
    AsyncUtil.launch(c)?.mqHttpDao()?.update(row)
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun updateMqHttpEntityBlock(c: Context, row: MqHttpEntity) = suspend { updateMqHttpEntity(c, row) }
