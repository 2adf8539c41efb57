/*
 * Checks every row of the list, from position zero to the adapter's last.
 */
package au.com.brarifen.hublibrary.message

import android.widget.ListView

suspend fun promptPickupMultiSelectAll(lv: ListView){
    for(i: Int in 0..lv.adapter.count-1)
        lv.setItemChecked(i, true)
}
