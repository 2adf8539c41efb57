/*
 * Selector callback that stores the picked list item's listItem as this position's answer and
 * shows the item's value on the answer button.
 */
package au.com.brarifen.hublibrary.checklist

import android.widget.Button
import au.com.brarifen.data.entities.ListItemEntity

internal class ListItemSelected(
    private val adapter: DriverMenuChecklistAdapter,
    private val position: Int,
    private val itemList: List<ListItemEntity>,
    private val answerButton: Button
) : suspend (String, Int) -> Unit {
    override suspend fun invoke(selected: String, index: Int) {
        // The selected label is unused; index must be valid for itemList.
        adapter.strings.put(position, itemList[index].listItem)
        answerButton.text = itemList[index].value
    }
}
