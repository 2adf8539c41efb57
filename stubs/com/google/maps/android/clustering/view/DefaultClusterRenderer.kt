// Stand-in for android-maps-utils' ClusterRenderer and DefaultClusterRenderer
// (com.google.maps.android.clustering.view): puts one marker on the map for each group of the
// ClusterManager stand-in, an item marker (through onBeforeClusterItemRendered) for a group of one,
// and knows which item or group each of its markers shows.
package com.google.maps.android.clustering.view

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

interface ClusterRenderer<T : ClusterItem> {
    fun onClustersChanged(clusters: Set<Cluster<T>>)
    fun getCluster(marker: Marker): Cluster<T>?
    fun getClusterItem(marker: Marker): T?
}

open class DefaultClusterRenderer<T : ClusterItem>(
    context: Context?,
    private val map: GoogleMap?,
    clusterManager: ClusterManager<T>?
) : ClusterRenderer<T> {
    private val clusters = HashMap<Marker, Cluster<T>>()
    private val items = HashMap<Marker, T>()

    override fun onClustersChanged(clusters: Set<Cluster<T>>) {
        (this.clusters.keys + items.keys).forEach { it.remove() }
        this.clusters.clear()
        items.clear()
        val map = map ?: return
        for (cluster in clusters) {
            if (cluster.items.size == 1) {
                val item = cluster.items.first()
                val options = MarkerOptions().position(item.position)
                onBeforeClusterItemRendered(item, options)
                items[map.addMarker(options)] = item
            } else {
                this.clusters[map.addMarker(MarkerOptions().position(cluster.position))] = cluster
            }
        }
    }

    override fun getCluster(marker: Marker) = clusters[marker]
    override fun getClusterItem(marker: Marker) = items[marker]

    protected open fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {}
}
