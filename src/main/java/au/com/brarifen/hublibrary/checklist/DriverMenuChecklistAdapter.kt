/*
 * Turns a list of DriverMenuChecklistItemEntity items into RecyclerView rows of five kinds: yes/no
 * questions, text fields, number fields, list pickers and headings. updateLists supplies the items
 * and the two lookup lists. Answers live in the public strings and bools maps, keyed by row
 * position, and every bind reads them back to restore the row. Each bind also asks canShow whether
 * the row is visible. The ViewHolder's updateVisibility redraws every row when some item depends
 * on a given question, and isChecked and getCheckedBoolAsString read the same maps.
 */
package au.com.brarifen.hublibrary.checklist

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.ChecklistListItemEntity
import au.com.brarifen.data.entities.DriverMenuChecklistItemEntity
import au.com.brarifen.data.entities.ListItemEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.StubChecklistEdittextBinding
import au.com.brarifen.hublibrary.databinding.StubChecklistEdittextIntBinding
import au.com.brarifen.hublibrary.databinding.StubChecklistListBinding
import au.com.brarifen.hublibrary.databinding.StubChecklistTextviewBinding
import au.com.brarifen.hublibrary.databinding.VwChecklistQuestionYesnoBinding
import au.com.brarifen.hublibrary.util.ClassUtils

/**
 * Rows of a driver menu checklist. Answers are kept by position: bools holds 0 (none), 1 (yes)
 * or 2 (no); strings holds typed or chosen text.
 */
