/*
 * Marks each position that the list's adapter holds as checked.
 */
package au.com.brarifen.hublibrary.message

import android.widget.ListView

suspend fun promptSignatureMultiSelectAll(lv: ListView){
    for (i: Int in 0 until lv.adapter.count)
        lv.setItemChecked(i, true)
}
