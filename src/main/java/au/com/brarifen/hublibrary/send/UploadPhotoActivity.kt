/*
 * Lets the user pick images, copies each into the app cache and passes the collected file paths
 * with the job and stop ids to resizeBitmap, finishing once its callback runs. The ids arrive as
 * long-array extras from getIntent and are read in onCreate. The select button opens a chooser
 * whose result returns through onActivityResultAsync to setSelectedFile. selectedPhoto is the
 * shared state: it grows with each pick, and the list text, button text and submission all read it
 * through getValidPhotos, so they see the same deduplicated, readable files.
 */
package au.com.brarifen.hublibrary.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActUploadPhotoBinding
import au.com.brarifen.hublibrary.util.ClassUtils.longToast
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.Util.getPathFromUri
import java.io.File
import java.io.FileOutputStream

class UploadPhotoActivity : HubActivity() {
    override val titleResource: Int = R.string.upload_photo

    private lateinit var binding: ActUploadPhotoBinding
    /**
     * Besides being sent on submit, each id is checked in receiveBroadcast for deletion or
     * modification.
     */
    private var jobIds: LongArray = longArrayOf()
    private var stopIds: LongArray = longArrayOf()
    private var selectedPhoto = ArrayList<File>()

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActUploadPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras become empty arrays, so receiveBroadcast and the submit mapping iterate
        // over nothing instead of failing on null.
        jobIds = intent.getLongArrayExtra(JOB_IDS) ?: longArrayOf()
        stopIds = intent.getLongArrayExtra(STOP_IDS) ?: longArrayOf()

        binding.actUploadPhotoBtnSelectFile.onClick { uploadPhotoActivityBtnSelectFile(it) }
        binding.actUploadPhotoBtnSubmit.onClick { uploadPhotoActivityBtnSubmit(it) }
    }

    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        jobIds.forEach { checkBroadcastForJobDeleteOrMod(it, data, bundle) }
    }

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or empty results leave the selection and both texts unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (data == null) return
        if (requestCode == PICK_IMAGE) {
            setSelectedFile(data)
        }
    }

    private fun uploadPhotoActivityBtnSelectFile(v: View) {
        try {
            val pickIntent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }

            // Added to the chooser as an extra initial option beside the apps that answer
            // ACTION_GET_CONTENT.
            val takePhotoIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
            }

            val chooserIntent = Intent.createChooser(pickIntent, "Select Image").apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePhotoIntent))
            }

            // The result returns with PICK_IMAGE as its request code, which onActivityResultAsync
            // matches before calling setSelectedFile.
            startActivityForResult(chooserIntent, PICK_IMAGE)
        } catch (e: Exception) {
            showSnackbar(v, "No file/photo chooser app installed")
        }
    }

    private fun uploadPhotoActivityBtnSubmit(v: View) {
        val photos = getValidPhotos()

        if (photos.isNotEmpty()) {
            // Paths come from the filtered list, so cache files that vanished after selection are
            // not sent.
            val pathList = ArrayList(photos.map { it.absolutePath })

            resizeBitmap(
                paths = pathList,
                jobIds = jobIds.map { it.toString() },
                stopIds = stopIds.map { it.toString() },
                initialDeleteAfter = true,
                barcodes = null,
                callback = { runOnUiThread {
                    finish()
                } }
            )

        } else {
            showSnackbar(v, "No image has been selected")
        }
    }

    private fun isValidFile(file: File): Boolean {
        // Exists and isFile reject a missing path or a directory; canRead rejects files without
        // read permission.
        return file.exists() && file.isFile() && file.canRead()
    }

    private fun getValidPhotos(): List<File> {
        // remove duplicates and files that can no longer be read
        return selectedPhoto.distinct().filter { isValidFile(it) }
    }

    /** Copies the chosen image to the cache, adds it to the selection and updates the texts */
    private fun setSelectedFile(data: Intent) {
        val selectedImage = data.data
        if (selectedImage != null) {
            val selectedPath = getPathFromUri(this, selectedImage)
            if (selectedPath != null){
                // The cache file takes the source file name, so two picks with the same name, such
                // as IMG_1.jpg twice, write one cache file and distinct keeps a single entry.
                val fname = selectedPath.substringAfterLast('/')
                val file = selectedImage.toCacheFile(fname)
                if (isValidFile(file)) {
                    selectedPhoto.add(file)
                }
            }
        }

        val photos = getValidPhotos()
        // The toast fires when the URI is missing or no valid photo exists at all; a failed pick
        // after earlier successes shows no toast.
        if (selectedImage == null || photos.isEmpty()) {
            longToast("Could not read selected file")
        }

        setPhotoListText()
        setPhotoButtonText()
    }

    private fun setPhotoListText() {
        val photos = getValidPhotos()
        binding.actUploadPhotoTxtImageName.text = when {
            photos.isEmpty() -> getString(R.string.no_image_selected)

            else -> photos.joinToString(separator = "\n") { it.name }
        }
    }

    private fun setPhotoButtonText() {
        val photos = getValidPhotos()
        val buttonText = when {
            photos.isEmpty() -> R.string.select_photo_screenshot
            else -> R.string.add_another_qn
        }
        binding.actUploadPhotoBtnSelectFile.setText(buttonText)
    }

    /**
     * The output stream opens first, so the cache file is created even when openInputStream
     * returns null and nothing is copied.
     */
    private fun Uri.toCacheFile(name: String): File {
        val file = File(cacheDir, name)
        FileOutputStream(file).use { outputStream ->
            val inputStream = contentResolver.openInputStream(this)
            inputStream?.use { it.copyTo(outputStream) }
        }
        return file
    }

    companion object {
        private const val PICK_IMAGE = 100
        private const val JOB_IDS = "job_ids"
        private const val STOP_IDS = "stop_ids"

        /**
         * Callers should start the activity with this intent so the extra keys match those read in
         * onCreate.
         */
        fun getIntent(context: Context, jobIds: LongArray, stopIds: LongArray) = Intent(context, UploadPhotoActivity::class.java).apply {
            putExtra(JOB_IDS, jobIds)
            putExtra(STOP_IDS, stopIds)
        }
    }
}
