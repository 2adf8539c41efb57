/*
 * Lets the user pick an event code and a message for a set of scanned jobs, then returns the
 * choice to the previous screen in a result bundle. onCreated wires the toolbar and calls
 * loadEventCodes, which loads the jobs and codes and opens the code picker at once. Picking a code
 * runs selectEventCode, which loads that code's messages and may pick one itself. submit then
 * needs both eCode and eMessage set. The companion functions read the bundle back with defaults.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.entities.CompletionCodeEntity
import au.com.brarifen.data.entities.CompletionCodeMessageEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobBarcodeScanAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentEventCodeBinding
import au.com.brarifen.hublibrary.util.AsyncUtil

class RedesignEventCodeFragment: RedesignFragment<RedesignFragmentEventCodeBinding>() {

    private val args: RedesignEventCodeFragmentArgs by navArgs()

    override fun initBinding(): RedesignFragmentEventCodeBinding = RedesignFragmentEventCodeBinding.inflate(layoutInflater)

    /**
     * Both stay null until the user picks; submit checks them in order, code first, then message.
     */
    private var eCode: CompletionCodeEntity? = null
    private var eMessage: CompletionCodeMessageEntity? = null
    /**
     * Only jobs that AsyncUtil.getJob found are kept, since nulls are filtered out.
     */
    var jobs: List<RedesignJob> = listOf()

    override suspend fun onCreated() {

        binding.toolbar.binding.apply {
            // Back from the toolbar reports IS_SUCCESS false, so the caller can tell a cancel from
            // a submit.
            toolbarButtonLeft.onClick { goBack(
                bundleOf(
                    IS_SUCCESS to false
                )
            ) }
            toolbarButtonRight.onClick { submit() }
        }

        loadEventCodes()

    }

    private suspend fun loadEventCodes() {
        val context = requireContext()
        jobs = args.scanJobIds.map {
            AsyncUtil.getJob(context, it)
        }.filterNotNull()

        val scanType = args.scanType

        // Without a scan type there are no jobs to show
        if (scanType == "") {
            jobs = emptyList()
        }

        // With an empty scan type every code is kept. Otherwise a code whose onlyIf is "pickup" is
        // kept only when scanType is "pickup", one whose onlyIf is "delivery" only when scanType
        // is "deliver", and any other onlyIf value is always kept.
        val eventCodes = AsyncUtil.getCompletionCodesByMenu(context, "").toMutableList().filter { e ->
            when {
                scanType.isEmpty() -> true
                else ->  {
                    if(e.onlyIf == "pickup")
                        scanType == "pickup"
                    else if(e.onlyIf == "delivery")
                        scanType == "deliver"
                    else
                        true
                }
            }
        }
         val eventCodeNames = eventCodes.map { e ->
            "${e.code} - ${e.name}"
        }

        val adapter = RedesignJobBarcodeScanAdapter(context) {
        }

        binding.rvJobs.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        binding.spinnerEventCodeType.onClick {

            // The index i matches eventCodes, because eventCodeNames was mapped from that same
            // list in the same order.
            select("Select Event Code", eventCodeNames) { s, i ->

                binding.spinnerEventCodeType.text = s
                selectEventCode(eventCodes[i])

            }

        }

        // This opens the code picker as soon as the screen loads, without waiting for a tap.
        binding.spinnerEventCodeType.callOnClick()

        // The adapter gets a list only when some job was found; otherwise it keeps its empty
        // state.
        if(jobs.isNotEmpty()) {
            launch {
                adapter.submitList(jobs)
            }
        }

    }

    suspend fun selectEventCode(eventCode: CompletionCodeEntity) {
        val context = requireContext()
        this.eCode = eventCode
        // This runs before the messages load, so the job list shows or hides as soon as the code
        // changes.
        showOrHideJob()
        binding.spinnerEventCode.setText(R.string.select_message)
        binding.etMessage.setText("")
        // The old message is cleared first, so a message chosen for the previous code can't be
        // submitted with the new one.
        eMessage = null

        val eventMessages = AsyncUtil.getCompletionCodeMessages(context, eventCode.id)

        binding.spinnerEventCode.isEnabled = false

        when (eventMessages.size) {

            // With no messages, eMessage stays null and submit will refuse with "Must select event
            // code message".
            0 -> {

            }
            // A single message is chosen for the user, and the spinner stays disabled.
            1 -> {
                selectEventCodeMessage(eventMessages[0])
            }
            else -> {

                val eventMessagesNames = eventMessages.map {
                    it.message
                }

                binding.spinnerEventCode.isEnabled = true
                binding.spinnerEventCode.onClick {

                    select("Select Event Code Message", eventMessagesNames) { _, i ->
                        selectEventCodeMessage(eventMessages[i])
                    }

                }
                binding.spinnerEventCode.callOnClick()
            }

        }

    }

    fun selectEventCodeMessage(code: CompletionCodeMessageEntity) {
        binding.spinnerEventCode.text = code.message
        binding.etMessage.setText(code.message)
        this.eMessage = code
    }

    private fun showOrHideJob() {
        // This is true only if a code is chosen and at least one job reports it as auto-complete.
        // A null eCode gives false and hides the list.
        val isAutoComplete = eCode?.code?.let {
            jobs.any { j -> j.isAutoCompleteEventCode(it) }
        } ?: false
        binding.lblItemsToRemove.visibility = if(isAutoComplete) View.VISIBLE else View.GONE
        binding.rvJobs.visibility = if(isAutoComplete) View.VISIBLE else View.GONE

    }

    private fun submit() {

        val eCode = this.eCode
        val eMessage = this.eMessage

        if (eCode == null)
            alert("Error", "Must select event code")
        else if(eMessage == null) {
            alert("Error", "Must select event code message")
        } else {

            val code = eCode.code
            val name = eCode.name
            // The message comes from the edit box, not from eMessage, so any edits the user made
            // are what gets returned.
            val message = binding.etMessage.text.toString()
            val isFail = eCode.isFail

            goBack(
                bundleOf(
                    EVENT_CODE to code,
                    EVENT_MESSAGE to name,
                    USER_MESSAGE to message,
                    IS_FAIL to isFail,
                    IS_SUCCESS to true
                )
            )

        }
    }

    companion object {

        private const val EVENT_CODE = "EVENT_CODE"
        private const val EVENT_MESSAGE = "EVENT_MESSAGE"
        private const val USER_MESSAGE = "USER_MESSAGE"
        private const val IS_SUCCESS = "IS_SUCCESS"
        private const val IS_FAIL = "IS_FAIL"

        /**
         * A missing key gives "" or false. For example, after a back press only IS_SUCCESS=false
         * is set, so getEventCode returns "".
         */
        fun getEventCode(b: Bundle) = b.getString(EVENT_CODE) ?: ""
        fun getEventMessage(b: Bundle) = b.getString(EVENT_MESSAGE) ?: ""
        fun getUserMessage(b: Bundle) = b.getString(USER_MESSAGE) ?: ""
        fun isFail(b: Bundle) = b.getBoolean(IS_FAIL, false)
        fun isSuccess(b: Bundle) = b.getBoolean(IS_SUCCESS, false)
    }

}
