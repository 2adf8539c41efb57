/*
 * Asks for a driver number, runs a team load check for it while a progress dialog is shown, and
 * opens the scan screen when the check succeeds. A returned RESULT_OK then closes this prompt;
 * other results go to the superclass.
 */
package au.com.brarifen.hublibrary.send

import android.content.Intent
import android.os.Bundle
import android.view.View
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActTeamLoadCheckPromptBinding
import au.com.brarifen.hublibrary.dialog.PDG
import au.com.brarifen.hublibrary.socket.FMSP
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ScanUtil

/**
 * Prompt for the loader's driver number.
 * Run the team load check for that driver
 * Then scan the loaded barcodes
 */
class TeamLoadCheckPromptActivity : HubActivity() {

    private lateinit var binding : ActTeamLoadCheckPromptBinding

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActTeamLoadCheckPromptBinding
            .inflate(layoutInflater)
        setContentView(binding.root)
        ClassUtils.onClick(binding.fab) { view ->
            submit(view)
        }
    }

    private suspend fun submit(v: View) {
        val teamLoader = binding.edittext.text.toString().toIntOrNull()
        // Blank, non-numeric, zero and negative input are rejected here; toIntOrNull also returns
        // null for numbers outside Int range, so "abc" and "-3" both show the snackbar.
        if ((teamLoader == null) || (teamLoader <= 0)) {
            showSnackbar(v, "Invalid driver number")
            return
        }

        val pdg = PDG(
            this,
            "Loading - Please wait...",
            "Downloading Jobs",
            false
        )
        pdg.show()


        val result = FMSP.teamLoadCheck(this, teamLoader, 149)
        // Dismissing before the branch closes the dialog on both success and failure.
        pdg.dismiss()
        if (result) {
            // The 149 here repeats the value given to teamLoadCheck above, so changing one means
            // changing both.
            ScanUtil.startScanActivity(
                this,
                149,
                0
            )
        } else {
            showSnackbar(v, "No barcodes found")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any RESULT_OK finishes the prompt whatever the request code; every other result code
        // falls through to the superclass.
        if (resultCode == RESULT_OK) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override val titleResource: Int get() {
        return R.string.confirm_load
    }
}
