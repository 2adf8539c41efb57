/*
 * Lets the user pick an event code and a message for one barcode, then either records that code
 * against the barcode or, when the code auto-completes the job, completes the whole stop and job.
 * onCreate reads the intent extras and wires the toolbar, then in one coroutine loads the codes,
 * loads the job details and sets the job panel's visibility. Picking a code in the selector runs
 * selectEventCode, which rebuilds the message picker and rechecks the panel. submit needs both
 * eCode and eMessage set, and it returns a result that callers read with isFail.
 */
package au.com.brarifen.hublibrary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.CompletionCodeEntity
import au.com.brarifen.data.entities.CompletionCodeMessageEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.NhoBarcodeAdapter
import au.com.brarifen.hublibrary.databinding.ActNhoEventCodeBinding
import au.com.brarifen.hublibrary.fragments.dialogs.RedesignSelectorFragment
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf

class RedesignNhoEventCodeActivity: HubActivity()
{
	companion object
	{
		private const val BARCODE = "BARCODE"
		private const val KEY = "KEY"
		private const val JOB_ID = "JOB_ID"
		private const val STOP_ID = "STOP_ID"
		private const val SCANNED_BARCODES = "SCANNED_BARCODES"

		// Builds the launch intent, and onCreate reads each extra back under the same key. The key
		// is compared with DataBank.SCAN_PICKUP and DataBank.SCAN_DELIVERY to filter the codes.
		fun getIntent(c: Context, barcode: String, key: Int, jobId: Long, stopId: Long, scannedBarcodes: ArrayList<String>): Intent
		{
			return Intent(c, RedesignNhoEventCodeActivity::class.java).apply {
				putExtra(BARCODE, barcode)
				putExtra(KEY, key)
				putExtra(JOB_ID, jobId)
				putExtra(SCANNED_BARCODES, scannedBarcodes)
				putExtra(STOP_ID, stopId)
			}
		}

		private const val FAIL = "FAIL"

		// True only when submit took the per-barcode path with a code whose isFail is set, because
		// the auto-complete path never adds FAIL.
		fun isFail(i: Intent): Boolean
		{
			return i.getBooleanExtra(FAIL, false)
		}
	}

	internal lateinit var binding: ActNhoEventCodeBinding
	/**
	 * Stays null until a code is chosen, and submit refuses to continue while it is null.
	 */
	private var eCode: CompletionCodeEntity? = null
	/**
	 * Reset to null each time a new code is chosen, so a message picked for an earlier code can't
	 * be submitted.
	 */
	internal var eMessage: CompletionCodeMessageEntity? = null

	private var barcode = ""
	private var key = -1
	private var jobId = -1L
	private var scannedBarcodes = ArrayList<String>()
	/**
	 * Job barcodes not yet scanned, filled by loadJobInfo and removed on auto-complete.
	 */
	private var pendingBarcodes = ArrayList<String>()
	private var jobNo = ""
	private var stopId = -1L

	override val titleResource = -2

	override fun onCreate(savedInstance: Bundle?)
	{
		super.onCreate(savedInstance)

		binding = ActNhoEventCodeBinding.inflate(layoutInflater)
		setContentView(binding.root)

		barcode = intent.getStringExtra(BARCODE) ?: ""
		key = intent.getIntExtra(KEY, -1)
		jobId = intent.getLongExtra(JOB_ID, -1L)
		stopId = intent.getLongExtra(STOP_ID, -1L)
		scannedBarcodes = intent.getStringArrayListExtra(SCANNED_BARCODES) ?: arrayListOf()

		with(binding.toolbar.binding) {
			ClassUtils.onClick(toolbarButtonLeft) { finish() }
			ClassUtils.onClick(toolbarButtonRight) { submit(it) }
		}

		val adapter = NhoBarcodeAdapter(scannedBarcodes)

		with(binding.recyclerView) {
			layoutManager = LinearLayoutManager(this@RedesignNhoEventCodeActivity)
			this.adapter = adapter
		}

		// showOrHideJobInfo runs last so it sees the loaded job, but eCode is still null here, so
		// the panel starts hidden.
		lifecycleScope.launch {
			loadEventCodes()
			loadJobInfo()
			showOrHideJobInfo()
		}
	}

