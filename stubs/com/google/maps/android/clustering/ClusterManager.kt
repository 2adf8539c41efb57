// Stand-in for android-maps-utils' ClusterManager and Cluster (com.google.maps.android.clustering),
// in small form: it keeps the items, cluster() groups those that lie within 100 pixels of each other
// at the map's current zoom and has the renderer put one marker per item or per group on the map,
// and a tap on a marker reaches the cluster-item or cluster click listener.
package com.google.maps.android.clustering

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.worldPoint
import com.google.maps.android.clustering.view.ClusterRenderer
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import kotlin.math.hypot
import kotlin.math.pow

interface Cluster<T : ClusterItem> {
    val position: LatLng
    val items: Collection<T>
}

class ClusterManager<T : ClusterItem>(context: Context, private val map: GoogleMap) :
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    private val items = ArrayList<T>()
    private var clusterClick: OnClusterClickListener<T>? = null
    private var itemClick: OnClusterItemClickListener<T>? = null
    var renderer: ClusterRenderer<T> = DefaultClusterRenderer(context, map, this)

    fun addItem(item: T): Boolean = items.add(item)

    fun clearItems() = items.clear()

    fun cluster() {
        val pixels = 256 * 2.0.pow(map.cameraPosition.zoom.toDouble())
        val left = items.map { it to worldPoint(it.position) }.toMutableList()
        val groups = LinkedHashSet<Cluster<T>>()
        while (left.isNotEmpty()) {
            val (first, at) = left[0]
            val near = left.filter { (_, p) -> hypot(p[0] - at[0], p[1] - at[1]) * pixels <= 100 }
            left.removeAll(near)
            groups.add(StaticCluster(first.position, near.map { it.first }))
        }
        renderer.onClustersChanged(groups)
    }

    override fun onCameraIdle() = cluster()

    override fun onMarkerClick(marker: Marker): Boolean {
        renderer.getClusterItem(marker)?.let { return itemClick?.onClusterItemClick(it) ?: false }
        renderer.getCluster(marker)?.let { return clusterClick?.onClusterClick(it) ?: false }
        return false
    }

    fun setOnClusterClickListener(listener: OnClusterClickListener<T>?) { clusterClick = listener }
    fun setOnClusterItemClickListener(listener: OnClusterItemClickListener<T>?) { itemClick = listener }

    fun interface OnClusterClickListener<T : ClusterItem> { fun onClusterClick(cluster: Cluster<T>): Boolean }
    fun interface OnClusterItemClickListener<T : ClusterItem> { fun onClusterItemClick(item: T): Boolean }

    private class StaticCluster<T : ClusterItem>(override val position: LatLng, override val items: List<T>) : Cluster<T>
}
