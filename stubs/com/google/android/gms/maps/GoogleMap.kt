// Stand-in for Google Maps' GoogleMap, OnMapReadyCallback and GoogleMapOptions (play-services-maps).
// The map is a renderer that needs Google Play services, so this is a plain stand-in: it draws
// nothing but keeps its markers, camera and listeners, and a host or test taps a marker or the map
// through tapMarker / tapMap, which call the listener the app set.
package com.google.android.gms.maps

import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor(options: GoogleMapOptions?, internal val view: View) {
    /** The markers on the map, in the order they were added. */
    val markers = ArrayList<Marker>()
    var cameraPosition: CameraPosition = options?.position ?: CameraPosition(LatLng(0.0, 0.0), 0f)
        private set
    private var cameraIdle: OnCameraIdleListener? = null
    private var markerClick: OnMarkerClickListener? = null
    private var mapClick: OnMapClickListener? = null

    fun addMarker(options: MarkerOptions): Marker = Marker(this, options).also { markers.add(it) }

    /** Moves at once; the camera is then idle. */
    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.move(this)
        cameraIdle?.onCameraIdle()
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) { cameraIdle = listener }
    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerClick = listener }
    fun setOnMapClickListener(listener: OnMapClickListener?) { mapClick = listener }

    /** A tap on the marker, as the user would make it: true when the listener consumed it. */
    fun tapMarker(marker: Marker): Boolean = markerClick?.onMarkerClick(marker) ?: false

    /** A tap on the map at the point. */
    fun tapMap(point: LatLng) { mapClick?.onMapClick(point) }

    fun interface OnCameraIdleListener { fun onCameraIdle() }
    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }
    fun interface OnMapClickListener { fun onMapClick(point: LatLng) }
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class GoogleMapOptions {
    internal var position: CameraPosition? = null

    fun camera(camera: CameraPosition): GoogleMapOptions = apply { position = camera }
}
