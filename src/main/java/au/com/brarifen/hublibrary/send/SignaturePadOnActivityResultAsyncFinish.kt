/*
 * Refreshes the picture count on the UI thread, then submits any pending no-signature photo.
 */
package au.com.brarifen.hublibrary.send

internal suspend fun SignaturePad.onActivityResultAsyncFinish() {
    runOnUiThread {
        updatePictureCount()
    }

    if (gettingNoSignaturePhoto.isNotEmpty()) {
        submitWithoutSignature(gettingNoSignaturePhoto)
        // Cleared after submitting so the same photo is not submitted again.
        gettingNoSignaturePhoto = ""
    }
}
