/*
 * Click handler for list-type questions. It looks up the options named by item.listName in the
 * adapter's two lists and opens a selector of their display values titled displayName. The
 * matching callback receives the same filtered list, so the picked index lines up with the shown
 * values.
 */
package au.com.brarifen.hublibrary.checklist

import android.widget.Button
import au.com.brarifen.data.entities.DriverMenuChecklistItemEntity
import au.com.brarifen.hublibrary.util.ClassUtils

internal class SelectorClick(
    private val adapter: DriverMenuChecklistAdapter,
    private val answerButton: Button,
    private val displayName: String,
    private val holder: DriverMenuChecklistAdapter.ViewHolder,
    private val qId: String,
    private val item: DriverMenuChecklistItemEntity,
    private val position: Int
) {
    fun invoke() {
        // Matching ignores case, so a listName of "Tyres" matches a checklistName of "TYRES".
        val checklistList = adapter.lists.first.filter { it.checklistName.equals(item.listName, true) }
        val listItemList = adapter.lists.second.filter { it.listName.equals(item.listName, true) }
        // Checklist-specific items win over generic list items with the same list name
        if (checklistList.isNotEmpty()) {
            ClassUtils.selector(answerButton.context, displayName, checklistList.map { it.value }, ChecklistSelected(adapter, position, checklistList, answerButton))
        } else if (listItemList.isNotEmpty()) {
            ClassUtils.selector(answerButton.context, displayName, listItemList.map { it.value }, ListItemSelected(adapter, position, listItemList, answerButton))
        }
        // This runs right after the selector call, even when neither list matched and no selector
        // was opened.
        holder.updateVisibility(qId)
    }
}
