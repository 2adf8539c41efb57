/*
 * Decodes image files into Bitmaps scaled toward a target width, using a bounds-only decode first
 * to learn the size and pick inSampleSize. Rotation comes either from the EXIF orientation tag or
 * from a fixed 90° turn. resizeAws re-encodes photos as JPEG in the cache directory.
 * getRedesignIcon maps icon names to drawable resource ids.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import androidx.exifinterface.media.ExifInterface

import au.com.brarifen.hublibrary.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.roundToInt

object ImageUtil {

    private const val TEN_MEGABYTES = 10 * 1024 * 1024L

    /**
     * Only the 90, 180 and 270 orientations set a rotation. Flips, transposes, a missing tag and
     * any exception all leave 0.
     */
    private fun getCameraPhotoOrientation(hubFilesDir: File, imageFile: File): Int {
        var rotate = 0
        try {

            val exif = ExifInterface(imageFile.absolutePath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90  -> rotate = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
            }

            Util.Log(hubFilesDir, "Exif orientation: $orientation")
            Util.Log(hubFilesDir, "Rotate value: $rotate")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return rotate
    }

    private fun decodeAndRotate(hubFilesDir: File,
                                imageFile: File,
                                opts: BitmapFactory.Options
    ): Bitmap? {
        var bmp = BitmapFactory.decodeFile(imageFile.absolutePath, opts)
        // A file that is missing or not decodable returns null before EXIF is read.
        if (bmp == null) {
            return null
        } else {
            val rotate = getCameraPhotoOrientation(hubFilesDir, imageFile)
            val matrix = Matrix()
            matrix.postRotate(rotate.toFloat())
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        }

        return bmp
    }

    @Throws(IOException::class, OutOfMemoryError::class)
    fun decodeImage(f: File,
                    resizeToThumbnail: Boolean,
                    targetWidth: Int,
                    isResizeExactly: Boolean,
                    isPortrait: Boolean,
                    hubFilesDir: File): Bitmap {
        // Decode image view with the help of Bitmap oprions.
        val o = BitmapFactory.Options()
        val o2 = BitmapFactory.Options()
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        o.inJustDecodeBounds = true
        BitmapFactory.decodeFile(f.absolutePath, o)
        var maxDimension: Int
        val isPortraitResize: Boolean
        // isPortraitResize is true when width is at least height, meaning a landscape or square
        // image. Only such images get turned 90° in the isPortrait branch.
        if (o.outHeight > o.outWidth) {
            maxDimension = o.outHeight
            isPortraitResize = false
        } else {
            maxDimension = o.outWidth
            isPortraitResize = true
        }
        // Integer division happens first, so 4000/1000 gives 4 and 2500/1000 gives 2. A result of
        // 0 or 1 decodes at full size, and a targetWidth of 0 throws ArithmeticException.
        val sampleFactor = (maxDimension / targetWidth).toFloat()
        o2.inSampleSize = Math.ceil(sampleFactor.toDouble()).roundToInt()

        // isResizeExactly takes priority over isPortrait, which takes priority over
        // resizeToThumbnail.
        if (isResizeExactly) {
            val bitmap = resizeExactly(f, maxDimension, targetWidth, o2)

            if (bitmap == null) {
                throw IOException("Failed to decode image")
            }

            return bitmap
        } else if (isPortrait) {
            val bitmap = BitmapFactory.decodeFile(f.absolutePath, o2)

            if (bitmap == null) {
                throw IOException("Failed to decode image")
            }

            if (isPortraitResize) {
                val matrix = Matrix()
                matrix.postRotate(90f)
                val portraitBitmap = Bitmap.createBitmap(bitmap,
                                                         0,
                                                         0,
                                                         bitmap.width,
                                                         bitmap.height,
                                                         matrix,
                                                         true
                )
                return portraitBitmap
            } else {
                return bitmap
            }
        } else {
            val e = IOException("Failed to decode image")

            val bitmap: Bitmap
            // The thumbnail path skips the EXIF rotation, while the full-size path applies it
            // through decodeAndRotate.
            if (resizeToThumbnail) {
                bitmap = BitmapFactory.decodeFile(f.absolutePath, o2) ?: throw e
            } else {
                bitmap = decodeAndRotate(hubFilesDir, f, o2) ?: throw e
            }
            return bitmap
        }
    }

    @Throws(IOException::class, OutOfMemoryError::class)
    fun decodeImageSimple(f: File, targetWidth: Int, hubFilesDir: File): Bitmap {
        // Decode image view with the help of Bitmap oprions.
        val o2 = BitmapFactory.Options()

        val bounds = decodeImageBounds(f)

        // The larger of width and height is divided by the target, so a 3000x4000 image with
        // target 1000 samples by 4.
        val sampleFactor =
                (Math.max(bounds.first, bounds.second) / targetWidth)
                        .toFloat()
        o2.inSampleSize = Math.ceil(sampleFactor.toDouble()).roundToInt()

        val bitmap = decodeAndRotate(hubFilesDir, f, o2)

        if (bitmap == null) {
            throw IOException("Failed to decode image")
        } else {
            return bitmap
        }

    }

    /**
     * (Width,Height)
     */
    @Throws(IOException::class, OutOfMemoryError::class)
    fun decodeImageBounds(f: File): Pair<Int, Int> {
        // Decode image view with the help of Bitmap oprions.
        val o = BitmapFactory.Options()
        o.inJustDecodeBounds = true
        BitmapFactory.decodeFile(f.absolutePath, o)
        return Pair(o.outWidth, o.outHeight)
    }

    private fun resizeExactly(f: File,
                              srcWidth: Int,
                              dstWidth: Int,
                              dst: BitmapFactory.Options): Bitmap? {
        // Worked example: with source 4000, target 1000 and sample 4, the sample is halved to 2
        // and the target density set to 2000. Decoding then samples to 2000 wide and scales by
        // 2000/4000, giving 1000. This keeps the final size exact instead of relying on
        // power-of-two sampling alone.
        if (dst.inSampleSize >= 2)
        {
            dst.inSampleSize = dst.inSampleSize / 2
        }
        dst.inScaled = true
        dst.inDensity = srcWidth
        dst.inTargetDensity = dstWidth * dst.inSampleSize

        return BitmapFactory.decodeFile(f.absolutePath, dst)
    }

    suspend fun resizeAws(c: Context, f: File): File {
        return ClassUtils.bg {
            // The output name depends only on the input's base name, so a later call with the same
            // name overwrites the earlier file.
            val finalFile = File(c.cacheDir, "new_" + f.nameWithoutExtension + ".jpg")
            var width: Int

            // Files over 10 MiB are capped at 4096. Otherwise the image's own width is used, which
            // gives a sample factor of 1 for landscape images and max/width for portrait ones, for
            // example 4000/3000 = 1.
            if (f.length() > TEN_MEGABYTES) {
                width = 4096
                Util.Log(c, "ImageUtil", "File size is >10MB. Resizing to $width width at 90% compression")
            } else {
                width = decodeImageBounds(f).first
            }

            try {
                val image = decodeImageSimple(f, width, c.cacheDir)
                // The JPEG is written at quality 90, and use closes the stream even if compress
                // throws.
                FileOutputStream(finalFile).use { out -> image.compress(Bitmap.CompressFormat.JPEG,
                                                                        90,
                                                                        out
                ) }
            } catch (oom: OutOfMemoryError) {
                Util.Log(c, "AsyncBitmapResize", "Out of memory")
            } catch (t: Exception) {
                Util.Log(c, t)
            }

            return@bg finalFile
        }
    }

    fun getRedesignIcon(name: String): Int {
        // Any name not listed maps to -1 instead of a drawable id.
        return when (name) {
            "iconAbout" -> R.drawable.ic_baseline_info_24
            "iconAlert" -> R.drawable.alert
            "iconSettings" -> R.drawable.ic_baseline_settings_24
            "iconBarcode" -> R.drawable.ic_baseline_qr_code_scanner_24
            "iconTickList" -> R.drawable.bulk
            "iconHistory" -> R.drawable.ic_baseline_settings_backup_restore_24
            "iconComplete" -> R.drawable.ic_baseline_check_circle_outline_24
            "iconTomorrow" -> R.drawable.calendar
            "iconRunSheet" -> R.drawable.runsheet
            "iconATL" -> R.drawable.atl
            "imgCamera" -> R.drawable.ic_camera_white
            "imgSMSETA" -> R.drawable.ic_sms_eta_white
            "imgBarcode" -> R.drawable.ic_qr_code_white
            "imgSettings" -> R.drawable.ic_settings_black_24dp
            else -> -1
        }
    }
}
