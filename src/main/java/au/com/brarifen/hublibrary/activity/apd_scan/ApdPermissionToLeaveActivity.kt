/*
 * Collects a location and at least one photo showing where goods were left, and returns them to
 * the caller as an activity result. Camera results arrive through onActivityResultAsync, which
 * adds each photo to the photos list and shows it as a thumbnail. submit checks both inputs, packs
 * them into the result intent and finishes. Cancelling, by button or back, deletes the captured
 * files. Callers start it with getIntent and read the result with getLocation and getPhotos, which
 * rely on the same keys and comma format that submit writes.
 */
package au.com.brarifen.hublibrary.activity.apd_scan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.net.toUri

import au.com.brarifen.hubcamera.HubCameraActivity
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActivityApdPermissiontoleaveBinding
import au.com.brarifen.hublibrary.util.ClassUtils

import java.io.File

class ApdPermissionToLeaveActivity : HubActivity() {

    private lateinit var binding: ActivityApdPermissiontoleaveBinding

    /**
     * Captured photo URIs in capture order; the camera callback, submit and cancel all work from
     * this list.
     */
    private val photos = arrayListOf<Uri>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityApdPermissiontoleaveBinding.inflate(layoutInflater)

        setContentView(binding.root)

        ClassUtils.onClick(binding.activityApdPermissiontoleaveBtnCancel) {
            cancel()
        }
        ClassUtils.onClick(binding.activityApdPermissiontoleaveBtnSubmit) {
            submit(it)
        }
        ClassUtils.onClick(binding.activityApdPermissiontoleaveBtnPhoto) {
            takePhoto(emptyList())
        }
    }

    private fun submit(v: View) {
        val location = binding.activityApdPermissiontoleaveEtLocation.text.toString().trim()

        // Location is checked before photos, so when both are missing only the location message
        // shows.
        if (location.isEmpty()) {
            showSnackbar(v, "Please enter location where goods were left")
            return
        }
        if (photos.isEmpty()) {
            showSnackbar(v, "Please take at least one photo of left goods")
            return
        }

        // Joined into one string, e.g. two URIs a and b become "a,b"; getPhotos splits on the same
        // comma to rebuild the list.
        val photoString = photos.joinToString(",") { it.toString() }

        val intent = Intent().apply {
            putExtra(LOCATION, location)
            putExtra(PHOTOS, photoString)
        }

        setResult(RESULT_OK, intent)

        finish()
    }

    override fun onBackPressed() {
        cancel()
        super.onBackPressed()
    }

    private fun cancel() {
        // Resolves each captured URI to its file and deletes it; URIs that give no file are
        // skipped by mapNotNull.
        photos
            .map { getPhotoFromUri(it) }
            .mapNotNull { it }
            .forEach { it.delete() }

        finish()
    }

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Photos returned from the camera
                CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    val u = arrayListOf<Uri>()

                    if (data != null) {
                        val returnData = HubCameraActivity.getReturnData(data)
                        // Empty paths are dropped before conversion, so no File is built from a
                        // blank string.
                        returnData.filter { it.isNotEmpty() }
                            .map { File(it) }
                            .forEach { u.add(it.toUri()) }
                    }

                    if (u.isNotEmpty()) {
                        u.forEach { addPhotoAndPreview(it) }
                    }
                    else {
                        // When the camera returns no paths, the shared HubActivity.uri, if set, is
                        // taken as the single photo.
                        HubActivity.uri?.apply { addPhotoAndPreview(this) }
                    }
                }
                else -> super.onActivityResultAsync(requestCode, resultCode, data)
            }
        }
    }

    private fun addPhotoAndPreview(u: Uri) {
        photos.add(u)
        val view = ImageView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // maxWidth and maxHeight only take effect with adjustViewBounds on, which also keeps
            // the image's aspect ratio inside the 200 by 200 bound.
            adjustViewBounds = true
            maxWidth = 200
            maxHeight = 200

            setImageURI(u)
        }

        binding.activityApdPermissiontoleaveGlPhotos.addView(view)
    }

    override fun onResume() {
        super.onResume()

        ClassUtils.launchUi {
            displayNotifications()
        }
    }

    override val titleResource: Int get() {
        return R.string.apd_permission_to_leave
    }

    companion object {
        private const val LOCATION = "location"
        private const val PHOTOS = "photos"

        fun getLocation(data: Intent): String {
            return data.getStringExtra(LOCATION) ?: ""
        }

        fun getPhotos(data: Intent): List<Uri> {
            // A missing extra gives an empty list rather than an error.
            val photoString = data.getStringExtra(PHOTOS) ?: return emptyList()
            val split = photoString.split(",")

            return split.map { it.toUri() }
        }

        fun getIntent(context: Context): Intent {
            return Intent(context, ApdPermissionToLeaveActivity::class.java)
        }
    }
}
