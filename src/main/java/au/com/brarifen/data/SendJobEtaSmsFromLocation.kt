/*
 * Asks the Google Maps distance-matrix service for travel from a given location to an address and
 * suburb, then hands the JSON reply to DataBank.sendJobEtaSMS and returns its result. An exception
 * from the HTTP call or a JSONException while handling the reply gives -1.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.Util
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

suspend fun DataBank.sendJobEtaSmsFromLocation(c: Context, address: String, suburb: String, l: GpsLocationEntity): Int {

    // Runs sendGmapsRequest through the NxDataUtil first and ignores what it returns.
    DataBank.nxDataUtil(c) { u -> u.sendGmapsRequest(c, "distancematrix") }

    // Get the distance
    var encodedAddress = "$address,$suburb"
    // If encoding fails, the raw comma-joined text is used as the destination.
    try {
        encodedAddress = URLEncoder.encode(encodedAddress, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }

    val mapsKey = "YOUR_GOOGLE_MAPS_API_KEY"
    val url = "https://maps.googleapis.com/maps/api/distancematrix/json?key=" + mapsKey + "&origins=" +
            l.lat + "," + l.lon + "&destinations=" + encodedAddress

    // The API key is masked before the URL is logged
    Util.Log(c, "ADDR", url.replace(mapsKey, "***"))
    val (response, exception) = HttpUtil.getJson(c, url)
    if (exception != null) {
        exception.printStackTrace()
        return -1
    }
    try {
        return DataBank.sendJobEtaSMS((response as JSONObject?)!!)
    } catch (e: JSONException) {
        return -1
    }

}
