/*
 * Runs the fragment's scan when invoked, with no checks first.
 */
package au.com.brarifen.hublibrary.fragments

internal class RedesignScanningFragmentOnCreated4(private val fragment: RedesignScanningFragment) {
    suspend operator fun invoke() {
        fragment.scan()
    }
}
