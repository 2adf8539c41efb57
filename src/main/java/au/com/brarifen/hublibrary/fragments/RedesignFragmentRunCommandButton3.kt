/*
 * Holds a fragment, job, stop and stop-level action entity as a suspend (Context, Bundle) callback
 * that reads a minute count from the bundle and reports it through callbackSmsEta.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop

internal class RedesignFragmentRunCommandButton3(
    private val fragment: RedesignFragment<*>,
    private val job: RedesignJob,
    private val stop: RedesignStop,
    private val entity: RedesignStopActionEntity
) : suspend (Context, Bundle) -> Unit {

    override suspend fun invoke(context: Context, bundle: Bundle) {
        // When getMinutes gives null, the let block is skipped and the callback does nothing; the
        // context is never used.
        RedesignSmsEtaFragment.getMinutes(bundle)?.let { minutes ->
            fragment.callbackSmsEta(job, stop, entity, minutes)
        }
    }
}
