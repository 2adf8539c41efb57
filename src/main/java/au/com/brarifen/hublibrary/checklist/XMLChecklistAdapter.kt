/*
 * Builds the rows of a checklist from a ChecklistItemXML list fixed at construction. Each item
 * maps to one of seven row kinds: headings, yes/no groups, yes/no/maybe groups, text fields,
 * number fields, list pickers and checkboxes. Answers live in the public strings and bools maps,
 * keyed by position, and every bind reads them back to restore the row. Each bind also asks
 * canShow whether the row is visible. The checkbox listener and the list picker call
 * updateVisibility, which redraws every row when some show-if rule names the changed question.
 * List pickers read the lookup lists set through updateLists when they open.
 */
package au.com.brarifen.hublibrary.checklist

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.ChecklistListItemEntity
import au.com.brarifen.data.entities.ListItemEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.StubChecklistCheckboxBinding
import au.com.brarifen.hublibrary.databinding.StubChecklistEdittextBinding
import au.com.brarifen.hublibrary.databinding.StubChecklistEdittextIntBinding
import au.com.brarifen.hublibrary.databinding.StubChecklistListBinding
import au.com.brarifen.hublibrary.databinding.StubChecklistTextviewBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistQuestionYesnoBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistQuestionYesnomaybeBinding
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.xml.ChecklistItemXML

/**
 * Rows of the start-of-day checklist (XMLChecklist). Answers are kept by position: bools holds
 * 0 (none), 1 (yes), 2 (no) or 3 (maybe / ticked); strings holds typed or chosen text.
 */
