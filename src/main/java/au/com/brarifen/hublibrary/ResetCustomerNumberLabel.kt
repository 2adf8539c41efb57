package au.com.brarifen.hublibrary

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Toggles the ref1 field between its label and the user number */
suspend fun AppCompatActivity.resetCustomerNumberLabel(
        arg : View
        , ref1 : TextView
        , strRef1 : String
        , userNo : String
) {
    // Anything but the label text, including the user number, switches back to the label.
    ref1.text = when (ref1.text.toString()) {
        strRef1 -> userNo
        else -> strRef1
    }
}
