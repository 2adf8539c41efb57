/*
 * Shows the OCR camera view and passes the tapped text to the host activity. onViewCreated takes
 * the frame delay from the host. On a tap, it stops analysis before finishSubmitting forwards the
 * text to HubOcrActivity.submit, which subclasses may override.
 */
package au.com.brarifen.hubcamera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.brarifen.hubcamera.databinding.FragmentOcrBinding

open class OcrFragment : AbstractHubCameraFragment() {

    private lateinit var binding: FragmentOcrBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentOcrBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host does not implement HubOcrInterface, no delay or tap handler is set.
        val hoi = activity as? HubOcrInterface ?: return

        binding.root.setDelayBetweenFrames(hoi.getDelayBetweenFrames())
        binding.root.setOnTap { logs ->
            // make sure camera isn't running at all before returning
            binding.root.stopAnalyzer()
            finishSubmitting(logs)
        }
    }

    /**
     * This needs onCreateView to have run first, or the lateinit binding throws.
     */
    override fun startCamera(logger: (t: Throwable) -> Unit) = binding.root.startCamera(this)

    open fun finishSubmitting(text: List<String>) {

        // The unchecked cast throws ClassCastException under any other activity.
        val main = activity as HubOcrActivity
        main.submit(text)
    }
}