	/**
	 * The panel is visible only when the job loads and the chosen code auto-completes it. This
	 * check reruns after every code selection.
	 */
	private suspend fun showOrHideJobInfo()
	{
		val job = NXJob.getFull(this, jobId)?.job
		val code = eCode?.code

		val s = if (job != null && code != null && NXJob(job).isAutoCompleteEventCode(code))
		{
			View.VISIBLE
		}
		else
		{
			View.GONE
		}

		with(binding) {
			lblBarcodes.visibility = s
			lblServiceCode.visibility = s
			lblJobNo.visibility = s
			lblPcsWgt.visibility = s
			lblJobDetails.visibility = s
			recyclerView.visibility = s
		}
	}

	private suspend fun loadEventCodes()
	{
		val codes = AsyncUtil.getCompletionCodesByMenu(this, "").toMutableList()

		// Drop codes limited to pickups or deliveries when the key doesn't match
		for (i in codes.indices.reversed())
		{
			val onlyIf = codes[i].onlyIf

			if (onlyIf == "pickup" && key != DataBank.SCAN_PICKUP)
			{
				codes.removeAt(i)
			}
			else if (onlyIf == "delivery" && key != DataBank.SCAN_DELIVERY)
			{
				codes.removeAt(i)
			}
		}

		// Index-aligned with codes, so the selector's index i maps straight back to codes[i].
		val names = codes.map { it.name }

		with(binding) {
			ClassUtils.onClick(spinnerEventCodeType) {
				select("Select Event Code", names) { s, i ->
					with(spinnerEventCodeType) {
						text = s
						selectEventCode(codes[i])
					}
				}
			}
		}
	}

	private suspend fun loadJobInfo()
	{
		Util.Log(this, "RedesignNhoEventCodeActivity", "Loading job info")

		// With no job id, the labels keep their default text and pendingBarcodes stays empty.
		if (jobId <= 0)
		{
			return
		}

		val job = NXJob.getFull(this, jobId) ?: return
		val barcodes = job.job.barcodes

		jobNo = job.job.job.toString()

		// If the job has barcodes A, B and C and A was scanned, pendingBarcodes becomes B and C.
		pendingBarcodes = ArrayList(barcodes.filterNot()
		{
			scannedBarcodes.contains(it)
		})

		Util.Log(this, "RedesignNhoEventCodeActivity", "Loaded job info")

		// Uses the first service found across all stops, or shows an empty label if there is none.
		val service = job.stops.flatMap { it.services }.firstOrNull()

		with(binding) {
			lblServiceCode.text = service?.code ?: ""
			lblJobNo.text = jobNo
			lblPcsWgt.text = "${job.job.pieces}pc/${job.job.weight}kg"
			lblJobDetails.text = job.stops.last().stop.content
		}

		Util.Log(this, "RedesignNhoEventCodeActivity", "Setting adapter")

		// The adapter gets the job's full barcode list, not just the pending ones. The collection
		// runs in its own launched coroutine.
		barcodes.let { items ->
			val pagingDataFlow = flowOf(PagingData.from(items)).cachedIn(lifecycleScope)

			launch {
				pagingDataFlow.collectLatest {
					with(binding) { (recyclerView.adapter as NhoBarcodeAdapter).submitData(it) }
				}
			}
		}
	}

	internal suspend fun selectEventCode(eventCode: CompletionCodeEntity)
	{
		eCode = eventCode

		with(binding.spinnerEventCode) {
			setText(R.string.select_message)
		}
		eMessage = null

		// messageStrings is index-aligned with messages, so the chosen index selects the matching
		// entity.
		val messages = AsyncUtil.getCompletionCodeMessages(this, eventCode.id)
		val messageStrings = messages.map { it.message }

		ClassUtils.onClick(binding.spinnerEventCode) {
			select("Select Event Code Message", messageStrings) { s, i ->
				with(binding.spinnerEventCode) {
					text = s
					eMessage = messages[i]
				}
			}
		}

		// A code with no messages disables the picker, which leaves eMessage null, so submit keeps
		// refusing.
		binding.spinnerEventCode.isEnabled = messageStrings.isNotEmpty()
		showOrHideJobInfo()
	}

