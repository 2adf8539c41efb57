/*
 * Stores a fragment, job, stop and stop-level action entity, and acts as a suspend (Context,
 * Bundle) callback that forwards each call to callbackTakePhoto.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop

internal class RedesignFragmentRunCommandButton5(
    private val fragment: RedesignFragment<*>,
    private val job: RedesignJob,
    private val stop: RedesignStop,
    private val entity: RedesignStopActionEntity
) : suspend (Context, Bundle) -> Unit {

    override suspend fun invoke(context: Context, bundle: Bundle) {
        // Context and bundle reach callbackTakePhoto unchanged, along with the stop-level entity.
        fragment.callbackTakePhoto(context, job, stop, entity, bundle)
    }
}
