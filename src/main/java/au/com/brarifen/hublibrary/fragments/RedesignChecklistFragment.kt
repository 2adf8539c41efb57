/*
 * Loads one checklist by id and builds a question view for each of its items inside the questions
 * container. It also fetches the named lists, their items and the related stop and job, then wires
 * the toolbar. Every answer a view reports is stored in the view model's value map under the
 * question id, and every other view then re-checks its visibility against that answer. On submit,
 * only visible questions are validated and collected. Their answers are passed to goBack as JSON
 * strings under RESULTS, and getResults decodes them on the receiving side.
 */
package au.com.brarifen.hublibrary.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import au.com.brarifen.hublibrary.checklist.RedesignChecklist
import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer
import au.com.brarifen.hublibrary.databinding.RedesignFragmentChecklistBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.viewmodel.RedesignChecklistFragmentViewModel
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistAbstract
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistCheckbox
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistEdittext
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistEdittextNumeric
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistHeading
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistNotifyText
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistPhotoButton
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistSignature
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistSpinner
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistTimestamp
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistYesNo
import au.com.brarifen.hublibrary.views.checklist.RedesignViewChecklistYesNoNa

class RedesignChecklistFragment : RedesignFragment<RedesignFragmentChecklistBinding>() {

    /**
     * Assigned in onCreated before any view exists. If the lookup returns null it stays unset and
     * no questions or toolbar actions are created.
     */
    private lateinit var checklist: RedesignChecklist
    private val args: RedesignChecklistFragmentArgs by navArgs()
    /**
     * Holds the answers that the views report, and submit and updateVisibility read them back from
     * here rather than from the views.
     */
    private val model: RedesignChecklistFragmentViewModel by viewModels()

    override fun initBinding(): RedesignFragmentChecklistBinding {
        return RedesignFragmentChecklistBinding.inflate(layoutInflater)
    }

    override suspend fun onCreated() {
        binding.run {
            // A detached fragment has no context, so setup stops and the screen stays empty.
            val context: Context = context ?: return

            log("Getting checklist: ${args.checklistId}")
            // 1. get checklist
            log("Getting redesign checklist")
            // A missing checklist ends setup here, before the toolbar is wired and before any
            // views are built.
            checklist = AsyncUtil.getFullRedesignChecklistById(context, args.checklistId) ?: return
            log("Has root checklist")
            checklist.let { checklist ->
                log("Got checklist")

                // 2. get checklist lists
                val checklistLists = AsyncUtil.getChecklistListItems(context)

                // 3. get checklist list items
                val checklistListItems = AsyncUtil.getAllListItems(context)

                log("Binded")

                // 4. setup toolbar
                toolbar.binding.run {
                    // The left button leaves without a results bundle, while the right button goes
                    // through submit, which attaches one.
                    toolbarButtonLeft.setOnClickListener {
                        goBack()
                    }
                    toolbarButtonMiddle.text = checklist.entity.title
                    toolbarButtonRight.onClick {
                        submit()
                    }
                }
                log("Toolbar")

                // get job and stop
                val stop = AsyncUtil.getStop(context, checklist.entity.stopId)?.stop
                val job = stop?.let {
                    // Set only when the checklist's stop is found; without a stop the job is null
                    // too.
                    abortIfJobIsDeleted = stop.jobId
                    AsyncUtil.getJob(context, it.jobId)?.job
                }

                // create views
                checklist.items.forEach {
                    // Several kinds share a view: "yesno" and "radio" both get the yes/no view,
                    // and "number", "int" and "numeric" get the numeric edit text. Any kind not
                    // listed, including an empty one, falls back to a checkbox.
                    val view: RedesignViewChecklistAbstract<out ViewBinding> = when (it.kind) {
                        "notify" -> RedesignViewChecklistNotifyText(context, null)
                        "heading" -> RedesignViewChecklistHeading(context, null)
                        "list" -> RedesignViewChecklistSpinner(context, null)
                        "text" -> RedesignViewChecklistEdittext(context, null)
                        "sign" -> RedesignViewChecklistSignature(context, null)
                        "photos" -> RedesignViewChecklistPhotoButton(context, null)
                        "yesno", "radio" -> RedesignViewChecklistYesNo(context, null)
                        "yesnona" -> RedesignViewChecklistYesNoNa(context, null)
                        "number", "int", "numeric" -> RedesignViewChecklistEdittextNumeric(context, null)
                        "timestamp" -> RedesignViewChecklistTimestamp(context, null)
                        else -> {
                            RedesignViewChecklistCheckbox(context, null)
                        }
                    }
                    // Each reported value overwrites the stored one for that question, and then
                    // all other questions re-evaluate their visibility against it.
                    view.bind(it) { view, value ->
                        model.value.put(view.question.id, value)
                        updateVisibility(view)
                    }

                    when (view) {
                        is RedesignViewChecklistSpinner -> {
                            log("Binding lists to spinner")
                            log("lists: ${checklistLists.size}")
                            log("itemLists: ${checklistListItems.size}")
                            log("name: ${it.listName}")
                            val filteredLists = checklistLists.filter { list -> list.checklistName.equals(it.listName, true) }
                            val filteredItemLists = checklistListItems.filter { list -> list.listName.equals(it.listName, true) }
                            log("filtered lists: ${filteredLists.size}")
                            log("filtered itemLists: ${filteredItemLists.size}")

                            checklistListItems.forEach {
                                log("List item name: ${it.listName}")
                            }

                            // The spinner receives the full lists. When the spinner asks for a
                            // choice, a selection dialog opens and the chosen index goes back to
                            // the spinner.
                            view.bindLists(checklistLists, checklistListItems) { title, items ->
                                select(title, items) { _, index -> view.receiveResult(index) }
                            }
                        }
                        is RedesignViewChecklistPhotoButton -> {
                            // With no job or no stop, return@forEach skips the rest of this item,
                            // including addView below, so the photo question is not shown at all.
                            val jobValue = job ?: return@forEach
                            val stopValue = stop ?: return@forEach
                            view.setCallbacks(jobValue, stopValue) {
                                navigateForBundle(
                                        RedesignChecklistFragmentDirections.actionRedesignChecklistFragmentToRedesignCameraFragment(),
                                        null
                                ) { _, b ->
                                    val photos = RedesignCameraFragment.getPhotos(b) ?: return@navigateForBundle
                                    // Sends the photos returned by the camera screen for this job,
                                    // stop and question, and gets back one id per sent image.
                                    val uuids: List<String> = mqUtil.sendRedesignChecklistImages(photos, jobValue, stopValue, it.qId, checklist.entity.eventType)
                                    // Stored photo ids form one semicolon-separated string, and
                                    // new ids are appended to it. For example, a stored value of
                                    // "a;b" plus new ids ["c"] becomes "a;b;c", and an empty
                                    // stored value yields just "c" because empty pieces are
                                    // filtered out.
                                    val currentUuids = (model.value[it.id] ?: "").split(";").filter { it.isNotEmpty() }.toMutableList()
                                    currentUuids.addAll(uuids)
                                    view.receiveUuids(currentUuids.joinToString(";"))
                                }
                            }
                        }
                        is RedesignViewChecklistSignature -> {
                            view.setCallbacks {
                                // The signature view passes a flag that turns scrolling of the
                                // surrounding scroll view on or off.
                                binding.scrollview.setEnableScrolling(it)
                            }
                        }
                    }

                    questions.addView(view)
                }
                log("Finished adding views")

            }
        }
    }

