/*
 * Looks up one job action, keyed by job id and bId, as observable LiveData through the tlaunch
 * handle.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import androidx.lifecycle.LiveData

import au.com.brarifen.data.entities.RedesignJobActionEntity

/**
 * A null from tlaunch or the DAO passes through the nullable cast unchanged.
 */
suspend fun getRedesignJobActionLive(c: Context, jobId: Long, bId: Int): LiveData<RedesignJobActionEntity>? =
    AsyncUtil.tlaunch(c)?.redesignJobActionDao()?.getLive(jobId, bId) as LiveData<RedesignJobActionEntity>?
