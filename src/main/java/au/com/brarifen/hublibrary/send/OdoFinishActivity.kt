/*
 * Screen where the user enters a final speedo reading: on submit it rejects a blank field,
 * converts the text to an int, passes it to DataBank.finishWork, then returns RESULT_OK to the
 * caller and closes.
 */
package au.com.brarifen.hublibrary.send

import android.os.Bundle
import android.view.View

import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActOdoFinishBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class OdoFinishActivity : HubActivity() {
    private lateinit var binding: ActOdoFinishBinding
    override val titleResource = R.string.str_speedo_finish

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActOdoFinishBinding.inflate(layoutInflater);
        setContentView(binding.root)
        ClassUtils.onClick(binding.actOdoFinishBtnSubmit) { odoFinishBtnSubmit(it) }
    }

    private suspend fun odoFinishBtnSubmit(v: View) {
        val s = binding.actOdoFinishTxtSpeedo.text.toString()
        if (s.isEmpty())
            return showSnackbar(v, "Enter speedo reading", -1)

        // Text that does not parse as an int, such as "12a" or a value above Int.MAX_VALUE,
        // becomes 0 rather than stopping the submit.
        val i = s.toIntOrNull() ?: 0

        DataBank.finishWork(i, false, this)
        setResult(RESULT_OK)
        finish()
    }
}
