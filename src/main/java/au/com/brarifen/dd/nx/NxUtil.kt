/*
 * Gives the rest of the app one call per job or stop query, each wrapped so that it never throws
 * an Exception to the caller. Each query method opens the database through tlaunch, reaches jobDao
 * or stopDao, and runs the call inside safeBg on the calling thread. A missing database, a null
 * DAO result and a caught exception all end in the same fallback. Inserts give -1, single lookups
 * and writes give null, lists give an empty list and counts give 0, so a failure looks the same as
 * an empty result.
 */
package au.com.brarifen.dd.nx

import android.content.Context
import au.com.brarifen.dd.entities.JobEntity
import au.com.brarifen.dd.entities.JobStopEntity
import au.com.brarifen.hublibrary.firebase.Crashlytics

object NxUtil
{
    // Runs block; any exception is printed, reported to Crashlytics and turned into null.
    fun<T> safeBg(block: () -> T): T? =
        try {
            // Only Exception is caught, so an Error raised inside block still propagates to the
            // caller.
            block()
        } catch (e: Exception)
        {
            e.printStackTrace()
            Crashlytics.logException(e)
            null
        }

    // Opening the database is guarded too, so a failure here returns null and every caller's ?.
    // chain stops without touching a DAO.
    internal fun tlaunch(c: Context): NxDatabase? =
        safeBg {
            NxDatabase.get(c)
        }

    fun insert(c: Context, row: JobEntity): Long =
        safeBg {
            // There are two -1L fallbacks: the inner one covers a null database or DAO, and the
            // outer one covers an exception caught by safeBg.
            tlaunch(c)?.jobDao()?.insert(row) ?: -1L
        } ?: -1L

    fun insert(c: Context, row: JobStopEntity): Long =
        safeBg {
            tlaunch(c)?.stopDao()?.insert(row) ?: -1L
        } ?: -1L

    fun update(c: Context, row: JobEntity) =
        safeBg {
            // The return type is the DAO result made nullable, so null can mean the database was
            // unavailable or the call threw.
            tlaunch(c)?.jobDao()?.update(row)
        }

    fun update(c: Context, row: JobStopEntity) =
        safeBg {
            tlaunch(c)?.stopDao()?.update(row)
        }

    fun delete(c: Context, row: JobEntity) =
        safeBg {
            tlaunch(c)?.jobDao()?.delete(row)
        }

    fun delete(c: Context, row: JobStopEntity) =
        safeBg {
            tlaunch(c)?.stopDao()?.delete(row)
        }

    fun getJob(c: Context, id: Long): JobEntity? =
        safeBg {
            tlaunch(c)?.jobDao()?.get(id)
        }

    fun getStop(c: Context, id: Long): JobStopEntity? =
        safeBg {
            tlaunch(c)?.stopDao()?.get(id)
        }

    fun getStopsByJobId(c: Context, jobId: Long): List<JobStopEntity> =
        safeBg {
            // filterNotNull drops null entries the DAO list may hold, so callers get only real
            // rows.
            tlaunch(c)?.stopDao()?.getByJobId(jobId)?.filterNotNull()
        } ?: arrayListOf()

    fun getStopIdsByJobId(c: Context, jobId: Long): List<Long> =
        safeBg {
            tlaunch(c)?.stopDao()?.getIdsByJobId(jobId)
        } ?: arrayListOf()

    fun getJobIdFirstUnaccepted(c: Context): Long? =
        safeBg {
            tlaunch(c)?.jobDao()?.getIdFirstUnaccepted()
        }

    fun getJobIdsByCustomer(c: Context, customer: String): List<Long> =
        safeBg {
            tlaunch(c)?.jobDao()?.getIdsByCustomer(customer)
        } ?: arrayListOf()

