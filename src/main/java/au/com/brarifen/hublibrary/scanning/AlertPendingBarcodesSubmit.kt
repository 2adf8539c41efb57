/*
 * Submits through abstractSubmit with bypassPending set to true, unlike the continuation variant.
 */
package au.com.brarifen.hublibrary.scanning

suspend fun ScanActivityAbstract.alertPendingBarcodesSubmit() = abstractSubmit(bypassPending = true)
