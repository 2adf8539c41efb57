/*
 * Starts the camera only once every permission in Util.REQUIRED_PERMISSIONS is held. onViewCreated
 * either starts it at once or sends the system permission request, and the answer comes back
 * through onRequestPermissionsResult, which checks again and then starts the camera or ends the
 * host activity.
 */
package au.com.brarifen.hubcamera

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import au.com.brarifen.hubcamera.util.Util

/**
 * Base of the camera fragments: starts the camera once the camera permission is granted, asking
 * for it first when needed. Without the permission the host activity closes.
 */
abstract class AbstractHubCameraFragment : Fragment() {

    abstract fun startCamera(logger: (t: Throwable) -> Unit)

    /**
     * Read again on each use; a host that does not implement CrashLoggerInterface gets a lambda
     * that drops the throwable, so startCamera never receives null.
     */
    private val logger: CrashLogger
        get() = (activity as? CrashLoggerInterface)?.crashLogger ?: {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (allPermissionsGranted()) {
            startCamera(logger)
        } else {
            @Suppress("DEPRECATION")
            requestPermissions(Util.REQUIRED_PERMISSIONS, Util.REQUEST_CODE_PERMISSIONS)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Answers to other request codes are left to super alone.
        if (requestCode != Util.REQUEST_CODE_PERMISSIONS) return
        // Checks the live permission state, not grantResults, so a grant of only some permissions
        // still ends the activity.
        if (allPermissionsGranted()) {
            startCamera(logger)
        } else {
            Toast.makeText(context, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
            activity?.finish()
        }
    }

    /**
     * An empty permission list counts as granted. requireContext throws if the fragment is not
     * attached.
     */
    private fun allPermissionsGranted() = Util.REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }
}
