/*
 * Lists phone number pairs in the platform's two-line list item, with each pair's first string on
 * the top line and its second below.
 */
package au.com.brarifen.hublibrary

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import java.util.ArrayList
import kotlin.Pair

class PhoneNumberAdapter(
    activity: HubActivity,
    private val numbers: ArrayList<Pair<String, String>>
) : ArrayAdapter<Pair<String, String>>(
    activity as Context,
    android.R.layout.simple_list_item_2,
    android.R.id.text1,
    numbers
) {
    /**
     * The base adapter first fills text1 from the pair's toString; both lines are then overwritten
     * from the pair itself.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val number = numbers[position]

        // The safe call skips any line whose view lacks that id.
        view.findViewById<TextView>(android.R.id.text1)?.text = number.first
        view.findViewById<TextView>(android.R.id.text2)?.text = number.second

        return view
    }
}
