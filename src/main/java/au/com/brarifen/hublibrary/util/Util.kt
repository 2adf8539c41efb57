/*
 * Provides app-wide helpers: writing downloaded bytes to disk and opening them in other apps,
 * resolving content and document URIs to file paths, cleaning barcodes, validating checklist
 * answers, building device status text and logging. Each Context logging overload leads into
 * Log(cacheDir, message), which hands the text to ClassUtils.launchBg, or into LogSync, which runs
 * it through ClassUtils.bg. The static Log(Context?) forms let callers with a nullable context
 * skip logging quietly. writeFile, install and showPdfNote rely on the same FileProvider
 * authority, packageName plus .fileprovider, to hand files to other apps on Nougat and above.
 */
package au.com.brarifen.hublibrary.util

import android.app.NotificationManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.entities.NxNoteEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.BuildConfig
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.dialog.PDG
import au.com.brarifen.hublibrary.firebase.Crashlytics
import au.com.brarifen.hublibrary.socket.FMSP
import au.com.brarifen.hublibrary.socket.GPSListener

import com.google.android.material.snackbar.Snackbar

import java.io.IOException
import java.io.File
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Holds no state of its own; several overloads carry a JvmName so a Kotlin extension and a static
 * form of the same call can exist side by side.
 */
object Util {

    /**
     * Picks the target directory by API level and rejects any fileName that resolves outside it,
     * so nothing is written for such a name. An existing file with the same name is overwritten by
     * writeBytes.
     */
    suspend fun writeFile(c: Context, fileName: String, b: ByteArray): File {
        val dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //On Nougat and above, write to the app's cache directory,
            //which is shared with other apps through a FileProvider
            c.cacheDir
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        }

