/*
 * Lets the user pick images with the system content picker. Each pick is copied into the app
 * cache, resized through ImageUtil.resizeAws, stored in files and shown as a thumbnail in the
 * grid. The toolbar's right button returns the distinct absolute paths in a Bundle under FILES,
 * and callers read them back with getFiles.
 */
package au.com.brarifen.hublibrary.fragments

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import au.com.brarifen.hublibrary.databinding.RedesignFragmentPhotoUploadBinding
import au.com.brarifen.hublibrary.util.ImageUtil
import au.com.brarifen.hublibrary.util.Util
import java.io.File

class RedesignPhotoUploadFragment : RedesignFragment<RedesignFragmentPhotoUploadBinding>() {

    companion object {
        private const val FILES = "FILES"

        /**
         * Returns null when the bundle has no FILES entry.
         */
        fun getFiles(b: Bundle) = b.getStringArray(FILES)
    }

    val files = ArrayList<File>()

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val getContentLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        val cxt = requireContext()
        val path = Util.getPathFromUri(cxt, uri) ?: return@registerForActivityResult
        val name = path.substringAfterLast('/')
        // The cache file is named after the last path segment, so two picks with the same file
        // name write to the same cache file.
        val cacheFile = File(cxt.cacheDir, name)

        launchUi {
            val progress = progress("Resizing photo", "Please wait - resizing photo to save data")
            hubActivity.contentResolver.openInputStream(uri)?.use { inputStream ->
                cacheFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }

            val resizedFile = ImageUtil.resizeAws(cxt, cacheFile)

            // Only a resized file that exists is kept and shown.
            if (resizedFile.exists()) {
                files.add(resizedFile)
                
                val imageView = ImageView(cxt).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // With adjustViewBounds the thumbnail keeps its aspect ratio within the 200 by
                    // 200 pixel limit.
                    adjustViewBounds = true
                    maxWidth = 200
                    maxHeight = 200
                    setImageURI(Uri.fromFile(resizedFile))
                }
                binding.grid.addView(imageView)
            }
            progress.dismiss()
        }
    }

    override fun initBinding(): RedesignFragmentPhotoUploadBinding {
        return RedesignFragmentPhotoUploadBinding.inflate(layoutInflater)
    }

    override suspend fun onCreated() {
        val toolbar = binding.toolbar.binding
        
        // The left button goes back with no bundle, so the picked files are not returned.
        toolbar.toolbarButtonLeft.setOnClickListener {
            goBack()
        }

        onClick(toolbar.toolbarButtonRight) {
            done()
        }

        onClick(binding.btnAddPhoto) {
            getContentLauncher.launch("image/*")
        }
    }

    private fun done() {
        // If two picks resize to the same path, that path appears only once.
        val paths = files.map { it.absolutePath }.distinct().toTypedArray()
        val bundle = Bundle().apply {
            putStringArray(FILES, paths)
        }
        goBack(bundle)
    }
}
