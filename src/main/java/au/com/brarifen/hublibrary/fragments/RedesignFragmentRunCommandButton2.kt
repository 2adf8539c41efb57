/*
 * Keeps a fragment, job, stop and stop-level action entity, and serves as a suspend (Context,
 * Bundle) callback whose invocation routes everything to callbackEventCode.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop

internal class RedesignFragmentRunCommandButton2(
    private val fragment: RedesignFragment<*>,
    private val job: RedesignJob,
    private val stop: RedesignStop,
    private val entity: RedesignStopActionEntity
) : suspend (Context, Bundle) -> Unit {

    override suspend fun invoke(context: Context, bundle: Bundle) {
        // Both arguments pass straight through, so any bundle parsing happens in
        // callbackEventCode.
        fragment.callbackEventCode(context, job, stop, entity, bundle)
    }
}
