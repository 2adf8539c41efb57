/*
 * Job action that sets pieces from a string. Text that is not an integer, such as "abc", gives 0.
 */
package au.com.brarifen.dd.nx

import au.com.brarifen.dd.entities.JobEntity

internal class PiecesSetter(private val newPieces: String) : (JobEntity) -> Unit {
    override fun invoke(job: JobEntity) {
        job.pieces = newPieces.toIntOrNull() ?: 0
    }
}
