/*
 * Declares a suspending SignaturePad extension that takes no parameters and has an empty body.
 */
package au.com.brarifen.hublibrary.send

internal suspend fun SignaturePad.promptPiecesEmpty() {
}
