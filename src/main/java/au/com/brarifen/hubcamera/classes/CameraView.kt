/*
 * Hosts a CameraX preview with flash, capture and done buttons, plus a horizontal strip of stored
 * photos fed by a paging flow from PhotoViewModel. setup must run before startCamera, because the
 * callbacks and fragment manager it stores are lateinit and are read from the button handlers.
 * Each capture writes a JPEG to the cache directory. imageSaved then resizes it, stores it with a
 * thumbnail through Util, trims the store when a limit is set, and either prompts for more photos
 * or calls submit. submit checks the stored count, clears the store and thumbnails, and hands the
 * full-size files to the callback.
 */
package au.com.brarifen.hubcamera.classes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.hubcamera.GalleryDialogFragment
import au.com.brarifen.hubcamera.R
import au.com.brarifen.hubcamera.adapter.PhotoAdapter
import au.com.brarifen.hubcamera.adapter.PhotoViewModel
import au.com.brarifen.hubcamera.database.PhotoEntity
import au.com.brarifen.hubcamera.databinding.VwCameraBinding
import au.com.brarifen.hubcamera.util.Util
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.runBlocking

class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    internal val binding = VwCameraBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var cameraController: LifecycleCameraController
    private lateinit var submitCallback: (List<File>) -> Unit
    private lateinit var supportFragmentManager: FragmentManager
    internal lateinit var exceptionLogger: (Throwable) -> Unit
    internal var returnImmediately = false
    /**
     * Stays -1 until setup runs, and the count checks in imageSaved and submit use whatever value
     * setup gave.
     */
    internal var numPhotosToTake = -1
    internal var limitNumberOfPhotos = false
    internal var targetWidth = -1
    internal var targetQuality = -1

    /**
     * Only stores its arguments; the camera and listeners are not touched until startCamera.
     */
    fun setup(targetWidth: Int, targetQuality: Int, numPhotosToTake: Int, limitNumberOfPhotos: Boolean, returnImmediately: Boolean,
              exceptionLogger: (Throwable) -> Unit, submitCallback: (List<File>) -> Unit, supportFragmentManager: FragmentManager) {
        this.targetWidth = targetWidth
        this.targetQuality = targetQuality
        this.numPhotosToTake = numPhotosToTake
        this.limitNumberOfPhotos = limitNumberOfPhotos
        this.returnImmediately = returnImmediately
        this.exceptionLogger = exceptionLogger
        this.submitCallback = submitCallback
        this.supportFragmentManager = supportFragmentManager
    }

    fun startCamera(lifecycleOwner: LifecycleOwner, owner: ViewModelStoreOwner) {
        // The real start is posted onto the view finder's message queue instead of running inside
        // this call.
        binding.viewFinder.post {
            startCameraPost(lifecycleOwner, owner)
        }
    }

    private fun startCameraPost(lifecycleOwner: LifecycleOwner, owner: ViewModelStoreOwner) {
        cameraController = LifecycleCameraController(context)
        cameraController.bindToLifecycle(lifecycleOwner)
        cameraController.imageCaptureFlashMode = ImageCapture.FLASH_MODE_AUTO
        binding.viewFinder.controller = cameraController

        val adapter = PhotoAdapter(::showImage)
        // cachedIn keeps the loaded pages in the lifecycle scope, so collecting again does not
        // reload them from the source.
        val flow = ViewModelProvider(owner)[PhotoViewModel::class.java].get().cachedIn(lifecycleOwner.lifecycleScope)
        binding.fragmentCameraRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.fragmentCameraRv.adapter = adapter
        lifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous submitData when a newer PagingData arrives.
            flow.collectLatest {
                adapter.submitData(it)
            }
        }

        binding.btnFlash.setOnClickListener {
            val (img, mode) = when (cameraController.imageCaptureFlashMode) {
                ImageCapture.FLASH_MODE_ON -> R.mipmap.flash_off to ImageCapture.FLASH_MODE_OFF
                ImageCapture.FLASH_MODE_OFF -> R.mipmap.flash_auto to ImageCapture.FLASH_MODE_AUTO
                else -> R.mipmap.flash_on to ImageCapture.FLASH_MODE_ON
            }
            (it as ImageButton).setImageResource(img)
            cameraController.imageCaptureFlashMode = mode
        }

        binding.btnCapture.setOnClickListener { btn ->
            Log.d("CameraXApp", "On click")
            // The capture button stays hidden behind the progress bar until onError or imageSaved
            // restores it, so a second capture cannot start while one is pending.
            btn.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE

            // Named after the current time in milliseconds, inside the app's cache directory.
            val file = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
            // The main executor runs both callbacks on the UI thread, which is why they can change
            // views and show toasts directly.
            cameraController.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.d("CameraXApp", "Error")
                    val text = "Photo capture failed: ${exc.message ?: ""}"
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                    Log.e("CameraXApp", text)
                    exc.printStackTrace()
                    btn.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                    exceptionLogger(exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    imageSaved(lifecycleOwner, file, targetWidth, targetQuality, btn)
                }
            })
        }

        binding.btnDone.setOnClickListener {
            // runBlocking holds the UI thread until submit finishes.
            runBlocking { submit() }
        }
    }

    /**
     * The body runs through Util.launchUi with the exception logger, and the file, size and
     * quality come in as arguments rather than being read from the fields.
     */
    internal fun imageSaved(lifecycleOwner: LifecycleOwner, file: File, targetWidth: Int, targetQuality: Int, btn: View) = Util.launchUi(lifecycleOwner, exceptionLogger) {
        val saved = Util.resizeAndRotate(file, targetWidth, targetQuality, exceptionLogger)
        // If resizing fails, the photo is never inserted, and only the buttons are restored.
        if (!saved) {
            Log.d("CameraX", "Failed to save photo")
            Toast.makeText(context, "Failed to take photo", Toast.LENGTH_SHORT).show()
            btn.visibility = View.VISIBLE
            binding.progressBar.visibility = View.INVISIBLE
            return@launchUi
        }

        val thumb = Util.getThumbnail(context, file, exceptionLogger)
        Util.insertPhoto(context, file, thumb, exceptionLogger)
        val photos = Util.getPhotos(context, exceptionLogger)
        var count = photos.size
        if (limitNumberOfPhotos && count > numPhotosToTake) {
            // delete last photos
            val filesToDelete = photos.sortedBy { it.id }.filterIndexed { i, _ -> i >= numPhotosToTake }
            filesToDelete.forEach { Util.deletePhoto(context, it, exceptionLogger) }
            count = numPhotosToTake
        }
        Log.d("CameraXApp", "Saved")
        btn.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        // When returnImmediately is set, every successful capture goes straight to submit, which
        // still refuses if too few photos are stored.
        if (!returnImmediately) {
            // For example, 5 needed and 2 stored gives "Need to take 3 more photo(s)".
            val diff = numPhotosToTake - count
            if (diff > 0)
                Toast.makeText(context, "Need to take $diff more photo(s)", Toast.LENGTH_SHORT).show()
            Log.d("CameraXApp", "Photo capture succeeded: ${file.absolutePath}")
        }
        else
            submit()
    }

    internal fun showImage(entity: PhotoEntity) {
        // Passed to PhotoAdapter as its item handler, so tapping a thumbnail opens that entity in
        // a dialog.
        val dialog = GalleryDialogFragment().setFile(entity)
        dialog.show(supportFragmentManager, "dialog")
    }

    fun isShowingPopup() = binding.popupGalleryFragmentContainer.visibility == View.VISIBLE

    fun hideWithAnimation() {
        val container = binding.popupGalleryFragmentContainer

        // The container slides down by its own height and fades out. Visibility turns INVISIBLE
        // only when the animation ends, so isShowingPopup stays true while it runs.
        container.animate().translationY(container.height.toFloat()).alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    container.visibility = View.INVISIBLE
                }
            })
    }

    internal suspend fun submit() {
        val photos = Util.getPhotos(context, exceptionLogger)
        // A zero or negative diff submits, so with no limit, extra photos are all returned.
        val diff = numPhotosToTake - photos.size
        if (diff > 0) {
            Toast.makeText(context, "Need to take $diff more photo(s)", Toast.LENGTH_SHORT).show()
        }
        else {
            binding.btnCapture.visibility = View.VISIBLE
            binding.progressBar.visibility = View.INVISIBLE
            if (isShowingPopup())
                hideWithAnimation()
            // The photo list was read before this delete, so its paths are still usable.
            // Thumbnails are removed, but the full-size files are passed on to the callback.
            Util.deletePhotos(context, exceptionLogger)
            photos.forEach { File(it.thumb).delete() }
            submitCallback(photos.map { File(it.file) })
        }
    }
}
