/*
 * Looks up latitude and longitude for a street address and suburb with the Android Geocoder,
 * returning an empty message plus coordinates on success, or an error message with 0.0, 0.0.
 */
package au.com.brarifen.data

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.util.Locale

suspend fun getGpsCoordinatesOfAddress(
    context: Context,
    address: String,
    suburb: String
): Triple<String, Double, Double> {
    // The request result is not used; the coordinates come from the platform geocoder below.
    DataBank.nxDataUtil(context) { it.sendGmapsRequest(context, "geocode") }
    try {
        val geocoder = Geocoder(context.applicationContext, Locale.getDefault())
        // For example "10 High St" and "Carlton" become "10 High St, Carlton".
        val addressInformation = address.plus(", ").plus(suburb)
        // At most one match is requested, so only the first result can ever be used.
        val addressList = geocoder.getFromLocationName(addressInformation, 1)
        if (addressList.isNotEmpty()) {
            val addressNew: Address = addressList.first()
            return Triple("", addressNew.latitude, addressNew.longitude)
        }
    } catch (e: Exception) {
        // Geocoder exceptions are printed, not rethrown, so the caller only ever sees the fallback
        // below.
        e.printStackTrace()
    }
    return Triple("Found no matching address on Google Maps", 0.0, 0.0)
}
