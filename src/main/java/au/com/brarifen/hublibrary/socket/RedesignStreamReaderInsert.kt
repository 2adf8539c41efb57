/*
 * Inserts one job stub through the reader's DAOs and collects the job and stop actions that the
 * insert produces.
 */
package au.com.brarifen.hublibrary.socket

import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.joins.RedesignJobStub

internal suspend fun RedesignStreamReader.readXmlInsert(
    pair : RedesignJobStub,
    allJobActions : ArrayList<Triple<String, RedesignJobEntity, RedesignStopEntity>>,
    allStopActions : ArrayList<Triple<String, RedesignJobEntity, RedesignStopEntity>>
    ) : Int {

    // The insert returns the job id and two action lists. The lists are appended to the caller's
    // lists, so those can accumulate across many stubs.
    val (jobId, actions, stopActions) = pair.insert(
        getMqUtil(), jobDao, jobActionDao,
        jobDisplayDao, stopDao,
        jobStopActionDao, jobStopDisplayDao,
        srvDao, rcDao, rcqDao, redesignJobDataDao, redesignJobDimsDao, redesignJobDimsItemDao, redesignJobNotesDao, trackerBarcodeScanDao, jobBarcodeScanDao )

    allJobActions.addAll(actions)
    allStopActions.addAll(stopActions)
    return jobId
}
