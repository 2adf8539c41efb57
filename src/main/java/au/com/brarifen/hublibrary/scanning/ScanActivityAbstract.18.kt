package au.com.brarifen.hublibrary.scanning

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.activity.RedesignNhoEventCodeActivity
import au.com.brarifen.hublibrary.adapters.ConnoteAdapter
import au.com.brarifen.hublibrary.adapters.TrackingBarcodeAdapter
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.viewmodel.BarcodeViewModel
import au.com.brarifen.hublibrary.viewmodel.ConsignmentViewModel
import kotlin.math.ceil

// This file shows part of the class ScanActivityAbstract: the setup of the consignment list,
// the barcode options and tracker list, and the printer name label.
// Members used here that are declared in other parts:
//   fun getKey(): Int
//   abstract fun getPrinterTextView(): TextView?
abstract class ScanActivityAbstract : HubActivity() {
    private var stopId: Long = 0L
    private var key = -1
    private var checklistQuestionId = -1L

    fun initConsignmentRv(rv: RecyclerView) {
        val adapter = ConnoteAdapter({ item ->
            startActivity(
                PaperConsignmentActivity.instantiate(
                    this@ScanActivityAbstract,
                    item.c.id
                )
            )
        }, {
            startActivity(
                ConsignmentReorderActivity.instantiate(
                    this@ScanActivityAbstract,
                    getKey()
                )
            )
        })
        val lm = GridLayoutManager(this, getColumnCount())
        // cachedIn ties the paging cache to this activity's lifecycle, so the flow can be
        // collected again without reloading.
        val consignments =
            ViewModelProvider(this@ScanActivityAbstract)[ConsignmentViewModel::class.java][key].cachedIn(
                lifecycleScope
            )
        // This is registered before the adapter and layout manager are attached. onChanged runs
        // later, when the whole data set changes.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                val side: Int
                val items: Int = rv.layoutManager!!.itemCount
                val first = rv.layoutManager!!.getChildAt(0)
                // With no items or no laid-out child, the target height is 0 and the list
                // collapses.
                side = if (items > 0 && first != null) {
                    // The list is sized to rows × the first child's height, so every row is taken
                    // to be as tall as the first. For example, 7 items in 3 columns give ceil(7 /
                    // 3) = 3 rows, or 3 × first.height.
                    first.height * ceil((items.toDouble() / lm.spanCount.toDouble())).toInt()
                } else {
                    0
                }
                anim(side).start()
            }

