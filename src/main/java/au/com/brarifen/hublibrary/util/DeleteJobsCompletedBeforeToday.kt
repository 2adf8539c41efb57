package au.com.brarifen.hublibrary.util

import android.content.Context

/**
 * The today string is passed through unparsed, so its format comes from the caller.
 */
suspend fun deleteJobsCompletedBeforeToday(c: Context, today: String) = AsyncUtil.tlaunch(c)?.redesignJobDao()?.deleteCompletedBeforeToday(today)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun deleteJobsCompletedBeforeTodayBlock(c: Context, today: String) = suspend { deleteJobsCompletedBeforeToday(c, today) }
