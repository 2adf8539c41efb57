/*
 * Wraps database reads and writes, key-value settings and photo compression in functions that keep
 * that work off the calling thread. Most methods pass one call to ClassUtils.bg or
 * ClassUtils.safeBg. That call is either a top-level operation imported under an Op alias or a
 * ...Block builder. A null result is then turned into a default such as 0, -1, false or an empty
 * list. A few methods open a database themselves: launch(c) gives AppDatabase and tlaunch(c) gives
 * PassiveDatabase, each null for a null context, and the method then goes to a DAO. Job-data and
 * job-requirement methods first turn a local job id into a job number and date through NXJob.get.
 * The object keeps no state of its own.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import androidx.lifecycle.LiveData
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.daos.JobDimsDao
import au.com.brarifen.data.daos.RedesignJobDao
import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.AsyncHttpEntity
import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.BarcodeLinkEntity
import au.com.brarifen.data.entities.BoxEntity
import au.com.brarifen.data.entities.ChecklistListItemEntity
import au.com.brarifen.data.entities.CompanyPrefixMapEntity
import au.com.brarifen.data.entities.CompletionCodeEntity
import au.com.brarifen.data.entities.CompletionCodeMessageEntity
import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.data.entities.CustomerColorEntity
import au.com.brarifen.data.entities.DriverModEntity
import au.com.brarifen.data.entities.DriverModItemEntity
import au.com.brarifen.data.entities.ExceptionEntity
import au.com.brarifen.data.entities.FirebaseEntity
import au.com.brarifen.data.entities.FmspAuthEntity
import au.com.brarifen.data.entities.GpsHistoryEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.entities.JobDimsEntity
import au.com.brarifen.data.entities.ListItemEntity
import au.com.brarifen.data.entities.MqHttpEntity
import au.com.brarifen.data.entities.NoSignatureEntity
import au.com.brarifen.data.entities.NoteColorEntity
import au.com.brarifen.data.entities.NoteModifierEntity
import au.com.brarifen.data.entities.PalletEntity
import au.com.brarifen.data.entities.PendingBarcodeEntity
import au.com.brarifen.data.entities.PendingHttpEntity
import au.com.brarifen.data.entities.RecentMessageEntity
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity
import au.com.brarifen.data.entities.RedesignJobDataEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity
import au.com.brarifen.data.entities.ReturnTimeEntity
import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.entities.S3ItemJobEntity
import au.com.brarifen.data.entities.ScanReasonEntity
import au.com.brarifen.data.entities.ScannedBarcodesEntity
import au.com.brarifen.data.entities.ServiceColorEntity
import au.com.brarifen.data.entities.SuburbEntity
import au.com.brarifen.data.entities.TeamLoadCheckBarcodeEntity
import au.com.brarifen.data.entities.TeamLoadCheckJobEntity
import au.com.brarifen.data.entities.TeamLoadCheckServiceEntity
import au.com.brarifen.data.entities.TeamLoadCheckStopEntity
import au.com.brarifen.data.entities.TrailerEntity
import au.com.brarifen.data.entities.joins.ConsignmentWithCount
import au.com.brarifen.data.entities.joins.DriverMenuChecklist
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignLayout
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.data.entities.joins.TeamLoadCheckJob
import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain
import au.com.brarifen.dd.dao.JobDisplayDao
import au.com.brarifen.dd.dao.JobStopActionDao
import au.com.brarifen.dd.dao.NxJobRequirementDao
import au.com.brarifen.dd.entities.JobActionEntity
import au.com.brarifen.dd.entities.JobDisplayEntity
import au.com.brarifen.dd.entities.JobStopActionEntity
import au.com.brarifen.dd.entities.JobStopDisplayEntity
import au.com.brarifen.dd.entities.NxJobRequirementEntity
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.dd.entities.NxNotificationEntity
import au.com.brarifen.dd.entities.NxQueueItemPrioritized
import au.com.brarifen.dd.entities.NxServiceEntity
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity
import au.com.brarifen.dd.entities.StopChecklistEntity
import au.com.brarifen.dd.entities.StopChecklistQuestionEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.checklist.RedesignChecklist
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Date
import java.util.UUID

import au.com.brarifen.hublibrary.util.addS3ItemEntity as addS3ItemEntityOp
import au.com.brarifen.hublibrary.util.addS3ItemJob as addS3ItemJobOp
import au.com.brarifen.hublibrary.util.barcodeCountWithStatus as barcodeCountWithStatusOp
import au.com.brarifen.hublibrary.util.barcodeExistsAny as barcodeExistsAnyOp
import au.com.brarifen.hublibrary.util.barcodeLinkUpdate as barcodeLinkUpdateOp
import au.com.brarifen.hublibrary.util.barcodeUpdate as barcodeUpdateOp
import au.com.brarifen.hublibrary.util.barcodeUpdateStamp as barcodeUpdateStampOp
import au.com.brarifen.hublibrary.util.barcodeUpdateStatus as barcodeUpdateStatusOp
import au.com.brarifen.hublibrary.util.clearTemporaryPairs as clearTemporaryPairsOp
import au.com.brarifen.hublibrary.util.countBarcodes as countBarcodesOp
import au.com.brarifen.hublibrary.util.countBarcodesDownloading as countBarcodesDownloadingOp
import au.com.brarifen.hublibrary.util.countBarcodesPickedUp as countBarcodesPickedUpOp
import au.com.brarifen.hublibrary.util.countByCodeAndStopId as countByCodeAndStopIdOp
import au.com.brarifen.hublibrary.util.countDriverMods as countDriverModsOp
import au.com.brarifen.hublibrary.util.countJobsActiveOnlyForTodayLive as countJobsActiveOnlyForTodayLiveOp
import au.com.brarifen.hublibrary.util.countJobsActiveOnlyForTomorrowLive as countJobsActiveOnlyForTomorrowLiveOp
import au.com.brarifen.hublibrary.util.countJobsByState as countJobsByStateOp
import au.com.brarifen.hublibrary.util.countJobsCompletedLive as countJobsCompletedLiveOp
import au.com.brarifen.hublibrary.util.countPalletEntity as countPalletEntityOp
import au.com.brarifen.hublibrary.util.countRedesignJobDataEntity as countRedesignJobDataEntityOp
import au.com.brarifen.hublibrary.util.countScannedBarcodeForKey as countScannedBarcodeForKeyOp
import au.com.brarifen.hublibrary.util.countScannedBarcodes as countScannedBarcodesOp
import au.com.brarifen.hublibrary.util.delete as deleteOp
import au.com.brarifen.hublibrary.util.deleteAsyncHttpRequest as deleteAsyncHttpRequestOp
import au.com.brarifen.hublibrary.util.deleteGpsLocation as deleteGpsLocationOp
import au.com.brarifen.hublibrary.util.deleteJobDims as deleteJobDimsOp
import au.com.brarifen.hublibrary.util.deleteNxMessage as deleteNxMessageOp
import au.com.brarifen.hublibrary.util.deleteNxMessages as deleteNxMessagesOp
import au.com.brarifen.hublibrary.util.deleteNxMessagesExcess as deleteNxMessagesExcessOp
import au.com.brarifen.hublibrary.util.deleteNxNotes as deleteNxNotesOp
import au.com.brarifen.hublibrary.util.deleteNxServiceByStopIds as deleteNxServiceByStopIdsOp
import au.com.brarifen.hublibrary.util.deletePalletEntity as deletePalletEntityOp
import au.com.brarifen.hublibrary.util.deletePendingHttp as deletePendingHttpOp
import au.com.brarifen.hublibrary.util.deleteRedesignJobBarcodeScanEntities as deleteRedesignJobBarcodeScanEntitiesOp
import au.com.brarifen.hublibrary.util.deleteRedesignJobBarcodeScanEntitiesByJobId as deleteRedesignJobBarcodeScanEntitiesByJobIdOp
import au.com.brarifen.hublibrary.util.deleteRedesignLastLogin as deleteRedesignLastLoginOp
import au.com.brarifen.hublibrary.util.deleteRedesignTrackerBarcodeScanEntities as deleteRedesignTrackerBarcodeScanEntitiesOp
import au.com.brarifen.hublibrary.util.deleteS3Item as deleteS3ItemOp
import au.com.brarifen.hublibrary.util.deleteStopChecklistsByStopIds as deleteStopChecklistsByStopIdsOp
import au.com.brarifen.hublibrary.util.getAllListItems as getAllListItemsOp
import au.com.brarifen.hublibrary.util.getAuthenticationXmlHistory as getAuthenticationXmlHistoryOp
import au.com.brarifen.hublibrary.util.getBarcode as getBarcodeOp
import au.com.brarifen.hublibrary.util.getBarcodeStrings as getBarcodeStringsOp
import au.com.brarifen.hublibrary.util.getBarcodes as getBarcodesOp
import au.com.brarifen.hublibrary.util.getBarcodesExcludeStatus as getBarcodesExcludeStatusOp
import au.com.brarifen.hublibrary.util.getChecklistForStopByChecklistId as getChecklistForStopByChecklistIdOp
import au.com.brarifen.hublibrary.util.getChecklistForStopManualUnfinished as getChecklistForStopManualUnfinishedOp
import au.com.brarifen.hublibrary.util.getChecklistForStopUnfinished as getChecklistForStopUnfinishedOp
import au.com.brarifen.hublibrary.util.getChecklistItemsForStopByChecklistId as getChecklistItemsForStopByChecklistIdOp
import au.com.brarifen.hublibrary.util.getChecklistsForStop as getChecklistsForStopOp
import au.com.brarifen.hublibrary.util.getCompletionCode as getCompletionCodeOp
import au.com.brarifen.hublibrary.util.getCompletionCodeByCode as getCompletionCodeByCodeOp
import au.com.brarifen.hublibrary.util.getCompletionCodeMenus as getCompletionCodeMenusOp
import au.com.brarifen.hublibrary.util.getCompletionCodeMessages as getCompletionCodeMessagesOp
import au.com.brarifen.hublibrary.util.getCompletionCodesByMenu as getCompletionCodesByMenuOp
import au.com.brarifen.hublibrary.util.getConsignmentsWithCount as getConsignmentsWithCountOp
import au.com.brarifen.hublibrary.util.getCustomerColor as getCustomerColorOp
import au.com.brarifen.hublibrary.util.getDespatchMessages as getDespatchMessagesOp
import au.com.brarifen.hublibrary.util.getDriverMenuChecklist as getDriverMenuChecklistOp
import au.com.brarifen.hublibrary.util.getDriverMenuChecklists as getDriverMenuChecklistsOp
import au.com.brarifen.hublibrary.util.getDriverModItems as getDriverModItemsOp
import au.com.brarifen.hublibrary.util.getDriverMods as getDriverModsOp
import au.com.brarifen.hublibrary.util.getGpsHistory as getGpsHistoryOp
import au.com.brarifen.hublibrary.util.getGpsLocation as getGpsLocationOp
import au.com.brarifen.hublibrary.util.getJobActionLive as getJobActionLiveOp
import au.com.brarifen.hublibrary.util.getJobActions as getJobActionsOp
import au.com.brarifen.hublibrary.util.getJobStopActions as getJobStopActionsOp
import au.com.brarifen.hublibrary.util.getLayout as getLayoutOp
import au.com.brarifen.hublibrary.util.getListItems as getListItemsOp
import au.com.brarifen.hublibrary.util.getNoSignatureReasons as getNoSignatureReasonsOp
import au.com.brarifen.hublibrary.util.getNoteModifiers as getNoteModifiersOp
import au.com.brarifen.hublibrary.util.getNxMessage as getNxMessageOp
import au.com.brarifen.hublibrary.util.getNxMessageLast as getNxMessageLastOp
import au.com.brarifen.hublibrary.util.getNxMessageLastFromSelf as getNxMessageLastFromSelfOp
import au.com.brarifen.hublibrary.util.getNxNoteCountByCode as getNxNoteCountByCodeOp
import au.com.brarifen.hublibrary.util.getNxNotes as getNxNotesOp
import au.com.brarifen.hublibrary.util.getNxNotesByCode as getNxNotesByCodeOp
import au.com.brarifen.hublibrary.util.getNxNotesByCodes as getNxNotesByCodesOp
import au.com.brarifen.hublibrary.util.getNxNotesByContent as getNxNotesByContentOp
import au.com.brarifen.hublibrary.util.getNxNotesNotIncludingSpecial as getNxNotesNotIncludingSpecialOp
import au.com.brarifen.hublibrary.util.getNxServiceByStopId as getNxServiceByStopIdOp
import au.com.brarifen.hublibrary.util.getNxServiceCodesByStopIds as getNxServiceCodesByStopIdsOp
import au.com.brarifen.hublibrary.util.getNxServicesByStopId as getNxServicesByStopIdOp
import au.com.brarifen.hublibrary.util.getPalletEntity as getPalletEntityOp
import au.com.brarifen.hublibrary.util.getPendingHttpFirst as getPendingHttpFirstOp
import au.com.brarifen.hublibrary.util.getPersistentPair as getPersistentPairOp
import au.com.brarifen.hublibrary.util.getQueryMessages as getQueryMessagesOp
import au.com.brarifen.hublibrary.util.getRedesignJobActionLive as getRedesignJobActionLiveOp
import au.com.brarifen.hublibrary.util.getRedesignJobBarcodeScanEntities as getRedesignJobBarcodeScanEntitiesOp
import au.com.brarifen.hublibrary.util.getRedesignJobDataEntity as getRedesignJobDataEntityOp
import au.com.brarifen.hublibrary.util.getRedesignStopActionLive as getRedesignStopActionLiveOp
import au.com.brarifen.hublibrary.util.getRedesignTrackerBarcodeScanEntities as getRedesignTrackerBarcodeScanEntitiesOp
import au.com.brarifen.hublibrary.util.getRedesignTrackerBarcodeScanEntity as getRedesignTrackerBarcodeScanEntityOp
import au.com.brarifen.hublibrary.util.getReturnTimes as getReturnTimesOp
import au.com.brarifen.hublibrary.util.getS3Item as getS3ItemOp
import au.com.brarifen.hublibrary.util.getS3ItemCountLive as getS3ItemCountLiveOp
import au.com.brarifen.hublibrary.util.getS3ItemIds as getS3ItemIdsOp
import au.com.brarifen.hublibrary.util.getS3ItemJobs as getS3ItemJobsOp
import au.com.brarifen.hublibrary.util.getServiceColor as getServiceColorOp
import au.com.brarifen.hublibrary.util.getSession as getSessionOp
import au.com.brarifen.hublibrary.util.getStopChecklistQuestionById as getStopChecklistQuestionByIdOp
import au.com.brarifen.hublibrary.util.getStopChecklistQuestions as getStopChecklistQuestionsOp
import au.com.brarifen.hublibrary.util.getStopDisplays as getStopDisplaysOp
import au.com.brarifen.hublibrary.util.getTemporaryPair as getTemporaryPairOp
import au.com.brarifen.hublibrary.util.getTrailers as getTrailersOp
import au.com.brarifen.hublibrary.util.hasCompletionCodes as hasCompletionCodesOp
import au.com.brarifen.hublibrary.util.incrementS3Attempts as incrementS3AttemptsOp
import au.com.brarifen.hublibrary.util.insert as insertOp
import au.com.brarifen.hublibrary.util.insertAsyncHttpRequest as insertAsyncHttpRequestOp
import au.com.brarifen.hublibrary.util.insertAuthenticationXmlHistory as insertAuthenticationXmlHistoryOp
import au.com.brarifen.hublibrary.util.insertBarcodeLink as insertBarcodeLinkOp
import au.com.brarifen.hublibrary.util.insertFmspAuth as insertFmspAuthOp
import au.com.brarifen.hublibrary.util.insertGpsLocation as insertGpsLocationOp
import au.com.brarifen.hublibrary.util.insertGpsLocationSingle as insertGpsLocationSingleOp
import au.com.brarifen.hublibrary.util.insertNxMessage as insertNxMessageOp
import au.com.brarifen.hublibrary.util.insertNxMessageFromDespatch as insertNxMessageFromDespatchOp
import au.com.brarifen.hublibrary.util.insertNxMessages as insertNxMessagesOp
import au.com.brarifen.hublibrary.util.insertPalletEntity as insertPalletEntityOp
import au.com.brarifen.hublibrary.util.insertPendingHttp as insertPendingHttpOp
import au.com.brarifen.hublibrary.util.insertTeamLoadCheckJob as insertTeamLoadCheckJobOp
import au.com.brarifen.hublibrary.util.insertTemporaryPair as insertTemporaryPairOp
import au.com.brarifen.hublibrary.util.removeAllBarcodeLinks as removeAllBarcodeLinksOp
import au.com.brarifen.hublibrary.util.removeAllListItems as removeAllListItemsOp
import au.com.brarifen.hublibrary.util.removeAllScannedBarcodes as removeAllScannedBarcodesOp
import au.com.brarifen.hublibrary.util.removeBarcodeLinks as removeBarcodeLinksOp
import au.com.brarifen.hublibrary.util.removeConsignments as removeConsignmentsOp
import au.com.brarifen.hublibrary.util.setChecklistComplete as setChecklistCompleteOp
import au.com.brarifen.hublibrary.util.setNxMessageQueryId as setNxMessageQueryIdOp
import au.com.brarifen.hublibrary.util.setPersistentPair as setPersistentPairOp
import au.com.brarifen.hublibrary.util.storeScannedBarcode as storeScannedBarcodeOp
import au.com.brarifen.hublibrary.util.update as updateOp
import au.com.brarifen.hublibrary.util.updateAuthenticationXmlHistory as updateAuthenticationXmlHistoryOp
import au.com.brarifen.hublibrary.util.updateConsignments as updateConsignmentsOp
import au.com.brarifen.hublibrary.util.updateJobAction as updateJobActionOp
import au.com.brarifen.hublibrary.util.updateJobStopAction as updateJobStopActionOp
import au.com.brarifen.hublibrary.util.updateStopChecklist as updateStopChecklistOp
import au.com.brarifen.hublibrary.util.updateStopChecklistQuestion as updateStopChecklistQuestionOp
import au.com.brarifen.hublibrary.util.updateStopChecklistQuestions as updateStopChecklistQuestionsOp
import au.com.brarifen.hublibrary.util.updateStops as updateStopsOp

import au.com.brarifen.hublibrary.util.hasReturnTimes as hasReturnTimesOp
import au.com.brarifen.hublibrary.util.getBoxes as getBoxesOp
import au.com.brarifen.hublibrary.util.hasBoxes as hasBoxesOp
import au.com.brarifen.hublibrary.util.hasSuburbs as hasSuburbsOp
import au.com.brarifen.hublibrary.util.getFmspAuth as getFmspAuthOp
import au.com.brarifen.hublibrary.util.getSuburbs as getSuburbsOp
import au.com.brarifen.hublibrary.util.getExceptions as getExceptionsOp
import au.com.brarifen.hublibrary.util.getAsyncHttpRequests as getAsyncHttpRequestsOp
import au.com.brarifen.hublibrary.util.countBarcodeLinks as countBarcodeLinksOp
import au.com.brarifen.hublibrary.util.getBarcodeLinks as getBarcodeLinksOp
import au.com.brarifen.hublibrary.util.getLinkedBarcodes as getLinkedBarcodesOp
import au.com.brarifen.hublibrary.util.isLinkedBarcode as isLinkedBarcodeOp
import au.com.brarifen.hublibrary.util.getChecklistListItems as getChecklistListItemsOp

import kotlinx.coroutines.Deferred

import kotlinx.coroutines.GlobalScope

import kotlinx.coroutines.async

import kotlinx.coroutines.Dispatchers

import au.com.brarifen.hublibrary.util.deletePendingBarcode as deletePendingBarcodeOp
import au.com.brarifen.hublibrary.util.getBarcodeCount as getBarcodeCountOp
import au.com.brarifen.hublibrary.util.getBarcodeCountLive as getBarcodeCountLiveOp
import au.com.brarifen.hublibrary.util.getBarcodesByCnIdAndKey as getBarcodesByCnIdAndKeyOp
import au.com.brarifen.hublibrary.util.getBarcodesByCnIds as getBarcodesByCnIdsOp
import au.com.brarifen.hublibrary.util.getBarcodesPuByCnIds as getBarcodesPuByCnIdsOp
import au.com.brarifen.hublibrary.util.getConsignments as getConsignmentsOp
import au.com.brarifen.hublibrary.util.getPendingBarcodes as getPendingBarcodesOp
import au.com.brarifen.hublibrary.util.insertBarcode as insertBarcodeOp
import au.com.brarifen.hublibrary.util.insertBarcodes as insertBarcodesOp
import au.com.brarifen.hublibrary.util.insertConsignment as insertConsignmentOp
import au.com.brarifen.hublibrary.util.insertPendingBarcode as insertPendingBarcodeOp
import au.com.brarifen.hublibrary.util.removeBarcodes as removeBarcodesOp
import au.com.brarifen.hublibrary.util.removeBarcodesByStatus as removeBarcodesByStatusOp
import au.com.brarifen.hublibrary.util.updateConsignmentNumBarcodesShort as updateConsignmentNumBarcodesShortOp
import au.com.brarifen.hublibrary.util.updateConsignmentNumPieces as updateConsignmentNumPiecesOp
import au.com.brarifen.hublibrary.util.updateConsignmentPaper as updateConsignmentPaperOp

/**
 * Wrapper names match the top-level operations they call, for example getTrailers. The Op import
 * aliases are needed because, inside the object, an unqualified call with the same signature would
 * bind to the object's own member and call itself. The overloads named insert, update and delete
 * differ only in the row type, so a RedesignJobEntity and a RedesignStopEntity each reach a
 * different operation.
 */
