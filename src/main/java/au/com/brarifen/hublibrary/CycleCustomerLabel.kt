package au.com.brarifen.hublibrary

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Cycles between the caller, customer name and customer on the job details */
suspend fun AppCompatActivity.cycleCustomerLabel(
        arg : View
        , view : TextView
        , strCaller : String
        , strCustomerName : String
        , strCustomer : String
) {
    // Any text not matching the caller or customer name, such as an edited label, restarts the
    // cycle at caller.
    view.text = when (view.text.toString()) {
        strCaller -> strCustomerName
        strCustomerName -> strCustomer
        else -> strCaller
    }
}
