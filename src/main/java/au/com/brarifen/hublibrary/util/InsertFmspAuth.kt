/*
 * Inserts one FmspAuth row through AsyncUtil.launch; a null handle skips the insert.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.FmspAuthEntity

internal suspend fun insertFmspAuth(c : Context, row : FmspAuthEntity)
        =
    AsyncUtil.launch(c)?.fmspAuthDao()?.insert(row)
