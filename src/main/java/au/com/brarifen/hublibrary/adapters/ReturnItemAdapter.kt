/*
 * Shows a list of integers as minute labels; for example, 15 becomes "15 mins". Rows are reused
 * when they can be.
 */
package au.com.brarifen.hublibrary.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import java.util.Locale

class ReturnItemAdapter(context: Activity, private val layoutRes: Int, textId: Int, list: List<Int>):
    ArrayAdapter<Int>(context, layoutRes, textId, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        // A recycled row is reused if one is given. A row that is not a TextView is returned
        // without its text being set.
        val rowView = convertView ?: inflater.inflate(layoutRes, parent, false)
        (rowView as? TextView)?.text = String.format(Locale.ENGLISH, "%d mins", getItem(position))
        return rowView
    }
}
