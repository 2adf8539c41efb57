/*
 * Bundles a fragment with one job, stop and job-level action entity into a suspend (Context,
 * Bundle) callback, so that invoking it hands all of them to callbackUploadPhoto.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop

internal class RedesignFragmentRunCommandButton11(
    private val fragment: RedesignFragment<*>,
    private val job: RedesignJob,
    private val stop: RedesignStop,
    private val entity: RedesignJobActionEntity
) : suspend (Context, Bundle) -> Unit {

    override suspend fun invoke(context: Context, bundle: Bundle) {
        // The context and bundle are passed on whole, with nothing read or changed here.
        fragment.callbackUploadPhoto(context, job, stop, entity, bundle)
    }
}
