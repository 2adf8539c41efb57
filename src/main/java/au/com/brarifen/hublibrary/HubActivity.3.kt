package au.com.brarifen.hublibrary

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.view.View
import androidx.annotation.StringRes
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.connection.AsyncBitmapResize
import au.com.brarifen.hublibrary.connection.DriverPreferences
import au.com.brarifen.hublibrary.progress.ProgressActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import com.google.android.material.snackbar.Snackbar
import java.io.File

abstract class HubActivity : ProgressActivity() {

    companion object {
        private var uri: Uri? = null
    }

    // -------------------------------------- GPS ---------------------------------

    protected fun isNotHighAccuracyGPS(): Boolean =
        !BuildConfig.MAINTENANCE && ConfigSQL.isForceGPSHighAccuracy(this) && checkLocationModeKitkat(this) != 3

    /**
     * Only applies to maintenance builds.
     */
    protected fun isNotDeviceOnlyGPS(): Boolean =
        BuildConfig.MAINTENANCE && Math.abs(checkLocationModeKitkat(this)) != 1

    protected fun isGPSEnabled(): Boolean {
        val lm: LocationManager =
            this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Any enabled provider counts, not only GPS.
        return lm.getProviders(true).isNotEmpty()
    }

    protected fun showDriverSettings() {
        val intent =
            Intent(this@HubActivity, DriverPreferences::class.java).apply {
                // Together these start a new task above home, so going back from the settings
                // returns home rather than here.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_TASK_ON_HOME
            }
        startActivity(intent)
    }

    // -------------------------------------- Photo Resizing ---------------------------------

    protected fun getPhotoFromUri(uri: Uri?): File? {
        var retval: File? = null
        if (uri != null && uri.path != null) {
            retval = DataBank.cameraFilesDir(this).let {
                // A file of the same name in the camera directory wins; otherwise the uri path is
                // used even if missing, and the filter below drops it.
                File(it, File(uri.path).name).let { f ->
                    if (f.exists()) f else File(uri.path)
                }
            }
        }
        return retval
    }

