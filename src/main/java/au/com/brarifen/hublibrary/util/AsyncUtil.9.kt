package au.com.brarifen.hublibrary.util

import android.content.Context
import androidx.lifecycle.LiveData
import au.com.brarifen.data.entities.CompletionCodeEntity
import au.com.brarifen.data.entities.CustomerColorEntity
import au.com.brarifen.data.entities.JobDimsEntity
import au.com.brarifen.data.entities.ListItemEntity
import au.com.brarifen.data.entities.NoteModifierEntity
import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.entities.S3ItemJobEntity
import au.com.brarifen.data.entities.ScannedBarcodesEntity
import au.com.brarifen.data.entities.ServiceColorEntity

// Suspend helpers that store, count and read scanned barcodes, S3 items, job dimensions,
// colours, messages and completion codes, each run through ClassUtils.safeBg.
object AsyncUtil {

    /**
     * Maps each item stored for listName to its value string, keeping the DAO's order. A null from
     * safeBg gives an empty list, so "no items" and "no result" look the same to callers.
     */
    suspend fun getListItems(c: Context, listName: String): List<String>{
        return ClassUtils.safeBg {
            // The !! throws inside the block if no database instance is returned. What callers
            // then see is decided by safeBg.
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            val listItems = db.logOnDao().getItemsForListName(listName)!!
            val returned = ArrayList<String>()
            for (listItem in listItems) {
                returned.add(listItem.value)
            }
            returned
        } as List<String>? ?: ArrayList()
    }

    suspend fun getAllListItems(c: Context): List<ListItemEntity> {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().all!!
        } as List<ListItemEntity>? ?: ArrayList()
    }

    suspend fun storeScannedBarcode(c: Context, b: ScannedBarcodesEntity) {
        ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().storeScannedBarcode(b)
        }
    }

    suspend fun removeAllScannedBarcodes(c: Context) {
        ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().removeAllScannedBarcodes()
        }
    }

    /**
     * A null from safeBg becomes 0 here, so 0 can mean either "never scanned under this key" or
     * "no count came back".
     */
    suspend fun countScannedBarcodeForKey(c: Context, barcode: String, key: Int): Int {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().countScannedBarcodeForKey(barcode, key)!!
        } as Int? ?: 0
    }

    suspend fun countScannedBarcodes(c: Context, key: Int): Int {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().countScannedBarcodes(key)!!
        } as Int? ?: 0
    }

    /**
     * Unlike the list and count helpers, this does not default a null result. Callers must handle
     * a null id. Inside the block, !! throws rather than passing a null id on.
     */
    suspend fun addS3ItemJob(c: Context, s3ItemJob: S3ItemJobEntity): Long? {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().newS3ItemJob(s3ItemJob)!!
        }
    }

    suspend fun getS3ItemJobs(c: Context, s3ItemId: Long): List<S3ItemJobEntity> {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().getItemJobs(s3ItemId)
        } as List<S3ItemJobEntity>? ?: ArrayList()
    }

    /**
     * Returns the DAO's id, or null. No !! is applied here, so a null id from the DAO is passed
     * straight through.
     */
    suspend fun addS3ItemEntity(c: Context, s3Item: S3ItemEntity): Long? {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().newS3Item(s3Item)
        }
    }

    suspend fun getS3ItemIds(c: Context): List<Long> {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().allS3ItemIds
        } as List<Long>? ?: ArrayList()
    }

    suspend fun getS3Item(c: Context, id: Long): S3ItemEntity? {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().getS3Item(id)
        }
    }

    /**
     * Hands back the DAO's LiveData, or null if safeBg yields none. Callers observe it for later
     * count changes.
     */
    suspend fun getS3ItemCountLive(c: Context): LiveData<Int?>? {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().s3ItemCountLive
        }
    }

    /**
     * A null from safeBg becomes false, so false does not tell a failed call apart from the DAO
     * itself returning false.
     */
    suspend fun incrementS3Attempts(c: Context, item: S3ItemEntity): Boolean {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().incrementS3ItemAttempts(item)
        } as Boolean? ?: false
    }

    suspend fun deleteS3Item(c: Context, item: S3ItemEntity) {
        ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().deleteS3Item(item)
        }
    }

    /**
     * Deletes by id, for callers that hold no S3ItemEntity.
     */
    suspend fun deleteS3Item(c: Context, id: Long) {
        ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().deleteS3Item(id)
        }
    }

    suspend fun getNoteModifiers(c: Context): List<NoteModifierEntity> {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().noteModifiers!!
        } as List<NoteModifierEntity>? ?: ArrayList()
    }

    suspend fun getJobDims(c: Context, jobId: Long): JobDimsEntity? {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().getJobDims(jobId)
        }
    }

    suspend fun deleteJobDims(c: Context, jobId: Long) {
        ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().deleteJobDims(jobId)
        }
    }

    suspend fun getServiceColor(c: Context, serviceCode: String): ServiceColorEntity? {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().getServiceColor(serviceCode)
        }
    }

    suspend fun getCustomerColor(c: Context, custCode: String): CustomerColorEntity? {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().getCustomerColor(custCode)
        }
    }

    /**
     * A null from safeBg gives an empty list rather than null. getQueryMessages below does the
     * same.
     */
    suspend fun getDespatchMessages(c: Context): List<String> {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().despatchMessages
        } as List<String>? ?: ArrayList()
    }

    suspend fun getQueryMessages(c: Context): List<String> {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().queryMessages
        } as List<String>? ?: ArrayList()
    }

    suspend fun getCompletionCode(c: Context, id: Long): CompletionCodeEntity? {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().getCompletionCode(id)
        }
    }

    suspend fun getCompletionCodeByCode(c: Context, code: String): CompletionCodeEntity? {
        return ClassUtils.safeBg {
            val db: AppDatabase = AppDatabase.getInstance(c)!!
            db.logOnDao().getCompletionCodeByCode(code)
        }
    }

}
