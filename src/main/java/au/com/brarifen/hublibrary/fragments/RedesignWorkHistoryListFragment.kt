/*
 * Shows a list of jobs under a toolbar titled with the date passed in the navigation arguments,
 * and opens a job's details screen when a job is tapped. onCreated builds the adapter, sets up the
 * toolbar and RecyclerView, and then starts collecting the view model's flow, handing each emitted
 * list to the adapter. Only the click callback does anything, because the adapter's other two
 * callbacks are empty lambdas.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentWorkhistoryListBinding
import au.com.brarifen.hublibrary.viewmodel.RedesignJobViewModel

class RedesignWorkHistoryListFragment :
    RedesignFragment<RedesignFragmentWorkhistoryListBinding>() {

    private val args: RedesignWorkHistoryListFragmentArgs by navArgs()

    override fun initBinding() = RedesignFragmentWorkhistoryListBinding.inflate(layoutInflater)

    override suspend fun onCreated() {
        // When the fragment is not attached, context is null and all of the setup below is
        // skipped.
        val ctx = context ?: return
        val adapter = RedesignJobAdapter(
            ctx,
            false,
            ::clickOnJob,
            { _, _, _ -> },
            { _, _, _, _ -> }
        )

        val model = ViewModelProvider(this)[RedesignJobViewModel::class.java]
        with(binding.toolbar.binding) {
            toolbarButtonMiddle.text = args.date
            toolbarButtonLeft.setOnClickListener { goBack() }
        }
        with(binding.rv) {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(ctx)
        }
        // Collection runs for every emission, so each new list replaces what the adapter currently
        // shows.
        launch {
            model.getFlow(3).collect {
                adapter.submitList(it)
            }
        }
    }

    /**
     * The id comes from the adapter's click callback and is passed on unchanged as the jobId
     * argument.
     */
    private fun clickOnJob(id: Long) {
        navigate(
            RedesignWorkHistoryListFragmentDirections
                .actionRedesignWorkHistoryListFragmentToRedesignJobDetailsFragment(id)
        )
    }

}
