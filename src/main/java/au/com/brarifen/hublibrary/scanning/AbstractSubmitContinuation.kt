/*
 * Submits the scanned barcodes through abstractSubmit, passing false as its first argument.
 */
package au.com.brarifen.hublibrary.scanning

suspend fun ScanActivityAbstract.abstractSubmitContinuation() = abstractSubmit(false)
