/*
 * Resume hook that calls updatePickedupJobWeights with null and false.
 */
package au.com.brarifen.hublibrary.scanning

internal suspend fun ScanActivityAbstract.updatePickedupJobWeightsResume() {
    updatePickedupJobWeights(null, false)
}
