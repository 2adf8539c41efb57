/*
 * Pairs one job stop with the service rows listed for it inside FullJob.stops.
 */
package au.com.brarifen.dd.classes

import au.com.brarifen.dd.entities.JobStopEntity
import au.com.brarifen.dd.entities.NxServiceEntity

data class FullStop(
    val stop: JobStopEntity,
    val services: List<NxServiceEntity>
)
