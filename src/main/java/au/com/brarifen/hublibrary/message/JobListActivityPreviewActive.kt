/*
 * Shows a read-only preview list of jobs. onCreate loads note colours once, builds a preview
 * JobAdapter from them, and hides the add button and pull-to-refresh. refresh rebuilds the adapter
 * from the same cached colours, and a configuration change resets the grid column count.
 */
package au.com.brarifen.hublibrary.message

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import au.com.brarifen.data.entities.NoteColorEntity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.adapters.JobAdapter
import au.com.brarifen.hublibrary.databinding.ActCompleteJobListBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.views.MyGridLayoutManager
import kotlinx.coroutines.runBlocking

class JobListActivityPreviewActive : JobListActivity() {

	override val titleResource: Int
		get() = R.string.preview_work

	private lateinit var binding: ActCompleteJobListBinding
	private var noteColors: List<NoteColorEntity>	= emptyList()

	override fun onCreate(savedInstance: Bundle?) {
		super.onCreate(savedInstance)

		binding = ActCompleteJobListBinding.inflate(layoutInflater)
		setContentView(binding.getRoot())

		// Waits for the colours so that the adapter below is built with them rather than with the
		// empty default list.
		runBlocking {
			noteColors = AsyncUtil.getNoteColors(this@JobListActivityPreviewActive)
		}

		adapter = JobAdapter(
			true,
			context = this,
			editMode = false,
			tomorrow = false,
			noteColors = noteColors,
			isPreview = true)
		binding.fab.visibility = View.GONE

		binding.rv.setUpRecyclerView(this)

		binding.srl.isEnabled = false
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)

		// Uses two columns in landscape and one otherwise, then reattaches the adapter to the new
		// layout manager.
		binding.rv.layoutManager = MyGridLayoutManager(this, if (Settings.isLandscape(this)) 2 else 1)
		binding.rv.adapter = adapter
	}

	/**
	 * Reuses the colours loaded in onCreate instead of fetching them again.
	 */
	override fun refresh() {
		adapter = JobAdapter(
			true,
			context = this,
			editMode = false,
			tomorrow = false,
			noteColors = noteColors,
			isPreview = true)
		binding.rv.adapter = adapter

		displayNotifications()
	}

	/**
	 * Has no body, so this screen does nothing on the delayed-button step.
	 */
	override fun delayedButton() {}
}
