/*
 * Returns a persisted per-device unit ID, creating a random hashed one when none is stored and
 * shortening it under maintenance build flags.
 */
package au.com.brarifen.hublibrary

import android.content.Context
import android.util.Log
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Random

object DeviceID
{
    fun getID(context: Context) : String
    {
        var id = Settings.getSettings(context).getDeviceUnitID(context, false)
        // A stored "-1" means no ID yet; an empty generated ID is not saved, so generation runs
        // again on the next call.
        if (id == "-1") {
            id = generateID()
            if (id.isNotEmpty()) {
                Settings.getSettings(context).setDeviceUnitID(id)
            }
        }

        // Maintenance builds keep the last 10 characters and persist them, so later calls skip
        // this branch; a 32-character ID keeps characters 22 to 31.
        if (id.length > 15) {
            if (BuildConfig.MAINTENANCE) {
                id = "" + id.substring(id.length - 10)
                Settings.getSettings(context).setDeviceUnitID(id)
                Log.i("DeviceID", id)
                return id
            }
        }

        // This cut to 15 characters is not saved, so it repeats on every call.
        if (id.length > 15) {
            if (BuildConfig.FAKE_MAINTENANCE) {
                id = id.substring(0,15)
            }
        }

        Log.i("DeviceID", id)
        return id
    }
    private fun generateID() : String
    {
        val rnd = Random()
        return getHash(rnd.nextLong().toString())
    }
    private fun getHash(stringToHash: String) : String
    {
        var retVal = ""
        try
        {
            val digest = MessageDigest.getInstance("SHA-1")
            val result = digest.digest(stringToHash.toByteArray(Charset.forName("UTF-8")))
            // SHA-1 yields 20 bytes, which is 40 hex characters; the first 32 are kept.
            retVal = result.joinToString("") { String.format("%02X", it) }.substring(0, 32)
        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
        }
        return retVal
    }
}
