/*
 * Declares the suspend callbacks a host supplies so that job and stop actions can be carried out.
 * Accept and complete return nothing, while each open call returns nullable navigation directions
 * for the caller to follow.
 */
package au.com.brarifen.hublibrary.interfaces

import androidx.navigation.NavDirections
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop

interface RedesignJobActionCallbackInterface {
    suspend fun jobActionAcceptJob(action: RedesignJobActionEntity): Unit
    suspend fun jobActionCompleteJob(action: RedesignJobActionEntity): Unit
    suspend fun openEventCodeFragment(scanJobIds: LongArray): NavDirections?
    suspend fun openSmsEtaFragment(fullStop: RedesignStop): NavDirections?
    suspend fun finishActionCallback(fullJob: RedesignJob, action: RedesignJobActionEntity)
    /**
     * This overloads the job variant above, and Kotlin picks between them by argument types, so a
     * stop paired with a stop action resolves here.
     */
    suspend fun finishActionCallback(fullStop: RedesignStop, action: RedesignStopActionEntity)
    suspend fun openBarcodeScannerFragment(title: String, type: String, onlyScanPending: Boolean): NavDirections?
    suspend fun openCameraFragment(): NavDirections?
    suspend fun openPhotoUploadFragment(): NavDirections?
    suspend fun openChecklistFragment(id: Long): NavDirections?
    suspend fun openQueryJobFragment(job: RedesignJobEntity): NavDirections?
}
