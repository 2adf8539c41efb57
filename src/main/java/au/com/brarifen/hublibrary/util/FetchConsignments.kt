/*
 * Loads consignments for an Int key from AsyncUtil.tlaunch's database, or null if the handle or
 * DAO is null; the id-list version shares this name and is chosen by argument type.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.ConsignmentEntity

suspend fun getConsignments(c: Context, key: Int) : List<ConsignmentEntity>? {
    val db = AsyncUtil.tlaunch(c)
    db?.consignmentDao()?.let {
        return it.get(key)
    }
    return null
}
