/*
 * Lets the user pick or write a completion message for a parent id and returns it to the caller as
 * an activity result. Paged messages from the view model fill a grid, and tapping an item or the
 * new button opens an edit dialog. Pressing OK puts the typed text plus the looked-up code's name
 * and code into the result intent and finishes. The companion builds the launch intent and reads
 * the result extras, so callers never touch the private keys.
 */
package au.com.brarifen.hublibrary.send

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager

import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.adapters.CompletionCodeMessageAdapter
import au.com.brarifen.hublibrary.databinding.ActSelectCompletionMessageBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.viewmodel.CompletionCodeMessageViewModel

import kotlinx.coroutines.flow.collectLatest

class SelectCompletionMessage : HubActivity() {

    private lateinit var binding: ActSelectCompletionMessageBinding

    override val titleResource: Int = R.string.title_completion_message

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActSelectCompletionMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes -1L, which is still passed to the view model and the code
        // lookup.
        val parentId: Long = intent.getLongExtra(PARENT_ID, -1L)
        // Each item passes its own id and message, so the dialog looks up the code by the item's
        // id rather than by parentId.
        val adapter = CompletionCodeMessageAdapter() {
                id, message -> selectCompletionMessageBtnWrite(id, message)
        }

        val cachedModelForPager = ViewModelProvider(this)[CompletionCodeMessageViewModel::class.java].get(parentId)
        // cachedIn keeps loaded pages in the activity's lifecycle scope, so collecting again does
        // not reload them.
        val pagerFlow = cachedModelForPager.cachedIn(lifecycleScope)

        binding.actSelectCompletionMessageRv.let {
            // Uses two columns in landscape and one otherwise.
            it.layoutManager = GridLayoutManager(this, if (Settings.isLandscape(this)) 2 else 1)
            it.adapter = adapter
        }

        // The new button starts the dialog with empty text and looks up the code by parentId.
        ClassUtils.onClick(binding.actSelectCompletionMessageBtnNew) { selectCompletionMessageBtnWrite(parentId, "")}

        // Activate the flow
        launch {
            // collectLatest drops the previous submitData call whenever a newer PagingData
            // arrives.
            pagerFlow.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result is ignored, and this screen stays open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    private suspend fun selectCompletionMessageBtnWrite(parentId: Long, msg: String) {
        val input = EditText(this).also {
            it.setText(msg)
            it.hint = "Enter message"
        }
        // The entity may be null, and then the name and code extras are empty strings.
        val entity = AsyncUtil.getCompletionCode(this, parentId)
        AlertDialog.Builder(this)
            .setTitle(R.string.title_completion_message)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                val intent = Intent().also {
                    it.putExtra(USER_MESSAGE, input.text.toString())
                    it.putExtra(CODE_MESSAGE, entity?.name ?: "")
                    it.putExtra(CODE, entity?.code ?: "")
                }
                setResult(RESULT_OK, intent)
                finish()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    /**
     * Rebuilds the layout manager so the column count follows the new orientation when the
     * activity is not recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.actSelectCompletionMessageRv.layoutManager =
            GridLayoutManager(this, if (Settings.isLandscape(this)) 2 else 1)
    }

    companion object {
        private const val PARENT_ID = "parent_id"

        private const val USER_MESSAGE = "userMsg"
        private const val CODE_MESSAGE = "msg"
        private const val CODE = "code"

        fun getIntent(context: Context, parentId: Long): Intent {
            return Intent(context, SelectCompletionMessage::class.java).also {
                it.putExtra(PARENT_ID, parentId)
            }
        }

        /**
         * Each getter returns an empty string when its extra is absent.
         */
        fun getCode(data: Intent): String {
            return data.getStringExtra(CODE) ?: ""
        }

        fun getCodeMessage(data: Intent): String {
            return data.getStringExtra(CODE_MESSAGE) ?: ""
        }

        fun getUserMessage(data: Intent): String {
            return data.getStringExtra(USER_MESSAGE) ?: ""
        }

    }
}
