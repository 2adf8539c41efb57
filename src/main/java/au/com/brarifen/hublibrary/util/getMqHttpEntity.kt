package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.getMqHttpEntity(c: Context) = launch {
    // Null when launch(c) returns null or mqHttpDao().get() returns null.
    launch(c)?.mqHttpDao()?.get()
}.await()