object AsyncUtil {
    /**
     * Get a boolean value for a given Key and Job
     * @param c Android context
     * @param jobId jobId
     * @param stopNo stopNo
     * @param key key value
     * @return true or false if not found
     */
    suspend fun getJobDataBool(
        c: Context,
        jobId: Long,
        stopNo: String,
        key: String
    ): Boolean {
        // getJobData turns jobId into a job number and date through NXJob.get. It returns null
        // when the context, the job or the stored value is missing.
        val jobData = getJobData(c, jobId, stopNo, key)
        // String.toBoolean is true only for "true" in any letter case, so a stored "1" or "yes"
        // gives false, just as a missing value does.
        return jobData != null && jobData.toBoolean()
    }

    /**
     * Get a boolean value for a given Key and Job
     * @param c Android context
     * @param jobId jobId
     * @param stopNo stopNo
     * @param key key value
     * @return true or false, or null if not found
     */
    suspend fun getJobDataBoolOrNull(
        c: Context,
        jobId: Long,
        stopNo: String,
        key: String
    ): Boolean? {
        // The lookup is the same as in getJobDataBool, but a missing value stays null here, so
        // callers can tell "not set" from a stored false.
        val jobData = getJobData(c, jobId, stopNo, key)
        // Example: a stored "TRUE" gives true, "no" gives false, and no row gives null.
        return jobData?.toBoolean()
    }

    /**
     * Get JobDims from database
     * @param c Android context
     * @param jobId jobId
     * @return JobDims
     */
    suspend fun getJobDims(c: Context?, jobId: Long): JobDimsEntity? {
        // Called with a Context, launch resolves to the suspend overload that opens AppDatabase,
        // not to the overload that takes a block. It gives null when c is null.
        val appDatabase: AppDatabase? = launch(c)
        if (appDatabase != null) {
            // The DAO is typed as nullable, so each missing step falls through to the null at the
            // end instead of throwing.
            val jobDimsDao: JobDimsDao? = appDatabase.jobDimsDao()
            if (jobDimsDao != null) {
                // Dims are read from AppDatabase through safeBg. The display, job and requirement
                // reads below use PassiveDatabase and bg instead.
                return ClassUtils.safeBg { jobDimsDao.get(jobId) }
            }
        }
        // Reached when the context is null or either lookup is null, so null here covers both "no
        // dims row" and "no database".
        return null
    }

    /**
     * Get JobDisplays from database
     * @param c Android context
     * @param jobId jobId
     * @return JobDisplays
     */
    suspend fun getJobDisplays(c: Context?, jobId: Long): List<JobDisplayEntity>? {
        // Called with a Context, tlaunch resolves to the suspend overload that opens
        // PassiveDatabase.
        val passiveDatabase: PassiveDatabase? =
            tlaunch(c)
        if (passiveDatabase != null) {
            val jobDisplayDao: JobDisplayDao? = passiveDatabase.jobDisplayDao()
            if (jobDisplayDao != null) {
                // Uses bg rather than safeBg as getJobDims does, and there is no empty-list
                // fallback. A null from this method means no database or no DAO.
                return ClassUtils.bg { jobDisplayDao.getByJobId(jobId) }
            }
        }
        return null
    }

