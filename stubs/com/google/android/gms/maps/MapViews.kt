// Stand-ins for Google Maps' SupportMapFragment and MapView (play-services-maps): plain views that
// render nothing. Once created (the fragment's view, or the MapView's onCreate) each holds a
// GoogleMap stand-in and hands it to every getMapAsync callback on the main thread.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** The callbacks that asked for the map before it was created wait here. */
internal class MapReady {
    private val waiting = ArrayList<OnMapReadyCallback>()
    var map: GoogleMap? = null
        set(value) {
            field = value
            if (value != null) waiting.forEach { post(it, value) }
            waiting.clear()
        }

    fun getMapAsync(callback: OnMapReadyCallback) {
        map?.let { post(callback, it) } ?: waiting.add(callback)
    }

    private fun post(callback: OnMapReadyCallback, map: GoogleMap) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

class SupportMapFragment : Fragment() {
    private val ready = MapReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ready.map = GoogleMap(null, view)
    }

    fun getMapAsync(callback: OnMapReadyCallback) = ready.getMapAsync(callback)

    companion object {
        @JvmStatic
        fun newInstance() = SupportMapFragment()
    }
}

class MapView(context: Context, private val options: GoogleMapOptions?) : FrameLayout(context) {
    private val ready = MapReady()

    fun onCreate(savedInstanceState: Bundle?) {
        ready.map = GoogleMap(options, this)
    }

    fun onResume() {}
    fun onDestroy() {}
    fun onLowMemory() {}

    fun getMapAsync(callback: OnMapReadyCallback) = ready.getMapAsync(callback)
}