class XMLChecklistAdapter(
    private val activity: XMLChecklist,
    private val items: List<ChecklistItemXML>
) : RecyclerView.Adapter<XMLChecklistAdapter.ViewHolder>() {

    val strings = HashMap<Int, String>()
    val bools = HashMap<Int, Int>()
    /**
     * first holds checklist-specific entries and second general list items; both are matched
     * against the item's name, ignoring case.
     */
    var lists: Pair<List<ChecklistListItemEntity>, List<ListItemEntity>> = Pair(listOf(), listOf())

    fun updateLists(checklistListItems: List<ChecklistListItemEntity>, allListItems: List<ListItemEntity>) {
        // No notify here: rows pick up new labels on their next bind, and promptList reads lists
        // again on every tap.
        lists = Pair(checklistListItems, allListItems)
    }

    override fun getItemCount(): Int = items.size

    fun getItemByPos(i: Int): ChecklistItemXML? = items.getOrNull(i)

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // isHeading is tested first, so an item flagged as a heading stays a heading whatever else
        // it matches; an item that matches nothing also becomes a heading.
        return when {
            item.isHeading() -> HEADING
            item.isRadioGroup() -> YES_NO
            item.isRadioGroup3() -> YES_NO_MAYBE
            item.isEditText() -> TEXT
            item.isInteger() -> INTEGER
            item.isList() -> LIST
            item.isCheckbox() -> CHECKBOX
            else -> HEADING
        }
    }

    /** A question with a show-if rule shows only while the question it names has that answer. */
    fun canShow(item: ChecklistItemXML): Boolean {
        // An unknown qid gives index -1, which is not a row position, so the answer reads as 0.
        fun answerOf(qid: String): Int = bools[items.indexOfFirst { it.qid == qid }] ?: 0
        if (item.showIfYes.isNotEmpty() && answerOf(item.showIfYes) != 1) return false
        if (item.showIfNo.isNotEmpty() && answerOf(item.showIfNo) != 2) return false
        // showIfAnswered accepts any answer: a nonzero bools entry, including a ticked checkbox
        // stored as 3, or non-empty text. Example: the named question is at row 2 with no bools[2]
        // and an empty strings[2], so this row is hidden; once strings[2] holds text, it shows.
        if (item.showIfAnswered.isNotEmpty()) {
            val pos = items.indexOfFirst { it.qid == item.showIfAnswered }
            if ((bools[pos] ?: 0) == 0 && strings[pos].isNullOrEmpty()) return false
        }
        return true
    }

    fun isCheckedYN(i: Int): Int = bools[i] ?: 0

    /**
     * Same lookup as isCheckedYN; isChecked uses this one for checkboxes and both kinds of radio
     * group.
     */
    fun isCheckedBool(i: Int): Int = bools[i] ?: 0

    fun getViewString(i: Int): String = strings[i] ?: ""

    /** Gives the message to show when a required item at i is unanswered, else "". */
    fun isChecked(i: Int): String {
        val item = items.getOrNull(i) ?: return ""
        return when {
            // A checkbox counts as answered only while ticked, so an unticked box yields the
            // message. Rows are judged from stored answers alone, without canShow.
            item.isCheckbox() || item.isRadioGroup() || item.isRadioGroup3() ->
                if (isCheckedBool(i) == 0) "Please answer the question: ${item.value}" else ""
            item.isEditText() || item.isInteger() || item.isList() ->
                if (getViewString(i).isEmpty()) "Please answer the question: ${item.value}" else ""
            else -> ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each kind inflates its own layout, unattached because RecyclerView attaches holders
        // itself.
        val view = when (viewType) {
            YES_NO -> VwChecklistQuestionYesnoBinding.inflate(inflater, parent, false).root
            YES_NO_MAYBE -> VwChecklistQuestionYesnomaybeBinding.inflate(inflater, parent, false).root
            TEXT -> StubChecklistEdittextBinding.inflate(inflater, parent, false).root
            INTEGER -> StubChecklistEdittextIntBinding.inflate(inflater, parent, false).root
            LIST -> StubChecklistListBinding.inflate(inflater, parent, false).root
            CHECKBOX -> StubChecklistCheckboxBinding.inflate(inflater, parent, false).root
            else -> StubChecklistTextviewBinding.inflate(inflater, parent, false).root
        }
        return ViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setDataOnView(position)

    inner class ViewHolder(itemView: View, private val viewType: Int) : HubViewHolder(itemView) {

        override fun setDataOnView(position: Int) {
            val item = items[position]
            val qId = item.qid
            val shown = canShow(item)
            // Zero height as well as GONE collapses a hidden row; both are reset when a reused
            // holder shows a visible row.
            itemView.visibility = if (shown) View.VISIBLE else View.GONE
            itemView.layoutParams = itemView.layoutParams?.apply {
                height = if (shown) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }
            val adapter = this@XMLChecklistAdapter
            when (viewType) {
                YES_NO -> VwChecklistQuestionYesnoBinding.bind(itemView).apply {
                    vwChecklistQuestionDescription.text = item.value
                    // Answer codes 1 and 2 match the values canShow tests for showIfYes and
                    // showIfNo.
                    setupAnswer(vwChecklistQuestionYes, item.yes, 1, position)
                    setupAnswer(vwChecklistQuestionNo, item.no, 2, position)
                    ClassUtils.onClick(vwChecklistQuestionYes) { recordAnswerOne(it, vwChecklistQuestionYes, adapter, position, this@ViewHolder, qId) }
                    ClassUtils.onClick(vwChecklistQuestionNo) { recordAnswerTwo(it, vwChecklistQuestionNo, adapter, position, this@ViewHolder, qId) }
                }
                YES_NO_MAYBE -> VwChecklistQuestionYesnomaybeBinding.bind(itemView).apply {
                    vwChecklistQuestionDescription.text = item.value
                    setupAnswer(vwChecklistQuestionYes, item.yes, 1, position)
                    setupAnswer(vwChecklistQuestionNo, item.no, 2, position)
                    // The third choice uses code 3, the same code a ticked checkbox stores.
                    setupAnswer(vwChecklistQuestionMaybe, item.maybe, 3, position)
                    ClassUtils.onClick(vwChecklistQuestionYes) { recordAnswerOne(it, vwChecklistQuestionYes, adapter, position, this@ViewHolder, qId) }
                    ClassUtils.onClick(vwChecklistQuestionNo) { recordAnswerTwo(it, vwChecklistQuestionNo, adapter, position, this@ViewHolder, qId) }
                    ClassUtils.onClick(vwChecklistQuestionMaybe) { recordAnswerThree(it, vwChecklistQuestionMaybe, adapter, position, this@ViewHolder, qId) }
                }
                TEXT, INTEGER -> StubChecklistEdittextBinding.bind(itemView).root.apply {
                    hint = item.placeholder.ifEmpty { item.value }
                    setText(strings[position] ?: "")
                    // Not focusable, so taps go to the click handler rather than inline editing;
                    // INTEGER rows get a numeric input type there.
                    isFocusable = false
                    val type = if (viewType == INTEGER) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
                    ClassUtils.onClick(this) { showTextInputDialog(type, item.value, adapter, position, qId) }
                }
                LIST -> StubChecklistListBinding.bind(itemView).apply {
                    vwChecklistQuestionDescription.text = item.value
                    val button = vwChecklistQuestionListPrompt
                    // Stored text shows as its list label; before any choice the button shows the
                    // select string.
                    button.text = strings[position]?.let { listLabel(item, it) } ?: button.context.getText(R.string.select)
                    ClassUtils.onClick(button) { promptList(item, button, position, qId) }
                }
                CHECKBOX -> StubChecklistCheckboxBinding.bind(itemView).root.apply {
                    text = item.value
                    // The old listener is removed before isChecked is restored, since it captured
                    // the position of the row this holder showed before and would otherwise write
                    // an answer for that row.
                    setOnCheckedChangeListener(null)
                    isChecked = (bools[position] ?: 0) != 0
                    setOnCheckedChangeListener { _, checked ->
                        bools[position] = if (checked) 3 else 0
                        updateVisibility(qId)
                    }
                }
                else -> StubChecklistTextviewBinding.bind(itemView).root.text = item.value
            }
        }

        /** An answered button stays disabled, so the chosen answer shows. */
        private fun setupAnswer(button: Button, text: String, answer: Int, position: Int) {
            // Example: with bools[position] = 2 the no button is disabled and yes stays enabled;
            // with no answer stored, both are enabled.
            button.text = text
            button.isEnabled = bools[position] != answer
        }

        /** The shown value of the list entry whose stored text is [stored], looked up as promptList does. */
        private fun listLabel(item: ChecklistItemXML, stored: String): String =
            lists.first.firstOrNull { it.checklistName.equals(item.name, true) && it.text == stored }?.value
                ?: lists.second.firstOrNull { it.listName.equals(item.name, true) && it.listItem == stored }?.value
                ?: stored

        private suspend fun promptList(item: ChecklistItemXML, button: Button, position: Int, qId: String) {
            val adapter = this@XMLChecklistAdapter
            // Checklist-specific items win over generic list items with the same list name.
            val checklistList = lists.first.filter { it.checklistName.equals(item.name, true) }
            val listItemList = lists.second.filter { it.listName.equals(item.name, true) }
            // If neither list has entries for this item's name, the tap does nothing.
            if (checklistList.isNotEmpty()) {
                // The selector's index i points into the same filtered list whose values were
                // shown, so the chosen entry is that list's i-th element.
                ClassUtils.selector(button.context, item.value, checklistList.map { it.value }) { _, i ->
                    setChecklistItemValue(adapter, position, checklistList, button, i)
                    updateVisibility(qId)
                }
            } else if (listItemList.isNotEmpty()) {
                ClassUtils.selector(button.context, item.value, listItemList.map { it.value }) { _, i ->
                    setListItemValue(adapter, position, listItemList, button, i)
                    updateVisibility(qId)
                }
            }
        }

        /** Redraws the rows, so questions that depend on qId show or hide. */
        fun updateVisibility(qId: String) {
            // Redraws only when some item's showIfYes, showIfNo or showIfAnswered names qId. The
            // post defers notifyDataSetChanged past the current callback, as RecyclerView rejects
            // data-change notices during layout or scrolling.
            if (qId.isNotEmpty() && items.any { it.showIfYes == qId || it.showIfNo == qId || it.showIfAnswered == qId })
                itemView.post { notifyDataSetChanged() }
        }

        fun hideKeyboard(view: View) {
            activity.hideKeyboard(view)
        }
    }

    companion object {
        /**
         * View type codes shared by getItemViewType, onCreateViewHolder and setDataOnView; they
         * must stay distinct but are separate from the answer codes stored in bools.
         */
        private const val HEADING = 0
        private const val YES_NO = 1
        private const val YES_NO_MAYBE = 2
        private const val TEXT = 3
        private const val INTEGER = 4
        private const val LIST = 5
        private const val CHECKBOX = 6
    }
}