    /**
     * Get the id of the first job that has not been accepted.
     * @param c Android context
     * @return job id, or null if none
     */
    suspend fun getJobIdUnaccepted(c: Context?): Long? {
        val passiveDatabase: PassiveDatabase? =
            tlaunch(c)
        if (passiveDatabase != null) {
            val redesignJobDao: RedesignJobDao? = passiveDatabase.redesignJobDao()
            if (redesignJobDao != null) {
                // The DAO gives the id of the first job not yet accepted. The method returns null
                // when there is none or when the database or DAO is missing.
                return ClassUtils.bg { redesignJobDao.getIdFirstUnaccepted() }
            }
        }
        return null
    }

    /**
     * Get a value from JobRequirement.
     * @param c Android context
     * @param jobNo Job No
     * @param jobDate Job Date String
     * @param key Key search for
     * @return Value found
     */
    suspend fun getJobRequirement(
        c: Context?,
        jobNo: String?,
        jobDate: String?,
        key: String?
    ): String? {
        val passiveDatabase: PassiveDatabase? =
            tlaunch(c)
        if (passiveDatabase != null) {
            val jobRequirementDao: NxJobRequirementDao? =
                passiveDatabase.nxJobRequirementDao()
            if (jobRequirementDao != null) {
                // Each return@bg null leaves the block early when jobNo, jobDate or key is null,
                // so the DAO is queried only with all three present. A null argument therefore
                // looks the same to the caller as an unmatched key.
                return ClassUtils.bg { jobRequirementDao.get(jobNo ?: return@bg null, jobDate ?: return@bg null, key ?: return@bg null) }
            }
        }
        return null
    }

    /**
     * Get a boolean value from JobRequirement.
     * @param c Android context
     * @param jobId jobId
     * @param key Key search for
     * @return Value found, or false if not found
     */
    suspend fun getJobRequirementBool(c: Context?, jobId: Long, key: String?): Boolean {
        // Starts as false, so every path that fails returns false: a null context, an unknown job,
        // or a value that is missing or not "true".
        var boolAns = false
        // The elvis return leaves before NXJob.get when there is no context.
        val job: NXJob? = NXJob.get(c ?: return false, jobId)
        if (job != null) {
            // Requirements are keyed by the job number as text plus the job's date string, not by
            // the local id, so the job is loaded first to get both.
            val jobNo: String = job.job.toString()
            val jobDate: String = job.date
            val tmpAns: String? = getJobRequirement(c, jobNo, jobDate, key)
            // Logs the key and the raw value, including null, before conversion, so a missing
            // requirement can be told apart from a stored "false".
            Util.Log(c, "AsyncUtil", "Getting " + key + ": " + tmpAns)
            // Example: a stored "True" gives true, while "1" or null gives false.
            boolAns = tmpAns != null && tmpAns.toBoolean()
        }
        return boolAns
    }

    /**
     * Get JobRequirements.
     * @param c Android context
     * @param jobNo Job No
     * @param jobDate Job Date String
     * @return JobRequirements
     */
    suspend fun getJobRequirements(
        c: Context?,
        jobNo: String?,
        jobDate: String?
    ): List<NxJobRequirementEntity>? {
        val passiveDatabase: PassiveDatabase? =
            tlaunch(c)
        if (passiveDatabase != null) {
            val jobRequirementDao: NxJobRequirementDao? =
                passiveDatabase.nxJobRequirementDao()
            if (jobRequirementDao != null) {
                // Returns null without any query when jobNo or jobDate is null. Otherwise it
                // returns every requirement row for that job number and date.
                return ClassUtils.bg { jobRequirementDao.get(jobNo ?: return@bg null, jobDate ?: return@bg null) }
            }
        }
        return null
    }

    /**
     * Get JobStopAction from the database.
     * @param c Android context
     * @param stopId stopId
     * @param bId bId
     * @return JobStopAction
     */
    suspend fun getJobStopActionLive(
        c: Context?,
        stopId: Long,
        bId: Int
    ): LiveData<JobStopActionEntity>? {
        val passiveDatabase: PassiveDatabase? =
            tlaunch(c)
        if (passiveDatabase != null) {
            val jobStopActionDao: JobStopActionDao? =
                passiveDatabase.jobStopActionDao()
            if (jobStopActionDao != null) {
                // The LiveData comes straight from the DAO and is not passed through bg or safeBg.
                // Only opening the database runs through safeBg.
                return jobStopActionDao.getLive(stopId, bId)
            }
        }
        // Null when the context is null or the database or DAO is missing, so callers must check
        // before observing.
        return null
    }

    /**
    * Helpers to reduce boilerplate when running code on background threads / coroutines.
    */
    suspend fun launch(c: Context?): AppDatabase? = ClassUtils.safeBg {
        // A null context skips the let block, giving null without calling AppDatabase.get.
        c?.let { AppDatabase.get(it) }
    }

    /**
     * Same pattern as launch(c), but for PassiveDatabase.
     */
    suspend fun tlaunch(c: Context?): PassiveDatabase? = ClassUtils.safeBg {
        c?.let { PassiveDatabase.get(it) }
    }

    /**
     * Runs block on the IO dispatcher; the single-operation helpers write launch { ... }.await()
     * (AppDatabase) and tlaunch { ... }.await() (PassiveDatabase).
     */
    fun <T> launch(block: suspend () -> T): Deferred<T> = GlobalScope.async(Dispatchers.IO) { block() }

    /**
     * Both block overloads start the block at once in GlobalScope on the IO dispatcher and return
     * a Deferred. The work belongs to no lifecycle and keeps running if the awaiting caller is
     * cancelled. An exception thrown in the block is rethrown by await. The launch and tlaunch
     * overloads do the same thing here; only the name tells which database the block is meant for.
     */
    fun <T> tlaunch(block: suspend () -> T): Deferred<T> = GlobalScope.async(Dispatchers.IO) { block() }

    /**
     * Inserting, reading the first row and deleting all work on the same pending-HTTP rows.
     * getPendingHttpFirst gives null when safeBg yields nothing.
     */
    suspend fun insertPendingHttp(c: Context, item: PendingHttpEntity) =
        ClassUtils.safeBg { insertPendingHttpOp(c, item) }

    suspend fun getPendingHttpFirst(c: Context): PendingHttpEntity? =
        ClassUtils.safeBg { getPendingHttpFirstOp(c) }

    suspend fun deletePendingHttp(c: Context, pending: PendingHttpEntity) =
        ClassUtils.safeBg { deletePendingHttpOp(c, pending) }

    /**
     * A null from safeBg becomes a new empty ArrayList. Callers can iterate without a null check,
     * but cannot tell a failed read from having no trailers.
     */
    suspend fun getTrailers(c: Context): List<TrailerEntity> =
        ClassUtils.safeBg { getTrailersOp(c) } ?: arrayListOf()

    /**
     * Same empty-list fallback as getTrailers when safeBg yields null.
     */
    suspend fun getNoSignatureReasons(c: Context): List<NoSignatureEntity> =
        ClassUtils.safeBg { getNoSignatureReasonsOp(c) } ?: arrayListOf()

    /**
     * Compresses the input photo with a maximum of 25% the original quality
     * @param f the input photo file
     */
    suspend fun compressPhotoWithoutResize(f: File): String =
        ClassUtils.bg {

            //begin compressing the photo
            val compressedPhotoPath = f.parentFile.path + "/" + UUID.randomUUID().toString() + ".jpg"
            // The compressed copy gets a random UUID name in the same directory as the original,
            // so each call writes a separate file instead of overwriting earlier output.
            val compressedPhoto = File(compressedPhotoPath)

            //compress
            FileInputStream(f).use {

                //initially set the resize sample size to 1
                val opt = BitmapFactory.Options()
                // A sample size of 1 decodes at full resolution, so only the JPEG quality drops
                // and the pixel size stays the same.
                opt.inSampleSize = 1

                //get our decoded photo
                val decodedPhoto = BitmapFactory.decodeStream(it, null, opt) ?: return@bg f.path

                //if we got here, it can be used as a Bitmap
                //so compress it to the file as a JPEG
                FileOutputStream(compressedPhoto).use { out ->
                    decodedPhoto.compress(Bitmap.CompressFormat.JPEG,
                            25, /*quality of 25*/
                            out)
                }
            }

            //after the compression is done, delete the initial photo file
            f.delete()

            // This path is returned only when decoding gave a bitmap. If decoding failed, the
            // block has already returned the original path and left the original file in place.
            return@bg compressedPhotoPath
        }

    @Throws(OutOfMemoryError::class, Exception::class)
    fun compressPhoto(f: File, subsample: Int) {
        //begin compressing the photo
        val newPhoto = File(f.parentFile, f.name + ".tmp")

        //compress
        FileInputStream(f).use {

            //get our decoded photo
            val opt = BitmapFactory.Options()
            // An inSampleSize above 1 shrinks each side by about that factor, so a 4000x3000 photo
            // with subsample 4 decodes to about 1000x750. BitmapFactory treats any value of 1 or
            // less as 1.
            opt.inSampleSize = subsample
            // A stream that cannot be decoded as an image returns here, so no temp file is
            // written and the original photo is kept.
            val decodedPhoto = BitmapFactory.decodeStream(it, null, opt) ?: return

            //if we got here, it can be used as a Bitmap
            //so compress it to the file as a JPEG
            FileOutputStream(newPhoto).use { out ->
                decodedPhoto.compress(Bitmap.CompressFormat.JPEG,
                        25, /*quality of 25*/
                        out)
            }
        }

        //after the compression is done, delete the initial photo file
        //and replace it with the temp file
        f.delete()
        // The photo keeps its original path, because the temp file is renamed onto it after the
        // original is deleted. Callers holding the path then see the compressed JPEG.
        newPhoto.renameTo(f)
    }

    /**
     * Returns a boolean denoting whether or not the lockout prompt has been answered
     * @param c the context
     */
    suspend fun hasAnsweredLockoutPrompt(c: Context): Boolean = getTemporaryPair(c, "answeredLockoutPrompt")?.toBoolean() ?: false

    /**
     * Sets a boolean denoting whether or not the lockout prompt has been answered
     * @param c the context
     * @param value the input boolean
     */
    suspend fun setHasAnsweredLockoutPrompt(c: Context, value: Boolean) = setTemporaryPair(c, "answeredLockoutPrompt", value)

    /**
     * Returns the current break number
     * @param c the context
     */
    suspend fun getBreakNumber(c: Context): Int = getPersistentPair(c, "breakNumber")?.toIntOrNull() ?: 1

    /**
     * Sets the new break number
     * @param c the context
     * @param number the new break number
     */
    suspend fun setBreakNumber(c: Context, number: Int) = setPersistentPair(c, "breakNumber", number)

    /**
     * Returns the current break time in seconds
     * @param c the context
     */
    suspend fun getBreakTotalSeconds(c: Context): Int = getPersistentPair(c, "breakTotalSeconds")?.toIntOrNull() ?: 0

    /**
     * Sets the new break time in seconds
     * @param c the context
     * @param seconds the new break time in seconds
     */
    suspend fun setBreakTotalSeconds(c: Context, seconds: Int) = setPersistentPair(c, "breakTotalSeconds", seconds)

    /**
     * Sets the barcode of the photo that needs to be stamped
     * @param c the context
     * @param barcode the barcode
     */
    suspend fun setBarcodePendingOrphanPhoto(c: Context, barcode: String) = setTemporaryPair(c, "KEY_BARCODE_PENDING_ORPHAN_PHOTO", barcode)
    /**
     * Gives an empty string instead of null when no barcode is stored, which matches the String
     * return type.
     */
    suspend fun getBarcodePendingOrphanPhoto(c: Context): String = getTemporaryPair(c, "KEY_BARCODE_PENDING_ORPHAN_PHOTO") ?: ""

    /**
     * Temporary pairs are separate from persistent pairs. clearTemporaryPairs resets only these,
     * while the break number, break total and socket state use the persistent set.
     */
    suspend fun getTemporaryPair(c: Context, key: String): String? = ClassUtils.bg { getTemporaryPairOp(c, key) }

    /**
     * Any value is stored as its toString, so true becomes "true" and 3 becomes "3". Readers
     * convert it back with toBoolean or toIntOrNull.
     */
    suspend fun setTemporaryPair(c: Context, key: String, value: Any) = insertTemporaryPair(c, key, value.toString())

    /**
     * Private, so every temporary write goes through setTemporaryPair and its string conversion.
     */
    private suspend fun insertTemporaryPair(c: Context, key: String, value: String) = ClassUtils.bg { insertTemporaryPairOp(c, key, value) }

    /**
     * Clearing also resets the lockout-prompt answer and the pending orphan-photo barcode, whose
     * getters then fall back to false and an empty string.
     */
    suspend fun clearTemporaryPairs(c: Context) = ClassUtils.bg { clearTemporaryPairsOp(c) }

