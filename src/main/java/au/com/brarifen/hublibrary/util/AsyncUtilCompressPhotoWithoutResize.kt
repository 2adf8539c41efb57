package au.com.brarifen.hublibrary.util

import java.io.File
import kotlin.math.pow

/**
 * Photos over 4MB are compressed with a sample size estimated to get the file size under 4MB,
 * retrying with larger sample sizes on failure
 */
suspend fun compressPhotoWithoutResize(f: File): String{
    val maxFileSize = 4096
    var sampleSize:Int
    var error: String
    var fileSize = f.length()
    sampleSize = 0
    var fileSizeKB = fileSize / 1024
    // Each halving adds one to the exponent, e.g. 10000 KB -> 5000 -> 2500 gives 2, a sample size
    // of 4.
    while (fileSizeKB > maxFileSize) {
        sampleSize += 1
        fileSizeKB /=2
    }

    do {
        try {
            // An exponent of 0, for files up to 4096 KB, gives a sample size of 1.
            AsyncUtil.compressPhoto(f,2.0.pow(sampleSize).toInt())
            error = ""
        } catch (ex: OutOfMemoryError) {
            ex.printStackTrace()
            error = "Device out of memory - Close background apps and try again"
        } catch (ex: Exception) {
            ex.printStackTrace()
            error = "Image file missing"
        }
        // Each retry doubles the sample size, stopping on success or once the exponent reaches 10.
        sampleSize += 1
    } while (error != "" && sampleSize < 10)

    // An empty string means the compression succeeded.
    return error
}
