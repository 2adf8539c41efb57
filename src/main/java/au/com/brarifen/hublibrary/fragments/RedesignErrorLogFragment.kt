/*
 * Lists cached log files, newest first, and uploads the one the user picks. onCreated shows a
 * no-logs message when the folder is empty and otherwise adds one row per file, whose button calls
 * sendLogFile. That method reads the upload URL from config and holds a progress dialog until the
 * upload returns, then shows the result in a snackbar.
 */
package au.com.brarifen.hublibrary.fragments

import android.view.View
import au.com.brarifen.hublibrary.databinding.RedesignFragmentErrorLogBinding
import au.com.brarifen.hublibrary.databinding.RedesignVwErrorLogBinding
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.Util
import java.io.File
import kotlin.collections.sortedArrayDescending

class RedesignErrorLogFragment : RedesignFragment<RedesignFragmentErrorLogBinding>() {
    override fun initBinding() = RedesignFragmentErrorLogBinding.inflate(layoutInflater)

    override suspend fun onCreated() {
        binding.toolbar.binding.toolbarButtonLeft.setOnClickListener { goBack() }

        val logDir = File(requireContext().cacheDir, "HubMobileLogs")
        // listFiles yields null for a missing folder, which becomes an empty array; File compares
        // path strings, so yyyyMMdd names sort newest first.
        val logs = logDir.listFiles()?.sortedArrayDescending() ?: arrayOf()
        if (logs.isEmpty()) {
            binding.txtNoLogs.visibility = View.VISIBLE
            binding.linearLayout.visibility = View.GONE
        }

        // Each row is titled with the file name reformatted as a long weekday date, or with the
        // raw name when formatting gives an empty string.
        logs.forEach { file ->
            val titleText = DateUtil.formatTimestamp(file.nameWithoutExtension, "yyyyMMdd", "EEEE, dd MMMM yyyy").ifEmpty { file.nameWithoutExtension }
            val view = RedesignVwErrorLogBinding.inflate(layoutInflater, null, false)
            view.redesignVwErrorLogText.text = titleText
            view.redesignVwErrorLogButton.onClick {
                sendLogFile(file)
            }
            binding.linearLayout.addView(view.root)
        }
    }

    private suspend fun sendLogFile(f: File) {
        val context = requireContext()
        val errorLogUploadUrl = config.getErrorLogUploadUrl()

        val progressDialog = progress(f.name, "Upload in progress...")
        val success = bg { Util.uploadFileDirectly(context, f, errorLogUploadUrl) }
        progressDialog.dismiss()
        showSnackbar(success)
    }
}
