package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.FmspAuthEntity

// Get the stored FMSP authentication details
suspend fun AsyncUtil.getFmspAuth(c: Context): FmspAuthEntity? {
    // Null whenever AsyncUtil.launch returns null, so callers must handle null.
    return AsyncUtil.launch(c)?.fmspAuthDao()?.get()
}
