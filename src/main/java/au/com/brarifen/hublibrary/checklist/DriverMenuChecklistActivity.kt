/*
 * Shows a driver menu checklist loaded by id, checks the answers on submit, and sends them with a
 * signature. onCreate reads the id extra and sets up a one-column RecyclerView with
 * DriverMenuChecklistAdapter. A UI coroutine then loads the checklist, its items and the list data
 * and hands them to the adapter, finishing if nothing is found or there are no items. The submit
 * button checks every row against its require rule and stops at the first failure with a snackbar;
 * when all rows pass it either finishes or opens SignaturePad. An OK signature result sends the
 * visible non-heading answers to DataBank with the signer's name and points.
 */
package au.com.brarifen.hublibrary.checklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.DriverMenuChecklistEntity
import au.com.brarifen.data.entities.DriverMenuChecklistItemEntity
import au.com.brarifen.data.entities.joins.DriverMenuChecklist
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.FragmentChecklistXmlBinding
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

class DriverMenuChecklistActivity : HubActivity(){

    companion object{
        private const val ID = "id"

        /**
         * Puts the id under the same key that onCreate reads back.
         */
        fun instantiate(act: Context, id: Long) : Intent{
            val intent = Intent(act, DriverMenuChecklistActivity::class.java)
            intent.putExtra(ID, id)
            return intent
        }
    }

    override val titleResource: Int
        get() = R.string.driver_prep_checklist

    /**
     * Checklist id from the launch intent; 0 when the extra is absent.
     */
    private var id: Long = 0
    private lateinit var binding: FragmentChecklistXmlBinding

    private lateinit var checklist: DriverMenuChecklistEntity

    override fun onCreate(savedInstance: Bundle?) {
        println("Driver checklist activity")
        super.onCreate(savedInstance)
        println("Created")
        id = intent.getLongExtra(ID, 0)
        println("ID: $id")
        binding = FragmentChecklistXmlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val recyclerView = binding.fragCheckXmlRv
        ClassUtils.onClick(binding.fragCheckXmlFab) { actChecklistBtnSubmit(it) }
        println("Set content")
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        // The adapter starts empty; rows appear only after updateLists is called from the
        // coroutine below.
        recyclerView.adapter = DriverMenuChecklistAdapter(this)
        println("Set recyclerview")
        // The load runs after onCreate returns, so the submit button can be pressed before any
        // data has arrived.
        ClassUtils.launchUi {
            val checklist: DriverMenuChecklist? = AsyncUtil.getDriverMenuChecklist(this@DriverMenuChecklistActivity, id)

            val items = ArrayList<DriverMenuChecklistItemEntity>()
            println("Got checklist")
            if (checklist != null) {
                println("Checklist not null")
                // Submit reads this lateinit field and does nothing until the load has set it.
                this@DriverMenuChecklistActivity.checklist = checklist.checklist
                items.addAll(checklist.items)
                if (this@DriverMenuChecklistActivity.checklist.title.isNotEmpty()) {
                    println("Setting title to ${this@DriverMenuChecklistActivity.checklist.title}")
                    setTitle(this@DriverMenuChecklistActivity.checklist.title)
                }
                if (checklist.items.isEmpty()) {
                    println("No items...")
                    finish()
                } else {
                    println("Setting item cach size")
                    // Keeps up to twice the item count of off-screen row views before recycling,
                    // e.g. 20 for 10 items.
                    recyclerView.setItemViewCacheSize(items.size * 2)
                    println("Setting lists")
                    // Both list lookups run only when the checklist has items to show.
                    val items1 = AsyncUtil.getChecklistListItems(this@DriverMenuChecklistActivity)
                    val data = AsyncUtil.getAllListItems(this@DriverMenuChecklistActivity)
                    // Safe cast: if the adapter is not a DriverMenuChecklistAdapter, no lists are
                    // set.
                    val adapter = recyclerView.adapter as? DriverMenuChecklistAdapter
                    adapter?.updateLists(items, items1, data)
                }
            } else {
                println("Checklist null")
                finish()
            }

        }
    }

    /**
     * Rows are checked in adapter order, and the method returns at the first failing row, so each
     * press shows at most one snackbar.
     */
    private fun actChecklistBtnSubmit(v: View){
        val recyclerView = binding.fragCheckXmlRv
        val adapter = recyclerView.adapter as DriverMenuChecklistAdapter

        (0 until adapter.itemCount).forEach { i ->
            val question = adapter.getItemByPos(i)
            if(question != null) {
                // Rows the adapter does not show are treated as require "false", so their answers
                // are never checked.
                val require = if(adapter.canShow(question)) question.require else "false"
                // A "yes" requirement passes only when this returns 1 or 3, and a "no" requirement
                // only when it returns 2 or 3; any other value fails.
                val checked = adapter.isCheckedYN(i)
                if (require.equals("yes", true)) {
                    if (checked !in arrayOf(1, 3)) {
                        showSnackbar(
                            v,
                            "You must answer '${question.yes}' to the question: ${question.description}",
                            0
                        )
                        return
                    }
                } else if (require.equals("no", true)) {
                    if (checked !in arrayOf(2, 3)) {
                        showSnackbar(
                            v,
                            "You must answer '${question.no}' to the question: ${question.description}",
                            0
                        )
                        return
                    }
                } else if (require.toBoolean()) {
                    val checkedItem: String = adapter.isChecked(i)

                    if (checkedItem.isNotEmpty()) {
                        showSnackbar(v, checkedItem, 0)
                        return
                    }
                }
            }
        }
        // If the load never set the checklist, a press that passes all rows neither prompts for a
        // signature nor finishes.
        if (!this::checklist.isInitialized) return
        val signatureMessage = checklist.signatureMessage
        if(checklist.isSignature)
            // An empty signatureMessage falls back to the default confirmation text.
            promptForSignature(if(signatureMessage.isNotEmpty()) signatureMessage else "Confirm checklist has been filled out correctly to the best of your knowledge")
        else
            finish()
    }

    private fun promptForSignature(msg: String){
        // Request code 0; onActivityResultAsync ignores the request code and acts only on
        // resultCode.
        startActivityForResult(SignaturePad.getIntent(this, -1L, true, true, null, msg), 0)
    }

    /**
     * Answers are sent only for RESULT_OK with non-null data; a cancelled or empty result leaves
     * the activity open.
     */
    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_OK -> {
                if(data != null){
                    val path = SignaturePad.getPoints(data)
                    val name = SignaturePad.getName(data)
                    val recyclerView = binding.fragCheckXmlRv
                    val adapter = recyclerView.adapter as DriverMenuChecklistAdapter
                    val answers = ArrayList<Pair<String, String>>()
                    (0 until adapter.itemCount).forEach { i ->
                        val question = adapter.getItemByPos(i)
                        // Hidden rows and headings are skipped, so the answer list can be shorter
                        // than itemCount.
                        if (question != null && adapter.canShow(question) && !question.isHeading()) {
                            // Radio group rows give their checked state as text; other rows give
                            // the string from their view.
                            val answer = if (question.isRadioGroup()) adapter.getCheckedBoolAsString(i) else adapter.getViewString(i)
                            answers.add(question.description to answer)
                        }
                    }
                    // Answers keep adapter order as description-to-answer pairs; the activity
                    // finishes right after this call returns.
                    DataBank.sendDriverMenuChecklistData(name, path, answers, this)
                    finish()
                }
            }
        }
    }

}
