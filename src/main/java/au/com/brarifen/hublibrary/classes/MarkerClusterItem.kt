package au.com.brarifen.hublibrary.classes

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

// Class containing the job marker details
class MarkerClusterItem(latLng: LatLng, markerDetails: MarkerDetails?, markerTitle: String = "") : ClusterItem {

    // Class member variables
    val latLng: LatLng = latLng
    /**
     * May be null for markers that carry no job details.
     */
    val markerDetails: MarkerDetails? = markerDetails
    private val markerTitle: String = markerTitle

    override fun getPosition(): LatLng {
        return latLng
    }

    override fun getTitle(): String {
        return markerTitle
    }

    /**
     * Always empty, so only the title is shown for a marker.
     */
    override fun getSnippet(): String {
        return ""
    }

    // No z-index of its own: the cluster manager's default order applies.
    override fun getZIndex(): Float? = null
}
