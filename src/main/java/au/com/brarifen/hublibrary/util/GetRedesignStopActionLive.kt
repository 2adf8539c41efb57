package au.com.brarifen.hublibrary.util

import android.content.Context

import androidx.lifecycle.LiveData

import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.RedesignStopActionEntity

/**
 * The cast is to a nullable type, so only a non-PassiveDatabase value throws.
 */
suspend fun getRedesignStopActionLive(c: Context, stopId: Long, bId: Int): LiveData<List<RedesignStopActionEntity>>? =
    (AsyncUtil.tlaunch(c) as PassiveDatabase?)?.redesignStopActionDao()?.getLive(stopId, bId)
