package au.com.brarifen.hublibrary.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.GpsHistoryEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.entities.NoSignatureEntity
import au.com.brarifen.data.entities.PendingHttpEntity
import au.com.brarifen.data.entities.TrailerEntity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID

/**
 * Helpers to reduce boilerplate when running code on background threads / coroutines.
 */
object AsyncUtil {

    suspend fun launch(c: Context?): AppDatabase? = ClassUtils.safeBg {
        c.appDatabase
    }

    suspend fun tlaunch(c: Context?): PassiveDatabase? = ClassUtils.safeBg {
        c.passiveDatabase
    }

    suspend fun insertPendingHttp(c: Context, item: PendingHttpEntity) =
        ClassUtils.safeBg {
            c.appDatabase.pendingHttpDao().insert(item)
        }

    suspend fun getPendingHttpFirst(c: Context): PendingHttpEntity? =
        ClassUtils.safeBg {
            c.appDatabase.pendingHttpDao().getFirst()
        }

    suspend fun deletePendingHttp(c: Context, pending: PendingHttpEntity) =
        ClassUtils.safeBg {
            c.appDatabase.pendingHttpDao().delete(pending)
        }

    /**
     * Falls back to an empty list when safeBg yields null, so callers never receive null.
     */
    suspend fun getTrailers(c: Context): List<TrailerEntity> =
        ClassUtils.safeBg {
            c.appDatabase.trailerDao().getAll()
        } ?: arrayListOf()

    suspend fun getNoSignatureReasons(c: Context): List<NoSignatureEntity> =
        ClassUtils.safeBg {
            c.appDatabase.noSignatureDao().getAll()
        } ?: arrayListOf()

    /**
     * Compresses the input photo with a maximum of 25% the original quality
     * @param f the input photo file
     */
    suspend fun compressPhotoWithoutResize(f: File): String =
        ClassUtils.bg {

            //begin compressing the photo
            val compressedPhotoPath = f.parentFile.path + "/" + UUID.randomUUID().toString() + ".jpg"
            // A random UUID name keeps the output from colliding with the input photo in the same
            // folder.
            val compressedPhoto = File(compressedPhotoPath)

            //compress
            FileInputStream(f).use {

                //initially set the resize sample size to 1
                val opt = BitmapFactory.Options()
                // A sample size of 1 decodes at full resolution, so only the JPEG quality is
                // reduced.
                opt.inSampleSize = 1

                //get our decoded photo
                val decodedPhoto = BitmapFactory.decodeStream(it, null, opt)

                //if we got here, it can be used as a Bitmap
                //so compress it to the file as a JPEG
                decodedPhoto?.compress(Bitmap.CompressFormat.JPEG,
                        25, /*quality of 25*/
                        FileOutputStream(compressedPhoto))
            }

            //after the compression is done, delete the initial photo file
            f.delete()

            // The input file has been deleted by now, so callers must use this new path.
            return@bg compressedPhotoPath
        }

    /**
     * Decoding a large photo at full size can run out of heap, and a larger subsample lowers that
     * memory.
     */
    @Throws(OutOfMemoryError::class, Exception::class)
    fun compressPhoto(f: File, subsample: Int) {
        //begin compressing the photo
        val newPhoto = File(f.parentFile, f.name + ".tmp")

        //compress
        FileInputStream(f).use {

            //get our decoded photo
            val opt = BitmapFactory.Options()
            // With a subsample of 4, each side is decoded at a quarter, giving 16 times fewer
            // pixels. The decoder treats values of 1 or less as 1.
            opt.inSampleSize = subsample
            // A stream that cannot be decoded as an image leaves the block here, so no temp file
            // is written.
            val decodedPhoto = BitmapFactory.decodeStream(it, null, opt) ?: return@use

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
        // The original is deleted first so the compressed temp file can take over its name and
        // path.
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
     * Returns an empty string when no barcode has been stored.
     */
    suspend fun getBarcodePendingOrphanPhoto(c: Context): String = getTemporaryPair(c, "KEY_BARCODE_PENDING_ORPHAN_PHOTO") ?: ""

    suspend fun getTemporaryPair(c: Context, key: String): String? = ClassUtils.bg {
        c.activeDatabase.temporaryPairValueDao().getValueByKey(key)
    }

    /**
     * Values are stored as text and parsed back by the getters, so true is stored as "true" and
     * read with toBoolean.
     */
    suspend fun setTemporaryPair(c: Context, key: String, value: Any) = insertTemporaryPair(c, key, value.toString())

    private suspend fun insertTemporaryPair(c: Context, key: String, value: String) = ClassUtils.bg {
        c.activeDatabase.temporaryPairValueDao().insert(
                TemporaryPairEntity(key, value)
        )
    }

    /**
     * This removes every temporary pair, including the lockout answer and the orphan photo
     * barcode. Break and socket values live in the persistent database and are kept.
     */
    suspend fun clearTemporaryPairs(c: Context) = ClassUtils.bg {
        c.activeDatabase.temporaryPairValueDao().deleteAll()
    }

    suspend fun getPersistentPair(c: Context, key: String): String? = ClassUtils.bg {
        c.persistentDatabase.persistentDataDao().getValueByKey(key)
    }

    /**
     * An Int such as 3 is stored as "3". Text that does not parse makes the getters fall back to
     * their defaults.
     */
    suspend fun setPersistentPair(c: Context, key: String, value: Any) = ClassUtils.bg {
        c.persistentDatabase.persistentDataDao().insert(
                PersistentDataEntity(key, value.toString())
        )
    }

    // 705 is the state used when none has been stored yet
    suspend fun getSocketConnectionState(c: Context): Int = getPersistentPair(c, "KEY_SOCKET_CONNECTION_STATE")?.toIntOrNull() ?: 705
    /**
     * Reading this back yields 705 when the value is unset or does not parse.
     */
    suspend fun setSocketConnectionState(c: Context, state: Int) = setPersistentPair(c, "KEY_SOCKET_CONNECTION_STATE", state)

    suspend fun deleteGpsLocation(c: Context) = ClassUtils.safeBg {
        c.appDatabase.gpsLocationDao().delete()
    }

    /**
     * This writes to the app database, which is the store getGpsLocation and deleteGpsLocation
     * use.
     */
    suspend fun insertGpsLocationSingle(c: Context, l: Location) = ClassUtils.safeBg {
        c.appDatabase.gpsLocationDao().insertSingle(
                GpsLocationEntity(l.time, l.latitude, l.longitude, l.altitude, l.bearing)
        )
    }

    /**
     * This writes to the gps database, which is the store getGpsHistory reads.
     */
    suspend fun insertGpsLocation(c: Context, l: Location) = ClassUtils.safeBg {
        c.gpsDatabase.gpsLocationDao().insert(
                GpsLocationEntity(l.time, l.latitude, l.longitude, l.altitude, l.bearing)
        )
    }

    suspend fun getGpsLocation(c: Context): GpsLocationEntity? = ClassUtils.bg {
        c.appDatabase.gpsLocationDao().getSyncData()
    }

    suspend fun getGpsHistory(c: Context): ArrayList<GpsHistoryEntity> = ClassUtils.safeBg {
        c.gpsDatabase.gpsLocationDao().getHistory()
    } ?: arrayListOf()

}
