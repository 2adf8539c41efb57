/*
 * Suspends to read ConfigSQL.getSignatureOnDepart for the held activity and returns that Boolean
 * with no further logic.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.data.sqlite.ConfigSQL

internal class JobListActivityActivePromptCompleteIsSignatureOnDepart
internal constructor(private val active: JobListActivityActive) {
  suspend operator fun invoke(): Boolean {
    return ConfigSQL.getSignatureOnDepart(active)
  }
}
