package au.com.brarifen.hublibrary

import android.view.View
import android.widget.TextView

// Toggles the ETA field between the two given texts.
internal class EtaToggleAction(
    private val eta: TextView,
    private val strEta: String,
    private val strReq: String
) {

    suspend operator fun invoke(view: View) {
        // Any text other than strEta, including empty, switches to strEta.
        if (eta.text.toString() == strEta)
            eta.text = strReq
        else
            eta.text = strEta
    }
}
