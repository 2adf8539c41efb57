/*
 * Saves entry i's text under this row's position and shows that entry's value on the button; an
 * index outside the list throws.
 */
package au.com.brarifen.hublibrary.checklist

import android.widget.Button
import au.com.brarifen.data.entities.ChecklistListItemEntity

fun setChecklistItemValue(
    adapter: XMLChecklistAdapter,
    position: Int,
    list: List<ChecklistListItemEntity>,
    button: Button,
    i: Int
) {
    adapter.strings.put(position, list[i].text)
    button.text = list[i].value
}
