package au.com.brarifen.hublibrary.util

import android.content.Context
import androidx.lifecycle.LiveData
import au.com.brarifen.data.daos.JobDimsDao
import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.entities.JobDimsEntity
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.dd.dao.JobDisplayDao
import au.com.brarifen.dd.entities.JobDisplayEntity
import au.com.brarifen.data.daos.RedesignJobDao
import au.com.brarifen.dd.dao.NxJobRequirementDao
import au.com.brarifen.dd.entities.NxJobRequirementEntity
import au.com.brarifen.dd.dao.JobStopActionDao
import au.com.brarifen.dd.entities.JobStopActionEntity
import au.com.brarifen.dd.nx.NXJob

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
        val jobData = getJobData(c, jobId, stopNo, key)
        // Kotlin's toBoolean() is true only for "true" in any letter case, so a missing key and a
        // value such as "yes" or "1" both give false.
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
        val jobData = getJobData(c, jobId, stopNo, key)
        // Null only when the key is absent; a stored value other than "true" in any letter case
        // gives false, not null.
        return jobData?.toBoolean()
    }

    /**
     * Get JobDims from database
     * @param c Android context
     * @param jobId jobId
     * @return JobDims
     */
    suspend fun getJobDims(c: Context?, jobId: Long): JobDimsEntity? {
        // JobDims are read from AppDatabase, while every other lookup here reads PassiveDatabase.
        val appDatabase: AppDatabase? = launch(c)
        if (appDatabase != null) {
            val jobDimsDao: JobDimsDao? = appDatabase.jobDimsDao()
            if (jobDimsDao != null) {
                return jobDimsDao.get(jobId)
            }
        }
        // Null covers both an unavailable database or DAO and a missing row.
        return null
    }

    /**
     * Get JobDisplays from database
     * @param c Android context
     * @param jobId jobId
     * @return JobDisplays
     */
    suspend fun getJobDisplays(c: Context?, jobId: Long): List<JobDisplayEntity>? {
        val passiveDatabase: PassiveDatabase? =
            tlaunch(c)
        if (passiveDatabase != null) {
            val jobDisplayDao: JobDisplayDao? = passiveDatabase.jobDisplayDao()
            if (jobDisplayDao != null) {
                return jobDisplayDao.getByJobId(jobId)
            }
        }
        // Null means the database or DAO was unavailable, which is distinct from an empty list.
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
                return redesignJobDao.getIdFirstUnaccepted()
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
                return jobRequirementDao.get(jobNo, jobDate, key)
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
        var boolAns = false
        // Requirements are keyed by job number and date rather than by id, so the id is first
        // resolved to its job.
        val job: NXJob? = NXJob.get(c, jobId)
        if (job != null) {
            val jobNo: String = job.job.toString()
            val jobDate: String = job.date
            val tmpAns: String? = getJobRequirement(c, jobNo, jobDate, key)
            // The value is logged even when null, which marks a missing requirement in the log.
            Util.Log(c, "AsyncUtil", "Getting " + key + ": " + tmpAns)
            // A missing job, a missing requirement and a value other than "true" all give false,
            // so callers cannot tell them apart.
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
                return jobRequirementDao.get(jobNo, jobDate)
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
                // The LiveData is handed back as soon as it is obtained. A null return only means
                // the database or DAO was unavailable.
                return jobStopActionDao.getLive(stopId, bId)
            }
        }
        return null
    }
}