    /**
     *
     *
     * @param barcodes barcodes to send the photo for when no job id is given
     */
    protected fun resizePhoto(
        uris: List<Uri?>,
        jobId: List<Long>,
        stopId: List<Long>,
        deleteAfter: Boolean,
        barcodes: List<String>? = null,
        callback: suspend () -> Unit
    ): Boolean {

        // Returns false with no message when every uri is null.
        if (uris.filterNotNull().isEmpty()) return false

        val files =
            uris.map { getPhotoFromUri(it) }
                .filter { it != null && it.exists() }

        // Directories are dropped; an empty result shows the save-failed toast.
        val photo = files.filter { it != null && it.isFile }

        if (photo.isEmpty()) {
            ClassUtils.toast(this, R.string.failed_to_save_photo)
            return false
        }

        val isPortrait = ConfigSQL.isPortraitphotos(this)
        var invalidPortraitImage = false
        var index = 0

        if (isPortrait) {
            while (index < photo.size) {
                // A rotation that is a multiple of 180 leaves width and height as stored, so only
                // such photos are expected to decode as portrait.
                val isOrientationPortrait = if (getCameraPhotoOrientation(photo[index]!!) % 180 == 0)
                    true
                else
                    false

                try {
                    val op = BitmapFactory.Options()
                    // Only the bounds are read, so outWidth and outHeight are filled without
                    // loading the pixels.
                    op.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(photo[index]!!.absolutePath, op)
                    val imageIsLandscape = op.outWidth > op.outHeight
                    // An unrotated photo must be stored portrait, a rotated one landscape
                    invalidPortraitImage = isOrientationPortrait == imageIsLandscape
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // One wrongly oriented photo rejects the whole batch, so later photos need not be
                // checked.
                if (invalidPortraitImage) {
                    break
                }
                index += 1
            }

        }

        if (invalidPortraitImage) {
            ClassUtils.alert(
                this,
                getString(R.string.photo_must_be_portrait),
                "WARNING",
                {}
            ).show()
            return false
        }

        // A null list makes each photo go to its job or stop instead of to barcodes.
        if (barcodes == null) {
            resizeBitmap(
                photo.map { it!!.absolutePath },
                jobId.map { it.toString() },
                stopId.map { it.toString() }, deleteAfter, null, callback
            )
        } else {
            // Barcode Scanned
            resizeBitmap(
                photo.map { it!!.absolutePath },
                jobId.map { it.toString() },
                stopId.map { it.toString() }, deleteAfter, barcodes, callback
            )
        }

        return true
    }

    /**
     *
     * @param initialDeleteAfter deletes the photos after sending unless the settings keep them
     */
    protected fun resizeBitmap(
        paths: List<String>,
        jobIds: List<String>,
        stopIds: List<String?>,
        initialDeleteAfter: Boolean, barcodes: List<String>?,
        callback: suspend () -> Unit
    ) {

        // The keep-photos setting overrides the caller, so photos are deleted only when both allow
        // it.
        val delete = initialDeleteAfter && !Settings.getSettings(this).isKeepPhotos

        // A failed location read still sends the photos, only without a location.
        val gpsLocationEntity = try {
            PassiveDatabase.get(this).gpsLocationDao().get()
        } catch (ex: Exception) {
            null
        }

        AsyncBitmapResize(
            this,
            { text -> ClassUtils.toast(this, text); callback() },
            delete,
            false,
            false,
            { file, jobNumber, stopId, jobDetails ->

                Util.Log(this, "HubActivity", "Photo callback")

                // Job details take priority; barcodes are used only when there is no job number.
                if (jobDetails.isNotEmpty()) {
                    Util.Log(this, "HubActivity", "S3 Job Details")
                    for (details in jobDetails) {
                        Util.Log(
                            this,
                            "HubActivity",
                            "Job ${details.jobNo}, date ${details.jobDate}, stop id ${details.stopId}, stop no ${details.stopno}"
                        )
                        NXStop.addPicture(this, details.stopId)
                    }
                    DataBank.photoSendS3(
                        file,
                        jobDetails,
                        this,
                        gpsLocationEntity,
                        "",
                        ""
                    )

                } else if (jobNumber == -1L && barcodes != null) {
                    Util.Log(this, "HubActivity", "Barcode photos")
                    DataBank.sendPhotoForBarcode(this, file, barcodes)
                } else {
                    Util.Log(this, "HubActivity", "Normal photo")
                    NXStop.addPicture(this, stopId)
                    val stopNumber = NXStop.getStopNumberById(this, stopId, 0)
                    // With no job number but a known stop, the job id is looked up from the stop.
                    val checkingJobNumber =
                        if (jobNumber == -1L && stopId != -1L) NXStop.getJobId(
                            this,
                            stopId
                        ) else jobNumber
                    DataBank.photoSendBlock(
                        file,
                        stopNumber,
                        checkingJobNumber,
                        this,
                        gpsLocationEntity,
                        stopId
                    )
                }
            }
        ).execute(arrayOf(paths, jobIds, stopIds))

    }

    fun showSnackbar(v: View?, msg: String, len: Int = Snackbar.LENGTH_LONG) {
        Util.Log(this, className(), "Snackbar: $msg")
        Util.showSnackbar(v, msg, len)
    }

    protected fun showSnackbarShort(v: View?, msg: String) {
        showSnackbar(v, msg, Snackbar.LENGTH_SHORT)
    }

    fun showSnackbar(v: View?, @StringRes msg: Int, len: Int = Snackbar.LENGTH_LONG) {
        Util.Log(this, className(), "Snackbar: ${getString(msg)}")
        Util.showSnackbar(v, msg, len)
    }

    /**
     * Shows the text notes of the given job.
     */
    suspend fun jobActivityBtnShowNotesById(v: View?, nxJobId: Long, context: Context?) {
        val nxNotes = AsyncUtil.getNxNotes(this, nxJobId)
        val pdfNotes = nxNotes.filter { it.isPdf }
        val stringNotes = nxNotes.filter { !it.isPdf }

        // The disabled check comes after the empty check, so a job without notes says so even when
        // notes are off.
        if (stringNotes.isEmpty() && pdfNotes.isEmpty())
            showSnackbar(v, "Job has no notes attached")
        else if (!ConfigSQL.showNotes(context))
            showSnackbar(v, R.string.feature_disabled)
        else {
            // PDF notes only count toward whether notes exist; only text notes are shown.
            showStringNotes(stringNotes)
        }
    }

}
