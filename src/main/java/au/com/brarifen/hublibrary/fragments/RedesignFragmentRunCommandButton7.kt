/*
 * Carries a fragment, job, stop, stop-level action entity and a checklist entity as a suspend
 * (Context, Bundle) callback, and on invocation passes the checklist and bundle to
 * callbackChecklist.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.dd.entities.RedesignChecklistEntity

internal class RedesignFragmentRunCommandButton7(
    private val fragment: RedesignFragment<*>,
    private val job: RedesignJob,
    private val stop: RedesignStop,
    private val entity: RedesignStopActionEntity,
    private val checklist: RedesignChecklistEntity
) : suspend (Context, Bundle) -> Unit {

    override suspend fun invoke(context: Context, bundle: Bundle) {
        // Unlike the photo and event-code callbacks, the context is dropped here, and only the
        // bundle and checklist reach callbackChecklist.
        fragment.callbackChecklist(job, stop, entity, checklist, bundle)
    }
}
