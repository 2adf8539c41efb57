/*
 * Empty suspend function that does nothing when called.
 */
package au.com.brarifen.hublibrary.message

internal suspend fun promptPiecesNoOp() {
}
