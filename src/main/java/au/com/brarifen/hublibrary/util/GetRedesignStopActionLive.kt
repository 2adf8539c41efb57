/*
 * Returns LiveData of the actions for one stop and bId. The suspend call only reaches the DAO, and
 * observers of the returned LiveData receive its values.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import androidx.lifecycle.LiveData

import au.com.brarifen.data.entities.RedesignStopActionEntity

suspend fun getRedesignStopActionLive(c: Context, stopId: Long, bId: Int): LiveData<List<RedesignStopActionEntity>>? =
    AsyncUtil.tlaunch(c)?.redesignStopActionDao()?.getLive(stopId, bId)
