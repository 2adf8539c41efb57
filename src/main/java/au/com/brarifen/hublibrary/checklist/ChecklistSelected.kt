/*
 * Selector callback that stores the picked checklist entry's text as this position's answer and
 * shows the entry's value on the answer button.
 */
package au.com.brarifen.hublibrary.checklist

import android.widget.Button
import au.com.brarifen.data.entities.ChecklistListItemEntity

internal class ChecklistSelected(
    private val adapter: DriverMenuChecklistAdapter,
    private val position: Int,
    private val list: List<ChecklistListItemEntity>,
    private val answerButton: Button
) : suspend (String, Int) -> Unit {
    override suspend fun invoke(selected: String, index: Int) {
        // The selected label is unused; index must be valid for list.
        adapter.strings.put(position, list[index].text)
        answerButton.text = list[index].value
    }
}
