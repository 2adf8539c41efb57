/*
 * Extends the shared camera screen so that submitted photos go back to the previous screen. Their
 * absolute paths are sent as a String array under PHOTOS, which getPhotos reads back from a
 * Bundle.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import au.com.brarifen.hubcamera.CameraFragment
import au.com.brarifen.hublibrary.activity.RedesignFragmentActivity
import java.io.File

class RedesignCameraFragment : CameraFragment() {
    companion object {
        const val PHOTOS = "PHOTOS"

        fun getPhotos(b: Bundle) = b.getStringArray(PHOTOS)
    }

    override fun finishSubmitting(movedPhotos: ArrayList<File>) {
        (activity as? RedesignFragmentActivity)?.let {
            val photoPaths = movedPhotos.map{ it.absolutePath }.toTypedArray()
            val bundle = bundleOf(PHOTOS to photoPaths)
            // Hand the photo paths back to the previous screen's saved arguments
            it.model.stack.lastOrNull()?.first?.putAll(bundle)

            // This pop only runs when the host is a RedesignFragmentActivity; any other host
            // leaves this screen open.
            findNavController().popBackStack()
        }
    }
}
