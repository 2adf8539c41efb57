/*
 * Collects the app's shared helpers: Bundle keys and permission constants, photo thumbnail and
 * resize work, a vertical swipe and tap detector, and wrappers around the photo table in
 * AppDatabase. All background work goes through safeBg. It switches to Dispatchers.IO, reports any
 * Exception to the caller's logger and returns null, so callers see null, false or an empty list
 * instead of an exception. The suspend helpers must run inside a coroutine, for example one
 * started by launchUi.
 */
package au.com.brarifen.hubcamera.util

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ThumbnailUtils
import android.os.Build
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import au.com.brarifen.hubcamera.database.AppDatabase
import au.com.brarifen.hubcamera.database.PhotoEntity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

object Util {

    /**
     * Only the camera permission is listed; REQUEST_CODE_PERMISSIONS is the request code that goes
     * with it.
     */
    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    const val REQUEST_CODE_PERMISSIONS = 10

    const val BUNDLE_DATA = "bundleData"
    const val NUM_PHOTOS_TO_TAKE = "numPhotos"
    const val RETURN_DATA = "returnData"
    const val RETURN_IMMEDIATELY = "returnImmediately"
    const val LIMIT_NUMBER_OF_PHOTOS = "limitNumberOfPhotos"
    const val TARGET_WIDTH = "targetWidth"
    const val TARGET_QUALITY = "targetQuality"

    const val BARCODE_FORMATS = "barcodeFormats"

    /**
     * Both thresholds use strict greater-than in onFling: distance is in pixels along y, and
     * velocity is in pixels per second.
     */
    const val SWIPE_MIN_DISTANCE = 20
    const val SWIPE_THRESHOLD_VELOCITY = 20


    const val ORIENTATION = "orientation"

    /**
     * The thumbnail sits in the cache directory under the source's base name, so two sources with
     * the same base name in different folders share one thumbnail.
     */
    internal fun getThumbnailPath(act: Context, file: File) =
        File(act.cacheDir, "${file.nameWithoutExtension}.webp")