            // Animates the list height from its current size to the new one
            private fun anim(side: Int): ValueAnimator {
                // The animation starts from the current measured height, so both expanding and
                // shrinking run from wherever the list is now.
                return ValueAnimator.ofInt(rv.measuredHeight, side).apply {
                    //Ensure we're animating the expand and hide in the same way:
                    interpolator = FastOutSlowInInterpolator()

                    addUpdateListener { animation ->
                        rv.updateLayoutParams {
                            height = animation.animatedValue as Int
                        }
                    }

                    // The duration is 1.2 × the platform's medium animation time. For example, 400
                    // ms becomes 480 ms.
                    duration =
                        (rv.resources.getInteger(android.R.integer.config_mediumAnimTime) * 1.2f).toLong()
                }
            }
        })
        rv.adapter = adapter
        rv.layoutManager = lm
        launch {
            consignments.collect {
                adapter.submitData(it)
            }
        }
    }

    internal fun promptBarcodeOptions(rv: RecyclerView, barcode: BarcodeEntity) {
        val removeEnabled = ConfigSQL.allowRemoveScan(this)
        val markAsScannedEnabled = ConfigSQL.allowMarkAsScanned(this)
        val scannedEventCodesEnabled = ConfigSQL.allowScannedEventCodes(this)
        val options = ArrayList<String>()
        if (removeEnabled)
            options.add("Remove Barcode")
        // Only Pending barcodes are offered Mark As Scanned.
        if (markAsScannedEnabled && barcode.status == "Pending")
            options.add("Mark As Scanned")
        if (scannedEventCodesEnabled)
            options.add("Event Codes")

        val title = "Barcode ${barcode.barcode}"
        // Choices are matched by their label text, so these strings must stay identical to the
        // labels added above.
        ClassUtils.selector(this, title, options) { _, selected ->
            when (selected) {
                "Remove Barcode" -> {
                    dialogResponseBinary(
                        "Remove Barcode",
                        "You are about to remove the barcode ${barcode.barcode} from this ${getString(
                            R.string.task_label
                        )}. Are you sure?") {
                        launch { AsyncUtil.removeBarcodeFromHubDB(this@ScanActivityAbstract, barcode, getKey(), true) }
                    }
                }
                "Mark As Scanned" -> {
                    // This reuses the row's reveal button, giving the same result as the swipe
                    // action. The row was just tapped, so its holder is expected to be bound; !!
                    // throws if it is not.
                    val swipe: RecyclerView.ViewHolder = rv.findViewHolderForAdapterPosition(
                        (rv.adapter as TrackingBarcodeAdapter).indexOf(barcode))!!
                    (swipe.itemView.findViewById(R.id.reveal) as ImageButton).performClick()
                }
                "Event Codes" -> promptBarcodeCompletionCode(barcode.barcode)
            }
        }
    }

    internal suspend fun promptBarcodeCompletionCode(barcode: String) {
        val code = key

        // The first active job holding this barcode is used, matched case-insensitively.
        val nxJob =
            NXJob.getJobsActive(this).find { job -> job.barcodes.any { it.equals(barcode, true) } }

        val barcodeList =
            if (nxJob != null) {
                val nxBarcodes = nxJob.barcodes

                //NX Limit: Keep only the scanned barcodes which are assigned to this job:
                val hubBarcodes = AsyncUtil.getBarcodes(this, code)
                    .filter { it.status != "Pending" }
                    .map { it.barcode }
                    .filter { nxBarcodes.contains(it) }

                hubBarcodes as ArrayList<String>
            } else {
                ArrayList()
            }

        // -1 stands for no job and for no stop.
        val jobId = nxJob?.id ?: -1L
        // A stored stopId other than -1 is used as is. Otherwise key 100 takes the job's first
        // stop and other keys take the last, and first()/last() throw if the job has no stops.
        val stopId = if (nxJob != null) {
            if (this.stopId == -1L) {
                val stopIds = nxJob.getStopIds(this)
                if (code == 100)
                    stopIds.first()
                else
                    stopIds.last()
            } else this.stopId
        } else -1L

        startForResult(
            RedesignNhoEventCodeActivity.getIntent(
                this,
                barcode,
                code,
                jobId,
                stopId,
                barcodeList
            )
        ) { }
    }

    fun initBarcodeTrackerRv(rv: RecyclerView) {
        val allowRemoveBarcode = ConfigSQL.allowRemoveScan(this)
        val allowMarkAsScanned = ConfigSQL.allowMarkAsScanned(this)
        val allowScannedEventCodes = ConfigSQL.allowScannedEventCodes(this)
        val showPendingScanStatus = ConfigSQL.showPendingScanStatus(this)
        val adapter = TrackingBarcodeAdapter(
            allowPendingBarcodes = showPendingScanStatus,
            itemClick = { _, barcode, _ ->
                if (allowMarkAsScanned || allowScannedEventCodes || allowRemoveBarcode) {
                    promptBarcodeOptions(rv, barcode)
                }
            }
        )

        val lm = LinearLayoutManager(this)
        val viewModel = ViewModelProvider(this)[BarcodeViewModel::class.java]
        viewModel.reverse = ConfigSQL.showScannedBarcodesInReverse(this)
        // Keys 123 and 126 also pass 122 and 125, and key 141 is filtered by checklistQuestionId
        // instead of a stop.
        val trackers = when (key) {
            123 -> viewModel[-1L, 122, key]
            126 -> viewModel[-1L, 125, key]
            141 -> viewModel[checklistQuestionId, 141]
            else -> {
                viewModel[-1L, key]
            }
        }.cachedIn(lifecycleScope)

        rv.adapter = adapter
        rv.layoutManager = lm
        if (ConfigSQL.showAPDScan(this)) {
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Keep the newly scanned barcode in view
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // This only applies when showAPDScan is set. It scrolls to the first inserted
                    // row.
                    lm.scrollToPosition(positionStart)
                }
            })
        }

        launch { trackers.collect { adapter.submitData(it) } }
    }

    suspend fun initPrinterSettings() {
        // Activities without a printer label skip this entirely.
        val printerTextView = getPrinterTextView() ?: return

        val printer = AsyncUtil.getPersistentPair(this, "printerName")
        // With no stored printer name, the label reads NONE SELECTED.
        printerTextView.text = "PRINTER: ${printer ?: "NONE SELECTED"}"
        printerTextView.visibility = View.VISIBLE
    }
}