    fun getJobIdByBarcode(c: Context, b: String): Long? =
        safeBg {
            // For b = "123" the four strings are "barcode:123\t%", "barcode:123", "%\t123\t%" and
            // "%\t123". Read as LIKE patterns, they match b as the first, only, middle or last
            // tab-separated entry.
            tlaunch(c)?.jobDao()?.getIdByBarcode("barcode:" +b +"\t%","barcode:" +b,"%\t" +b +"\t%","%\t" +b)
        }

    fun deleteJobsCompletedBeforeToday(c: Context, today: String) =
        safeBg {
            // today is passed through unchanged, so its format must be the one the DAO query
            // compares against.
            tlaunch(c)?.jobDao()?.deleteCompletedBeforeToday(today)
        }

    fun getJobsByNumber(c: Context, job: Int): List<Long> =
        safeBg {
            tlaunch(c)?.jobDao()?.getByNumber(job)
        } ?: arrayListOf()

    fun getJobsByNumberAndDate(c: Context, job: Int, date: String): List<Long> =
        safeBg {
            tlaunch(c)?.jobDao()?.getByNumberAndDate(job,date)
        } ?: arrayListOf()

    fun getJobIdsForTomorrow(c: Context, tomorrow: String): List<Long> =
        safeBg {
            tlaunch(c)?.jobDao()?.getIdsForTomorrow(tomorrow)
        } ?: arrayListOf()

    fun getJobIdsActive(c: Context): List<Long> =
        safeBg {
            tlaunch(c)?.jobDao()?.getIdsActive()
        } ?: arrayListOf()

    fun getJobIdsActiveOnlyForToday(c: Context, tomorrow: String): List<Long> =
        safeBg {
            // The date argument goes to the DAO as given; nothing here checks it.
            tlaunch(c)?.jobDao()?.getIdsActiveOnlyForToday(tomorrow)
        } ?: arrayListOf()

    fun countJobsActiveOnlyForToday(c: Context, tomorrow: String): Int =
        safeBg {
            // A count of 0 may also mean the query failed, because both null paths fall back to 0.
            tlaunch(c)?.jobDao()?.countActiveOnlyForToday(tomorrow) ?: 0
        } ?: 0

    fun countJobsActiveOnlyForTomorrow(c: Context, tomorrow: String): Int =
        safeBg {
            tlaunch(c)?.jobDao()?.countActiveOnlyForTomorrow(tomorrow) ?: 0
        } ?: 0

    fun countJobsActiveAll(c: Context): Int =
        safeBg {
            tlaunch(c)?.jobDao()?.countActive() ?: 0
        } ?: 0

    fun countJobsComplete(c: Context): Int =
        safeBg {
            tlaunch(c)?.jobDao()?.countComplete() ?: 0
        } ?: 0

    fun countJobsAll(c: Context): Int =
        safeBg {
            tlaunch(c)?.jobDao()?.count() ?: 0
        } ?: 0

    fun getJobIdsHistoric(c: Context): List<Long> =
        safeBg {
            tlaunch(c)?.jobDao()?.getIdsHistoric()?.filterNotNull()
        } ?: arrayListOf()

    fun getJobIdsComplete(c: Context): List<Long> =
        safeBg {
            tlaunch(c)?.jobDao()?.getIdsComplete()
        } ?: arrayListOf()

    fun getJobIdsNotAccepted(c: Context): List<Long> =
        safeBg {
            tlaunch(c)?.jobDao()?.getIdsNotAccepted()?.filterNotNull()
        } ?: arrayListOf()

    fun getJobIdsAvailable(c: Context): List<Long> =
        safeBg {
            tlaunch(c)?.jobDao()?.getIdsAvailable()
        } ?: arrayListOf()

    fun getStopsIncomplete(c: Context): List<JobStopEntity> =
        safeBg {
            tlaunch(c)?.stopDao()?.getIncomplete()?.filterNotNull()
        } ?: arrayListOf()

    fun countStops(c: Context): Int =
        safeBg {
            // Stop counts follow the same rule: an unreachable database or a thrown query gives 0.
            tlaunch(c)?.stopDao()?.count() ?: 0
        } ?: 0
}
