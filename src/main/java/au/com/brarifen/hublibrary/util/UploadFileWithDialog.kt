package au.com.brarifen.hublibrary.util

import android.content.Context

import androidx.appcompat.app.AlertDialog

import java.io.File

private suspend fun uploadFileWithDialog(c: Context, f: File, url: String) {
    val dialog = AlertDialog
        .Builder(c)
        .setTitle("Uploading file")
        .setMessage("File upload in progress...")
        .show()

    val result = Util.uploadFileDirectly(c, f, url)

    // The dialog stays up until uploadFileDirectly returns, whatever the result.
    dialog.dismiss()

    ClassUtils.toast(c, result)
}

// Task form for Util.uploadFile, run on the main thread (it shows a dialog).
internal fun uploadFileTask(c: Context, f: File, url: String): suspend () -> Unit = { uploadFileWithDialog(c, f, url) }