    /**
     * Reads return the raw string. The typed getters in this object parse it with a default:
     * getBreakNumber gives 1 and getBreakTotalSeconds gives 0 for a missing or non-numeric value.
     */
    suspend fun getPersistentPair(c: Context, key: String): String? = ClassUtils.bg { getPersistentPairOp(c, key) }

    /**
     * Unlike setTemporaryPair, the value is passed on as is instead of being converted with
     * toString here, so conversion is left to the operation.
     */
    suspend fun setPersistentPair(c: Context, key: String, value: Any) = ClassUtils.bg { setPersistentPairOp(c, key, value) }

    // 705 is the state used when none has been stored yet
    suspend fun getSocketConnectionState(c: Context): Int = getPersistentPair(c, "KEY_SOCKET_CONNECTION_STATE")?.toIntOrNull() ?: DataBank.DISCONNECTED
    /**
     * Kept as a persistent pair, so clearTemporaryPairs does not reset it. The getter above falls
     * back to DataBank.DISCONNECTED for a missing or non-numeric value.
     */
    suspend fun setSocketConnectionState(c: Context, state: Int) = setPersistentPair(c, "KEY_SOCKET_CONNECTION_STATE", state)

    suspend fun deleteGpsLocation(c: Context) = ClassUtils.safeBg { deleteGpsLocationOp(c) }

    suspend fun insertGpsLocationSingle(c: Context, l: Location) = ClassUtils.safeBg { insertGpsLocationSingleOp(c, l) }

    suspend fun insertGpsLocation(c: Context, l: Location) = ClassUtils.safeBg { insertGpsLocationOp(c, l) }

    /**
     * Runs through bg with no default, so null means no stored location.
     */
    suspend fun getGpsLocation(c: Context): GpsLocationEntity? = ClassUtils.bg { getGpsLocationOp(c) }

    /**
     * Becomes an empty ArrayList when safeBg yields null.
     */
    suspend fun getGpsHistory(c: Context): ArrayList<GpsHistoryEntity> = ClassUtils.safeBg { getGpsHistoryOp(c) } ?: arrayListOf()

    suspend fun getFirebaseToken(c: Context?): String? {
        // getFirebaseTokenBlock(c) is called on the caller's thread to build the work, and only
        // the block it returns runs inside bg. Every ...Block call in this object follows this
        // pattern.
        return ClassUtils.bg(getFirebaseTokenBlock(c))
    }

    suspend fun insertFirebaseEntity(c: Context?, f: FirebaseEntity?) {
        // The nullable context and entity are handed to the block builder unchanged.
        ClassUtils.safeBg(insertFirebaseEntityBlock(c, f))
    }

    suspend fun getScanReasons(c: Context?, type: String?): List<ScanReasonEntity> {
        // Returns an empty list when safeBg yields null.
        return ClassUtils.safeBg(getScanReasonsBlock(c, type)) ?: ArrayList()
    }

    suspend fun getRecentMessages(c: Context?, type: Int): List<RecentMessageEntity> {
        // Recent messages are grouped by the Int type, and upsertRecentMessage writes into the
        // same grouping.
        return ClassUtils.safeBg(getRecentMessagesBlock(c, type)) ?: ArrayList()
    }

    suspend fun upsertRecentMessage(c: Context?, msg: String?, type: Int) {
        ClassUtils.safeBg(upsertRecentMessageBlock(c, msg, type))
    }

    suspend fun getCompanyPrefixMaps(c: Context?): List<CompanyPrefixMapEntity> {
        // Returns an empty list when safeBg yields null.
        return ClassUtils.safeBg(getCompanyPrefixMapsBlock(c)) ?: ArrayList()
    }

    suspend fun deleteJobRequirements(c: Context?, jobNo: String?, jobDate: String?) {
        // Calling this before insertJobRequirements for the same job number and date replaces that
        // job's requirement rows, which getJobRequirement and getJobRequirements read back.
        ClassUtils.bg(deleteJobRequirementsBlock(c, jobNo, jobDate))
    }

    suspend fun insertJobRequirements(c: Context?, rows: List<NxJobRequirementEntity>?) {
        ClassUtils.bg(insertJobRequirementsBlock(c, rows))
    }



    // ===================== Job Requirement =====================


    // ===================== Job Data =====================

    suspend fun getJobData(c: Context?, jobId: Long, stopNo: String?, key: String?): String? {
        // Turns the local job id into the job number (as text) and the date that job data is keyed
        // by. Returns null when the context or the job is missing.
        val j = NXJob.get(c ?: return null, jobId) ?: return null
        return getJobData(c, j.job.toString(), j.date, stopNo, key)
    }

    suspend fun getJobData(
        c: Context?,
        jobNo: String?,
        jobDate: String?,
        stopNo: String?,
        key: String?
    ): String? {
        // The lookup uses job number, job date, stop number and key together.
        return ClassUtils.bg(getJobDataBlock(c, jobNo, jobDate, stopNo, key))
    }



    suspend fun getJobDataInt(c: Context?, jobId: Long, stopNo: String?, key: String?): Int {
        // A missing value gives 0.
        val s = getJobData(c, jobId, stopNo, key) ?: return 0
        // A non-numeric value such as "abc" or "1.5" also gives 0, so a stored 0 cannot be told
        // apart from an unset key.
        return s.toIntOrNull() ?: 0
    }

    suspend fun getJobDataInt(
        c: Context?,
        jobNo: String?,
        jobDate: String?,
        stopNo: String?,
        key: String?
    ): Int {
        // Same parsing as the job-id overload: missing or non-numeric values give 0.
        val s = getJobData(c, jobNo, jobDate, stopNo, key) ?: return 0
        return s.toIntOrNull() ?: 0
    }

    suspend fun setJobData(c: Context?, jobId: Long, stopNo: String?, key: String?, value: Boolean) {
        // Does nothing when the context is null or the job id is unknown, and does not report it.
        val j = NXJob.get(c ?: return, jobId) ?: return
        // Goes through the private Boolean overload, which stores "true" or "false".
        setJobData(c, j.job.toString(), j.date, stopNo, key, value)
    }

    suspend fun setJobData(c: Context?, jobId: Long, stopNo: String?, key: String?, value: String?) {
        // Same lookup as the Boolean overload; the String value, including null, is passed through
        // unchanged.
        val j = NXJob.get(c ?: return, jobId) ?: return
        setJobData(c, j.job.toString(), j.date, stopNo, key, value)
    }

    private suspend fun setJobData(
        c: Context?,
        jobNo: String?,
        jobDate: String?,
        stopNo: String?,
        key: String?,
        value: Boolean
    ) {
        // Stores "true" or "false", which getJobDataBool and getJobDataBoolOrNull read back with
        // toBoolean.
        setJobData(c, jobNo, jobDate, stopNo, key, value.toString())
    }

    suspend fun setJobData(
        c: Context?,
        jobNo: String?,
        jobDate: String?,
        stopNo: String?,
        key: String?,
        value: Int
    ) {
        // An Int is stored as decimal text, so 42 becomes "42", which getJobDataInt parses back.
        setJobData(c, jobNo, jobDate, stopNo, key, value.toString())
    }

    private suspend fun setJobData(
        c: Context?,
        jobNo: String?,
        jobDate: String?,
        stopNo: String?,
        key: String?,
        value: String?
    ) {
        // The builder takes key and value before jobNo, jobDate and stopNo, which is a different
        // order from this method's parameters.
        ClassUtils.bg(setJobDataBlock(c, key, value, jobNo, jobDate, stopNo))
    }

    suspend fun insertNxQueueItem(c: Context?, data: String?, priority: Int, retry: Int): Long {
        // Returns the new row id, or -1 when bg yields null.
        return ClassUtils.bg(insertNxQueueItemBlock(c, data, priority, retry)) ?: -1L
    }

    // ===================== Queue Items =====================

    suspend fun getNxQueueItemCount(c: Context?): Int {
        // The queue counts run through bg with no default, unlike the safeBg wrappers that fall
        // back to 0.
        return ClassUtils.bg(getNxQueueItemCountBlock(c))
    }

    suspend fun getNxQueueItemCount(c: Context?, priority: Int): Int {
        // Counts only items at the given priority; getNxQueueItemCountNotPriority counts the
        // others.
        return ClassUtils.bg(getNxQueueItemCountBlock(c, priority))
    }

    suspend fun getNxQueueItemCountLive(c: Context?): LiveData<Int>? {
        // Returns a live count for observers, or null when safeBg yields nothing.
        return ClassUtils.safeBg(getNxQueueItemCountLiveBlock(c))
    }

    suspend fun getNxQueueItemCountNotPriority(c: Context?, priority: Int): Int {
        return ClassUtils.bg(getNxQueueItemCountNotPriorityBlock(c, priority))
    }

    suspend fun getNxQueueItemFirst(c: Context?): NxQueueItemPrioritized? {
        // Returns the first item of the prioritized queue, or null when there is none.
        return ClassUtils.bg(getNxQueueItemFirstBlock(c))
    }

    suspend fun getNxQueueItemFirstNonSig(c: Context?): NxQueueItemPrioritized? {
        return ClassUtils.bg(getNxQueueItemFirstNonSigBlock(c))
    }

    suspend fun updateNxQueueItem(c: Context?, row: NxQueueItemPrioritized?) {
        // A null row is handed to the builder as is.
        ClassUtils.safeBg(updateNxQueueItemBlock(c, row))
    }

    suspend fun deleteNxQueueItem(c: Context?, id: Int) {
        ClassUtils.bg(deleteNxQueueItemBlock(c, id))
    }

    suspend fun deleteNxQueueItem(c: Context?, item: NxQueueItemPrioritized?) {
        // There are two ways to delete one queue item: by its Int id above, or by the item itself
        // through a separate builder.
        ClassUtils.bg(deleteNxQueueItemBlockItem(c, item))
    }

    // ===================== Notifications =====================

    suspend fun insertNxNotification(
        c: Context?,
        message: String?,
        jobId: Long,
        isJob: Int,
        msgId: Long,
        title: String?
    ) {
        // The builder takes the context last, after message, isJob, msgId and title.
        ClassUtils.safeBg(insertNxNotificationBlock(message, isJob, msgId, title, c))
    }

    suspend fun insertNxNotification(c: Context?, row: NxNotificationEntity?) {
        ClassUtils.safeBg(insertNxNotificationBlockRow(c, row))
    }

    suspend fun getNxNotificationCount(c: Context?): Int {
        // Returns 0 when safeBg yields null.
        return ClassUtils.safeBg(getNxNotificationCountBlock(c)) ?: 0
    }

    suspend fun getNxNotification(c: Context?, index: Int): NxNotificationEntity? {
        // Reads a notification by its position index, while deleteNxNotification removes one by
        // its Long id.
        return ClassUtils.safeBg(getNxNotificationBlock(c, index))
    }

    suspend fun deleteNxNotification(c: Context?, id: Long) {
        ClassUtils.safeBg(deleteNxNotificationBlock(c, id))
    }

    // Suspend wrappers that read, insert, count and delete notes, messages, services,
    // driver mods and barcodes, each run through ClassUtils.bg or ClassUtils.safeBg.
    /*OPERATIONS ================================================================*/
    //NOTES
    suspend fun getNxNotesNotIncludingSpecial(c: Context, jobId: Long): List<NxNoteEntity> {
        // Note lists fall back to empty when safeBg yields null. getNxNotesByCode and
        // getNxNoteCountByCode use bg instead and have no fallback.
        return ClassUtils.safeBg { getNxNotesNotIncludingSpecialOp(c, jobId) } ?: ArrayList<NxNoteEntity>()
    }

    suspend fun getNxNotes(c: Context, jobId: Long): List<NxNoteEntity> {
        return ClassUtils.safeBg { getNxNotesOp(c, jobId) } ?: ArrayList<NxNoteEntity>()
    }

    suspend fun getNxNotesByCode(c: Context, jobId: Long, code: String): List<NxNoteEntity> {
        return ClassUtils.bg { getNxNotesByCodeOp(c, jobId, code) }
    }

    suspend fun getNxNoteCountByCode(c: Context, jobId: Long, code: String): Int {
        return ClassUtils.bg { getNxNoteCountByCodeOp(c, jobId, code) }
    }

    suspend fun getNxNotesByCodes(c: Context, jobId: Long, codes: List<String>): List<NxNoteEntity> {
        return ClassUtils.safeBg { getNxNotesByCodesOp(c, jobId, codes) } ?: ArrayList<NxNoteEntity>()
    }

    suspend fun getNxNotesByContent(c: Context, jobId: Long, content: String): List<NxNoteEntity> {
        return ClassUtils.safeBg { getNxNotesByContentOp(c, jobId, content) } ?: ArrayList<NxNoteEntity>()
    }

