package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.hublibrary.util.getMqHttpEntity as getMqHttpEntityOp

suspend fun AsyncUtil.getMqHttpEntity(c: Context) = launch {
    // Null when launch(c) returns null or mqHttpDao().get() returns null.
    launch(c)?.mqHttpDao()?.get()
}.await()

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getMqHttpEntityBlock(c: Context) = suspend { AsyncUtil.getMqHttpEntityOp(c) }