	private suspend fun submit(v: View)
	{
		val c = v.context

		if (eCode == null)
		{
			showSnackbar(v, "Must select event code")
		}
		else if (eMessage == null)
		{
			showSnackbar(v, "Must select event code message")
		}
		else
		{
			val job = NXJob.getFull(c, jobId)?.job
			// Decides auto-complete again from the stored job, using the same test as
			// showOrHideJobInfo.
			val autoComplete = job != null && eCode?.code?.let { NXJob(job).isAutoCompleteEventCode(it) } == true
			val code = eCode?.code ?: ""
			val eventCode = eCode?.name ?: ""
			var message: String = eMessage?.message ?: ""

			// Joins the picked message and the typed text with one space. For example, "Left at
			// door" and "gate locked" become "Left at door gate locked". With an empty picked
			// message, only the typed text is used.
			if (message.isNotEmpty())
			{
				message += " "
			}

			message += binding.etMessage.text

			val i = Intent()

			// Sends the code for this single barcode, then falls through to update the local
			// barcode record below.
			if (!autoComplete)
			{
				Util.Log(this, "RedesignNhoEventCodeActivity", "NOT auto complete")

				if (eCode?.isFail == true)
				{
					Util.Log(this, "RedesignNhoEventCodeActivity", "isFail")
					i.putExtra(FAIL, true)
				}
				Util.Log(this, "RedesignNhoEventCodeActivity", "Stop id: $stopId")
				DataBank.sendBarcodeCompletionCode(c, barcode, code, eventCode, message)
			}
			else
			{
				Util.Log(this, "RedesignNhoEventCodeActivity", "Auto complete")

				// Sends the scanned barcodes as a pickup and removes the unscanned ones. It then
				// sends the completion code, finishes the stop and finishes the job in that order,
				// with 100 ms pauses between steps. The early return skips the per-barcode update.
				val barcodes = AsyncUtil.getBarcodes(c, key, scannedBarcodes)

				if (barcodes.isNotEmpty())
				{
					DataBank.sendBarcodesPickup(c, "", barcodes)
				}

				if (pendingBarcodes.isNotEmpty())
				{
					AsyncUtil.removeBarcodes(c, key, pendingBarcodes)
				}
				DataBank.sendCompletionCode(c, stopId, code, eventCode, message)
				delay(100)
				DataBank.finishStop(stopId, "", c)
				delay(100)
				DataBank.finishJob(jobId, null, null, 0, c)
				Toast.makeText(c, "The event code has completed job $jobNo and removed any related barcodes", Toast.LENGTH_SHORT).show()
				setResult(RESULT_OK, i)
				finish()
				return
			}

			Util.Log(this, "RedesignNhoEventCodeActivity", "Retrieving barcode...")

			// Tags the local record with the code, so a code "DL" gives the prefix "(DL)".
			// eventMessage gets the code's name. If the record is missing, this only logs and the
			// result is still RESULT_OK.
			val item = AsyncUtil.getBarcode(c, key, barcode)

			if (item != null)
			{
				Util.Log(this, "RedesignNhoEventCodeActivity", "Got it!")

				item.prefix = "($code)"
				item.eventCode = code
				item.eventMessage = eventCode
				item.userMessage = message

				AsyncUtil.barcodeUpdate(c, item)
			}
			else
			{
				Util.Log(this, "RedesignNhoEventCodeActivity", "Null...")
			}

			setResult(RESULT_OK, i)
			finish()
		}
	}

	/**
	 * Shows the selector dialog, and the callback gets the chosen string and its index. Cancelling
	 * does nothing, so the earlier selection stays in place.
	 */
	internal fun select(msg: String, list: List<String>, callback: suspend (s: String, i: Int) -> Unit)
	{
		RedesignSelectorFragment()
			.setTitle(msg)
			.setItems(list, callback)
			.setOnCancel {  }
			.show(supportFragmentManager, "RedesignSelectorFragment")
	}
}
