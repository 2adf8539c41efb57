package au.com.brarifen.hublibrary

import android.widget.TextView
import java.util.ArrayList

// Handles the selection of an address option.
internal class AddressClickHandler(
    private val list: ArrayList<String>,
    private val modifyAddress: String,
    private val activity: HubActivity,
    private val view: TextView,
    private val stopId: Long,
    private val scanAddressLabel: String,
    private val act: HubActivity,
    private val openInGapps: String,
    private val openInWaze: String,
    private val openInHereWeGoMaps: String
) {

    // The option is looked up by its index; the passed text is not used.
    suspend operator fun invoke(selected: String, which: Int) {
        // which must be a valid index into list, or this throws. Branches are tried in order, so
        // if two labels have equal text only the first branch runs; unmatched text does nothing.
        when (list[which]) {
            modifyAddress -> {
                activity.promptForAddress(view, stopId)
            }
            scanAddressLabel -> {
                activity.scanAddressLabel(view, stopId, act)
            }
            openInGapps -> {
                activity.findAddressGoogleMaps(view, stopId)
            }
            openInWaze -> {
                activity.findAddressWaze(view, stopId)
            }
            openInHereWeGoMaps -> {
                activity.findAddressHereWeGoMaps(view, stopId)
            }
            else -> { /* no action for unrecognized selection */ }
        }
    }
}
