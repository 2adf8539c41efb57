/*
 * Builds DiffUtil.ItemCallback objects for the list adapters, each from two lambdas. The first
 * decides whether two items are the same row, mostly by id. The second decides whether that row
 * must be redrawn. The generic callback helper wraps the pair. Each public function picks the
 * fields that decide identity and the fields compared for content, or falls back to whole-object
 * equals.
 */
package au.com.brarifen.hublibrary.util

import androidx.recyclerview.widget.DiffUtil
import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.CompletionCodeEntity
import au.com.brarifen.data.entities.CompletionCodeMessageEntity
import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity
import au.com.brarifen.data.entities.joins.ConsignmentWithCount
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.dd.entities.NxNoteEntity

/**
 * Item callbacks for the list and paging adapters: an item is the same row when its id matches,
 * and it is redrawn when what the row shows has changed.
 */
object DiffObjectUtil {

    /**
     * Creates a new anonymous callback on every call; the T & Any parameter types mean the lambdas
     * are never handed a null item.
     */
    private fun <T> callback(same: (T, T) -> Boolean, contents: (T, T) -> Boolean) =
        object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = same(oldItem, newItem)
            override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = contents(oldItem, newItem)
        }

    // What a job card shows changes with its state, order and the actions and scans done on it.
    private fun RedesignJob.shown() = listOf(job.state, job.sequence, job.dateCompleted,
        actions.map { it.timestamp }, stops.map { s -> s.stop.photosTaken to s.actions.map { it.timestamp } },
        scans.map { Triple(it.barcode, it.stamp, it.eventCode) })

    /**
     * Two jobs are the same row when job.id matches, and their content is compared through
     * shown(). A change to any field outside that list, such as the customer name, does not redraw
     * the card until a listed field changes too.
     */
    fun redesignJobDiffCallback() = callback<RedesignJob>({ a, b -> a.job.id == b.job.id }, { a, b -> a.shown() == b.shown() })

    /**
     * Returns exactly the job callback; the scans are already part of shown().
     */
    fun redesignJobBarcodeScanDiffCallback() = redesignJobDiffCallback()

    fun redesignTrackerBarcodeScanDiffCallback() = callback<RedesignTrackerBarcodeScanEntity>({ a, b -> a.id == b.id }, { a, b ->
        a.barcode == b.barcode && a.stamp == b.stamp && a.awaitingResponse == b.awaitingResponse })

    /**
     * For plain strings, identity and content are the same test, so an edited barcode shows up as
     * a removal plus an insertion, never as an in-place redraw.
     */
    fun nhoBarodeDiffCallback() = callback<String>({ a, b -> a == b }, { a, b -> a == b })

    fun nxMessageDiffCallback() = callback<NxMessageEntity>({ a, b -> a.id == b.id }, { a, b -> a == b })

    fun noteDiffCallback() = callback<NxNoteEntity>({ a, b -> a.id == b.id }, { a, b -> a == b })

    fun connoteDiffCallback() = callback<ConsignmentWithCount>({ a, b -> a.c.id == b.c.id }, { a, b -> a == b })

    fun barcodeDiffCallback() = callback<BarcodeEntity>({ a, b -> a.id == b.id }, { a, b ->
        a.barcode == b.barcode && a.status == b.status && a.isPickedUp == b.isPickedUp && a.stamp == b.stamp &&
            a.eventCode == b.eventCode && a.count == b.count })

    fun completionCodeDiffCallback() = callback<CompletionCodeEntity>({ a, b -> a.id == b.id }, { a, b ->
        a.code == b.code && a.name == b.name && a.menu == b.menu })

    fun completionCodeMessageDiffCallback() = callback<CompletionCodeMessageEntity>({ a, b -> a.id == b.id }, { a, b ->
        a.message == b.message })

    /**
     * Uses no id: a row is identified by company and driver number together, so two entries with
     * the same pair are one row whose name, status or timestamp changed.
     */
    fun authenticationXmlHistoryDiffCallback() = callback<AuthenticationXmlHistoryEntity>(
        { a, b -> a.companyID == b.companyID && a.driverNumber == b.driverNumber },
        { a, b -> a.companyName == b.companyName && a.status == b.status && a.timestamp == b.timestamp })
}
