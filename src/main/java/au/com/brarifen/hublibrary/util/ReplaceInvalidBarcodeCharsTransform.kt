/*
 * Maps each character to a one-character string of itself, unchanged.
 */
package au.com.brarifen.hublibrary.util

private object ReplaceInvalidBarcodeCharsTransform : ((Char) -> CharSequence) {
    override fun invoke(c: Char): CharSequence {
        return "$c"
    }
}
