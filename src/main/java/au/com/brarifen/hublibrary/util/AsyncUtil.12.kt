package au.com.brarifen.hublibrary.util

import android.content.Context
import androidx.lifecycle.LiveData
import au.com.brarifen.data.entities.PalletEntity
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity
import au.com.brarifen.data.entities.RedesignJobDataEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignLayout

// Suspending data-access wrappers for jobs, stops, sessions, layouts, pallets and
// barcode scans, each of which runs its work through ClassUtils.safeBg.
object AsyncUtil {
    /**
     * Every write in this object does nothing, and raises nothing, when Room.getDatabase returns
     * null.
     */
    suspend fun update(c: Context, row: List<RedesignJobEntity>) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignJobDao()?.update(row)
        }
    }

    suspend fun update(c: Context, row: RedesignStopEntity?) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignStopDao()?.update(row)
        }
    }

    suspend fun updateStops(c: Context, rows: List<RedesignStopEntity>) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignStopDao()?.update(rows)
        }
    }

    suspend fun update(c: Context, row: RedesignStopActionEntity) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignStopActionDao()?.update(row)
        }
    }

    suspend fun update(
        c: Context,
        row: RedesignJobActionEntity?
    ) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignJobActionDao()?.update(row)
        }
    }

    /**
     * The LiveData is null when Room.getDatabase returns null, so callers must check for null
     * before observing it.
     */
    suspend fun getRedesignJobActionLive(
        c: Context,
        jobId: Long,
        bId: Int
    ): LiveData<RedesignJobActionEntity>? {
        return ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignJobActionDao()?.getLiveRecord(jobId, bId)
        }
    }

    suspend fun getRedesignStopActionLive(
        c: Context,
        stopId: Long,
        bId: Int
    ): LiveData<List<RedesignStopActionEntity>>? {
        return ClassUtils.safeBg {
            Room.getDatabase(c)
                ?.redesignStopActionDao()
                ?.getLiveRecords(stopId, bId)
        }
    }

    /**
     * Returns null rather than an empty LiveData when the database is unavailable. The caller
     * supplies the date string that bounds the query.
     */
    suspend fun getJobsActiveOnlyForTodayLive(
        c: Context,
        tomorrow: String
    ): LiveData<List<RedesignJob>>? {
        return ClassUtils.safeBg {
            Room.getDatabase(c)
                ?.redesignJobDao()
                ?.getJobsActiveOnlyForTodayLive(tomorrow)
        }
    }

    /**
     * Null when the database is unavailable. The tomorrow argument is passed to the DAO unchanged.
     */
    suspend fun countJobsActiveOnlyForTodayLive(
        c: Context,
        tomorrow: String
    ): LiveData<Int>? {
        return ClassUtils.safeBg {
            Room.getDatabase(c)
                ?.redesignJobDao()
                ?.countJobsActiveOnlyForTodayLive(tomorrow)
        }
    }

    /**
     * Takes the same tomorrow string as the today variants. Only the DAO query that uses it
     * differs.
     */
    suspend fun countJobsActiveOnlyForTomorrowLive(
        c: Context,
        tomorrow: String
    ): LiveData<Int>? {
        return ClassUtils.safeBg {
            Room.getDatabase(c)
                ?.redesignJobDao()
                ?.countJobsActiveOnlyForTomorrowLive(tomorrow)
        }
    }

    suspend fun countJobsCompletedLive(c: Context): LiveData<Int>? {
        return ClassUtils.safeBg {
            Room.getDatabase(c)
                ?.redesignJobDao()
                ?.countJobsCompletedLive()
        }
    }

    /**
     * A null from the block, whether the database is unavailable or the DAO gives nothing, comes
     * back as 0, so callers cannot tell "no database" from "no jobs in this state". return@safeBg
     * returns from the lambda only, not from this function.
     */
    suspend fun countJobsByState(c: Context, state: Int): Int {
        return ClassUtils.safeBg {
            return@safeBg Room.getDatabase(c)?.redesignJobDao()?.countJobsByState(state)
        } ?: 0
    }

    /**
     * Null can mean either that no session is stored or that the database is unavailable.
     */
    suspend fun getSession(c: Context): RedesignLastLoginEntity? {
        return ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignLastLoginDao()?.getSession()
        }
    }

    /**
     * The nullable row is handed to the DAO as it is. No null check happens here.
     */
    suspend fun insert(c: Context, row: RedesignLastLoginEntity?) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignLastLoginDao()?.insert(row)
        }
    }

    suspend fun update(c: Context, row: RedesignLastLoginEntity) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignLastLoginDao()?.update(row)
        }
    }

    suspend fun deleteRedesignLastLogin(c: Context) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignLastLoginDao()?.deleteLastLogin()
        }
    }

    suspend fun getLayout(c: Context, source: String): RedesignLayout? {
        return ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignLayoutDao()?.getLayout(source)
        }
    }

    suspend fun getRedesignJobDataEntity(
        c: Context,
        job: Int,
        key: String
    ): RedesignJobDataEntity? {
        return ClassUtils.safeBg {
            Room.getDatabase(c)
                ?.redesignJobDataDao()
                ?.getRedesignJobDataEntity(job, key)
        }
    }

    /**
     * Same rule as countJobsByState: any null result is reported as a count of 0.
     */
    suspend fun countRedesignJobDataEntity(c: Context, key: String): Int {
        return ClassUtils.safeBg {
            return@safeBg Room.getDatabase(c)
                ?.redesignJobDataDao()
                ?.countRedesignJobDataEntity(key)
        } ?: 0
    }

    suspend fun insert(c: Context, row: RedesignJobDataEntity?) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignJobDataDao()?.insert(row)
        }
    }

    suspend fun update(c: Context, row: RedesignJobDataEntity) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignJobDataDao()?.update(row)
        }
    }

    suspend fun deletePalletEntity(c: Context) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.palletEntityDao()?.deletePalletEntity()
        }
    }

    /**
     * The empty ArrayList fallback means callers always get a list, never null, even when the
     * database is unavailable.
     */
    suspend fun getPalletEntity(c: Context): List<PalletEntity> {
        return ClassUtils.safeBg {
            Room.getDatabase(c)?.palletEntityDao()?.getPalletEntity()
        } ?: ArrayList()
    }

    suspend fun insertPalletEntity(c: Context, row: PalletEntity) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.palletEntityDao()?.insert(row)
        }
    }

    /**
     * Reports 0 when the database is unavailable, as well as when there are no pallets.
     */
    suspend fun countPalletEntity(c: Context): Int {
        return ClassUtils.safeBg {
            return@safeBg Room.getDatabase(c)?.palletEntityDao()?.countPalletEntity()
        } ?: 0
    }

    suspend fun getRedesignTrackerBarcodeScanEntity(
        c: Context,
        barcode: String,
        type: String
    ): RedesignTrackerBarcodeScanEntity? {
        return ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignTrackerBarcodeScanDao()
                ?.getTrackerBarcodeScanEntity(barcode, type)
        }
    }

    /**
     * Falls back to an empty list when the database or the DAO result is null.
     */
    suspend fun getRedesignTrackerBarcodeScanEntities(
        c: Context,
        type: String
    ): List<RedesignTrackerBarcodeScanEntity> {
        return ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignTrackerBarcodeScanDao()
                ?.getTrackerBarcodeScanEntities(type)
        } ?: ArrayList()
    }

    suspend fun deleteRedesignTrackerBarcodeScanEntities(
        c: Context,
        type: String
    ) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignTrackerBarcodeScanDao()
                ?.deleteTrackerBarcodeScanEntities(type)
        }
    }

    /**
     * Returns whatever the DAO insert returns, or null when the database is unavailable.
     */
    suspend fun insert(c: Context, row: RedesignTrackerBarcodeScanEntity?): Long? {
        return ClassUtils.safeBg {
            Room.getDatabase(c)
                ?.redesignTrackerBarcodeScanDao()
                ?.insert(row)
        }
    }

    /**
     * Falls back to an empty list when the database or the DAO result is null.
     */
    suspend fun getRedesignJobBarcodeScanEntities(
        c: Context,
        type: String
    ): List<RedesignJobBarcodeScanEntity> {
        return ClassUtils.safeBg {
            Room.getDatabase(c)
                ?.redesignJobBarcodeScanDao()
                ?.getJobBarcodeScanEntities(type)
        } ?: ArrayList()
    }

    suspend fun deleteRedesignJobBarcodeScanEntities(
        c: Context,
        type: String
    ) {
        ClassUtils.safeBg {
            Room.getDatabase(c)
                ?.redesignJobBarcodeScanDao()
                ?.deleteJobBarcodeScanEntities(type)
        }
    }

    suspend fun deleteRedesignJobBarcodeScanEntitiesByJobId(
        c: Context,
        jobId: Long
    ) {
        ClassUtils.safeBg {
            Room.getDatabase(c)
                ?.redesignJobBarcodeScanDao()
                ?.deleteJobBarcodeScanEntitiesByJobId(jobId)
        }
    }

    suspend fun insert(c: Context, row: List<RedesignJobBarcodeScanEntity>) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignJobBarcodeScanDao()?.insert(row)
        }
    }

    /**
     * The single row is sent through the list form of the DAO update as a one-element list.
     */
    suspend fun update(
        c: Context,
        row: RedesignJobBarcodeScanEntity
    ) {
        ClassUtils.safeBg {
            Room.getDatabase(c)
                ?.redesignJobBarcodeScanDao()
                ?.update(listOf(row))
        }
    }

    suspend fun delete(c: Context, rows: List<RedesignJobBarcodeScanEntity>) {
        ClassUtils.safeBg {
            Room.getDatabase(c)?.redesignJobBarcodeScanDao()?.delete(rows)
        }
    }
}
