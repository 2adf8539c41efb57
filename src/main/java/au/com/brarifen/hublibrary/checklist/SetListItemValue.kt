/*
 * Saves entry i's listItem under this row's position and puts its value on the button, so the
 * stored and shown strings differ.
 */
package au.com.brarifen.hublibrary.checklist

import android.widget.Button
import au.com.brarifen.data.entities.ListItemEntity

fun setListItemValue(
    adapter: XMLChecklistAdapter,
    position: Int,
    itemList: List<ListItemEntity>,
    button: Button,
    i: Int
) {
    adapter.strings.put(position, itemList[i].listItem)
    button.text = itemList[i].value
}
