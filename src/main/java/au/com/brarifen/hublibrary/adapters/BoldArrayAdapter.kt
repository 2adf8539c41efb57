/*
 * Spinner adapter over strings that builds each row, closed and dropdown alike, from the platform
 * dropdown item layout with 20 pixels of padding on every side.
 */
package au.com.brarifen.hublibrary.adapters

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class BoldArrayAdapter(context: Activity, items: List<String>) :
        ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, items) {
    var items : List<String> = items
    private val padding = 20

    // Items starting with '*' are shown in bold with the asterisks trimmed
    private fun processRow(position: Int) : View
    {
        // A fresh view is inflated on every call, and convertView is not reused.
        val rowView = View.inflate(context, android.R.layout.simple_spinner_dropdown_item, null)
        val viewHolder : TextView = rowView.findViewById(android.R.id.text1)
        // This reads the items property rather than the superclass list, so reassigning items
        // changes the text shown. Example: "*Total*" becomes a bold "Total", because trim removes
        // asterisks from both ends.
        var text = items[position]
        if (text.startsWith('*'))
        {
            viewHolder.setTypeface(null, Typeface.BOLD)
            text = text.trim('*')
        }
        viewHolder.text = text
        viewHolder.setPadding(padding, padding, padding, padding)
        return rowView
    }

    override fun getView(position:Int, convertView: View?, parent: ViewGroup): View {
        return processRow(position)
    }

    override fun getDropDownView(position:Int, convertView: View?, parent: ViewGroup): View {
        return processRow(position)
    }

}
