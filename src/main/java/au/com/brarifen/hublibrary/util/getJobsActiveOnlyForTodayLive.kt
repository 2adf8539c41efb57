/*
 * Returns a LiveData list of jobs from the DAO, using tomorrow's date-time as the cutoff.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import androidx.lifecycle.LiveData
import au.com.brarifen.data.entities.joins.RedesignJob

/**
 * Returns null when either safe call in the chain hits null.
 */
suspend fun AsyncUtil.getJobsActiveOnlyForTodayLive(c: Context): LiveData<List<RedesignJob>>? {
    val tomorrow = DateUtil.tomorrowsDateTime()
    // Jobs in state 1 dated before tomorrow
    return tlaunch {
        tlaunch(c)?.redesignJobDao()?.getLiveBeforeDate(1, tomorrow)
    }.await()
}
