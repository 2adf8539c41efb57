/*
 * Lists active jobs in a RecyclerView through ApdJobAdapter and lets the user check jobs, scan
 * barcodes and attach them to those jobs. onCreate wires the adapter, the buttons and the stored
 * sort order. The scan button starts either the Honeywell or the vision scan activity. Its result
 * flows through scanCallback into NXJob and DataBank, and each checked job is then removed from
 * the list. Broadcasts about job changes reload the adapter, and the sort menu reorders the list
 * and persists the choice.
 */
package au.com.brarifen.hublibrary.activity.apd_scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.adapters.ApdJobAdapter
import au.com.brarifen.hublibrary.databinding.ActivityApdScanJobListBinding
import au.com.brarifen.hublibrary.scanning.ScanActivityAbstract
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityHoneywell
import au.com.brarifen.hublibrary.scanning.vision.ScanActivityVision
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.launchUi
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.ClassUtils.onClickEmpty
import au.com.brarifen.hublibrary.util.ScanUtil

/**
 * configure and merge job info and barcodes
 */
class ApdScanJobList: HubActivity() {
	private lateinit var binding: ActivityApdScanJobListBinding


	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.apd_scan_job_menu, menu)
		return true
	}
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.menuApdScanJobActivityChangeSorting -> {
				promptSort()
			}
		}
		return true
	}


	override fun onCreate(savedInstance: Bundle?) {
		super.onCreate(savedInstance)
		
		binding = ActivityApdScanJobListBinding.inflate(layoutInflater)
		setContentView(binding.root)

		
		// Tapping a job opens ApdJobActivity for that id; when its result comes back, the id is
		// removed from the adapter passed in as a.
		binding.activityApdScanJobListRv.also { binder ->
			val adapter = ApdJobAdapter(this@ApdScanJobList) { a, id ->
				startForResult(ApdJobActivity.getIntent(this@ApdScanJobList, id)) { a.remove(id) }
			}
			val manager = LinearLayoutManager(this@ApdScanJobList, RecyclerView.VERTICAL, false)

			binder.layoutManager = manager
			binder.adapter = adapter
		}

		binding.activityApdScanJobListBtnDone.onClick { finish() }
		binding.activityApdScanJobListBtnScan.onClickEmpty{ scan() }
		binding.activityApdScanJobListBtnReload.onClick { view ->
			showSnackbar(view, "Reloading active work...")
			DataBank.reloadAllJobs(this)
		}

		
		launchUi {
			val adapter = (binding.activityApdScanJobListRv.adapter as ApdJobAdapter)
			// A missing or non-integer stored value falls back to 2, which promptSort uses for
			// Suburb Name.
			val sortType = AsyncUtil.getPersistentPair(this@ApdScanJobList, "KEY_APD_JOBS_SORT_TYPE")?.toIntOrNull() ?: 2

			// The order is set before update so the first load already uses the stored sort.
			adapter.setOrder(sortType)
			adapter.update(this@ApdScanJobList)
		}
	}


	/** displays a prompt to choose sorting method */
	private fun promptSort() {
		val types = arrayOf("Pickup Time", "Suburb Name", "Job Number")

		AlertDialog.Builder(this)
			.setTitle("Sort Jobs By...")
			.setItems(types) { _, which ->
				val sortType = when (types[which]) {
					"Pickup Time" -> 1
					"Suburb Name" -> 2
					else -> 0
				}

				// Pickup Time maps to 1 and Suburb Name to 2; any other choice, which is Job
				// Number, falls to 0. The list is reordered at once, and the value is saved in the
				// background so the next onCreate restores it.
				updateOrder(sortType)

				launchBg {
					AsyncUtil.setPersistentPair(this@ApdScanJobList, "KEY_APD_JOBS_SORT_TYPE", sortType)
				}
			}
			.show()
	}

	/**
	 * Changes the displayed order of the active apd jobs
	 * @see ApdJobAdapter.updateOrder valid order types
	 */
	private fun updateOrder(orderBy: Int) {
		val adapter = (binding.activityApdScanJobListRv.adapter as ApdJobAdapter)
		adapter.updateOrder(this, orderBy)
		// A reorder can move every row, so the whole data set is redrawn.
		adapter.notifyDataSetChanged()
	}


	/**
	 * collects barcodes and attaches them to currently checked jobs
	 */
	suspend fun scan() {
		val checked = (binding.activityApdScanJobListRv.adapter as ApdJobAdapter).checked
		// With nothing checked, the scan is launched with plain startActivity, so its result is
		// not handled and no job gets the barcodes.
		if(checked.isEmpty()) {
			AlertDialog.Builder(this)
				.setTitle("No jobs selected")
				.setMessage("Do you want to scan pickups anyway?")
				.setPositiveButton(R.string.yes) { _, _ -> startActivity(getScanActivity(112)) }
				.setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
				.show()
		}
		else {
			startForResult(getScanActivity(112))
			{ scanCallback(checked, it) }
		}
	}

	/**
	 * Adds barcodes to NXJob object, after the barcode has been scanned
	 * @param checked ids being added to
	 * @param data barcodes from the scanned results
	 */
	private suspend fun scanCallback(checked: ArrayList<Long>, data: Intent) {
		val scanResult = ScanActivityAbstract.getPickupScan(data)
		// The result is expected as a prefix followed by tab-separated codes, e.g.
		// "barcodes:A1\tB2" gives ["A1", "B2"]; an empty remainder attaches nothing.
		val barcodes = scanResult.replace("barcodes:", "")
		if(barcodes.isEmpty()) return

		val codeList = barcodes.split('\t')

		// Every checked job receives the same code list and the full raw scan result, then
		// disappears from the list.
		for(id in checked) {
			NXJob.attachBarcodes(this, id, codeList)
			DataBank.apdPickup(this, id, scanResult, codeList)
			(binding.activityApdScanJobListRv.adapter as ApdJobAdapter).remove(id)
		}
	}

	/**
	 * Reacts to broadcast messages
	 * @param data message
	 */
	override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
		// Only these three messages trigger a reload; any other broadcast is ignored.
		when(data) {
			"modifiedJob",
			"refreshJobList",
			"deletedJob" -> {
				(binding.activityApdScanJobListRv.adapter as ApdJobAdapter).update(this)
			}
		}
	}

	/**
	 * returns scan activity intent with given request code
	 * @return Honeywell scanning activity if Honeywell hardware is present, otherwise vision scanning activity
	 */
	private fun getScanActivity(code: Int): Intent {
		// The scanner type is checked on every call, so the choice follows the device the app runs
		// on.
		return if(ScanUtil.isHoneywell())
			ScanActivityHoneywell.instantiate(this, code)
		else
			ScanActivityVision.instantiate(this, code)
	}


	override fun onResume() {
		super.onResume()
		// Notifications are refreshed each time the screen returns to the foreground, not just on
		// creation.
		launchUi { displayNotifications() }
	}

	override val titleResource: Int get() {
		return -3
	}

	companion object {
		fun getIntent(context: Context): Intent {
			return Intent(context, ApdScanJobList::class.java)
		}

	}
}
