/*
 * Forwards coordinates and an address to the activity's map-opening method as a callable object.
 */
package au.com.brarifen.hublibrary

// Invokes activity.openGoogleMaps(lat, lng, address).
internal class OpenGoogleMapsRef(private val receiver: HubActivity) {
    operator fun invoke(lat: Double, lng: Double, address: String) {
        receiver.openGoogleMaps(lat, lng, address)
    }
}
