/*
 * Looks up the device's current GPS fix and, if there is one, delegates to sendJobEtaSMS with it;
 * with no fix it logs and returns -1.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util

suspend fun DataBank.sendJobEtaSms(c: Context, suburb: String, address: String): Int {

    val l = AsyncUtil.getGpsLocation(c)
    val gps = l
    if (gps == null) {
        Util.Log(c, "ADDR", "No recent location")
        return -1
    } else {
        return sendJobEtaSMS(c, gps, suburb, address)
    }

}