    suspend fun getThumbnail(act: Context, file: File, exceptionLogger: (Exception) -> Unit): File? {
        return safeBg(exceptionLogger) {
            val thumbFile = getThumbnailPath(act, file)
            // A cached thumbnail is returned as it is, even if the source photo has changed since.
            if (thumbFile.exists()) return@safeBg thumbFile

            // Fixed thumbnail size of 128dp (i.e. 128px on a 160dpi device)
            // Use BitmapFactory.Options to get raw dimensions
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true // Prevent loading the bitmap into memory yet
            }
            // A bounds-only decode returns no bitmap; it only fills outWidth and outHeight.
            BitmapFactory.decodeFile(file.absolutePath, options)
            val dimension = Math.min(options.outHeight, options.outWidth)

            // Decodes the full image, then crops a square from the top-left corner; a 4000x3000
            // photo gives a 3000x3000 crop that starts at the left edge.
            val thumbnail = Bitmap.createBitmap(BitmapFactory.decodeFile(file.absolutePath), 0, 0, dimension, dimension)

            // Scale factor relative to 160dpi, kept fractional so every density gets a non-zero
            // size.
            val dpi = act.resources.displayMetrics.densityDpi/ 160f
            try {
                // At 480dpi the factor is 3.0, giving 384px; at 120dpi it is 0.75, giving 96px.
                val thumbSize = ((128)*dpi).roundToInt()
                val thumbnail = ThumbnailUtils.extractThumbnail(
                    thumbnail,
                    thumbSize,
                    thumbSize)

                // WEBP_LOSSY exists only above API 29, so older devices use WEBP, both at quality
                // 30.
                val mode = if (Build.VERSION.SDK_INT > 29) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
                FileOutputStream(thumbFile).use {
                    thumbnail.compress(mode, 30, it)
                }
                return@safeBg thumbFile
            } catch (e: Exception) {
                exceptionLogger(e)
                return@safeBg null
            }
        }

    }


    /**
     * Overwrites f in place with a downsampled, EXIF-rotated JPEG and returns true once one
     * attempt is written; it returns false if every attempt fails or safeBg catches an exception.
     */
    suspend fun resizeAndRotate(f: File, targetWidth: Int, targetQuality: Int, exceptionLogger: (Exception) -> Unit): Boolean {
        // It's not uncommon for this to return 0 if EXIF data does not exist
        return safeBg(exceptionLogger) {
            // The result is 0, 90, 180 or 270.
            val rotation = getCameraPhotoOrientation(f)
            var sampleSize = 0
            var bitmap: Bitmap
            var success = 0
            var options = BitmapFactory.Options()
            var matrix = Matrix()

            try {
                options.inJustDecodeBounds = true

                BitmapFactory.decodeFile(f.absolutePath, options)

                val wide = options.outWidth > options.outHeight

                Log.i("CameraX", "Rotation is $rotation");
                Log.i("CameraX", "Is wide? $wide");
                Log.i("CameraX", "Original size is: ${options.outWidth}x${options.outHeight}")

                options.inJustDecodeBounds = false
                // The matrix is built once and reused by every retry below.
                matrix.postRotate(rotation.toFloat());
                // Smallest power-of-two step that brings the short side within targetWidth
                val dim = min(options.outWidth, options.outHeight);
                // Worked example: with a short side of 3000 and targetWidth 800, i=1 gives 1500
                // and i=2 gives 750, so sampleSize becomes 2. If no step up to 16 fits, sampleSize
                // stays 0.
                for (i in 1..4){
                    if ((dim/2f.pow(i).roundToInt())<=targetWidth) {
                        sampleSize = i
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@safeBg sampleSize != 0
            }
            // Up to five attempts, each doubling inSampleSize from 2^sampleSize; with sampleSize 2
            // that is 4, 8, 16, 32 and 64. With sampleSize 0 the first attempt decodes at full
            // size.
            for (i in 0..4) {

                try {
                    options.inSampleSize = 2f.pow(sampleSize + i).roundToInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@safeBg false
                }


                try {
                    bitmap = BitmapFactory.decodeFile(f.absolutePath, options)
                    Log.i("CameraX", "Resized to ${bitmap.width}x${bitmap.height}")
                    if (rotation != 0) {
                        // Rotation is only applied when it is non-zero, with filtering on.
                        bitmap = Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            matrix,
                            true
                        )
                    }
                    // Writes over the source file itself.
                    FileOutputStream(f).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, targetQuality, it)
                    }
                    success = 1 //True
                } catch (e: Error) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (success == 1) break
            }
            return@safeBg success != 0
        } ?: false
    }

    /**
     * Returns clockwise degrees for the three rotation tags. A normal, mirrored or missing
     * orientation, or a failed EXIF read, gives 0.
     */
    internal fun getCameraPhotoOrientation(imageFile: File): Int {
        var rotate = 0

        try {
            val exif: ExifInterface = ExifInterface(imageFile.absolutePath)

            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate =
                    270
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate =
                    180
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate =
                    90
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return rotate
    }


    /**
     * Builds a detector that sends vertical flings to onSwipeUp or onSwipeDown and single taps to
     * onTap; every callback defaults to doing nothing.
     */
    fun getGestureDetector(
        act: Context,
        onSwipeUp: () -> Unit = {},
        onSwipeDown: () -> Unit = {},
        onTap: () -> Unit = {}
    ) =
        GestureDetector(
            act,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning true marks the tap as handled.
                override fun onSingleTapUp(e: MotionEvent?): Boolean {
                    onTap()
                    return true
                }
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // A null event counts as y = 0.
                    val y1 = e1?.y ?: 0f
                    val y2 = e2?.y ?: 0f

                    val absY =
                        abs(velocityY)
                    // Screen y grows downward, so y1 > y2 means an upward swipe; going from 500 to
                    // 470 is 30px, which passes the 20px threshold. Up is checked before down.
                    if ((y1 - y2) > SWIPE_MIN_DISTANCE && absY > SWIPE_THRESHOLD_VELOCITY) {
                        Log.i("CameraX", "Swipe up")
                        onSwipeUp()
                        // Returns false even after firing the callback.
                        return false
                    }
                    if ((y2 - y1) > SWIPE_MIN_DISTANCE && absY > SWIPE_THRESHOLD_VELOCITY) {
                        Log.i("CameraX", "Swipe down")
                        onSwipeDown()
                        return false
                    }
                    // Flings that are too short or too slow fall through to the default listener.
                    Log.i("CameraX", "Swipe nothing")
                    return super.onFling(e1, e2, velocityX, velocityY)
                }
            })

    /**
     * Runs block on the main thread in the owner's lifecycleScope, so it is cancelled when that
     * lifecycle is destroyed; any Exception is printed and passed to exceptionLogger.
     */
    fun launchUi(
        owner: LifecycleOwner,
        exceptionLogger: (Exception) -> Unit,
        block: suspend (() -> Unit)
    ): Job = owner.lifecycleScope.launch(Dispatchers.Main) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            exceptionLogger(e)
        }
    }

    /**
     * Runs block on Dispatchers.IO and turns any Exception into null after printing it and passing
     * it to exceptionLogger; Errors still propagate.
     */
    private suspend fun <T> safeBg(
        exceptionLogger: (Exception) -> Unit,
        block: (suspend () -> T)
    ): T? =
        withContext(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                exceptionLogger(e)
                null
            }
        }

    suspend fun insertPhoto(
        c: Context,
        file: File,
        thumb: File?,
        exceptionLogger: (Exception) -> Unit
    ) {
        safeBg(exceptionLogger) {
            // A null thumbnail is stored as an empty path.
            val p = PhotoEntity(0L, file.absolutePath, thumb?.absolutePath ?: "")
            AppDatabase.get(c).photoDao().insert(p)
        }
    }

    suspend fun getPhotos(c: Context, exceptionLogger: (Exception) -> Unit): List<PhotoEntity> =
        safeBg(exceptionLogger) {
            AppDatabase.get(c).photoDao().get()
        } ?: arrayListOf()//On failure, return an empty list.

    suspend fun deletePhotos(c: Context, exceptionLogger: (Exception) -> Unit) {
        safeBg(exceptionLogger) {
            AppDatabase.get(c).photoDao().delete()
        }
    }

    suspend fun deletePhoto(c: Context, p: PhotoEntity, exceptionLogger: (Exception) -> Unit) {
        safeBg(exceptionLogger) {
            // Both files are deleted before the row. File.delete returns false instead of
            // throwing, so the row is removed even when a file is already gone.
            File(p.thumb).delete()
            File(p.file).delete()
            AppDatabase.get(c).photoDao().delete(p)
        }
    }
}