    /**
     * Walks the questions in screen order and skips hidden ones. The first required question
     * without a valid value shows its error and returns, so nothing is submitted. Optional answers
     * are kept only when present and valid, so an invalid optional entry is dropped without an
     * error.
     */
    private fun submit() {
        val answers = mutableListOf<RedesignChecklistAnswer>()
        binding.questions.forEach {
            if (it.visibility == View.VISIBLE && it is RedesignViewChecklistAbstract<*>) {
                val data = model.value[it.question.id] ?: ""
                val required = it.isRequired()
                val hasValue = it.hasValue(data)
                val hasValidValue = it.hasValidValue(data)
                val errorMsg = it.getErrorMessage(data)
                val answer = it.toQuestion(data)

                if (required) {
                    // required field - means must enter value
                    if (!hasValidValue) {
                        alert("Error", errorMsg)
                        return
                    }
                    answers.add(answer)
                } else {
                    // not required field
                    // value is optional.
                    // If value present, must be a valid value
                    if (hasValue && hasValidValue) {
                        answers.add(answer)
                    }
                }

            }
        }
        // Leaves the screen with the collected answers, encoded as JSON strings under RESULTS.
        goBack(bundleOf(RESULTS to toJson(answers)))
    }

    /**
     * Focuses the given view, then hides the soft keyboard for that view's window.
     */
    fun hideKeyboard(view: View) {
        view.requestFocus()
        val inputMethodManager = hubActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val windowToken = view.windowToken
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Each other question gets the changed view's current stored value, or "" when none is stored.
     * Questions are told apart by qId, while answers are looked up by id.
     */
    private fun updateVisibility(otherView: RedesignViewChecklistAbstract<*>) {
        binding.questions.forEach {
            if (it is RedesignViewChecklistAbstract<*>) {
                if (it.question.qId != otherView.question.qId) {
                    val value = model.value[otherView.question.id] ?: ""
                    it.updateVisibility(value, otherView)
                }
            }
        }
    }

    companion object {
        const val RESULTS = "RESULTS"
        private fun toJson(list: List<RedesignChecklistAnswer>): ArrayList<String> {
            // Encodes each answer as a JSON string and returns them in list form for the results
            // bundle.
            return list.map { it.toJsonString() } as ArrayList<String>
        }

        fun getResults(b: Bundle): List<RedesignChecklistAnswer>? {
            // Returns null when the bundle has no RESULTS entry; otherwise it decodes each string
            // back into an answer in the same order.
            return b.getStringArrayList(RESULTS)?.map { RedesignChecklistAnswer.fromJsonString(it) }
        }
    }
}
