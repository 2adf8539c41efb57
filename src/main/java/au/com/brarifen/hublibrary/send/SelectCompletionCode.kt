/*
 * Shows a paged grid of completion codes and picks pickup, delivery or general codes from intent
 * flags. Tapping a code opens SelectCompletionMessage with the code's id. An OK result from that
 * screen is passed back as this activity's result, so the caller gets the final choice from one
 * activity-for-result call. The grid has two columns in landscape and one otherwise.
 */
package au.com.brarifen.hublibrary.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.adapters.CompletionCodeAdapter
import au.com.brarifen.hublibrary.databinding.ActivitySelectCompletionCodeBinding
import au.com.brarifen.hublibrary.viewmodel.CompletionCodeViewModel
import kotlinx.coroutines.flow.collectLatest

class SelectCompletionCode : HubActivity() {

    override val titleResource = R.string.title_completion_codes

    private lateinit var binding: ActivitySelectCompletionCodeBinding

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        binding = ActivitySelectCompletionCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val menu = intent.getStringExtra(MENU) ?: ""
        val isPickup = intent.getBooleanExtra(IS_PICKUP, false)
        val isDelivery = intent.getBooleanExtra(IS_DELIVERY, false)

        val adapter = CompletionCodeAdapter {
            val extras = SelectCompletionMessage.getIntent(this, it.id)
            startActivityForResult(extras, 0)
        }

        val viewModel = ViewModelProvider(this).get(CompletionCodeViewModel::class.java)
        // Pickup wins if both flags are set, and with neither flag the unfiltered query is used.
        val scanPager = when {
            isPickup -> viewModel.getPickup(menu)
            isDelivery -> viewModel.getDelivery(menu)
            else -> viewModel.get(menu)
        }.cachedIn(lifecycleScope)

        binding.actSelectCompletionCodeRv.apply {
            layoutManager = GridLayoutManager(this@SelectCompletionCode, if (Settings.isLandscape(this@SelectCompletionCode)) 2 else 1)
            this.adapter = adapter
        }

        launch {
            // collectLatest drops a pending submitData when newer paging data arrives.
            scanPager.collectLatest(adapter::submitData)
        }
    }

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Null data becomes an empty Intent so the caller always gets an Intent, and a non-OK
            // result leaves this list open for another pick.
            setResult(Activity.RESULT_OK, data ?: Intent())
            finish()
        }
    }

    companion object {
        const val MENU = "menu"
        private const val IS_PICKUP = "IS_PICKUP"
        private const val IS_DELIVERY = "IS_DELIVERY"

        fun getIntent(context: Context, isPickup: Boolean, isDelivery: Boolean): Intent {
            return Intent(context, SelectCompletionCode::class.java).apply {
                putExtra(IS_PICKUP, isPickup)
                putExtra(IS_DELIVERY, isDelivery)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        binding.actSelectCompletionCodeRv.apply {
            // Swapping only the layout manager updates the column count and keeps the adapter and
            // its loaded pages.
            layoutManager = GridLayoutManager(this@SelectCompletionCode, if (Settings.isLandscape(this@SelectCompletionCode)) 2 else 1)
        }
    }
}
