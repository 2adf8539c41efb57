/*
 * Shows available jobs as clustered markers on a Google Map and lets the driver claim one. Once
 * the map is ready, a background task reads the GPS fix, adds a current-location marker, calls
 * NXJob.deleteAvailable and calls DataBank.getAvailableWork. A "refreshJobList" broadcast then
 * rebuilds the marker list from the stored jobs and redraws the clusters. Tapping a marker or
 * cluster opens a list dialog, and picking a job asks for confirmation. Accepting removes that
 * job's marker and sends a claim in the background. The markers list is the shared state, and
 * every redraw copies it into the cluster manager.
 */
package au.com.brarifen.hublibrary.activity.stub

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.AvailableWorkAdapter
import au.com.brarifen.hublibrary.classes.MarkerClusterItem
import au.com.brarifen.hublibrary.classes.MarkerClusterRenderer
import au.com.brarifen.hublibrary.classes.MarkerDetails
import au.com.brarifen.hublibrary.databinding.DlgAvailableWorkBinding
import au.com.brarifen.hublibrary.databinding.FragmentAvailableWorkBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer

class AvailableWorkActivity : HubActivity(), OnMapReadyCallback {

    private lateinit var binding: FragmentAvailableWorkBinding
    private lateinit var clusterManager: ClusterManager<ClusterItem>
    private var localMap: GoogleMap? = null

    /**
     * Stays at (0,0) until a GPS fix arrives. Any marker at exactly this position is treated as
     * the driver's own, so it is kept out of dialogs and out of the removal in
     * receiveAvailableJobs.
     */
    private var currentLocation = LatLng(0.0, 0.0)

