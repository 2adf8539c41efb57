package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.joins.RedesignStop

/**
 * Uses tlaunch; null results from any null step in the chain.
 */
suspend fun getStop(c: Context?, id: Long): RedesignStop? = AsyncUtil.tlaunch(c)?.redesignStopDao()?.getFull(id)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getStopBlock(c: Context, id: Long) = suspend { getStop(c, id) }
