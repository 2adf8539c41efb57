/*
 * Shows a checklist question whose answer is picked from a named list. bindLists keeps only the
 * entries whose list name matches the question, hides the view when none match, and stores the
 * callback. Tapping the button passes the question's display text and the option labels to that
 * callback, and the chosen position comes back through receiveResult, which updates the button and
 * reports the stored answer. Checklist lists win over item lists whenever they are non-empty.
 * bindLists must run before isRequired, a click or receiveResult, because those read its lateinit
 * fields.
 */
package au.com.brarifen.hublibrary.views.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import au.com.brarifen.data.entities.ChecklistListItemEntity
import au.com.brarifen.data.entities.ListItemEntity
import au.com.brarifen.hublibrary.databinding.RedesignVwChecklistSpinnerBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class RedesignViewChecklistSpinner(context: Context, attrs: AttributeSet?) : RedesignViewChecklistAbstract<RedesignVwChecklistSpinnerBinding>(context, attrs) {

    /**
     * -1 means nothing has been chosen yet; hasValue and hasValidValue look only at this index and
     * ignore the value string they are given.
     */
    private var selectedIndex: Int = -1

    override fun initBinding(): RedesignVwChecklistSpinnerBinding {
        return RedesignVwChecklistSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    lateinit var lists: List<ChecklistListItemEntity>
    lateinit var itemLists: List<ListItemEntity>

    lateinit var onClick: (name: String, options: List<String>) -> Unit

    override var hideKeyboardOnClick: Boolean = true

    /**
     * A question whose list name matched no entries is never required, even if the base class says
     * it is.
     */
    override fun isRequired(): Boolean = super.isRequired() && (lists.isNotEmpty() || itemLists.isNotEmpty())

    override fun hasValue(value: String): Boolean {
        return selectedIndex != -1
    }

    override fun hasValidValue(value: String): Boolean {
        return selectedIndex != -1
    }

    override fun afterBind() {
        binding.textview.text = question.description
        val display = question.display
        binding.button.text = display
        ClassUtils.onClick(binding.button) {
            when {
                // With no options at all, a click does nothing.
                lists.isNotEmpty() || itemLists.isNotEmpty() -> {
                    onClick(
                        display,
                        when {
                            lists.isNotEmpty() -> lists.map { it.text }
                            else -> itemLists.map { it.value }
                        }
                    )
                }
            }
        }
    }

    /**
     * The index must be in range for whichever list is in use. For example, with three checklist
     * entries, index 2 puts the third entry's text on the button and stores that entry's value.
     */
    fun receiveResult(index: Int) {
        val dataList = when {
            lists.isNotEmpty() -> lists.map { it.text }
            else -> itemLists.map { it.value }
        }
        // For item lists, the button shows `value` but the stored answer is `listItem`. For
        // checklist lists, the button shows `text` and the stored answer is `value`.
        val finalList = when {
            lists.isNotEmpty() -> lists.map { it.value }
            else -> itemLists.map { it.listItem }
        }
        binding.button.text = dataList[index]
        selectedIndex = index
        valueUpdated(finalList[index])
    }

    fun bindLists(
        lists: List<ChecklistListItemEntity>,
        itemLists: List<ListItemEntity>,
        onClick: (name: String, options: List<String>) -> Unit
    ) {
        // The match ignores case, so "Tyres" matches "tyres".
        this.lists = lists.filter { it.checklistName.equals(question.listName, true) }
        this.itemLists = itemLists.filter { it.listName.equals(question.listName, true) }
        visibility = if (this.lists.isEmpty() && this.itemLists.isEmpty()) View.GONE else View.VISIBLE
        this.onClick = onClick
    }

    override fun getErrorMessage(value: String): String {
        return "Must enter: " + question.placeholder
    }

    /**
     * A fault needs all three: alertFault parsing as true (case-insensitive "true"), a non-empty
     * answer, and a question that names a list.
     */
    override fun isFault(value: String): Boolean = question.alertFault.toBoolean() && value.isNotEmpty() && question.listName.isNotEmpty()
}
