/*
 * Changes how single job markers look on a Google map and leaves the drawing of grouped clusters
 * to DefaultClusterRenderer. The constructor casts the manager to the item type the base class
 * expects; that generic cast is not checked at runtime.
 */
package au.com.brarifen.hublibrary.classes

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

// Class responsible for modifying the default cluster job markers
class MarkerClusterRenderer(context: Context?, map: GoogleMap?, clusterManager: ClusterManager<ClusterItem>) :
    DefaultClusterRenderer<MarkerClusterItem>(context, map, clusterManager as ClusterManager<MarkerClusterItem>?) {

    /**
     * Runs before each single item's marker is added. The item is not read, so every single marker
     * gets the same pin.
     */
    override fun onBeforeClusterItemRendered(
        item: MarkerClusterItem,
        markerOptions: MarkerOptions
    ) {
        // Only the icon is set here, using the standard marker tinted blue.
        markerOptions
            .icon(BitmapDescriptorFactory
            .defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
    }

}
