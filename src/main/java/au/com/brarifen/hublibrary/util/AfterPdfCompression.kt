package au.com.brarifen.hublibrary.util

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfDocument.PageInfo

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.Settings

import java.io.File
import java.io.FileOutputStream

/** Function that is called after compressing a captured image, it performs the following actions:
 *  -   Converts the image to PDF.
 *  -   Sends the PDF to the server using either sendPdf(file, job ID, context, location), or
 *      sendPdf(file, manifest ID, job no, job date, context, location) if the scanning is required.
 *  -   Copies the PDF to the cache directory or deletes it, depending on settings.
 *  -   Sends a query asking for the new job document to be reviewed, if configured.
 *
 * @param f                 The compressed image file
 * @param c                 Context
 * @param scanReq            Scan required (configuration parameter).
 * @param manCount            Manifested count.
 * @param manId         Manifest ID.
 * @param jobNo             Job number
 * @param jobDate       Job date
 * @param l                Update last location
 * @param nxJobId          Job ID
 *
 */
internal suspend fun afterPdfCompression(f: File, c: Context, scanReq: Boolean,
                                         manCount: Int, manId: Int, jobNo: Int,
                                         jobDate: String, l: GpsLocationEntity?, nxJobId: Long) {
    //The Android PDF Document library works with Bitmaps, not files, so the image is read as a Bitmap.
    val bitmap = BitmapFactory.decodeFile(f.absolutePath)
    // create a new document
    val document = PdfDocument()

    // crate a page description
    val pageInfo = PageInfo.Builder(bitmap.width, bitmap.height, 1).create()

    // start a page
    val page = document.startPage(pageInfo)

    // draw something on the page
    val canvas = page.canvas
    // The page was built at the bitmap's pixel size, so drawing at the origin fills it exactly
    // with no scaling.
    canvas.drawBitmap(bitmap, 0f, 0f, null)//draw image to page
    document.finishPage(page)//closes page

    val fileExtensionName = ".jpg"

    var entryName = f.absolutePath
    var extensionPos = 0
    // Only a .jpg suffix, in any case, is stripped: /a/img.JPG becomes /a/img.pdf, while
    // /a/img.png becomes /a/img.png.pdf.
    if(entryName.endsWith(fileExtensionName, true)) {//If it ends with ".jpg" ignoring case.
        //Remove the last four characters as they are the file extension.
        extensionPos = entryName.length - fileExtensionName.length
        entryName = entryName.substring(0, extensionPos)
    }

    val pdf = "$entryName.pdf"

    val file = File(pdf)

    // write the document content
    FileOutputStream(file).use { document.writeTo(it) }
    // close the document
    document.close()

    // From here on the PDF is the only copy of the captured image.
    f.delete() //Delete image file as it is no longer needed.

    // This is the PDF's size after conversion.
    Util.Log(c, "After size: ${file.length()}")

    // The manifest-based upload is used only when scanning is required and exactly one item is
    // manifested; otherwise the job ID is used.
    if (scanReq && manCount == 1) {
        DataBank.sendPdf(file, manId, jobNo, jobDate, c, l)
    } else {
        DataBank.sendPdf(file, nxJobId, c, l)
    }
    // Delete or keep the photo/pdf from the phone depending on settings
    val shouldDelete = !Settings.getSettings(c).isKeepPhotos
    // This runs after sendPdf has been handed the file, because it may delete it.
    Util.copyOrDelete(file, c.cacheDir, shouldDelete)
    //Send a query asking for the new job document to be reviewed
    if (ConfigSQL.queryOnDocScan(c)) {
        DataBank.sendQuery(nxJobId, 0, null, "Please review new job document", c)
    }
}

// Task form for Util.afterPdfCompression, run on a background coroutine.
internal fun afterPdfCompressionTask(f: File, c: Context, scanReq: Boolean, manCount: Int, manId: Int, jobNo: Int,
                                     jobDate: String, l: GpsLocationEntity?, nxJobId: Long): suspend () -> Unit =
    { afterPdfCompression(f, c, scanReq, manCount, manId, jobNo, jobDate, l, nxJobId) }