    suspend fun deleteNxNotes(c: Context, jobId: Long): Unit? {
        // The return type is Unit?, so a caller can see null when safeBg yields nothing.
        return ClassUtils.safeBg { deleteNxNotesOp(c, jobId) }
    }

    //MESSAGES
    suspend fun insertNxMessage(c: Context, msg: String, jobNo: Int = -1, jobDate: Long = -1L): Long? {
        // The default -1 for jobNo and jobDate is passed through when no job is given. The
        // operation takes msg first and the context last.
        return ClassUtils.safeBg { insertNxMessageOp(msg, jobNo, jobDate, c) }
    }

    suspend fun insertNxMessageFromDespatch(
        c: Context,
        msg: String,
        jobNo: Int = -1,
        jobDate: Long = -1L
    ): Long? {
        // Same argument order and defaults as insertNxMessage. Returns the operation's Long, or
        // null from safeBg.
        return ClassUtils.safeBg { insertNxMessageFromDespatchOp(msg, jobNo, jobDate, c) }
    }

    suspend fun insertNxMessage(c: Context, row: NxMessageEntity): Long? {
        return ClassUtils.safeBg { insertNxMessageOp(c, row) }
    }

    suspend fun insertNxMessages(c: Context, row: List<NxMessageEntity>): Unit? {
        return ClassUtils.safeBg { insertNxMessagesOp(c, row) }
    }

    suspend fun deleteNxMessagesExcess(c: Context): Unit? {
        return ClassUtils.safeBg { deleteNxMessagesExcessOp(c) }
    }

    suspend fun deleteNxMessages(c: Context): Unit? {
        return ClassUtils.safeBg { deleteNxMessagesOp(c) }
    }

    suspend fun deleteNxMessages(c: Context, jobNo: Int, jobDate: Long): Unit? {
        // Deletes only the messages for one job number and date; the overload above removes all
        // messages.
        return ClassUtils.safeBg { deleteNxMessagesOp(c, jobNo, jobDate) }
    }

    suspend fun deleteNxMessage(c: Context, id: Long): Unit? {
        return ClassUtils.safeBg { deleteNxMessageOp(c, id) }
    }

    suspend fun getNxMessage(c: Context, id: Long): NxMessageEntity? {
        return ClassUtils.safeBg { getNxMessageOp(c, id) }
    }

    suspend fun getNxMessageLastFromSelf(c: Context, jobNo: Int, jobDate: Long): Long {
        // Gives -1 when bg yields null, so callers check for -1 instead of null.
        return ClassUtils.bg { getNxMessageLastFromSelfOp(c, jobNo, jobDate) } ?: -1L
    }

    /**
     * Null when no message is stored yet (a first login), as its caller checks.
     */
    suspend fun getNxMessageLast(c: Context): NxMessageEntity? {
        return ClassUtils.bg { getNxMessageLastOp(c) }
    }

    suspend fun setNxMessageQueryId(c: Context, msgId: Long, queryId: Int) {
        // Stores the query id against the message id, and returns the bg result as Unit.
        return ClassUtils.bg { setNxMessageQueryIdOp(c, msgId, queryId) }
    }

    //SCANNING/SERVICES
    suspend fun countByCodeAndStopId(c: Context, code: String, ids: LongArray): Int {
        // Counts across several stop ids given as a LongArray, and gives 0 when safeBg yields
        // null.
        return ClassUtils.safeBg { countByCodeAndStopIdOp(c, code, ids) } ?: 0
    }

    suspend fun getNxServiceByStopId(c: Context, id: Long, offset: Int): NxServiceEntity? {
        // offset picks one service among those of the stop. Returns null when safeBg yields null.
        return ClassUtils.safeBg { getNxServiceByStopIdOp(c, id, offset) }
    }

    suspend fun getNxServiceCodesByStopIds(c: Context, ids: LongArray, offset: Int): List<String> {
        // This overload uses bg and has no fallback. The overload without offset uses safeBg and
        // falls back to an empty list.
        return ClassUtils.bg { getNxServiceCodesByStopIdsOp(c, ids, offset) }
    }

    suspend fun getNxServiceCodesByStopIds(c: Context, ids: LongArray): List<String> {
        return ClassUtils.safeBg { getNxServiceCodesByStopIdsOp(c, ids) } ?: ArrayList<String>()
    }

    suspend fun getNxServicesByStopId(c: Context, id: Long): List<NxServiceEntity> {
        return ClassUtils.safeBg { getNxServicesByStopIdOp(c, id) } ?: ArrayList<NxServiceEntity>()
    }

    suspend fun deleteNxServiceByStopIds(c: Context, ids: LongArray): Unit? {
        return ClassUtils.safeBg { deleteNxServiceByStopIdsOp(c, ids) }
    }

    suspend fun deleteStopChecklistsByStopIds(c: Context, ids: LongArray): Unit? {
        return ClassUtils.safeBg { deleteStopChecklistsByStopIdsOp(c, ids) }
    }

    suspend fun getDriverMods(c: Context): List<DriverModEntity> {
        // Driver mod reads use bg with no fallback list or count.
        return ClassUtils.bg { getDriverModsOp(c) }
    }

    suspend fun getDriverModItems(c: Context, modNo: Int): List<DriverModItemEntity> {
        return ClassUtils.bg { getDriverModItemsOp(c, modNo) }
    }

    suspend fun countDriverMods(c: Context): Int {
        return ClassUtils.bg { countDriverModsOp(c) }
    }

    suspend fun countBarcodes(c: Context, key: Int): Int {
        // Counts barcodes under a key and gives 0 when safeBg yields null, as do the count
        // overloads that follow.
        return ClassUtils.safeBg { countBarcodesOp(c, key) } ?: 0
    }

    /**
    * Every wrapper gets the database through HubDatabase.getInstance(c) inside ClassUtils.safeBg.
    * Where safeBg yields null, counts become 0 and lists become empty, so callers cannot tell a null
    * result from no matching rows.
    */
    // COUNTS
    suspend fun countBarcodes(c: Context, ids: List<Long>): Int =
        ClassUtils.safeBg { countBarcodesOp(c, ids) } ?: 0

    /**
     * Narrows the key count to one connote string.
     */
    suspend fun countBarcodes(c: Context, key: Int, connote: String): Int =
        ClassUtils.safeBg { countBarcodesOp(c, key, connote) } ?: 0

    suspend fun countBarcodesPickedUp(c: Context, cIds: List<Long>): Int =
        ClassUtils.safeBg { countBarcodesPickedUpOp(c, cIds) } ?: 0

    suspend fun countBarcodesDownloading(c: Context, key: Int): Int =
        ClassUtils.safeBg { countBarcodesDownloadingOp(c, key) } ?: 0

    // QUERIES & UPDATES
    suspend fun barcodeExistsAny(c: Context, key: Int, barcodes: List<String>): Boolean =
        (ClassUtils.safeBg { barcodeExistsAnyOp(c, key, barcodes.toMutableList()) } ?: 0) > 0

    /**
     * Counts the barcodes under key whose status equals the given string; gives 0 on a null
     * result.
     */
    suspend fun barcodeCountWithStatus(c: Context, key: Int, status: String): Int =
        ClassUtils.safeBg { barcodeCountWithStatusOp(c, key, status) } ?: 0

    suspend fun barcodeUpdateStatus(c: Context, key: Int, barcodes: List<String>, newStatus: String) {
        // Sets newStatus on each listed barcode under key, which barcodeCountWithStatus then
        // counts.
        ClassUtils.safeBg { barcodeUpdateStatusOp(c, key, barcodes, newStatus) }
    }

    suspend fun barcodeUpdateStamp(c: Context, key: Int, stamp: String) {
        ClassUtils.safeBg { barcodeUpdateStampOp(c, key, stamp) }
    }

    suspend fun barcodeUpdate(c: Context, barcode: BarcodeEntity) {
        ClassUtils.safeBg { barcodeUpdateOp(c, barcode) }
    }

    // GETS
    suspend fun getBarcodes(c: Context, barcode: String): List<BarcodeEntity> =
        ClassUtils.safeBg { getBarcodesOp(c, barcode) } ?: arrayListOf()

    suspend fun getBarcode(c: Context, key: Int, barcode: String): BarcodeEntity? =
        ClassUtils.safeBg { getBarcodeOp(c, key, barcode) }

    suspend fun getBarcode(c: Context, key: Int, cn_id: Long, barcode: String): BarcodeEntity? =
        ClassUtils.safeBg { getBarcodeOp(c, key, cn_id, barcode) }

    /**
     * The result is copied into a MutableList, so callers can add or remove entries without
     * touching the list the operation returned.
     */
    suspend fun getBarcodeStrings(c: Context, key: Int): MutableList<String> =
        ClassUtils.safeBg { getBarcodeStringsOp(c, key) }?.toMutableList() ?: arrayListOf()

    suspend fun getBarcodesExcludeStatus(c: Context, key: Int, status: String): List<BarcodeEntity> =
        ClassUtils.safeBg { getBarcodesExcludeStatusOp(c, key, status) } ?: arrayListOf()

    suspend fun getBarcodeStrings(c: Context, key: Int, connote: String): MutableList<String> =
        ClassUtils.safeBg { getBarcodeStringsOp(c, key, connote) }?.toMutableList() ?: arrayListOf()

    suspend fun getBarcodes(c: Context, key: Int): List<BarcodeEntity> =
        ClassUtils.safeBg { getBarcodesOp(c, key) } ?: arrayListOf()

    // Suspending accessors and writers for barcodes, pending barcodes and consignments,
    // each run through ClassUtils.safeBg. Reads fall back to an empty list, 0 or -1 on failure.
    suspend fun getBarcodes(c: Context, key: Int, barcodes: List<String>): List<BarcodeEntity> {
            // Fetches only the barcodes in the given list that sit under key.
            return ClassUtils.safeBg { getBarcodesOp(c, key, barcodes) } ?: ArrayList()
    }

    suspend fun getBarcodesByCnIdAndKey(c: Context, key: Int, cnId: Long): List<BarcodeEntity> {
            return ClassUtils.safeBg { getBarcodesByCnIdAndKeyOp(c, key, cnId) } ?: ArrayList()
    }

    suspend fun getBarcodesByCnIds(c: Context, cnIds: List<Long>): List<BarcodeEntity> {
            return ClassUtils.safeBg { getBarcodesByCnIdsOp(c, cnIds) } ?: ArrayList()
    }

    suspend fun getBarcodesPuByCnIds(c: Context, cnIds: List<Long>): List<BarcodeEntity> {
            return ClassUtils.safeBg { getBarcodesPuByCnIdsOp(c, cnIds) } ?: ArrayList()
    }

    suspend fun getBarcodeCount(c: Context, key: Int): Int {
            // Returns a one-time count. getBarcodeCountLive gives LiveData for the same key, or
            // null.
            return ClassUtils.safeBg { getBarcodeCountOp(c, key) } ?: 0
    }
    suspend fun getBarcodeCountLive(c: Context, key: Int): LiveData<Int>? {
        return ClassUtils.safeBg { getBarcodeCountLiveOp(c, key) }
    }

    suspend fun removeBarcodes(c: Context, key: Int) {
            // The removeBarcodes overloads narrow the delete step by step: key alone, key and
            // consignment id, key and connote, key and barcode strings, or the exact rows.
            ClassUtils.safeBg { removeBarcodesOp(c, key) }
    }

    suspend fun removeBarcodes(c: Context, key: Int, cn_id: Long) {
            ClassUtils.safeBg { removeBarcodesOp(c, key, cn_id) }
    }

    suspend fun removeBarcodes(c: Context, key: Int, connote: String) {
            ClassUtils.safeBg { removeBarcodesOp(c, key, connote) }
    }

    suspend fun removeBarcodes(c: Context, key: Int, barcodes: List<String>) {
            ClassUtils.safeBg { removeBarcodesOp(c, key, barcodes) }
    }

    suspend fun removeBarcodes(c: Context, barcodes: List<BarcodeEntity>) {
            ClassUtils.safeBg { removeBarcodesOp(c, barcodes) }
    }

    suspend fun removeBarcodesByStatus(c: Context, status: String) {
            // Without a key, this removes rows with that status under every key. The next overload
            // limits the delete to one key.
            ClassUtils.safeBg { removeBarcodesByStatusOp(c, status) }
    }

    suspend fun removeBarcodesByStatus(c: Context, key: Int, status: String) {
            ClassUtils.safeBg { removeBarcodesByStatusOp(c, key, status) }
    }

