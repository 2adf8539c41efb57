// Stand-in for Google Maps' CameraUpdate and CameraUpdateFactory (play-services-maps): the camera
// position that each update gives, worked out on the web Mercator world the map would draw.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class CameraUpdate internal constructor(internal val move: (GoogleMap) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom) }

    /** The centre of the bounds, at the largest zoom that shows them inside the padding. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { map ->
        val sw = worldPoint(bounds.southwest)
        val ne = worldPoint(bounds.northeast)
        // Before it is laid out the map counts as 256 pixels square.
        val width = max(map.view.width.takeIf { it > 0 } ?: 256, 2 * padding + 1) - 2 * padding
        val height = max(map.view.height.takeIf { it > 0 } ?: 256, 2 * padding + 1) - 2 * padding
        val scale = min(width / (256 * (ne[0] - sw[0])), height / (256 * (sw[1] - ne[1])))
        val centre = LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
            (bounds.southwest.longitude + bounds.northeast.longitude) / 2)
        CameraPosition(centre, log2(scale).toFloat().coerceIn(0f, 21f))
    }
}

/** x and y of the point on the Mercator world, each from 0 to 1; at zoom z the world is 256 * 2^z pixels wide. */
internal fun worldPoint(p: LatLng): DoubleArray {
    val s = sin(p.latitude * PI / 180)
    return doubleArrayOf((p.longitude + 180) / 360, 0.5 - ln((1 + s) / (1 - s)) / (4 * PI))
}
