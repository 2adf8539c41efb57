package au.com.brarifen.dd.classes

import au.com.brarifen.dd.entities.JobEntity
import au.com.brarifen.dd.entities.NxJobRequirementEntity
import au.com.brarifen.dd.entities.NxNoteEntity

/**
 * Bundles a job row with its stops, notes and requirements.
 */
data class FullJob(
    val job: JobEntity,
    val stops: List<FullStop>,
    val notes: List<NxNoteEntity>,
    val requirements: List<NxJobRequirementEntity>
)
