/*
 * Scans text with the camera and hands it back to the previous screen. Each tap on the scanner
 * view replaces scannedText with the recognised lines joined by newlines, shows it and beeps.
 * submit returns the text in a bundle under TEXT, which the receiver reads with getText.
 */
package au.com.brarifen.hublibrary.fragments

import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import au.com.brarifen.hublibrary.databinding.RedesignFragmentOcrBinding
import au.com.brarifen.hublibrary.util.ScanUtil

class RedesignOcrFragment : RedesignFragment<RedesignFragmentOcrBinding>() {

    /**
     * Stays empty until the first tap, so submitting early returns an empty string.
     */
    private var scannedText = ""

    override var allowInterruptions: Boolean = false

    companion object {
        private const val TEXT = "TEXT"
        fun getText(b: Bundle): String {
            // A bundle without the key yields an empty string.
            return b.getString(TEXT) ?: ""
        }
    }

    override fun initBinding(): RedesignFragmentOcrBinding {
        return RedesignFragmentOcrBinding.inflate(layoutInflater)
    }

    override suspend fun onCreated() {
        with(binding.toolbar.binding) {
            toolbarButtonLeft.setOnClickListener { goBack() }
            toolbarButtonRight.onClick { submit() }
        }

        with(binding.ocr) {
            setColor(Color.GREEN)
            setDelayBetweenFrames(400)
            setOnTap { text ->
                scannedText = text.joinToString(separator = "\n")
                binding.scanned.text = "Scanned text: $scannedText"
                ScanUtil.beepGoodScan(this@RedesignOcrFragment)
            }
            startCamera(this@RedesignOcrFragment)
        }
    }

    private fun submit() {
        goBack(bundleOf(TEXT to scannedText))
    }
}
