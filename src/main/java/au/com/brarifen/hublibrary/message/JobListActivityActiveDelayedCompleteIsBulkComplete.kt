/*
 * Answers, as a suspending call, whether ConfigSQL reports bulk complete for the job list activity
 * held here.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.data.sqlite.ConfigSQL

internal class JobListActivityActiveDelayedCompleteIsBulkComplete
internal constructor(private val active: JobListActivityActive) {
  suspend operator fun invoke(): Boolean {
    return ConfigSQL.isBulkComplete(active)
  }
}
