/*
 * Shows one stored photo full-screen in a dialog, with a close button and a swipe-up gesture that
 * dismiss it and a delete button that removes the photo. The caller must pass the photo through
 * setFile before the view is created, because onViewCreated reads it right away. The crash logger
 * comes from the hosting activity when it implements CrashLoggerInterface. The dialog is dismissed
 * whenever the fragment pauses.
 */
package au.com.brarifen.hubcamera

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import au.com.brarifen.hubcamera.database.PhotoEntity
import au.com.brarifen.hubcamera.databinding.ActivityGalleryBinding
import au.com.brarifen.hubcamera.util.Util

class GalleryDialogFragment : DialogFragment() {
    /**
     * Reading this before setFile has run throws UninitializedPropertyAccessException.
     */
    lateinit var f: PhotoEntity
    /**
     * No-op logger, replaced in onViewCreated by the host activity's logger.
     */
    var exceptionLogger: CrashLogger = {}
    private lateinit var binding: ActivityGalleryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityGalleryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val c = activity ?: return
        // If the host lacks CrashLoggerInterface, this returns early: no image is shown and no
        // button or gesture is wired up.
        exceptionLogger = (activity as? CrashLoggerInterface ?: return).crashLogger

        val uri = Uri.parse(f.file)
        binding.activityGalleryIv.setImageURI(uri)

        binding.activityGalleryBtnDelete.setOnClickListener {
            // The delete is launched on the UI scope while the dialog closes at once, without
            // waiting for it to finish.
            Util.launchUi(this, exceptionLogger) { Util.deletePhoto(c, f, exceptionLogger) }
            dialog?.dismiss()
        }

        binding.activityGalleryBtnClose.setOnClickListener {
            dialog?.dismiss()
        }

        val detector = Util.getGestureDetector(c, onSwipeUp = {
            Log.i("CameraX", "Closing")
            dialog?.dismiss()
        })
        binding.activityGalleryIv.setGestureDetector(detector)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onPause() {
        super.onPause()
        dismiss()
    }

    /**
     * Returns this so it can be chained right after the constructor.
     */
    fun setFile(photoEntity: PhotoEntity): GalleryDialogFragment {
        f = photoEntity
        return this
    }
}
