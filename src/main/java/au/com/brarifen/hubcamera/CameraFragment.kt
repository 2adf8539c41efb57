package au.com.brarifen.hubcamera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.brarifen.hubcamera.classes.CameraView
import java.io.File

/**
 * Takes photos with a CameraView set up from the host's HubCameraInterface settings, and hands
 * the taken photos to finishSubmitting.
 */
open class CameraFragment : AbstractHubCameraFragment() {

    private lateinit var cameraView: CameraView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        cameraView = CameraView(inflater.context)
        return cameraView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val host = activity as? HubCameraInterface
        if (host != null) {
            cameraView.setup(host.targetWidth, host.targetQuality, host.numPhotosToTake, host.limitNumberOfPhotos,
                host.returnImmediately, host.crashLogger, { photos -> finishSubmitting(ArrayList(photos)) },
                childFragmentManager)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun startCamera(logger: (t: Throwable) -> Unit) = cameraView.startCamera(viewLifecycleOwner, this)

    fun isShowingPopup() = cameraView.isShowingPopup()

    fun hideWithAnimation() = cameraView.hideWithAnimation()

    /**
     * Hands the photos back through the host HubCameraActivity; subclasses override to hand them
     * elsewhere.
     */
    open fun finishSubmitting(movedPhotos: ArrayList<File>) {
        (activity as? HubCameraActivity)?.submit(movedPhotos)
    }
}
