/*
 * Overload of getConsignments that takes a list of ids and reads from AsyncUtil.tlaunch's
 * database; returns null when the handle or DAO is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.ConsignmentEntity

suspend fun getConsignments(c: Context, ids: List<Long>) : List<ConsignmentEntity>? {
    val db = AsyncUtil.tlaunch(c)
    db?.consignmentDao()?.let {
        return it.get(ids)
    }
    return null
}