        val f = File(dir, fileName)
        // Canonical paths plus a trailing separator reject dir itself and sibling folders sharing
        // its prefix: a.pdf resolves to <dir>/a.pdf and passes, while ../a.pdf resolves to the
        // parent and throws IOException.
        if (!f.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
            throw IOException("Invalid file name: $fileName")
        }
        // The log entry is launched before the write, so it can appear even when writeBytes then
        // fails.
        c.Log("File written to: ${f.absolutePath}")
        f.writeBytes(b)
        return f
    }

    fun install(context: Context, f: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    f
                ),
                "application/vnd.android.package-archive"
            )
            // Without this grant the installer cannot read the content URI it is given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            val uri = Uri.fromFile(f)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    /**
     * Relies on the deprecated activeNetworkInfo; a null result, meaning no default network,
     * counts as offline.
     */
    fun isInternetConnected(context: Context): Boolean {
        val conn = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = conn.activeNetworkInfo
        return info != null && info.isConnected
    }

    /**
     * Below API 23 only the Context overload of setTextAppearance exists. The color is set
     * afterwards so that it overrides any color the style brings.
     */
    fun setTextAppearance(context: Context, et: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            et.setTextAppearance(android.R.style.TextAppearance_DeviceDefault_Medium)
        } else {
            @Suppress("DEPRECATION")
            et.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Medium)
        }
        et.setTextColor(Color.BLACK)
    }

    /**
     * Any exception from getPackageInfo, not only NameNotFoundException, is reported as the
     * package being absent.
     */
    fun doesAppExist(mgr: PackageManager, pkg: String): Boolean = try {
        mgr.getPackageInfo(pkg, PackageManager.GET_META_DATA)
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Does nothing when no vibrator service is found; any exception, such as a SecurityException
     * for a missing VIBRATE permission, is printed and swallowed.
     */
    fun vibrate(c: Context, millis: Long = 500) {
        try {
            val v = c.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (v != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrateOreo(v, millis)
                } else {
                    @Suppress("DEPRECATION")
                    v.vibrate(millis)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * VibrationEffect only exists from API 26, so it is kept in its own method that vibrate calls
     * only behind the version check.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun vibrateOreo(vibrator: Vibrator, millis: Long) {
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Document URIs go to getPathFromUriKitkat, other content URIs are queried for the DATA
     * column, and file URIs return their path. Any other scheme, or a lookup that finds nothing,
     * gives null.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            return getPathFromUriKitkat(context, uri)
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // MediaStore (and general)
            return if ("com.google.android.apps.photos.content" == uri.authority) uri.lastPathSegment else getDataColumn(
                context,
                uri,
                null,
                null
            )
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * Handles three document providers by authority; a null or unknown authority yields null.
     */
    private fun getPathFromUriKitkat(context: Context, uri: Uri): String? {
        // DocumentProvider
        return when (uri.authority ?: return null) {
            "com.android.externalstorage.documents" -> {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // An id such as primary:DCIM/a.jpg splits into [primary, DCIM/a.jpg] and becomes
                // the external storage root plus /DCIM/a.jpg; volumes other than primary give
                // null.
                if ("primary".equals(split[0], ignoreCase = true)) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else {
                    null
                }
            }
            "com.android.providers.downloads.documents" -> {
                val id = DocumentsContract.getDocumentId(uri)
                // A non-numeric document id returns null through toLongOrNull instead of throwing.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), id.toLongOrNull() ?: return null
                )
                getDataColumn(context, contentUri, null, null)
            }
            "com.android.providers.media.documents" -> {
                // Media ids have the form type:rowId; image:42, for example, selects the images
                // table and queries _id=42.
                val split = DocumentsContract.getDocumentId(uri).split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var contentUri: Uri? = null
                // A type other than image, video or audio leaves contentUri null; getDataColumn
                // turns that into an exception that it catches itself, so the result is null.
                when (split[0]) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
            }
            else -> null
        }
    }

    /**
     * Reads the DATA column of the first row. A null URI, a null cursor, an empty result or any
     * query error all give null, and use closes the cursor on every path, including the early
     * return.
     */
    private fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val projection = arrayOf(
            MediaStore.Images.Media.DATA
        )

        try {
            (uri ?: throw IOException("Null URI")).let { u ->
                context.contentResolver.query(u, projection, selection, selectionArgs, null)
            }?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Throws when the provider has no such column; the catch below turns that into
                    // null.
                    val column_index = cursor.getColumnIndexOrThrow(projection[0])
                    return cursor.getString(column_index)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getNotificationManager(c: Context): NotificationManager {
        return c.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Push is forced off for the flash build type while MAINTENANCE is set. Otherwise the
     * temporary pair pushIdSet decides, and a missing value or anything other than true (ignoring
     * case) gives false.
     */
    suspend fun isPush(c: Context): Boolean {
        if (BuildConfig.MAINTENANCE && BuildConfig.BUILD_TYPE == "flash") {
            return false
        }

        val s = AsyncUtil.getTemporaryPair(c, "pushIdSet")
        return (s != null && s.toBoolean())
    }

    /**
     * Does nothing for a null view and swallows errors from Snackbar.make, such as no suitable
     * parent. A ScrollView target is still tried, but the message is first logged to Crashlytics.
     */
    fun showSnackbar(v: View?, msg: String, len: Int = Snackbar.LENGTH_LONG) {
        try {
            if (v != null) {
                if (v is ScrollView) {
                    Crashlytics.log("Trying to show snackbar in scrollview: $msg")
                }
                Snackbar.make(v, msg, len).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The resource text is resolved here only for the Crashlytics line; Snackbar.make resolves
     * msgId itself for display.
     */
    fun showSnackbar(v: View?, msgId: Int, len: Int = Snackbar.LENGTH_LONG) {
        try {
            if (v != null) {
                if (v is ScrollView) {
                    val msg = v.context.getString(msgId)
                    Crashlytics.log("Trying to show snackbar in scrollview: $msg")
                }
                Snackbar.make(v, msgId, len).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives an empty string when no unit id is stored, otherwise the id after a Device ID: label.
     */
    fun getUnitId(c: Context): String {
        val unitId = AuthSQL.getInstance(c).unitId
        return if (unitId.isNullOrEmpty()) {
            ""
        } else {
            "Device ID: $unitId"
        }
    }

    /**
     * With delete set, f is removed. Otherwise, only when f's path starts with cacheDir's path, it
     * is moved by copy and then delete into the public Pictures directory under
     * DDUtil.getDateAsString plus .jpg; other files are left alone. Errors are printed and
     * swallowed.
     */
    fun copyOrDelete(f: File, cacheDir: File, delete: Boolean) {
        try {
            if (delete) {
                f.delete()
            } else {
                val parentDir = cacheDir
                if (f.absolutePath.startsWith(parentDir.absolutePath)) {
                    val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "${DDUtil.getDateAsString()}.jpg")
                    Log(parentDir, "File: ${copy.absolutePath}")
                    // copyTo does not overwrite, so it throws if the target exists; the exception
                    // then skips the delete and f is kept.
                    f.copyTo(copy)
                    f.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prints the stack trace locally and also passes the exception to Crashlytics.logException.
     */
    fun log(e: Exception) {
        e.printStackTrace()
        Crashlytics.logException(e)
    }

    /**
     * Needs exactly 8 characters: C or F, then digits at positions 1 to 6, with any last
     * character. C123456X passes, while D123456X and C12345AX fail.
     */
    fun isAPDCollectFreightBarcode(barcode: String): Boolean = barcode.let {
        it.length == 8 && listOf('C', 'F').contains(it.first()) && it.substring(1, 7).all { char -> char.isDigit() }
    }

    /**
     * Characters with codes below 32, the control range such as tab, CR and LF, become spaces; all
     * others, non-ASCII included, are kept.
     */
    private fun String.replaceInvalidBarcodeChars(): String = map { it.takeIf { c -> c.code >= 32 } ?: ' ' }.joinToString("")

    /**
     * Swaps control characters for spaces, logs when that changed anything, then trims. With APD
     * scanning enabled and a 9-character APD label, the final suffix character is dropped first.
     */
    fun filterBarcode(c: Context, inputBarcode: String): String {
        //replace invalid barcode chars with spaces
        val barcode: String = inputBarcode.replaceInvalidBarcodeChars()
        if (barcode != inputBarcode)
            c.Log("Invalid barcode characters replaced: Before=\"$inputBarcode\", After=\"$barcode\"")

        // M123456XP has length 9, starts with M, has digits at 1 to 6 and ends with P, so it
        // becomes M123456X. M123456XQ is only trimmed. The length test comes first, which keeps
        // the substring and index calls in range.
        return if (ConfigSQL.showAPDScan(c) && barcode.length == 9 && barcode.substring(1, 7).all { it.isDigit() } && listOf('M', 'R', 'C', 'F', 'D').contains(barcode.first()) && listOf('P', 'I', 'D').contains(barcode[8])) {
            barcode.substring(0, 8).trim()
        } else {
            barcode.trim()
        }
    }

    /**
     * Reads the job number, date, manifest, job count for that manifest, latest GPS and the
     * SCNMAN:T requirement, then passes them to afterPdfCompressionTask through
     * ClassUtils.launchBg. An unknown nxJobId does nothing.
     */
    suspend fun afterPdfCompression(c: Context, f: File, nxJobId: Long) {
        NXJob.get(c, nxJobId)?.let { job ->

            val jobNumber = job.getJobNumber()
            val date = job.date
            val manifestId = job.manifestId
            val jobCount = job.countByManifestId(c).toInt()
            val gps = AsyncUtil.getGpsLocation(c)
            val manifestRequired = AsyncUtil.getJobRequirementBool(c, nxJobId, "SCNMAN:T")

            ClassUtils.launchBg(afterPdfCompressionTask(f, c, manifestRequired, jobCount, manifestId, jobNumber, date, gps, nxJobId))
        }
    }

    //
    // Logging
    //
    fun Context.Log(message: String) {
        // Each Context logging form writes under the context's cacheDir by delegating to the
        // File-based overloads below.
        Log(cacheDir, message)
    }

    fun Context.Log(tag: String, message: String) {
        Log(cacheDir, tag, message)
    }

    fun Context.Log(tag: String, e: Exception) = Log(cacheDir, tag, e)
    /**
     * The LogSync forms are suspend functions that run the write through ClassUtils.bg, while the
     * Log forms go through ClassUtils.launchBg and return its Job.
     */
    suspend fun Context.LogSync(tag: String, message: String) = LogSync(cacheDir, tag, message)

    /**
     * Tag and message are joined by one space: tag HubActivity with Writing PDF gives HubActivity
     * Writing PDF.
     */
    fun Log(cacheDir: File, tag: String, message: String) {
        Log(cacheDir, "$tag $message")
    }

    suspend fun LogSync(cacheDir: File, tag: String, message: String) = LogSync(cacheDir, "$tag $message")

    /**
     * Every non-suspend logging call ends up here; the shown callers ignore the returned Job.
     */
    fun Log(cacheDir: File, message: String): Job = ClassUtils.launchBg(logTask(cacheDir, message))
    /**
     * Logging failures are printed and dropped, so LogSync does not throw into its caller.
     */
    suspend fun LogSync(cacheDir: File, message: String) {
        try {
            ClassUtils.bg(logSyncTask(cacheDir, message))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun Context.Log(e: Exception) = Log(cacheDir, e)

    // Static forms of the Context extensions above, for callers that write Util.Log(context, ...).
    // Callers hand in nullable contexts too; without a context there is no cache dir to log to.
    @JvmName("LogContext")
    fun Log(c: Context?, message: String) { c?.Log(message) }

    /**
     * Each static form needs its own JvmName, because a Context extension compiles with the
     * receiver as its first parameter and would otherwise have the same JVM signature.
     */
    @JvmName("LogContext")
    fun Log(c: Context?, tag: String, message: String) { c?.Log(tag, message) }

    @JvmName("LogContext")
    fun Log(c: Context?, tag: String, e: Exception) { c?.Log(tag, e) }

    @JvmName("LogContext")
    fun Log(c: Context?, e: Exception) { c?.Log(e) }

    @JvmName("LogSyncContext")
    suspend fun LogSync(c: Context?, tag: String, message: String) { c?.LogSync(tag, message) }

    /**
     * Writes two entries: the message, then the stack frames one per line.
     */
    fun Log(cacheDir: File, e: Exception) {
        Log(cacheDir, "ERROR ${e.message}}")
        Log(cacheDir, "ERROR ${e.stackTrace.joinToString("\n")}")
    }

    /**
     * Same as above, but with the prefix after ERROR in both entries.
     */
    fun Log(cacheDir: File, prefix: String, e: Exception) {
        Log(cacheDir, "ERROR $prefix ${e.message}}")
        Log(cacheDir, "ERROR $prefix ${e.stackTrace.joinToString("\n")}")
    }

    /**
     * Runs through ClassUtils.launchUi rather than launchBg, and returns that Job to the caller.
     */
    internal fun uploadFile(c: Context, f: File, url: String): Job = ClassUtils.launchUi(uploadFileTask(c, f, url))

    /**
     * Reads the whole file as text and uploads pieces of at most 1,000,000 characters, 2 seconds
     * apart. The result is a user message that reports success only if every piece went up. An
     * empty file gives no pieces and reports success.
     */
    suspend fun uploadFileDirectly(c: Context, f: File, url: String) = run {
        var success = true

        val chunks = f.readText().chunked(1000000)
        // uploadLog is written before && success so an earlier failure cannot short-circuit it;
        // every piece is still sent.
        chunks.forEachIndexed { index, chunk ->
            success = HttpUtil.uploadLog(c, chunk, url) && success

            // A 2,500,000-character file gives 3 pieces, with pauses only after the first two.
            if (index < chunks.size - 1) {
                // Pause between chunk uploads
                delay(2000)
            }
        }

        val msg = if (success) {
            "Log file uploaded"
        } else {
            "Upload failed"
        }

        msg
    }

    /**
     * A null url becomes an empty string before the task is launched through ClassUtils.launchUi.
     */
    fun sendErrorLogs(c: Context, url: String?): Job =
        ClassUtils.launchUi(sendErrorLogsTask(c, url.orEmpty()))

    // Utils
    fun stripNonAlphaNumeric(str: String) = str.filter { it.isLetterOrDigit() }

    /**
     * A body of exactly logquery, in any case, asks for a listing; logquery: followed by a name
     * asks for that file.
     */
    fun isLogQueryWithoutDate(body: String) = body.equals("logquery", true)
    fun isLogQueryWithDate(body: String) = body.startsWith("logquery: ", true)

    /**
     * Replies through DataBank.sendMiscPrivateQuery with the files in cacheDir/HubMobileLogs,
     * sorted by path in descending order. A missing folder makes listFiles return null, which is
     * handled like an empty one.
     */
    suspend fun sendLogQueryWithoutDate(c: Context) {
        val logFiles = File(c.cacheDir, "HubMobileLogs").listFiles()?.sortedArrayDescending() ?: arrayOf()

        val body = if (logFiles.isEmpty()) {
            "No logs found on device"
        } else {
            val logsAvailable = logFiles.map { logFile ->
                val kb = logFile.length()/1024
                val mb = kb/1024

                // Integer division rounds down: 1,572,864 bytes is 1536 KB and 1 MB, so it shows 1
                // MB, while 900 bytes is 0 KB and shows 900 Bytes.
                val size = when {
                    mb > 0 -> "$mb MB"
                    kb > 0 -> "$kb KB"
                    else -> "${logFile.length()} Bytes"
                }

                "${logFile.nameWithoutExtension} ($size)"
            }

            "Found logs for:\n${logsAvailable.joinToString("\n")}"
        }

        DataBank.sendMiscPrivateQuery(c, body)
    }

    /**
     * Needs exactly one ": " separator; a name that itself contains ": " gives more parts and is
     * rejected. The outcome text is always sent back through DataBank.
     */
    suspend fun sendLogQueryWithDate(c: Context, body: String) {
        val parts = body.split(": ")

        val msg = if (parts.size != 2) {
            "Request in bad format"
        } else {
            // The silent upload URL is preferred, with the normal error-log URL used when it is
            // null or empty; if both are missing the result is an empty string, which is reported
            // below.
            val silentErrorLogUrl = ConfigSQL.getSilentErrorLogUploadUrl(c).takeUnless { it.isNullOrEmpty() } ?: ConfigSQL.getErrorLogUploadURL(c).orEmpty()
            val target = parts[1]

            val logFiles = File(c.cacheDir, "HubMobileLogs").listFiles()?.sortedArrayDescending() ?: arrayOf()
            val logsAvailable = logFiles.map { it.nameWithoutExtension }

            // Matches on the name without extension, so the target is given without .xml; -1 means
            // no match.
            val indexToUpload = logsAvailable.indexOf(target)

            // Logged before the checks, so it is written even when the URL is empty or no file
            // matches.
            c.Log("Sending $target.xml to $silentErrorLogUrl")

            when {
                silentErrorLogUrl.isEmpty() -> "No URL specified for log upload"
                indexToUpload == -1 -> "No logs found for $target"
                else -> uploadFileDirectly(c, logFiles[indexToUpload], silentErrorLogUrl)
            }
        }

        DataBank.sendMiscPrivateQuery(c, msg)
    }

    /**
     * Checks the items in order and returns the first error message, or an empty string when all
     * of them pass; return@run leaves the loop at the first failure.
     */
    suspend fun validateChecklistItems(c: Context, checklistId: Long): String =
        run {
            AsyncUtil.getChecklistItemsForStopByChecklistId(c, checklistId).forEach { chain ->
                val answer = chain.q.answer
                val require = chain.q.require

                // Photo answers are ;-separated and empty parts are dropped, so a;b; counts 2. A
                // non-numeric require skips the check.
                if (chain.q.kind == "photos") {
                    require.toIntOrNull()?.let { requiredCount ->
                        val photoCount = answer.split(";").filterNot(String::isEmpty).size

                        val errorMsg: String? = when {
                            photoCount < requiredCount -> "You must take at least $requiredCount photo(s)"
                            else -> null
                        }
                        if (errorMsg != null) {
                            return@run errorMsg
                        }
                    }
                } else if (listOf("int", "numeric", "number").contains(chain.q.kind)) {
                    // An empty numeric answer fails only when require is yes or true; a
                    // non-integer answer passes unchecked.
                    val errorMsg: String? = when {
                        answer.isEmpty() -> if (listOf("yes", "true").contains(require)) "You must answer question: ${chain.q.description}" else null
                        else -> {
                            // max is checked only when the min part gives null, either because min
                            // is not an integer or because the answer is not below it. With min 1,
                            // max 10 and answer 12, the min part gives null and max reports too
                            // large.
                            answer.toIntOrNull()?.let { answerInt ->
                                chain.q.min.toIntOrNull()?.let { minInt ->
                                    if (answerInt < minInt) {
                                        "Value too small for question: ${chain.q.description}"
                                    } else null
                                } ?: chain.q.max.toIntOrNull()?.let { maxInt ->
                                    if (answerInt > maxInt) {
                                        "Value too large for question: ${chain.q.description}"
                                    } else null
                                }
                            }
                        }
                    }

                    if (errorMsg != null) {
                        return@run errorMsg
                    }
                } else {
                    // Exact, case-sensitive matches: require yes accepts only Yes or N/A, no
                    // accepts only No or N/A, and true accepts any non-empty answer.
                    val errorMsg: String? = when {
                        require == "yes" && !listOf("Yes", "N/A").contains(answer) -> "You must answer 'YES' to the question: ${chain.q.description}"
                        require == "no" && !listOf("No", "N/A").contains(answer) -> "You must answer 'NO' to the question: ${chain.q.description}"
                        require == "true" && answer.isEmpty() -> "You must answer question: ${chain.q.description}"
                        else -> null
                    }
                    if (errorMsg != null) {
                        return@run errorMsg
                    }
                }
            }

            ""
        }

    /**
     * Needs a configured FMSP host and a positive port. It downloads the note's blob, writes it
     * through writeFile and opens it in a viewer as PDF or JPEG, with a progress dialog meanwhile.
     * Any Exception ends as a snackbar on v.
     */
    suspend fun showPdfNote(c: Context, v: View, fileNote: NxNoteEntity) {
        val host = ConfigSQL.getFmspHost(c)
        val port = ConfigSQL.getFmspPort(c)
        if (!host.isNullOrEmpty() && port > 0) {
            val contentType = if (fileNote.isPdf()) "application/pdf" else "image/jpeg"
            val dialogMsg = if (fileNote.isPdf()) R.string.downloading_pdf else R.string.downloading_jpg

            val pdg = PDG(c, R.string.downloading, dialogMsg, false)
            try {
                //Download file
                pdg.show()
                val blob = FMSP.getBlob(fileNote.photoId)
                val b = FMSP.sendBytes(c, blob, "signature")

                //Write File to storage
                val fileName = fileNote.fileName.takeIf { it.isNotEmpty() }
                    ?: throw IOException("Failed to read PDF or JPG note")

                c.Log("HubActivity", "Writing PDF")
                // writeFile's path check applies here, so a note name that escapes the directory
                // fails and is shown as a snackbar.
                val f = Util.writeFile(c, fileName, b)

                // Any failure to start the viewer, such as no app for the type, is rethrown with
                // the no-reader text so the outer catch shows that message.
                try {
                    //Open file
                    val intent = Intent(Intent.ACTION_VIEW)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.setDataAndType(
                            FileProvider.getUriForFile(
                                c,
                                "${c.packageName}.fileprovider",
                                f
                            ), contentType
                        )
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } else {
                        intent.setDataAndType(Uri.fromFile(f), contentType)
                    }
                    // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    c.startActivity(intent)
                } catch (e2: Exception) {
                    throw IOException(c.getString(R.string.no_pdf_reader_installed))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception without a message falls back to the invalid-file text.
                val msg = e.message ?: c.getString(R.string.invalid_pdf_file)
                showSnackbar(v, msg)
            }
            // Placed after the catch, so the dialog closes after both success and a handled
            // Exception.
            pdg.dismiss()
        } else {
            showSnackbar(v, "Invalid host or port")
        }
    }

    /**
     * Location lines are added only when GPS is on and loc is non-null; the time is formatted as
     * hour:minute day/month/year, and the last line has no trailing newline.
     */
    fun getGPSInfo(act: Context, loc: GpsLocationEntity?) = StringBuilder().apply {
        val isGpsOn = HubActivity.isGPSEnabled(act)
        this.append("GPS INFO\n")

        this.append("GPS Status: GPS ")
        if (isGpsOn) {
            GPSListener.getGPSMode(act).let {
                this.append("ON\n")
                this.append("GPS Mode: $it\n")
            }

            loc?.let {
                val timeStr = "${it.hour()}:${it.minute()} ${it.day()}/${it.month()}/${it.year()}"

                this.append("Lat: ${it.lat}\n")
                this.append("Long: ${it.lon}\n")
                this.append("Speed: ${it.speed}\n")
                this.append("Heading: ${it.bearing}\n")
                this.append("Last Updated: $timeStr")
            }
        } else {
            this.append("OFF")
        }
    }.toString()

    /**
     * Passing a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
     * subscribing. Only AC, USB or wireless charging adds a plug line, so an unplugged device adds
     * none.
     */
    fun getBatteryLevel(c: Context) = StringBuilder().apply {
        val ii = c.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val plugged = ii?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1
        val level = ii?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = ii?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        when (plugged) {
            BatteryManager.BATTERY_PLUGGED_AC -> this.append("Battery: Plugged into AC\n")
            BatteryManager.BATTERY_PLUGGED_USB -> this.append("Battery: Plugged into USB\n")
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> this.append("Battery: Using wireless adapter\n")
        }

        // The level is computed as a float: level 45 with scale 100 gives 45.0%. If either extra
        // is missing, the text falls back to 50%.
        this.append("Battery Level: " + ((if (level != -1 && scale != -1) (level/scale.toFloat())*100 else 50).toString()) + "%")
    }.toString()

    /**
     * A maker acme with model X1 gives Acme X1; a model already starting with the maker
     * (case-sensitive) is only capitalized, so the name is not repeated.
     */
    fun getDeviceName(): String {
        val m = Build.MANUFACTURER
        val model = Build.MODEL

        return if (model.startsWith(m)) {
            model.capitalize()
        } else {
            "${m.capitalize()} $model"
        }
    }

    /**
     * Title-cases a lowercase first character in the default locale and keeps the rest unchanged;
     * an empty string is returned as is. Inside Util this member extension shadows the standard
     * library capitalize.
     */
    fun String.capitalize(): String {
        return when {
            isNotEmpty() -> {
                val firstChar = this[0]
                val first = if (firstChar.isLowerCase()) {
                    firstChar.titlecase(Locale.getDefault())
                } else {
                    firstChar.toString()
                }

                first + substring(1)
            }
            else -> this
        }
    }

    // Static form for callers that write Util.capitalize(text).
    @JvmName("capitalizeStatic")
    fun capitalize(s: String): String = s.capitalize()

    /**
     * Returns a fixed string. versionString exposes the same text as a property, and its getter
     * needs another JvmName because it would otherwise compile to getVersionString as well.
     */
    fun getVersionString() = "Version: 2.34.76-slowrelease"
    // Property form for callers that read Util.versionString.
    @get:JvmName("versionStringProperty")
    val versionString: String get() = getVersionString()
}