class DriverMenuChecklistAdapter(
    private val activity: DriverMenuChecklistActivity
) : RecyclerView.Adapter<DriverMenuChecklistAdapter.ViewHolder>() {

    /**
     * Replaced only by updateLists; the keys in strings and bools are positions in this list.
     */
    private var items: List<DriverMenuChecklistItemEntity> = listOf()
    val strings = HashMap<Int, String>()
    val bools = HashMap<Int, Int>()
    /**
     * first holds checklist-specific entries and second general list items; listLabel searches
     * them in that order.
     */
    var lists: Pair<List<ChecklistListItemEntity>, List<ListItemEntity>> = Pair(listOf(), listOf())

    fun updateLists(
        items: List<DriverMenuChecklistItemEntity>,
        checklistListItems: List<ChecklistListItemEntity>,
        allListItems: List<ListItemEntity>
    ) {
        // strings and bools are kept, so stored answers stay with their positions in the new list.
        this.items = items
        lists = Pair(checklistListItems, allListItems)
        // A full refresh, since both the item list and the labels built from lists may have
        // changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun getItemByPos(i: Int): DriverMenuChecklistItemEntity? = items.getOrNull(i)

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The first matching test decides, so an item that passes more than one takes the earliest
        // kind; an item that passes none shows as a heading.
        return when {
            item.isRadioGroup() -> YES_NO
            item.isEditText() -> TEXT
            item.isInteger() -> INTEGER
            item.isList() -> LIST
            else -> HEADING
        }
    }

    /** A question with a show-if rule shows only while the question it names has that answer. */
    fun canShow(item: DriverMenuChecklistItemEntity): Boolean {
        // An unknown qid makes indexOfFirst return -1, which is not a row position, so the answer
        // reads as 0 and the rule hides the item.
        fun answerOf(qid: String): Int = bools[items.indexOfFirst { it.qid == qid }] ?: 0
        // When both rules are set, both must hold. Example: showIfYes names a question at row 4;
        // with bools[4] = 2 the answer is not 1, so the row is hidden.
        if (item.showIfYes.isNotEmpty() && answerOf(item.showIfYes) != 1) return false
        if (item.showIfNo.isNotEmpty() && answerOf(item.showIfNo) != 2) return false
        return true
    }

    fun isCheckedYN(i: Int): Int = bools[i] ?: 0

    fun getViewString(i: Int): String = strings[i] ?: ""

    /** The yes or no text of the chosen answer, or "" when unanswered. */
    fun getCheckedBoolAsString(i: Int): String {
        // An out-of-range position gives an empty string rather than throwing.
        val item = items.getOrNull(i) ?: return ""
        return when (bools[i]) {
            1 -> item.yes
            2 -> item.no
            else -> ""
        }
    }

    /** Gives the message to show when a required item at i is unanswered, else "". */
    fun isChecked(i: Int): String {
        val item = items.getOrNull(i) ?: return ""
        // Only the stored answer is read; canShow is not consulted. Yes/no rows need a nonzero
        // answer, while text, number and list rows need a non-empty string. Headings never produce
        // a message.
        return when {
            item.isRadioGroup() -> if (isCheckedYN(i) == 0) "Please answer the question: ${item.description}" else ""
            item.isEditText() || item.isInteger() || item.isList() ->
                if (getViewString(i).isEmpty()) "Please answer the question: ${item.description}" else ""
            else -> ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each view type gets its own layout; views are not attached because RecyclerView adds
        // them itself.
        val view = when (viewType) {
            YES_NO -> VwChecklistQuestionYesnoBinding.inflate(inflater, parent, false).root
            TEXT -> StubChecklistEdittextBinding.inflate(inflater, parent, false).root
            INTEGER -> StubChecklistEdittextIntBinding.inflate(inflater, parent, false).root
            LIST -> StubChecklistListBinding.inflate(inflater, parent, false).root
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
            // Hidden rows also get zero height, and shown rows get WRAP_CONTENT back, because a
            // reused holder keeps whatever the previous row set. A row without layout params only
            // changes visibility.
            itemView.visibility = if (shown) View.VISIBLE else View.GONE
            itemView.layoutParams = itemView.layoutParams?.apply {
                height = if (shown) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }
            val adapter = this@DriverMenuChecklistAdapter
            when (viewType) {
                YES_NO -> VwChecklistQuestionYesnoBinding.bind(itemView).apply {
                    vwChecklistQuestionDescription.text = item.description
                    vwChecklistQuestionYes.text = item.yes
                    vwChecklistQuestionNo.text = item.no
                    // An answered button stays disabled, so the chosen answer shows.
                    vwChecklistQuestionYes.isEnabled = bools[position] != 1
                    vwChecklistQuestionNo.isEnabled = bools[position] != 2
                    // NoAnswerClick records 1 (yes), YesAnswerClick records 2 (no).
                    val yes = NoAnswerClick(vwChecklistQuestionYes, adapter, position, this@ViewHolder, qId)
                    // Handlers are rebuilt on every bind, so they carry this row's position and
                    // qId, not those of a row the holder showed earlier.
                    val no = YesAnswerClick(vwChecklistQuestionNo, adapter, position, this@ViewHolder, qId)
                    ClassUtils.onClick(vwChecklistQuestionYes) { yes.invoke(it) }
                    ClassUtils.onClick(vwChecklistQuestionNo) { no.invoke(it) }
                }
                TEXT, INTEGER -> StubChecklistEdittextBinding.bind(itemView).root.apply {
                    hint = item.placeholder.ifEmpty { item.description }
                    setText(strings[position] ?: "")
                    // Not focusable, so a tap does not start inline editing; input goes through
                    // the click handler, which is given the number or text input type.
                    isFocusable = false
                    val type = if (viewType == INTEGER) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
                    val setup = InputDialogSetup(this@ViewHolder, type, item.description, adapter, position, qId)
                    ClassUtils.onClick(this) { setup.invoke() }
                }
                LIST -> StubChecklistListBinding.bind(itemView).apply {
                    vwChecklistQuestionDescription.text = item.description
                    val button = vwChecklistQuestionListPrompt
                    // A stored value shows as its list label; with nothing stored the button shows
                    // the select string.
                    button.text = strings[position]?.let { listLabel(item, it) } ?: button.context.getText(R.string.select)
                    val selector = SelectorClick(adapter, button, item.description, this@ViewHolder, qId, item, position)
                    ClassUtils.onClick(button) { selector.invoke() }
                }
                else -> StubChecklistTextviewBinding.bind(itemView).root.text = item.description
            }
        }

        /** The shown value of the list entry whose stored text is [stored], looked up as SelectorClick does. */
        private fun listLabel(item: DriverMenuChecklistItemEntity, stored: String): String =
            lists.first.firstOrNull { it.checklistName.equals(item.listName, true) && it.text == stored }?.value
                ?: lists.second.firstOrNull { it.listName.equals(item.listName, true) && it.listItem == stored }?.value
                ?: stored

        /** Redraws the rows, so questions that depend on qId show or hide. */
        fun updateVisibility(qId: String) {
            // Only a change to a question named by some show-if rule triggers a redraw. The post
            // delays notifyDataSetChanged until the current callback returns, because RecyclerView
            // throws if data changes are reported while it is computing a layout or scrolling.
            if (qId.isNotEmpty() && items.any { it.showIfYes == qId || it.showIfNo == qId })
                itemView.post { notifyDataSetChanged() }
        }

        fun hideKeyboard(view: View) {
            // Focus moves to view first; the keyboard is then hidden for the window that view
            // belongs to, with no flags.
            view.requestFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    companion object {
        /**
         * Row view types returned by getItemViewType and matched in onCreateViewHolder and
         * setDataOnView; the values must stay distinct.
         */
        private const val HEADING = 0
        private const val YES_NO = 1
        private const val TEXT = 2
        private const val INTEGER = 3
        private const val LIST = 4
    }
}
