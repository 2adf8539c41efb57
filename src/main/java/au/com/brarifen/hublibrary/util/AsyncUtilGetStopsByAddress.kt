/*
 * Looks up the stops that share a given stop's address through the tlaunch database. It also wraps
 * that same lookup as a suspend block so it can run in the background.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.util.getStopsByAddress as getStopsByAddressOp

suspend fun AsyncUtil.getStopsByAddress(c: Context, s: RedesignStopEntity): List<RedesignStop>? {

    val db = tlaunch(c)
    db?.redesignStopDao()?.let {
        // Only addr0, addr1, suburb and postcode are used for matching; other fields of s play no
        // part.
        return it.getByAddress(s.addr0, s.addr1, s.suburb, s.postcode)
    }

    return null
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getStopsByAddressBlock(c: Context, s: RedesignStopEntity) = suspend { AsyncUtil.getStopsByAddressOp(c, s) }
