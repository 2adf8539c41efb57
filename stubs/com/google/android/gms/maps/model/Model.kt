// Stand-ins for Google Maps' model classes (play-services-maps, com.google.android.gms.maps.model):
// values the app hands the map stand-in; a Marker is one that the map holds.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

/**
 * Values are kept as given, while Google Maps clamps latitude to ±90 and wraps longitude into
 * -180..180.
 */
data class LatLng(val latitude: Double, val longitude: Double)

class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {
    class Builder {
        private val points = ArrayList<LatLng>()

        fun include(point: LatLng): Builder = apply { points.add(point) }

        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            // Longitudes take a plain min and max, while Google Maps may span longitude 180 where
            // that box is narrower.
            return LatLngBounds(LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }))
        }
    }
}

class CameraPosition(val target: LatLng, val zoom: Float) {
    class Builder {
        private var target = LatLng(0.0, 0.0)
        private var zoom = 0f

        fun target(location: LatLng): Builder = apply { target = location }
        fun zoom(zoom: Float): Builder = apply { this.zoom = zoom }
        fun build() = CameraPosition(target, zoom)
    }
}

class MarkerOptions {
    internal var at = LatLng(0.0, 0.0)
    internal var descriptor: BitmapDescriptor? = null

    fun position(latLng: LatLng): MarkerOptions = apply { at = latLng }
    fun icon(icon: BitmapDescriptor?): MarkerOptions = apply { descriptor = icon }
}

class Marker internal constructor(private val map: GoogleMap, options: MarkerOptions) {
    val position = options.at
    val icon = options.descriptor

    fun remove() {
        map.markers.remove(this)
    }
}

/** A default marker in the given hue (0 to 360). */
class BitmapDescriptor internal constructor(val hue: Float)

object BitmapDescriptorFactory {
    const val HUE_BLUE = 240f

    @JvmStatic
    fun defaultMarker(hue: Float) = BitmapDescriptor(hue)
}
