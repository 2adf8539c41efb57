/*
 * Marks every row of the list's adapter as checked.
 */
package au.com.brarifen.hublibrary.message

import android.widget.ListView

suspend fun promptJobsMultiSelectAll(lv: ListView){
    for (i in 0 until lv.adapter.count) {
        lv.setItemChecked(i, true)
    }
}
