package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.daos.CapabilityDao
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.hublibrary.firebase.Crashlytics

/**
 * Capability class, used to determine various operational flags
 * for the current user
 */
object CapabilityUtil {

    //
    // Database methods
    //

    /**
     * Attempts to get the passive database
     * @param c a Context
     * @return a PassiveDatabase, or null
     */
    private suspend fun tlaunch (c: Context?) : PassiveDatabase? {
        return try {
            PassiveDatabase.get(c ?: return null)
        } catch (e: Exception) {
            // A database that fails to open is logged and treated as absent, so callers see no
            // capabilities instead of an exception.
            Crashlytics.logException(e)
            null
        }
    }

    /**
     * Null when the database could not be obtained.
     */
    private suspend fun dao (c: Context?) : CapabilityDao? {
        return ClassUtils.safeBg {
            tlaunch(c)?.capabilityDao()
        }
    }

    suspend fun deleteAll (c: Context?) {
        ClassUtils.safeBg {
            dao(c)?.delete()
        }
    }

    /**
     * Main get methods - look up the stored capabilities by node,
     * and optionally by the status within that node
     * ie, node "stoptime" with status "arrivestop" or "stopdone" etc
     */
    suspend private fun get (c: Context?, node: String, status: String) : Boolean {
        val result: CapabilityEntity? = ClassUtils.safeBg {
            dao(c)?.get(node, status)
        }

        // A stored row for the node and status is the whole flag, and a missing database or DAO
        // also reads as false.
        return result != null
    }
    suspend private fun get(c: Context?, node: String) : List<CapabilityEntity> {
        return ClassUtils.safeBg {
            // Falls back to an empty list so callers never receive null.
            dao(c)?.get(node)
        } ?: arrayListOf()
    }

    /**
     * Retrieve each 'stoptime' capability flag from the database
     * Handles all status 'possibilities' - ie, "arrivestop", "stopdone", etc
     */
    suspend private fun getStopTime (c: Context?, status: String) : Boolean {
        return get(c, "stoptime", status)
    }
    suspend fun getStopTimes(c: Context?) : List<CapabilityEntity> {
        return get(c, "stoptime")
    }

    //
    // Database Methods
    // Encapsulate the database retrieval -
    // Handles all status 'possibilities' - ie, "arrivestop", "stopdone", etc
    //

    suspend fun hasArriveStop (c: Context?) = getStopTime(c, "arrivestop")
    suspend fun hasLeaveStop (c: Context?) = getStopTime(c, "leavestop")
    suspend fun hasStopDone (c: Context?) = getStopTime(c, "stopdone")

    //
    // Helper methods
    // Pass the capabilities list into these to determine status of each
    // operator capability flag
    //

    fun hasArriveStop(capabilities: List<CapabilityEntity>) = capabilities.any { it.status.equals("arrivestop", ignoreCase = true) }
    /**
     * The list helpers match status only, ignoring case and node, so pass them a list already
     * limited to "stoptime", as getStopTimes returns.
     */
    fun hasLeaveStop(capabilities: List<CapabilityEntity>) = capabilities.any { it.status.equals("leavestop", ignoreCase = true) }
    fun hasStopDone(capabilities: List<CapabilityEntity>) = capabilities.any { it.status.equals("stopdone", ignoreCase = true) }
}
