package au.com.brarifen.hublibrary.util

import android.content.Context

import androidx.lifecycle.LiveData
import au.com.brarifen.data.AppDatabase
import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity
import au.com.brarifen.data.entities.CompletionCodeEntity
import au.com.brarifen.data.entities.CompletionCodeMessageEntity
import au.com.brarifen.data.entities.TeamLoadCheckJobEntity
import au.com.brarifen.data.entities.joins.DriverMenuChecklist
import au.com.brarifen.dd.entities.JobActionEntity
import au.com.brarifen.dd.entities.JobDisplayEntity
import au.com.brarifen.dd.entities.JobStopActionEntity
import au.com.brarifen.dd.entities.JobStopDisplayEntity

// Suspending lookups and updates for completion codes, authentication XML history,
// jobs, job stops, displays and driver menu checklists, each run through ClassUtils.safeBg.
object AsyncUtil {

    // ---------- completion codes ----------
    suspend fun getCompletionCodesByMenu(c: Context, menu: String): List<CompletionCodeEntity> {
        return ClassUtils.safeBg {
            val list = AppDatabase.getInstance(c)?.completionCodeDao()?.getCodesByMenu(menu)
            // Copies into a new ArrayList. A missing database or a null DAO result becomes an
            // empty list, so callers never get null. The outer elvis covers a null from safeBg the
            // same way.
            ArrayList(list ?: ArrayList())
        } ?: ArrayList()
    }

    suspend fun getCompletionCodeMenus(c: Context): List<String> {
        return ClassUtils.safeBg {
            val list = AppDatabase.getInstance(c)?.completionCodeDao()?.getDistinctMenus()
            ArrayList(list ?: ArrayList())
        } ?: ArrayList()
    }

    suspend fun hasCompletionCodes(c: Context): Boolean {
        // This parses as (count ?: 0) > 0. A missing database, a null from safeBg or a zero count
        // all give false.
        return ClassUtils.safeBg { AppDatabase.getInstance(c)?.completionCodeDao()?.getCompletionCodeCount() ?: 0 } ?: 0 > 0
    }

    // ---------- authentication xml history ----------
    suspend fun getAuthenticationXmlHistory(c: Context): List<AuthenticationXmlHistoryEntity> {
        return ClassUtils.safeBg {
            val list = AppDatabase.getInstance(c)?.authenticationXmlHistoryDao()?.getAll()
            ArrayList(list ?: ArrayList())
        } ?: ArrayList()
    }

    suspend fun insertAuthenticationXmlHistory(c: Context, row: AuthenticationXmlHistoryEntity) {
        // Nothing is returned, so callers cannot tell whether the insert ran when the database
        // instance is null or safeBg yields nothing.
        ClassUtils.safeBg {
            AppDatabase.getInstance(c)?.authenticationXmlHistoryDao()?.insert(row)
        }
    }

    suspend fun updateAuthenticationXmlHistory(c: Context, row: AuthenticationXmlHistoryEntity) {
        // Like the insert, a skipped update is silent to the caller.
        ClassUtils.safeBg {
            AppDatabase.getInstance(c)?.authenticationXmlHistoryDao()?.update(row)
        }
    }

    // ---------- completion code messages ----------
    suspend fun getCompletionCodeMessages(c: Context, parentId: Long): List<CompletionCodeMessageEntity> {
        return ClassUtils.safeBg {
            val list = AppDatabase.getInstance(c)?.completionCodeMessageDao()?.getByParent(parentId)
            ArrayList(list ?: ArrayList())
        } ?: ArrayList()
    }

    // ---------- job actions ----------
    suspend fun getJobActions(c: Context, jobId: Long): List<JobActionEntity> {
        return ClassUtils.safeBg {
            val list = AppDatabase.getInstance(c)?.jobActionDao()?.getActionByJob(jobId)
            ArrayList(list ?: ArrayList())
        } ?: ArrayList()
    }

    suspend fun getJobActionLive(c: Context, jobId: Long, bId: Int): LiveData<JobActionEntity>? {
        // Returns null, not an empty LiveData, when the database is missing or safeBg yields null.
        // Callers must null-check before observing.
        return ClassUtils.safeBg { AppDatabase.getInstance(c)?.jobActionDao()?.getActionByJobObservable(jobId, bId) }
    }

    suspend fun getJobStopActionLive(c: Context, stopId: Long, bId: Int): LiveData<JobStopActionEntity>? {
        // Returns null under the same conditions as getJobActionLive.
        return ClassUtils.safeBg { AppDatabase.getInstance(c)?.jobStopActionDao()?.getActionByStopObservable(stopId, bId) }
    }

    suspend fun updateJobAction(c: Context, row: JobActionEntity) {
        ClassUtils.safeBg { AppDatabase.getInstance(c)?.jobActionDao()?.update(row) }
    }

    suspend fun updateJobStopAction(c: Context, row: JobStopActionEntity) {
        ClassUtils.safeBg { AppDatabase.getInstance(c)?.jobStopActionDao()?.update(row) }
    }

    // ---------- job displays ----------
    suspend fun getJobDisplays(c: Context, jobId: Long): List<JobDisplayEntity> {
        return ClassUtils.safeBg {
            val list = AppDatabase.getInstance(c)?.jobDisplayDao()?.getDisplayByJob(jobId)
            ArrayList(list ?: ArrayList())
        } ?: ArrayList()
    }

    // ---------- job stop actions ----------
    suspend fun getJobStopActions(c: Context, stopId: Long): List<JobStopActionEntity> {
        return ClassUtils.safeBg {
            val list = AppDatabase.getInstance(c)?.jobStopActionDao()?.getActionsByStopId(stopId)
            ArrayList(list ?: ArrayList())
        } ?: ArrayList()
    }

    // ---------- job stop displays ----------
    suspend fun getStopDisplays(c: Context, stopId: Long): List<JobStopDisplayEntity> {
        return ClassUtils.safeBg {
            val list = AppDatabase.getInstance(c)?.jobStopDisplayDao()?.getDisplaysByStop(stopId)
            ArrayList(list ?: ArrayList())
        } ?: ArrayList()
    }

    // ---------- driver menu checklist ----------
    suspend fun getDriverMenuChecklists(c: Context): List<DriverMenuChecklist> {
        return ClassUtils.safeBg {
            val list = AppDatabase.getInstance(c)?.driverMenuChecklistDao()?.getChecklists()
            ArrayList(list ?: ArrayList())
        } ?: ArrayList()
    }

    suspend fun getDriverMenuChecklist(c: Context, id: Long): DriverMenuChecklist? {
        // Null means no database, no checklist for this id, or a null from safeBg. Callers cannot
        // tell these apart.
        return ClassUtils.safeBg { AppDatabase.getInstance(c)?.driverMenuChecklistDao()?.getChecklist(id) }
    }

    // ---------- team load check ----------
    suspend fun insertTeamLoadCheckJob(c: Context, row: TeamLoadCheckJobEntity): Long {
        // Gives -1L when there is no database or safeBg yields null, so callers must check for -1
        // rather than treat it as a row id.
        return ClassUtils.safeBg { AppDatabase.getInstance(c)?.teamLoadCheckJobDao()?.insert(row) } ?: -1L
    }

}
