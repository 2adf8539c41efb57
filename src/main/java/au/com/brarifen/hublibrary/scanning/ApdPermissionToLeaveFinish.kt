/*
 * Closes the scanning activity by calling finish and does no other work.
 */
package au.com.brarifen.hublibrary.scanning

fun ScanActivityAbstract.apdPermissionToLeaveFinish() = finish()
