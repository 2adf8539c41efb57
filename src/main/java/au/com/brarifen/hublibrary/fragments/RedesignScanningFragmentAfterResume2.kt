/*
 * Reads OCR text from the returned bundle. When the text is not empty, it shows the text in the
 * barcode field and then runs the fragment's scan.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle

internal class RedesignScanningFragmentAfterResume2(private val fragment: RedesignScanningFragment) {
    suspend operator fun invoke(context: Context, bundle: Bundle) {
        fragment.log( "Callback")
        // check if OCR
        val barcode = RedesignOcrFragment.getText(bundle)
        if(barcode.isNotEmpty()){
            fragment.binding.txtBarcode.text = barcode
            fragment.scan()
        }
    }
}