    suspend fun insertBarcode(c: Context, b: BarcodeEntity) {
            ClassUtils.safeBg { insertBarcodeOp(c, b) }
    }

    suspend fun insertBarcodes(c: Context, b: List<BarcodeEntity>) {
            // b is copied into a new ArrayList before the operation sees it, so later changes the
            // caller makes to b do not reach it.
            ClassUtils.safeBg { insertBarcodesOp(c, ArrayList(b)) }
    }

    suspend fun insertBarcodes(c: Context, cn_id: Long, key: Int, barcodes: List<String>, isPickedUp: Boolean = true) {
            // isPickedUp defaults to true. The operation takes cn_id last, after key, barcodes and
            // isPickedUp.
            ClassUtils.safeBg { insertBarcodesOp(c, key, barcodes, isPickedUp, cn_id) }
    }

    suspend fun insertPendingBarcode(c: Context, barcode: String) {
            // Pending barcodes are written as plain strings and read back as rows, which
            // deletePendingBarcode removes one at a time.
            ClassUtils.safeBg { insertPendingBarcodeOp(c, barcode) }
    }

    suspend fun getPendingBarcodes(c: Context): List<PendingBarcodeEntity> {
            return ClassUtils.safeBg { getPendingBarcodesOp(c) } ?: ArrayList()
    }

    suspend fun deletePendingBarcode(c: Context, row: PendingBarcodeEntity) {
            ClassUtils.safeBg { deletePendingBarcodeOp(c, row) }
    }

    suspend fun insertConsignment(c: Context, row: ConsignmentEntity): Long {
            // Returns the new consignment id, or -1 when safeBg yields null, so check for -1
            // before passing it as cn_id to insertBarcodes.
            return ClassUtils.safeBg { insertConsignmentOp(c, row) } ?: -1L
    }

    suspend fun updateConsignmentPaper(c: Context, isPaper: Boolean, id: Long) {
            // Each consignment update sets one field on the row with the given id.
            ClassUtils.safeBg { updateConsignmentPaperOp(c, isPaper, id) }
    }

    suspend fun updateConsignmentNumBarcodesShort(c: Context, numShort: Int, id: Long) {
            ClassUtils.safeBg { updateConsignmentNumBarcodesShortOp(c, numShort, id) }
    }

    suspend fun updateConsignmentNumPieces(c: Context, num: Int, id: Long) {
            ClassUtils.safeBg { updateConsignmentNumPiecesOp(c, num, id) }
    }

    suspend fun getConsignments(c: Context, key: Int): List<ConsignmentEntity> {
            return ClassUtils.safeBg { getConsignmentsOp(c, key) } ?: ArrayList()
    }

    suspend fun getConsignments(c: Context, ids: List<Long>): List<ConsignmentEntity> {
            return ClassUtils.safeBg { getConsignmentsOp(c, ids) } ?: ArrayList()
    }

    // Background data helpers for consignments, stop checklists, APD counters and return times.
    suspend fun getConsignmentsWithCount(c: Context, key: Int) : List<ConsignmentWithCount> {
        // Returns consignments for a key joined with a count; an empty list on a null result.
        return ClassUtils.safeBg({ getConsignmentsWithCountOp(c, key) }) ?: ArrayList()
    }

    suspend fun removeConsignments(c: Context, key: Int) {
        ClassUtils.safeBg({ removeConsignmentsOp(c, key) })
    }

    suspend fun removeConsignments(c: Context, ids: List<Long>) {
        ClassUtils.safeBg({ removeConsignmentsOp(c, ids) })
    }

    suspend fun updateConsignments(c: Context, consignments: List<ConsignmentEntity>) {
        ClassUtils.safeBg({ updateConsignmentsOp(c, consignments) })
    }

    suspend fun getChecklistForStopManualUnfinished(c: Context, stopId: Long) : List<StopChecklistEntity> {
        // Returns an empty list rather than null when safeBg yields nothing.
        return ClassUtils.safeBg({ getChecklistForStopManualUnfinishedOp(c, stopId) }) ?: ArrayList()
    }

    suspend fun getChecklistForStopUnfinished(c: Context, stopId: Long, types: ArrayList<String>) : List<StopChecklistEntity> {
        return ClassUtils.safeBg({ getChecklistForStopUnfinishedOp(c, stopId, types) }) ?: ArrayList()
    }

    suspend fun getChecklistsForStop(c: Context, stopId: Long) : List<StopChecklistEntity> {
        return ClassUtils.safeBg({ getChecklistsForStopOp(c, stopId) }) ?: ArrayList()
    }

    suspend fun getChecklistForStopByChecklistId(c: Context, checklistId: Long) : StopChecklistEntity {
        // The !! turns a null result from safeBg into a NullPointerException here, so callers must
        // pass a checklist id that exists.
        return ClassUtils.safeBg({ getChecklistForStopByChecklistIdOp(c, checklistId) })!!
    }

    suspend fun getChecklistItemsForStopByChecklistId(c: Context, checklistId: Long) : List<StopChecklistQuestionItemChain> {
        return ClassUtils.safeBg({ getChecklistItemsForStopByChecklistIdOp(c, checklistId) }) ?: ArrayList()
    }

    suspend fun getStopChecklistQuestions(c: Context, checklistId: Long) : List<StopChecklistQuestionEntity> {
        return ClassUtils.safeBg({ getStopChecklistQuestionsOp(c, checklistId) }) ?: ArrayList()
    }

    suspend fun getStopChecklistQuestionById(c: Context, questionId: Long) : StopChecklistQuestionEntity {
        // Same !! rule as getChecklistForStopByChecklistId: an unknown question id throws instead
        // of returning null.
        return ClassUtils.safeBg({ getStopChecklistQuestionByIdOp(c, questionId) })!!
    }

    suspend fun updateStopChecklistQuestion(c: Context, q: StopChecklistQuestionEntity) {
        ClassUtils.safeBg({ updateStopChecklistQuestionOp(c, q) })
    }

    suspend fun updateStopChecklistQuestions(c: Context, checklistIds: List<Long>, qId: String, answer: String) {
        // Writes one answer for question qId across several checklists in one call.
        ClassUtils.safeBg({ updateStopChecklistQuestionsOp(c, checklistIds, qId, answer) })
    }

    suspend fun setChecklistComplete(c: Context, checklist: StopChecklistEntity) {
        // The operation takes the checklist before the context, the reverse of this wrapper's
        // order.
        ClassUtils.safeBg({ setChecklistCompleteOp(checklist, c) })
    }

    suspend fun updateStopChecklist(c: Context,  row: StopChecklistEntity) {
        ClassUtils.safeBg({ updateStopChecklistOp(c, row) })
    }

    suspend fun addToApdCount(c: Context, key: String, value: Int) {
        // Reads the current count as text; a missing or non-numeric value counts as 0.
        val baseCount = getPersistentPair(c, key)?.toIntOrNull() ?: 0
        // Example: a stored "3" plus value 2 stores 5, and with nothing stored it stores 2. The
        // read and the write are two separate calls, so adds to the same key should not run at the
        // same time.
        setPersistentPair(c, key, (baseCount + value))
    }

    suspend fun clearApdCounts(c: Context) {
        // Resets six counters by storing the string "0", which addToApdCount parses back to 0.
        setPersistentPair(c, "apdPickedUpCount", "0")
        setPersistentPair(c, "apdArrivedCount", "0")
        setPersistentPair(c, "apdOnboardForDeliveryCount", "0")
        setPersistentPair(c, "appDeliveredCount", "0")
        setPersistentPair(c, "apdCollectFreightCount", "0")
        setPersistentPair(c, "apdPendingCount", "0")
    }

    suspend fun getReturnTimes(c: Context) : List<ReturnTimeEntity> {
        // Returns an empty list when safeBg yields null.
        return ClassUtils.safeBg({ getReturnTimesOp(c) }) ?: ArrayList()
    }

    /**
     * The operation returns a count. Any count above 0 gives true, and a null from safeBg counts
     * as 0 and gives false. hasBoxes and hasSuburbs follow the same rule.
     */
    suspend fun hasReturnTimes(c: Context): 
            Boolean = (ClassUtils.safeBg { hasReturnTimesOp(c) } ?: 0) > 0

    suspend fun getBoxes(c: Context): 
            List<BoxEntity> = ClassUtils.safeBg { getBoxesOp(c) } ?: ArrayList()

    suspend fun hasBoxes(c: Context): 
            Boolean = (ClassUtils.safeBg { hasBoxesOp(c) } ?: 0) > 0

    suspend fun getFmspAuth(c: Context): 
            FmspAuthEntity? = ClassUtils.safeBg { getFmspAuthOp(c) }

    suspend fun insertFmspAuth(c: Context, row: FmspAuthEntity) {
        ClassUtils.safeBg { insertFmspAuthOp(c, row) }
    }

    suspend fun getSuburbs(c: Context): 
            List<SuburbEntity> = ClassUtils.safeBg { getSuburbsOp(c) } ?: ArrayList()

    suspend fun hasSuburbs(c: Context): 
            Boolean = (ClassUtils.safeBg { hasSuburbsOp(c) } ?: 0) > 0

    suspend fun getExceptions(c: Context, type: String): 
            List<ExceptionEntity> = ClassUtils.safeBg { getExceptionsOp(c, type) } ?: ArrayList()

    suspend fun insertAsyncHttpRequest(c: Context, row: AsyncHttpEntity) {
        // Async HTTP requests are stored, listed and deleted row by row, all through safeBg.
        ClassUtils.safeBg { insertAsyncHttpRequestOp(c, row) }
    }

    suspend fun getAsyncHttpRequests(c: Context): 
            List<AsyncHttpEntity> = ClassUtils.safeBg { getAsyncHttpRequestsOp(c) } ?: ArrayList()

    suspend fun deleteAsyncHttpRequest(c: Context, row: AsyncHttpEntity) {
        ClassUtils.safeBg { deleteAsyncHttpRequestOp(c, row) }
    }

    /**
     * Returns 0 when safeBg yields null.
     */
    suspend fun countBarcodeLinks(c: Context): 
            Int = ClassUtils.safeBg { countBarcodeLinksOp(c) } ?: 0

    suspend fun barcodeLinkUpdate(c: Context, barcodeLink: BarcodeLinkEntity) {
        ClassUtils.safeBg { barcodeLinkUpdateOp(c, barcodeLink) }
    }

    /**
     * Unlike most list readers here, a null result is returned as null instead of an empty list;
     * getLinkedBarcodes does the same.
     */
    suspend fun getBarcodeLinks(c: Context): 
            List<BarcodeLinkEntity>? = ClassUtils.safeBg { getBarcodeLinksOp(c) }

    suspend fun getLinkedBarcodes(c: Context, fromBarcode: String): 
            List<String>? = ClassUtils.safeBg { getLinkedBarcodesOp(c, fromBarcode) }

    /**
     * A null result becomes false, so a failed lookup reads as "not linked".
     */
    suspend fun isLinkedBarcode(c: Context, toBarcode: String): 
            Boolean = ClassUtils.safeBg { isLinkedBarcodeOp(c, toBarcode) } ?: false

    suspend fun removeBarcodeLinks(c: Context, barcodes: List<String>) {
        ClassUtils.safeBg { removeBarcodeLinksOp(c, barcodes) }
    }

    suspend fun insertBarcodeLink(c: Context, b: BarcodeLinkEntity) {
        ClassUtils.safeBg { insertBarcodeLinkOp(c, b) }
    }

    suspend fun removeAllBarcodeLinks(c: Context) {
        ClassUtils.safeBg { removeAllBarcodeLinksOp(c) }
    }

    /**
     * With a tag, only checklist list items of that tag are returned; the overload below returns
     * all of them.
     */
    suspend fun getChecklistListItems(c: Context, tag: String):
            List<ChecklistListItemEntity> = ClassUtils.safeBg { getChecklistListItemsOp(c, tag) } ?: ArrayList()

    suspend fun getChecklistListItems(c: Context):
            List<ChecklistListItemEntity> = ClassUtils.safeBg { getChecklistListItemsOp(c) } ?: ArrayList()

    suspend fun removeAllListItems(c: Context, type: String) {
        ClassUtils.safeBg { removeAllListItemsOp(c, type) }
    }

    // Suspend helpers that store, count and read scanned barcodes, S3 items, job dimensions,
    // colours, messages and completion codes, each run through ClassUtils.safeBg.
    suspend fun getListItems(c: Context, listName: String): List<String>{
        // The cast to List<String>? is unchecked, and a null becomes an empty list. The casts in
        // the readers below follow the same pattern.
        return ClassUtils.safeBg { getListItemsOp(c, listName) } as List<String>? ?: ArrayList()
    }

