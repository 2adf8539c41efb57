/*
 * Keeps a Long-to-String map alive across configuration changes; HashMap is not synchronized.
 */
package au.com.brarifen.hublibrary.viewmodel

import androidx.lifecycle.ViewModel

class RedesignChecklistFragmentViewModel: ViewModel() {
    val value = HashMap<Long, String>()
}
