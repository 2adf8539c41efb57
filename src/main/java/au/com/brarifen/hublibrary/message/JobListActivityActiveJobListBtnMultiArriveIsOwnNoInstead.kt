/*
 * Suspends to read ConfigSQL.showOwnNoAsJob for the held activity and returns that Boolean
 * unchanged.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.data.sqlite.ConfigSQL

internal class JobListActivityActiveJobListBtnMultiArriveIsOwnNoInstead
internal constructor(private val active: JobListActivityActive) {
  suspend operator fun invoke(): Boolean {
    return ConfigSQL.showOwnNoAsJob(active)
  }
}
