/*
 * Shows one stop's address, lets the user enter an arrival time in minutes, and hands that number
 * back to the previous screen in a result bundle under MINUTES. onCreated loads the stop named by
 * the stopId argument, then adds a map asynchronously. On that map it places a destination marker,
 * from stored coordinates or a geocoded address, and a marker for the device's location, and it
 * prefills the minutes field with the estimate between the two. submit checks the field before
 * returning it through goBack, and getMinutes lets the receiving screen read the value back out.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.RedesignFragmentSmsEtaBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.HttpUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class RedesignSmsEtaFragment : RedesignFragment<RedesignFragmentSmsEtaBinding>() {

    private val args: RedesignSmsEtaFragmentArgs by navArgs()
    /**
     * Assigned in onCreated before the map is created, so the map callback that reads it always
     * sees a loaded stop.
     */
    lateinit var stop: RedesignStopEntity

    override fun initBinding() = RedesignFragmentSmsEtaBinding.inflate(layoutInflater)

    override suspend fun onCreated() {
        log("On Create")

        binding.toolbar.binding.toolbarButtonLeft.setOnClickListener { goBack() }
        log("Toolbar")

        val ctx = requireContext()
        log("Context")
        // A null result ends onCreated here, before the title, the submit handler or the map are
        // set up.
        val jobStop = AsyncUtil.getStop(ctx, args.stopId) ?: return
        stop = jobStop.stop
        log("Stop")
        abortIfJobIsDeleted = stop.jobId

        binding.title.text = "${stop.getAddress()},\n${stop.suburb} ${stop.postcode}"
        log("Title")

        binding.btnSubmit.onClick { submit() }
        log("Submit")

        // Map marker code
        log("Marker")
        val frame = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().add(R.id.map, frame).commit()
        frame.getMapAsync { map ->
            log("Got map!")
            launchUi {
                // Coordinates of exactly 0.0, 0.0 count as unset, so the address is geocoded
                // instead; a geocoding failure shows a message in the subtitle and adds no
                // markers.
                val position = if (stop.lat == 0.0 && stop.lon == 0.0) {
                    // Try to use the address
                    mqUtil.sendGmapsRequest("geocode")
                    try {
                        val coord = HttpUtil.getGpsCoordinatesOfAddress(ctx, stop)
                        LatLng(coord.first, coord.second)
                    } catch (e: Exception) {
                        log(e)
                        binding.subtitle.text = "Unable to find destination"
                        return@launchUi
                    }
                } else {
                    LatLng(stop.lat, stop.lon)
                }
                val options = MarkerOptions().position(position)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 12f))
                map.addMarker(options)

                // Without a device location only the destination marker is shown, and no travel
                // estimate is requested.
                val from = AsyncUtil.getGpsLocation(ctx) ?: run {
                    binding.subtitle.isVisible = false
                    return@launchUi
                }
                val fromPos = LatLng(from.lat, from.lon)
                val fromOpts = MarkerOptions().position(fromPos)
                map.addMarker(fromOpts)

                mqUtil.sendGmapsRequest("distancematrix")
                val mins = HttpUtil.getMinutesToDestination(ctx, from, stop)
                // Only a positive estimate prefills the field; 0 or a negative value leaves the
                // field unchanged.
                if (mins > 0) {
                    binding.etCard.setText(mins.toString())
                }

                binding.subtitle.isVisible = false
            }
        }
    }

    fun submit() {
        val input = binding.etCard.text.toString()
        // Blank or non-numeric text becomes -1 and is rejected, so "abc" shows the alert while "0"
        // or "15" is sent back.
        val mins = input.toIntOrNull() ?: -1
        if (mins < 0) {
            alert("Error", "Invalid number of minutes")
            return
        }

        goBack(
            bundleOf(
                MINUTES to mins
            )
        )
    }

    companion object {
        const val MINUTES = "MINUTES"

        /**
         * The -1 default marks an absent key, so a bundle without MINUTES, or with a negative
         * value, yields null, while 0 yields 0.
         */
        fun getMinutes(b: Bundle): Int? = b.getInt(MINUTES, -1).takeIf { it >= 0 }
    }
}
