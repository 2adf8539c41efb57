/*
 * Returns the wrapped fragment's arguments bundle, throwing IllegalStateException rather than
 * returning null when none are set.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment

class RedesignScanningFragmentNavArgs(private val fragment: Fragment) {
    operator fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
