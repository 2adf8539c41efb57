/*
 * Turns a device Location into a queued GPS upload. The constructor reads the MQ server host, host
 * name and port from ConfigSQL once. sendGps serialises the location through NxDataUtil, stores it
 * as a pending HTTP row and schedules FmspHttpJobService with those settings.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import android.location.Location

import au.com.brarifen.data.entities.GpsHistoryEntity
import au.com.brarifen.data.entities.PendingHttpEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.socket.FmspHttpJobService

class FmspHttpUtil(c: Context) {

    private val host: String
    private val sName: String
    private val port: Int
    private val nxDataUtil: NxDataUtil

    init {
        // orEmpty turns missing host values into empty strings, while the port is used as read.
        host = ConfigSQL.getMqServerHost(c).orEmpty()
        sName = ConfigSQL.getMqServerHostName(c).orEmpty()
        port = ConfigSQL.getMqServerPort(c)
        nxDataUtil = NxDataUtil(c)
    }

    /**
     * Persist JSON in database, and simultaneously schedule sending
     */
    suspend fun sendGps(c: Context, l: Location) {
        val g = listOf(GpsHistoryEntity.create(l))
        val json = nxDataUtil.sendGpsRaw(g).toString()
        AsyncUtil.insertPendingHttp(c, PendingHttpEntity(0L, json))
        FmspHttpJobService.scheduleJobStatic(c, host, sName, port)
    }
}
