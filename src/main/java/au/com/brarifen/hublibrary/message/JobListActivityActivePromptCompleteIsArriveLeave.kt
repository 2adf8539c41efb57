/*
 * Suspends to read ConfigSQL's arrive-leave setting for the activity; it makes the same query as
 * the delayed-complete check.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.data.sqlite.ConfigSQL

internal class JobListActivityActivePromptCompleteIsArriveLeave
internal constructor(private val active: JobListActivityActive) {
  suspend operator fun invoke(): Boolean {
    return ConfigSQL.isArriveLeave(active)
  }
}