    suspend fun getAllListItems(c: Context): List<ListItemEntity> {
        return ClassUtils.safeBg { getAllListItemsOp(c) } as List<ListItemEntity>? ?: ArrayList()
    }

    suspend fun storeScannedBarcode(c: Context, b: ScannedBarcodesEntity) {
        ClassUtils.safeBg { storeScannedBarcodeOp(c, b) }
    }

    suspend fun removeAllScannedBarcodes(c: Context) {
        ClassUtils.safeBg { removeAllScannedBarcodesOp(c) }
    }

    suspend fun countScannedBarcodeForKey(c: Context, barcode: String, key: Int): Int {
        // Counts scans of one barcode under a key, giving 0 on a null result.
        return ClassUtils.safeBg { countScannedBarcodeForKeyOp(c, barcode, key) } as Int? ?: 0
    }

    suspend fun countScannedBarcodes(c: Context, key: Int): Int {
        return ClassUtils.safeBg { countScannedBarcodesOp(c, key) } as Int? ?: 0
    }

    suspend fun addS3ItemJob(c: Context, s3ItemJob: S3ItemJobEntity): Long? {
        // Returns the new row id, or null. getS3ItemJobs reads back the jobs linked to one S3 item
        // id.
        return ClassUtils.safeBg { addS3ItemJobOp(c, s3ItemJob) }
    }

    suspend fun getS3ItemJobs(c: Context, s3ItemId: Long): List<S3ItemJobEntity> {
        return ClassUtils.safeBg { getS3ItemJobsOp(c, s3ItemId) } as List<S3ItemJobEntity>? ?: ArrayList()
    }

    suspend fun addS3ItemEntity(c: Context, s3Item: S3ItemEntity): Long? {
        return ClassUtils.safeBg { addS3ItemEntityOp(c, s3Item) }
    }

    suspend fun getS3ItemIds(c: Context): List<Long> {
        return ClassUtils.safeBg { getS3ItemIdsOp(c) } as List<Long>? ?: ArrayList()
    }

    suspend fun getS3Item(c: Context, id: Long): S3ItemEntity? {
        return ClassUtils.safeBg { getS3ItemOp(c, id) }
    }

    suspend fun getS3ItemCountLive(c: Context): LiveData<Int?>? {
        // The result is cast to LiveData<Int?>, so observers must handle a null count.
        return ClassUtils.safeBg { getS3ItemCountLiveOp(c) as LiveData<Int?>? }
    }

    suspend fun incrementS3Attempts(c: Context, item: S3ItemEntity): Boolean {
        // Returns the operation's Boolean, or false when safeBg yields null.
        return ClassUtils.safeBg { incrementS3AttemptsOp(c, item) } as Boolean? ?: false
    }

    suspend fun deleteS3Item(c: Context, item: S3ItemEntity) {
        ClassUtils.safeBg { deleteS3ItemOp(c, item) }
    }

    suspend fun deleteS3Item(c: Context, id: Long) {
        // Deletes by id instead of by the row itself, as the overload above does.
        ClassUtils.safeBg { deleteS3ItemOp(c, id) }
    }

    suspend fun getNoteModifiers(c: Context): List<NoteModifierEntity> {
        return ClassUtils.safeBg { getNoteModifiersOp(c) } as List<NoteModifierEntity>? ?: ArrayList()
    }


    suspend fun deleteJobDims(c: Context, jobId: Long) {
        ClassUtils.safeBg { deleteJobDimsOp(c, jobId) }
    }

    suspend fun getServiceColor(c: Context, serviceCode: String): ServiceColorEntity? {
        // Looks up the colour by service code; returns null when none is stored or on a null
        // result.
        return ClassUtils.safeBg { getServiceColorOp(c, serviceCode) }
    }

    suspend fun getCustomerColor(c: Context, custCode: String): CustomerColorEntity? {
        // Looks up the colour by customer code, with the same null rules as getServiceColor.
        return ClassUtils.safeBg { getCustomerColorOp(c, custCode) }
    }

    suspend fun getDespatchMessages(c: Context): List<String> {
        // Returns an empty list when safeBg yields null, as getQueryMessages also does.
        return ClassUtils.safeBg { getDespatchMessagesOp(c) } as List<String>? ?: ArrayList()
    }

    suspend fun getQueryMessages(c: Context): List<String> {
        return ClassUtils.safeBg { getQueryMessagesOp(c) } as List<String>? ?: ArrayList()
    }

    suspend fun getCompletionCode(c: Context, id: Long): CompletionCodeEntity? {
        return ClassUtils.safeBg { getCompletionCodeOp(c, id) }
    }

    suspend fun getCompletionCodeByCode(c: Context, code: String): CompletionCodeEntity? {
        // Looks up by code string instead of by id, as getCompletionCode above does.
        return ClassUtils.safeBg { getCompletionCodeByCodeOp(c, code) }
    }

    // Suspending lookups and updates for completion codes, authentication XML history,
    // jobs, job stops, displays and driver menu checklists, each run through ClassUtils.safeBg.
    // ---------- completion codes ----------
    suspend fun getCompletionCodesByMenu(c: Context, menu: String): List<CompletionCodeEntity> {
        // Returns an empty list when safeBg yields null.
        return ClassUtils.safeBg { getCompletionCodesByMenuOp(c, menu) } ?: ArrayList()
    }

    suspend fun getCompletionCodeMenus(c: Context): List<String> {
        return ClassUtils.safeBg { getCompletionCodeMenusOp(c) } ?: ArrayList()
    }

    suspend fun hasCompletionCodes(c: Context): Boolean {
        // Because ?: binds more loosely than >, this reads as result ?: (0 > 0). The operation's
        // Boolean is returned as is, and a null becomes false.
        return ClassUtils.safeBg { hasCompletionCodesOp(c) } ?: 0 > 0
    }

    // ---------- authentication xml history ----------
    suspend fun getAuthenticationXmlHistory(c: Context): List<AuthenticationXmlHistoryEntity> {
        // Returns an empty list when safeBg yields null.
        return ClassUtils.safeBg { getAuthenticationXmlHistoryOp(c) } ?: ArrayList()
    }

    suspend fun insertAuthenticationXmlHistory(c: Context, row: AuthenticationXmlHistoryEntity) {
        ClassUtils.safeBg { insertAuthenticationXmlHistoryOp(c, row) }
    }

    suspend fun updateAuthenticationXmlHistory(c: Context, row: AuthenticationXmlHistoryEntity) {
        // Insert adds a history row and update rewrites an existing one; both return nothing.
        ClassUtils.safeBg { updateAuthenticationXmlHistoryOp(c, row) }
    }

    // ---------- completion code messages ----------
    suspend fun getCompletionCodeMessages(c: Context, parentId: Long): List<CompletionCodeMessageEntity> {
        return ClassUtils.safeBg { getCompletionCodeMessagesOp(c, parentId) } ?: ArrayList()
    }

    // ---------- job actions ----------
    suspend fun getJobActions(c: Context, jobId: Long): List<JobActionEntity> {
        return ClassUtils.safeBg { getJobActionsOp(c, jobId) } ?: ArrayList()
    }

    suspend fun getJobActionLive(c: Context, jobId: Long, bId: Int): LiveData<JobActionEntity>? {
        // Returns LiveData for one action of the job, chosen by bId; null on a null result.
        return ClassUtils.safeBg { getJobActionLiveOp(c, jobId, bId) }
    }


    suspend fun updateJobAction(c: Context, row: JobActionEntity) {
        ClassUtils.safeBg { updateJobActionOp(c, row) }
    }

    suspend fun updateJobStopAction(c: Context, row: JobStopActionEntity) {
        ClassUtils.safeBg { updateJobStopActionOp(c, row) }
    }


    // ---------- job stop actions ----------
    suspend fun getJobStopActions(c: Context, stopId: Long): List<JobStopActionEntity> {
        // Returns an empty list when safeBg yields null.
        return ClassUtils.safeBg { getJobStopActionsOp(c, stopId) } ?: ArrayList()
    }

    // ---------- job stop displays ----------
    suspend fun getStopDisplays(c: Context, stopId: Long): List<JobStopDisplayEntity> {
        return ClassUtils.safeBg { getStopDisplaysOp(c, stopId) } ?: ArrayList()
    }

    // ---------- driver menu checklist ----------
    suspend fun getDriverMenuChecklists(c: Context): List<DriverMenuChecklist> {
        return ClassUtils.safeBg { getDriverMenuChecklistsOp(c) } ?: ArrayList()
    }

    suspend fun getDriverMenuChecklist(c: Context, id: Long): DriverMenuChecklist? {
        // Returns one checklist by id, or null; the plural overload falls back to an empty list.
        return ClassUtils.safeBg { getDriverMenuChecklistOp(c, id) }
    }

    // ---------- team load check ----------
    suspend fun insertTeamLoadCheckJob(c: Context, row: TeamLoadCheckJobEntity): Long {
        // Returns the new job row id, or -1. The stop, service and barcode inserts below return
        // nothing.
        return ClassUtils.safeBg { insertTeamLoadCheckJobOp(c, row) } ?: -1L
    }

    suspend fun insertTeamLoadCheckStop(c: Context, row: TeamLoadCheckStopEntity) {
        ClassUtils.safeBg(insertTeamLoadCheckStopBlock(c, row))
    }

    suspend fun insertTeamLoadCheckService(c: Context, row: TeamLoadCheckServiceEntity) {
        ClassUtils.safeBg(insertTeamLoadCheckServiceBlock(c, row))
    }

    suspend fun insertTeamLoadCheckBarcode(c: Context, row: TeamLoadCheckBarcodeEntity) {
        ClassUtils.safeBg(insertTeamLoadCheckBarcodeBlock(c, row))
    }

    suspend fun getTeamLoadCheckJobs(c: Context): MutableList<TeamLoadCheckJob> {
        // The joined jobs are copied into a MutableList; the list is empty when safeBg yields
        // null.
        return ClassUtils.safeBg(getTeamLoadCheckJobsBlock(c))?.toMutableList() ?: mutableListOf()
    }

    suspend fun deleteTeamLoadCheckJobs(c: Context) {
        ClassUtils.safeBg(deleteTeamLoadCheckJobsBlock(c))
    }


    /**
     * RedesignChecklist
     */
    suspend fun getRedesignChecklistByKey(c: Context, key: String): RedesignChecklistEntity? {
        return ClassUtils.safeBg(getRedesignChecklistByKeyBlock(c, key))
    }

    suspend fun getRedesignChecklistById(c: Context, id: Long): RedesignChecklistEntity? {
        return ClassUtils.safeBg(getRedesignChecklistByIdBlock(c, id))
    }

    suspend fun getFullRedesignChecklistById(c: Context, id: Long): RedesignChecklist? {
        // Builds a RedesignChecklist from the id instead of returning the bare entity, as
        // getRedesignChecklistById does.
        return ClassUtils.safeBg(getFullRedesignChecklistByIdBlock(c, id))
    }

    suspend fun getRedesignChecklistByStopId(c: Context, stopId: Long): MutableList<RedesignChecklistEntity>? {
        // Returns null instead of an empty list when safeBg yields null, unlike
        // getRedesignChecklistQuestions below.
        return ClassUtils.safeBg(getRedesignChecklistByStopIdBlock(c, stopId))?.toMutableList()
    }

    suspend fun updateRedesignChecklist(c: Context, row: RedesignChecklistEntity) {
        ClassUtils.safeBg(updateRedesignChecklistBlock(c, row))
    }

    suspend fun deleteRedesignChecklistsByStopIds(c: Context, ids: LongArray) {
        ClassUtils.safeBg(deleteRedesignChecklistsByStopIdsBlock(c, ids))
    }


    /**
     * RedesignChecklistQuestion
     */
    suspend fun getRedesignChecklistQuestionById(c: Context, id: Long): RedesignChecklistQuestionEntity? {
        return ClassUtils.safeBg(getRedesignChecklistQuestionByIdBlock(c, id))
    }

    suspend fun getRedesignChecklistQuestions(c: Context, id: Long): MutableList<RedesignChecklistQuestionEntity> {
        // Returns a MutableList copy that is empty when safeBg yields null.
        return ClassUtils.safeBg(getRedesignChecklistQuestionsBlock(c, id))?.toMutableList() ?: mutableListOf()
    }

    suspend fun updateRedesignChecklistQuestion(c: Context, row: RedesignChecklistQuestionEntity) {
        ClassUtils.safeBg(updateRedesignChecklistQuestionBlock(c, row))
    }


