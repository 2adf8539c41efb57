package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.interfaces.RedesignJobActionCallbackInterface
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.MqUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

abstract class RedesignFragment<T: ViewBinding> : Fragment() {

    lateinit var mqUtil: MqUtil

    /**
     * Applies the event code chosen in the bundle to the unstamped scans and the stop action, then
     * either auto-completes the stop and job or just uploads the action.
     */
    protected suspend fun callbackEventCode(
        c: Context?, fullJob: RedesignJob, fullStop: RedesignStop, stopAction: RedesignStopActionEntity, b: Bundle
    ) {

        // Subclasses calling this must implement RedesignJobActionCallbackInterface, or this cast
        // throws ClassCastException before anything is uploaded.
        val redesignJobActionCallback = this as RedesignJobActionCallbackInterface

        val eventCode = RedesignEventCodeFragment.getEventCode(b)
        val eventMessage = RedesignEventCodeFragment.getEventMessage(b)
        val messageIdentifier = RedesignEventCodeFragment.getUserMessage(b)
        val isFail = RedesignEventCodeFragment.isFail(b)
        val isSuccess = RedesignEventCodeFragment.isSuccess(b)

        // If for some reason we are called and an event code wasn't chosen, get outta there
        if (!isSuccess) {
            log("Didn't get an event code - Aborting")
            return
        }

        val job = fullJob.job
        val stop = fullStop.stop

        // Auto complete the job or just continue on?
        val autoComplete = fullJob.isAutoCompleteEventCode(eventCode)


        // Update all the barcodes that were scanned but not uploaded with the same event code info
        fullJob.scans.filter { it.stamp.isEmpty() }.forEach {
            // Only scans with an empty stamp are touched, so scans already stamped keep their
            // earlier event code on a later call.
            it.stamp = DateUtil.currentDateTime()
            it.eventCode = eventCode
            it.eventName = eventMessage
            it.eventComment = messageIdentifier
            AsyncUtil.update(c, it)
        }

        if (autoComplete) {

            log("Auto complete")

            // Order matters: scans go up first, then the stop action with the event code, and only
            // then are the local scans deleted.
            if (fullJob.scans.isNotEmpty()) {
                // Do the barcode scan/upload if there are any
                fullStop.findActionAndRun("itemscan") { action ->
                    mqUtil.performStopAction(action.command, job, stop)
                    finishAction(fullJob, fullStop, action)
                }
            }

            // Upload the stop action with the event code
            mqUtil.performStopAction(
                stopAction.command,
                job, stop,
                eventCode = eventCode, eventMessage = eventMessage, userMessage = messageIdentifier
            )

            finishAction(fullJob, fullStop, stopAction)

            if (fullJob.scans.isNotEmpty()) {
                // Local scan rows are removed only after their upload has been requested.
                AsyncUtil.deleteRedesignJobBarcodeScanEntitiesByJobId(c, job.id)
            }

            fullStop.findActionAndRun("stopdone") { action ->
                mqUtil.performStopAction(action.command, job, stop)
                finishAction(fullJob, fullStop, action)
            }

            fullJob.findActionAndRun("completejob") { action ->
                finishAction(fullJob, action)
                redesignJobActionCallback.onJobCompleted(c, fullJob)
            }

        } else {

            log("NOT auto complete")

            // Just upload the command with the event code, don't auto move to next stop/job
            mqUtil.performStopAction(
                stopAction.command,
                job, stop,
                eventCode = eventCode, eventMessage = eventMessage, userMessage = messageIdentifier
            )

            finishAction(fullJob, fullStop, stopAction)

            if (isFail) {
                log("isFail")


            }

            return

        }

    }

    suspend fun mapLookup(gmap: GoogleMap?, stop: RedesignStopEntity) {
        val ctxt = requireContext()
        // Fallback coordinates, passed to showMap if the address lookup throws.
        var lat = -25.2744
        var lon = 133.7751

        val progress = progress("Map", "Looking up address...")
        try {

            // Address look up
            val gpsCoords = HttpUtil.getGpsCoordinatesOfAddress(ctxt, stop)

            lat = gpsCoords.first
            lon = gpsCoords.second

            // Stores the looked-up coordinates on the stop entity.
            stop.lat = lat
            stop.lon = lon
            AsyncUtil.update(ctxt, stop)

            val location = LatLng(lat, lon)

            val markerOpts = MarkerOptions()
            markerOpts.position(location)

            gmap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12f))

            gmap?.addMarker(markerOpts)


        } catch (e: Exception) {
            // Any lookup or map failure is only logged; the progress dialog is still dismissed and
            // the external map still opens with the current coordinates.
            log(e)
        }

        progress.dismiss()

        showMap(lat, lon, stop)
    }

    /**
     * Opens one external map app for the stop's coordinates.
     */
    fun showMap(lat: Double, lon: Double, stop: RedesignStopEntity) {
        val ctxt = requireContext()
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(ctxt)

        val enableWazeMapsPrefKey = getString(R.string.pref_key_waze_maps)
        val enableHereWeGoMapsPrefKey = getString(R.string.pref_key_herewego_maps)

        val enableWaze = sharedPrefs.getBoolean(enableWazeMapsPrefKey, false)
        val enableHereWeGoMaps = sharedPrefs.getBoolean(enableHereWeGoMapsPrefKey, false)

        // Waze wins over HERE WeGo when both are enabled; Google Maps is used when neither
        // preference is set, as both default to false.
        if (enableWaze) {

            openWaze(lat, lon)

        } else if (enableHereWeGoMaps) {

            openHereWeGoMaps(lat, lon)

        } else {

            openGoogleMaps(lat, lon, stop.address)

        }
    }


}
