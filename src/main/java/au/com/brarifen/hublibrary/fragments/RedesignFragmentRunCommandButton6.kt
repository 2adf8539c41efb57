/*
 * Holds a fragment, job, stop and stop-level action entity, and acts as a suspend callback that
 * takes a signer name and lists of integer pairs and passes them to callbackTakeSignature.
 */
package au.com.brarifen.hublibrary.fragments

import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop

internal class RedesignFragmentRunCommandButton6(
    private val fragment: RedesignFragment<*>,
    private val job: RedesignJob,
    private val stop: RedesignStop,
    private val entity: RedesignStopActionEntity
) : suspend (String, List<List<Pair<Int, Int>>>) -> Unit {

    override suspend fun invoke(signer: String, signature: List<List<Pair<Int, Int>>>) {
        // Both the signer and the nested lists are handed on without any checks here.
        fragment.callbackTakeSignature(job, stop, entity, signer, signature)
    }
}
