package au.com.brarifen.hublibrary

import android.text.SpannableString
import android.view.View
import android.widget.TextView

// Toggles the TextView between the job number and the own number.
internal class JobNoToggleAction(
    private val pc: TextView,
    private val ownNo: String,
    private val jobNoSpan: SpannableString,
    private val ownNoSpan: SpannableString
) {

    suspend operator fun invoke(view: View) {
        // Compares plain text to ownNo, so ownNoSpan must read as ownNo for toggling back to work.
        if (pc.text.toString() == ownNo)
            pc.text = jobNoSpan
        else
            pc.text = ownNoSpan
    }
}
