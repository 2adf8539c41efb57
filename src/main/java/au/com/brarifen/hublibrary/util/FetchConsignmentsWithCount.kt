/*
 * Works like getConsignments by key, but the DAO's getWithCount returns ConsignmentWithCount rows;
 * null when the tlaunch handle or its DAO is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.joins.ConsignmentWithCount

suspend fun getConsignmentsWithCount(c: Context, key: Int) : List<ConsignmentWithCount>? {
    val db = AsyncUtil.tlaunch(c)
    db?.consignmentDao()?.let {
        return it.getWithCount(key)
    }
    return null
}
