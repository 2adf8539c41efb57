package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.DataDatabase
import au.com.brarifen.data.entities.DriverModEntity
import au.com.brarifen.data.entities.DriverModItemEntity
import au.com.brarifen.dd.DdDatabase
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.dd.entities.NxServiceEntity

// Suspend wrappers that read, insert, count and delete notes, messages, services,
// driver mods and barcodes, each run through ClassUtils.bg or ClassUtils.safeBg.
object AsyncUtil {
    /*OPERATIONS ================================================================*/
    //NOTES
    suspend fun getNxNotesNotIncludingSpecial(c: Context, jobId: Long): List<NxNoteEntity> {
        // A null result from safeBg becomes an empty list, so callers get the same value for no
        // matching notes and for a null outcome.
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxNoteDao().getNotesNotIncludingSpecial(jobId)
        } ?: ArrayList<NxNoteEntity>()
    }

    suspend fun getNxNotes(c: Context, jobId: Long): List<NxNoteEntity> {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxNoteDao().getNotes(jobId)
        } ?: ArrayList<NxNoteEntity>()
    }

    suspend fun getNxNotesByCode(c: Context, jobId: Long, code: String): List<NxNoteEntity> {
        // This goes through bg with no fallback, so the DAO result is returned as is, unlike the
        // safeBg reads above.
        return ClassUtils.bg {
            DdDatabase.getInstance(c).nxNoteDao().getNotesByCode(jobId, code)
        }
    }

    suspend fun getNxNoteCountByCode(c: Context, jobId: Long, code: String): Int {
        return ClassUtils.bg {
            DdDatabase.getInstance(c).nxNoteDao().countByCode(jobId, code)
        }
    }

    suspend fun getNxNotesByCodes(c: Context, jobId: Long, codes: List<String>): List<NxNoteEntity> {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxNoteDao().getNotesByCodes(jobId, codes)
        } ?: ArrayList<NxNoteEntity>()
    }

    suspend fun getNxNotesByContent(c: Context, jobId: Long, content: String): List<NxNoteEntity> {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxNoteDao().getNotesByContent(jobId, content)
        } ?: ArrayList<NxNoteEntity>()
    }

    /**
     * This returns null when safeBg yields null, otherwise Unit.
     */
    suspend fun deleteNxNotes(c: Context, jobId: Long): Unit? {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxNoteDao().deleteByJobId(jobId)
        }
    }

    //MESSAGES
    suspend fun insertNxMessage(c: Context, msg: String, jobNo: Int = -1, jobDate: Long = -1L): Long? {
        // The -1 defaults for jobNo and jobDate are stored as given when the caller passes no job.
        // The row id from insert is returned, or null from safeBg.
        return ClassUtils.safeBg {
            val row = NxMessageEntity(msg = msg, jobNo = jobNo, jobDate = jobDate)
            DdDatabase.getInstance(c).nxMessageDao().insert(row)
        }
    }

    suspend fun insertNxMessageFromDespatch(
        c: Context,
        msg: String,
        jobNo: Int = -1,
        jobDate: Long = -1L
    ): Long? {
        return ClassUtils.safeBg {
            // The only difference from insertNxMessage is that fromDespatch is set to true.
            val row = NxMessageEntity(msg = msg, jobNo = jobNo, jobDate = jobDate, fromDespatch = true)
            DdDatabase.getInstance(c).nxMessageDao().insert(row)
        }
    }

    /**
     * This overload takes a prebuilt entity, so every field the caller set, including
     * fromDespatch, is kept.
     */
    suspend fun insertNxMessage(c: Context, row: NxMessageEntity): Long? {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxMessageDao().insert(row)
        }
    }

    suspend fun insertNxMessages(c: Context, row: List<NxMessageEntity>): Unit? {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxMessageDao().insertAll(row)
        }
    }

    suspend fun deleteNxMessagesExcess(c: Context): Unit? {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxMessageDao().deleteExcess()
        }
    }

    suspend fun deleteNxMessages(c: Context): Unit? {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxMessageDao().deleteAll()
        }
    }

    suspend fun deleteNxMessages(c: Context, jobNo: Int, jobDate: Long): Unit? {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxMessageDao().deleteByJob(jobNo, jobDate)
        }
    }

    suspend fun deleteNxMessage(c: Context, id: Long): Unit? {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxMessageDao().deleteById(id)
        }
    }

    suspend fun getNxMessage(c: Context, id: Long): NxMessageEntity? {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxMessageDao().getById(id)
        }
    }

    /**
     * No null fallback is applied here, so the Long from getLastFromSelf is passed straight
     * through bg.
     */
    suspend fun getNxMessageLastFromSelf(c: Context, jobNo: Int, jobDate: Long): Long {
        return ClassUtils.bg {
            DdDatabase.getInstance(c).nxMessageDao().getLastFromSelf(jobNo, jobDate)
        }
    }

    /**
     * The return type is non-null and no fallback is applied, unlike getNxMessage, which can
     * return null.
     */
    suspend fun getNxMessageLast(c: Context): NxMessageEntity {
        return ClassUtils.bg {
            DdDatabase.getInstance(c).nxMessageDao().getLast()
        }
    }

    suspend fun setNxMessageQueryId(c: Context, msgId: Long, queryId: Int) {
        return ClassUtils.bg {
            DdDatabase.getInstance(c).nxMessageDao().setQueryId(msgId, queryId)
        }
    }

    //SCANNING/SERVICES
    suspend fun countByCodeAndStopId(c: Context, code: String, ids: LongArray): Int {
        // A null result from safeBg counts as 0.
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxServiceDao().countByCodeAndStopId(code, ids)
        } ?: 0
    }

    suspend fun getNxServiceByStopId(c: Context, id: Long, offset: Int): NxServiceEntity? {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxServiceDao().getByStopId(id, offset)
        }
    }

    /**
     * This overload takes an offset and goes through bg with no empty-list fallback. The overload
     * below without an offset uses safeBg and falls back to an empty list.
     */
    suspend fun getNxServiceCodesByStopIds(c: Context, ids: LongArray, offset: Int): List<String> {
        return ClassUtils.bg {
            DdDatabase.getInstance(c).nxServiceDao().getCodesByStopIds(ids, offset)
        }
    }

    suspend fun getNxServiceCodesByStopIds(c: Context, ids: LongArray): List<String> {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxServiceDao().getCodesByStopIds(ids)
        } ?: ArrayList<String>()
    }

    suspend fun getNxServicesByStopId(c: Context, id: Long): List<NxServiceEntity> {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxServiceDao().getAllByStopId(id)
        } ?: ArrayList<NxServiceEntity>()
    }

    suspend fun deleteNxServiceByStopIds(c: Context, ids: LongArray): Unit? {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).nxServiceDao().deleteByStopIds(ids)
        }
    }

    suspend fun deleteStopChecklistsByStopIds(c: Context, ids: LongArray): Unit? {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).stopChecklistDao().deleteByStopIds(ids)
        }
    }

    /**
     * Driver mods are read from DataDatabase, not DdDatabase like the note, message and service
     * calls.
     */
    suspend fun getDriverMods(c: Context): List<DriverModEntity> {
        return ClassUtils.bg {
            DataDatabase.getInstance(c).driverModDao().getAll()
        }
    }

    suspend fun getDriverModItems(c: Context, modNo: Int): List<DriverModItemEntity> {
        return ClassUtils.bg {
            DataDatabase.getInstance(c).driverModItemDao().getByModNo(modNo)
        }
    }

    suspend fun countDriverMods(c: Context): Int {
        return ClassUtils.bg {
            DataDatabase.getInstance(c).driverModDao().count()
        }
    }

    /**
     * As in countByCodeAndStopId, a null result from safeBg is reported as 0.
     */
    suspend fun countBarcodes(c: Context, key: Int): Int {
        return ClassUtils.safeBg {
            DdDatabase.getInstance(c).barcodeDao().count(key)
        } ?: 0
    }

}
