/*
 * Wraps a list of GPS location entities in a private Function1 whose invoke hands the whole list
 * to sendGps in one call.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.GpsLocationEntity

private class MqUtilSendGps(private val locations: List<GpsLocationEntity>) : Function1<MqXmlUtil, String> {
    override fun invoke(mqXmlUtil: MqXmlUtil) = mqXmlUtil.sendGps(locations)
}

// Called as mqXmlUtil { sendGpsCallback(...) } in MqUtil.
internal fun MqXmlUtil.sendGpsCallback(locations: List<GpsLocationEntity>): String = MqUtilSendGps(locations).invoke(this)
