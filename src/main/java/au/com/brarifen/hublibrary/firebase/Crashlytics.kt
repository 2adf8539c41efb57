/*
 * Forwards caught exceptions and breadcrumb messages to the default Firebase Crashlytics instance
 * for crash reports.
 */
package au.com.brarifen.hublibrary.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Crashlytics {

    fun logException(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)

    fun log(msg: String) {
        FirebaseCrashlytics.getInstance().log(msg)
    }
}
