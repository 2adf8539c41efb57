/*
 * Extracts a travel time in whole minutes from a distance-matrix style JSON reply, or returns -1
 * when it cannot.
 */
package au.com.brarifen.data

import org.json.JSONException
import org.json.JSONObject

fun parseEtaMinutes(json : JSONObject) : Int {
    var etaMinutes = -1
    try {
        val timesArray = json.getJSONArray("rows")
                .getJSONObject(0)
                .getJSONArray("elements")
        val timeElements = (0 until timesArray.length())
                .map { timesArray.getJSONObject(it) }
                .filter { it.has("duration")}
                .map { it.getJSONObject("duration")}
                .map {it.getInt("value") }
        // Only the first element holding a duration counts; its value is integer-divided by 60, so
        // 150 gives 2, while no match gives -1, which is thrown so the catch leaves etaMinutes at
        // -1.
        val minutes = timeElements.firstOrNull()?.div(60) ?: -1
        if (minutes < 0) throw JSONException("")
        etaMinutes = minutes
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return etaMinutes
}
