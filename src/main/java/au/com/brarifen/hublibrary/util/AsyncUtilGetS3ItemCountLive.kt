/*
 * Exposes s3ItemDao's live item count, or null when any safe-call step is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import androidx.lifecycle.LiveData

suspend fun getS3ItemCountLive(c: Context?): LiveData<Int>? = AsyncUtil.launch(c)?.s3ItemDao()?.countLive()