    /**
     *  NoteColorEntity
     */
    suspend fun getNoteColors(c: Context): MutableList<NoteColorEntity> {
        // Returns a MutableList copy that is empty when safeBg yields null.
        return ClassUtils.safeBg(getNoteColorsBlock(c))?.toMutableList() ?: mutableListOf()
    }


    /**
     * MqHttpEntity
     */
    suspend fun getMqHttpEntity(c: Context): MqHttpEntity? {
        // MqHttpEntity rows are read, counted, observed, inserted, updated and deleted, each
        // through safeBg.
        return ClassUtils.safeBg(getMqHttpEntityBlock(c))
    }

    suspend fun getMqHttpEntityCount(c: Context): Int {
        // Returns 0 when safeBg yields null.
        return ClassUtils.safeBg(getMqHttpEntityCountBlock(c)) ?: 0
    }

    suspend fun getMqHttpEntityCountLive(c: Context): LiveData<Int>? {
        return ClassUtils.safeBg(getMqHttpEntityCountLiveBlock(c))
    }

    suspend fun insertMqHttpEntity(c: Context, row: MqHttpEntity) : Long? {
        // Returns the new row id, or null when safeBg yields null.
        return ClassUtils.safeBg(insertMqHttpEntityBlock(c, row))
    }

    suspend fun updateMqHttpEntity(c: Context, row: MqHttpEntity) {
        ClassUtils.safeBg(updateMqHttpEntityBlock(c, row))
    }

    suspend fun deleteMqHttpEntity(c: Context, row: MqHttpEntity) {
        ClassUtils.safeBg(deleteMqHttpEntityBlock(c, row))
    }


    /**
     * RedesignJob
     */
    suspend fun getJob(c: Context, id: Long): RedesignJob? {
        // getJob overloads find a job by local id, by job number and date, or by state, job number
        // and date.
        return ClassUtils.safeBg(getJobBlock(c, id))
    }

    suspend fun getJob(c: Context, jobNo: Int, date: String): RedesignJob? {
        return ClassUtils.safeBg(getJobBlock(c, jobNo, date))
    }

    suspend fun getJob(c: Context, state: Int, jobNo: Int, date: String): RedesignJob? {
        return ClassUtils.safeBg(getJobBlock(c, state, jobNo, date))
    }


    suspend fun getJobs(c: Context, jobNo: Int, date: String): MutableList<RedesignJob> {
        // Returns every job with that job number and date, or an empty list when there are none.
        return ClassUtils.safeBg(getJobsBlock(c, jobNo, date))?.toMutableList() ?: mutableListOf()
    }

    suspend fun getJobs(c: Context, ids: LongArray): MutableList<RedesignJob> {
        return ClassUtils.safeBg(getJobsBlock(c, ids))?.toMutableList() ?: mutableListOf()
    }

    suspend fun getJobsByState(c: Context, state: Int): MutableList<RedesignJob> {
        // Returns every job in the given state, or an empty list.
        return ClassUtils.safeBg(getJobsByStateBlock(c, state))?.toMutableList() ?: mutableListOf()
    }

    suspend fun getStop(c: Context, id: Long): RedesignStop? {
        return ClassUtils.safeBg(getStopBlock(c, id))
    }

    suspend fun getStopsByAddress(c: Context, s: RedesignStopEntity): MutableList<RedesignStop> {
        return ClassUtils.safeBg(getStopsByAddressBlock(c, s))?.toMutableList() ?: mutableListOf()
    }

    suspend fun deleteJobs(c: Context, ids: LongArray) {
        // Deletes by a list of ids; the overload below deletes every job in a given state.
        ClassUtils.safeBg(deleteJobsBlock(c, ids))
    }

    suspend fun deleteJobs(c: Context, state: Int) {
        ClassUtils.safeBg(deleteJobsBlock(c, state))
    }

    suspend fun deleteJobsCompletedBeforeToday(c: Context, today: String) {
        // today is passed to the builder as the cut-off string.
        ClassUtils.safeBg(deleteJobsCompletedBeforeTodayBlock(c, today))
    }

    suspend fun delete(c: Context, row: RedesignJobEntity) {
        ClassUtils.safeBg(deleteBlock(c, row))
    }

    suspend fun update(c: Context, row: RedesignJobEntity) {
        ClassUtils.safeBg(updateBlock(c, row))
    }

    // Suspending data-access wrappers for jobs, stops, sessions, layouts, pallets and
    // barcode scans, each of which runs its work through ClassUtils.safeBg.
    suspend fun update(c: Context, row: List<RedesignJobEntity>) {
        // The update overloads choose an operation by row type: a job list, a stop, a stop action,
        // a job action, a last-login row, a job-data row or a barcode scan.
        ClassUtils.safeBg { updateOp(c, row) }
    }

    suspend fun update(c: Context, row: RedesignStopEntity?) {
        // row!! throws NullPointerException inside the safeBg block when row is null, so a null
        // row never reaches the operation.
        ClassUtils.safeBg { updateOp(c, row!!) }
    }

    suspend fun updateStops(c: Context, rows: List<RedesignStopEntity>) {
        // Updates many stops in one operation call.
        ClassUtils.safeBg { updateStopsOp(c, rows) }
    }

    suspend fun update(c: Context, row: RedesignStopActionEntity) {
        ClassUtils.safeBg { updateOp(c, row) }
    }

    suspend fun update(
        c: Context,
        row: RedesignJobActionEntity?
    ) {
        // Same !! rule as the stop update: a null action row throws inside the block.
        ClassUtils.safeBg { updateOp(c, row!!) }
    }

    suspend fun getRedesignJobActionLive(
        c: Context,
        jobId: Long,
        bId: Int
    ): LiveData<RedesignJobActionEntity>? {
        // bId chooses one action of the job; the method returns null on a null result.
        return ClassUtils.safeBg { getRedesignJobActionLiveOp(c, jobId, bId) }
    }

    suspend fun getRedesignStopActionLive(
        c: Context,
        stopId: Long,
        bId: Int
    ): LiveData<List<RedesignStopActionEntity>>? {
        // Unlike the job version, this gives LiveData of a list of stop actions.
        return ClassUtils.safeBg { getRedesignStopActionLiveOp(c, stopId, bId) }
    }

    suspend fun getJobsActiveOnlyForTodayLive(
        c: Context,
        tomorrow: String
    ): LiveData<List<RedesignJob>>? {
        return ClassUtils.safeBg {
            // Opens PassiveDatabase inside the safeBg block and asks the DAO for LiveData, passing
            // a fixed first argument of 1 and the tomorrow date string. Any null along the ?.
            // chain gives null.
            tlaunch(c)
                ?.redesignJobDao()
                ?.getLiveBeforeDate(1, tomorrow)
        }
    }

    suspend fun countJobsActiveOnlyForTodayLive(
        c: Context,
        tomorrow: String
    ): LiveData<Int>? {
        // Takes the same tomorrow string as getJobsActiveOnlyForTodayLive.
        return ClassUtils.safeBg { countJobsActiveOnlyForTodayLiveOp(c, tomorrow) }
    }

    suspend fun countJobsActiveOnlyForTomorrowLive(
        c: Context,
        tomorrow: String
    ): LiveData<Int>? {
        return ClassUtils.safeBg { countJobsActiveOnlyForTomorrowLiveOp(c, tomorrow) }
    }

    suspend fun countJobsCompletedLive(c: Context): LiveData<Int>? {
        return ClassUtils.safeBg { countJobsCompletedLiveOp(c) }
    }

    suspend fun countJobsByState(c: Context, state: Int): Int {
        // Returns 0 when safeBg yields null.
        return ClassUtils.safeBg { countJobsByStateOp(c, state) } ?: 0
    }

    suspend fun getSession(c: Context): RedesignLastLoginEntity? {
        // Returns the stored last-login row, or null when there is none.
        return ClassUtils.safeBg { getSessionOp(c) }
    }

    suspend fun insert(c: Context, row: RedesignLastLoginEntity?) {
        // row!! throws NullPointerException inside the block when row is null.
        ClassUtils.safeBg { insertOp(c, row!!) }
    }

    suspend fun update(c: Context, row: RedesignLastLoginEntity) {
        ClassUtils.safeBg { updateOp(c, row) }
    }

    suspend fun deleteRedesignLastLogin(c: Context) {
        ClassUtils.safeBg { deleteRedesignLastLoginOp(c) }
    }

    suspend fun getLayout(c: Context, source: String): RedesignLayout? {
        // Looks up the layout by source string; returns null when none is found.
        return ClassUtils.safeBg { getLayoutOp(c, source) }
    }

    suspend fun getRedesignJobDataEntity(
        c: Context,
        job: Int,
        key: String
    ): RedesignJobDataEntity? {
        // Looks up the data row by job number and key; returns null when there is none.
        return ClassUtils.safeBg { getRedesignJobDataEntityOp(c, job, key) }
    }

    suspend fun countRedesignJobDataEntity(c: Context, key: String): Int {
        // Returns 0 when safeBg yields null.
        return ClassUtils.safeBg { countRedesignJobDataEntityOp(c, key) } ?: 0
    }

    suspend fun insert(c: Context, row: RedesignJobDataEntity?) {
        // Same !! rule as the other nullable-row inserts.
        ClassUtils.safeBg { insertOp(c, row!!) }
    }

    suspend fun update(c: Context, row: RedesignJobDataEntity) {
        ClassUtils.safeBg { updateOp(c, row) }
    }

    suspend fun deletePalletEntity(c: Context) {
        ClassUtils.safeBg { deletePalletEntityOp(c) }
    }

    suspend fun getPalletEntity(c: Context): List<PalletEntity> {
        // Returns an empty list when safeBg yields null.
        return ClassUtils.safeBg { getPalletEntityOp(c) } ?: ArrayList()
    }

    suspend fun insertPalletEntity(c: Context, row: PalletEntity) {
        ClassUtils.safeBg { insertPalletEntityOp(c, row) }
    }

    suspend fun countPalletEntity(c: Context): Int {
        // Returns 0 when safeBg yields null.
        return ClassUtils.safeBg { countPalletEntityOp(c) } ?: 0
    }

    suspend fun getRedesignTrackerBarcodeScanEntity(
        c: Context,
        barcode: String,
        type: String
    ): RedesignTrackerBarcodeScanEntity? {
        // Returns one tracker scan by barcode and type, or null.
        return ClassUtils.safeBg { getRedesignTrackerBarcodeScanEntityOp(c, barcode, type) }
    }

    suspend fun getRedesignTrackerBarcodeScanEntities(
        c: Context,
        type: String
    ): List<RedesignTrackerBarcodeScanEntity> {
        return ClassUtils.safeBg { getRedesignTrackerBarcodeScanEntitiesOp(c, type) } ?: ArrayList()
    }

    suspend fun deleteRedesignTrackerBarcodeScanEntities(
        c: Context,
        type: String
    ) {
        ClassUtils.safeBg { deleteRedesignTrackerBarcodeScanEntitiesOp(c, type) }
    }

    suspend fun insert(c: Context, row: RedesignTrackerBarcodeScanEntity?): Long? {
        // Returns the new row id, or null. A null row throws NullPointerException at row!!.
        return ClassUtils.safeBg { insertOp(c, row!!) }
    }

    suspend fun getRedesignJobBarcodeScanEntities(
        c: Context,
        type: String
    ): List<RedesignJobBarcodeScanEntity> {
        return ClassUtils.safeBg { getRedesignJobBarcodeScanEntitiesOp(c, type) } ?: ArrayList()
    }

    suspend fun deleteRedesignJobBarcodeScanEntities(
        c: Context,
        type: String
    ) {
        ClassUtils.safeBg { deleteRedesignJobBarcodeScanEntitiesOp(c, type) }
    }

    suspend fun deleteRedesignJobBarcodeScanEntitiesByJobId(
        c: Context,
        jobId: Long
    ) {
        // Job barcode scans can be cleared by type, as above, or by job id, as here.
        ClassUtils.safeBg { deleteRedesignJobBarcodeScanEntitiesByJobIdOp(c, jobId) }
    }

    suspend fun insert(c: Context, row: List<RedesignJobBarcodeScanEntity>) {
        // Inserts a whole list of scan rows in one operation call.
        ClassUtils.safeBg { insertOp(c, row) }
    }

    suspend fun update(
        c: Context,
        row: RedesignJobBarcodeScanEntity
    ) {
        ClassUtils.safeBg { updateOp(c, row) }
    }

    suspend fun delete(c: Context, rows: List<RedesignJobBarcodeScanEntity>) {
        // Deletes the given scan rows; delete(c, RedesignJobEntity) above takes a single job row
        // instead.
        ClassUtils.safeBg { deleteOp(c, rows) }
    }
}
