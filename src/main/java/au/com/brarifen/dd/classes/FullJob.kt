/*
 * Bundles one stored job with its stops, notes and requirements, and derives the values the job
 * list shows from them. The companion load builds the bundle through NXJob.getFull and turns a
 * missing job into an exception.
 */
package au.com.brarifen.dd.classes

import android.content.Context
import au.com.brarifen.dd.entities.JobEntity
import au.com.brarifen.dd.entities.NxJobRequirementEntity
import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.dd.nx.NXJob

data class FullJob(
    val job: JobEntity,
    val stops: List<FullStop>,
    val notes: List<NxNoteEntity>,
    val requirements: List<NxJobRequirementEntity>
) {
    // What the job list reads for one row
    val isManifestPickup: Boolean get() = job.isManifestPickup
    val isInDropbox: Boolean get() = job.isInDropbox
    /**
     * Each property here is a getter, so it is recomputed on every read. The ids follow the order
     * of stops.
     */
    val stopIds: LongArray get() = stops.map { it.stop.id }.toLongArray()
    /**
     * Flattens service codes stop by stop and keeps duplicates: stops with services [X, Y] and [X]
     * give ["X", "Y", "X"].
     */
    val srvCodes: List<String> get() = stops.flatMap { it.services }.map { it.code }

    /**
     * load throws IllegalStateException instead of returning null, so callers must pass only ids
     * known to be stored.
     */
    companion object {
        /** Loads the stored job [nxJobId]; it must exist. */
        suspend fun load(c: Context, nxJobId: Long): FullJob =
            NXJob.getFull(c, nxJobId) ?: throw IllegalStateException("No job $nxJobId")
    }
}