    /**
     * Source of truth for what is drawn: addClusters rebuilds the cluster manager from it, and
     * zoomout builds the camera bounds from it.
     */
    private var markers: ArrayList<MarkerClusterItem> = ArrayList()

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = FragmentAvailableWorkBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())



        // Load Google Maps fragment
        val mapFragment = SupportMapFragment.newInstance()
        // getMapAsync calls onMapReady later, so localMap stays null until then.
        supportFragmentManager.beginTransaction().add(R.id.fragment_available_work_map, mapFragment).commit()
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(gmap: GoogleMap) {

        clusterManager = ClusterManager(this, gmap)
        // The cluster manager re-clusters when the camera goes idle and needs marker clicks
        // forwarded to fire its item and cluster listeners.
        gmap.setOnCameraIdleListener(clusterManager)
        gmap.setOnMarkerClickListener(clusterManager)
        // The renderer draws MarkerClusterItems, the only items this screen adds.
        @Suppress("UNCHECKED_CAST")
        clusterManager.renderer = MarkerClusterRenderer(this, gmap, clusterManager) as ClusterRenderer<ClusterItem>

        // Clicking the driver's own marker opens nothing, and any other item is cast to
        // MarkerClusterItem.
        clusterManager.setOnClusterItemClickListener { item ->
            if (item.position != currentLocation) {
                // Display available jobs dialog
                showAvailableJobsDialog(listOf(item as MarkerClusterItem))
            }
            // Returning false does not consume the click.
            false
        }

        clusterManager.setOnClusterClickListener { cluster ->
            // Exclude current location from clusters
            val dialogItems = cluster.items.filter { item -> item.position != currentLocation }.filterIsInstance<MarkerClusterItem>()
            showAvailableJobsDialog(dialogItems)
            false
        }

        // Load markers and zoom to fit them all in the view
        ClassUtils.launchBg {
            // Without a GPS fix the whole load is abandoned: no current-location marker is added
            // and no jobs are requested.
            val gpsLocation = (AsyncUtil.getGpsLocation(this) ?: return@launchBg)
            currentLocation =  LatLng(gpsLocation.lat, gpsLocation.lon)

            addCurrentLocation()

            addClusters()

            NXJob.deleteAvailable(this)

            DataBank.getAvailableWork(this, gpsLocation.lat.toString(), gpsLocation.lon.toString(), gpsLocation.speed.toString(), gpsLocation.bearing.toString(), DDUtil.getDateAsString())
        }

        // Set only here, and receiveAvailableJobs returns early while it is null.
        localMap = gmap
    }

    private fun addCurrentLocation() {
        markers.add(MarkerClusterItem(currentLocation, null))
    }

    private fun showAvailableJobsDialog(dialogItems: List<MarkerClusterItem>) {
        val dlgBinding = DlgAvailableWorkBinding.inflate(layoutInflater, null, false)
        // The dialog is shown first so the adapter's callback can close it before opening the
        // confirmation dialog.
        val dialog =
                AlertDialog.Builder(this)
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setView(dlgBinding.getRoot()).show()

        val adapter = AvailableWorkAdapter(this) {
            dialog.dismiss()
            onClick(it)
        }
        adapter.updateJobs(dialogItems)

        dlgBinding.dlgAvailableWorkRv.adapter = adapter
        dlgBinding.dlgAvailableWorkRv.layoutManager = LinearLayoutManager(this)
    }

    private fun addClusters() {

        // Callers include the background task in onMapReady, so cluster and camera work is posted
        // to the UI thread.
        runOnUiThread {

            // Clearing and re-clustering wipes the drawn markers before every item is re-added as
            // a fresh copy. The camera moves to each item at zoom 14, so it ends on the last one.
            // With only the current-location marker, for example, the camera ends centred on the
            // driver.
            clusterManager.clearItems()
            clusterManager.cluster()

            for (pair in markers) {
                val item = MarkerClusterItem(pair.position, pair.markerDetails)
                clusterManager.addItem(item)

                // Move camera to the last marker
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(item.latLng, 14f)
                localMap?.moveCamera(cameraUpdate)
            }
        }
    }

    /**
     * The bounds include the current-location marker. LatLngBounds.Builder.build throws
     * IllegalStateException if no point was included, that is when markers is empty.
     */
    private fun zoomout() {

        // Create LatLngBounds
        val builder = LatLngBounds.Builder()
        for (pair in markers)
            builder.include(pair.position)

        val bounds = builder.build()

        // Zoom in to the bounds
        localMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30))  // 30 padding around edge
    }

    /**
     * Only "refreshJobList" is handled, and any other broadcast is ignored.
     */
    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        when (data) {
            "refreshJobList" -> receiveAvailableJobs()
        }
    }

    /**
     * Example: a job for "Customer" with request time "10:30", stops in A and B, 3 pieces and 12.5
     * kg gives the heading "Customer (10:30)", the suburbs "A to B" and the details "3 Pcs, 12.5
     * Kg, " followed by displayDpay().
     */
    private suspend fun getMarkerDetails(c: Context, nxJob: NXJob): MarkerDetails {
        var heading = nxJob.customerName
        val time = nxJob.getReqTime()
        if (time.isNotEmpty()) heading += " (" + time + ")"

        // Print the first stop suburb, followed by the second stop suburb if it has one
        var suburbs = ""
        val stopIds = NXStop.getIdsByParent(c, nxJob.id)
        // -1 is passed when the job has fewer stops, and a null result leaves that suburb out. If
        // the first stop is missing but the second exists, suburbs reads " to B".
        val s0 = NXStop.get(c, stopIds.getOrNull(0) ?: -1)
        val s1 = NXStop.get(c, stopIds.getOrNull(1) ?: -1)

        suburbs = s0?.suburb.orEmpty()
        s1?.suburb?.let { suburbs += " to $it"}

        var details = nxJob.pieces.toString() + " Pcs, "
        details += nxJob.weight.toString() + " Kg, "
        details += nxJob.displayDpay()

        return MarkerDetails(heading, suburbs, details, nxJob.getJobNumber(), nxJob.date)
    }

    private suspend fun receiveAvailableJobs() {
        if (localMap == null) {
            // Activity has been launched but map is not yet ready - exit
            return
        }

        // Remove all map markers but the current position
        markers.removeAll { marker -> marker.position != currentLocation }

        // When the count is zero or less, only the current-location marker is redrawn and zoomout
        // is skipped.
        val totalJobs = NXJob.getTotalJobs(this, false, false, false, true)
        if (totalJobs <= 0) {
            addClusters()
            return
        }

        for (job in NXJob.getJobsAvailable(this)) {

            // Get the first stop for this job
            val stops = job.getStopIds(this)

            val stop = NXStop.get(this, stops.firstOrNull() ?: -1)

            // Only a first stop with non-zero latitude and longitude and stopno "0" gets a marker.
            // Jobs that fail this test are left off the map without notice.
            if (stop != null && stop.lat != 0.0 && stop.lon != 0.0 && stop.stopno == "0") {
                val stopPosition = LatLng(stop.lat, stop.lon)

                val markerDetails = getMarkerDetails(this, job)
                markers.add(MarkerClusterItem(stopPosition, markerDetails))
            }
        }

        addClusters()
        zoomout()
    }

    /**
     * OK goes on to acceptJob, while cancel only dismisses.
     */
    internal fun onClick(details: MarkerDetails) {
        AlertDialog.Builder(this)
                .setTitle("Accept Job?")
                .setMessage(details.heading + "\n" + details.suburbs + "\n" + details.details)
                .setPositiveButton(R.string.ok) { dialog: DialogInterface, which: Int -> acceptJob(details) }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    private fun acceptJob(details: MarkerDetails) {
        // The marker is removed locally before the claim is sent, whatever the claim's outcome. If
        // no marker matches, remove(null) leaves the list unchanged.
        val removeMarker = getClusterItemByDetails(details)
        markers.remove(removeMarker)
        addClusters()
        zoomout()

        // Send claim request!
        ClassUtils.launchBg { DataBank.claimAvailableWork(this,  details.jobNo, details.jobDate, DDUtil.getDateAsString()) }
    }

    private fun getClusterItemByDetails(details: MarkerDetails): MarkerClusterItem? {
        // Matching uses MarkerDetails equality and returns the first match. The driver's own
        // marker has null details, so it is never matched.
        return markers.firstOrNull { item -> item.markerDetails == details }
    }

    override val titleResource: Int get() {
        return R.string.available_work
    }
}
