/*
 * Shows the jobs from RedesignJobViewModel.getFlowTomorrow in a RecyclerView and opens a job's
 * details when it is clicked. onCreated builds the adapter, wires up the list and the back button,
 * and then collects the flow in a launched coroutine. Each new list it receives is submitted to
 * the adapter.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentTomorrowsWorkBinding
import au.com.brarifen.hublibrary.viewmodel.RedesignJobViewModel

/**
 * Lists tomorrow's accepted jobs; a tap opens the job's details.
 */
class RedesignTomorrowsWorkFragment : RedesignFragment<RedesignFragmentTomorrowsWorkBinding>() {
    override fun initBinding(): RedesignFragmentTomorrowsWorkBinding =
        RedesignFragmentTomorrowsWorkBinding.inflate(layoutInflater)

    override suspend fun onCreated() {
        // With no context there is nothing to build the adapter from, so setup stops and the list
        // stays unset.
        val context = this.context ?: return
        val adapter = RedesignJobAdapter(
            context,
            false,
            ::clickOnJob,
            { _, _, _ -> },
            { _, _, _, _ -> }
        )
        val viewModel = ViewModelProvider(this)[RedesignJobViewModel::class.java]
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.toolbar.binding.toolbarButtonLeft.setOnClickListener { goBack() }
        launch {
            viewModel.getFlowTomorrow().collect {
                adapter.submitList(it)
            }
        }
    }

    private fun clickOnJob(jobId: Long) {
        navigate(RedesignTomorrowsWorkFragmentDirections.actionRedesignTomorrowsWorkFragmentToRedesignJobDetailsFragment(jobId))
    }
}
