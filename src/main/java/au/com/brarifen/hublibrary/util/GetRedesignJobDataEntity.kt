/*
 * Reads one job data entry by job number and key, null when tlaunch or the lookup yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.RedesignJobDataEntity

suspend fun getRedesignJobDataEntity(c: Context, job: Int, key: String): RedesignJobDataEntity? =
    AsyncUtil.tlaunch(c)?.redesignJobDataDao()?.get(job, key)
