/*
 * Marks every row of the list view's adapter as checked, from position zero up to its count.
 */
package au.com.brarifen.hublibrary.message

import android.widget.ListView

private fun checkAllItems(lv: ListView) {
    for (i in 0 until lv.adapter.count) {
        lv.setItemChecked(i, true)
    }
}
