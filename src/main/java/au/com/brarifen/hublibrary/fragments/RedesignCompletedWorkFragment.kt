/*
 * Lists jobs from the view model's flow for key 2 in a vertical RecyclerView, and opens a job's
 * details when one is tapped. onCreated sets up the adapter, layout manager and back button before
 * it starts collecting, so each emitted list goes straight to the adapter.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentCompletedWorkBinding
import au.com.brarifen.hublibrary.viewmodel.RedesignJobViewModel

class RedesignCompletedWorkFragment : RedesignFragment<RedesignFragmentCompletedWorkBinding>() {
    override fun initBinding(): RedesignFragmentCompletedWorkBinding =
        RedesignFragmentCompletedWorkBinding.inflate(layoutInflater)

    override suspend fun onCreated() {
        // Without an attached context nothing is set up, so the screen stays empty.
        val context = this.context ?: return
        // create adapter and add it to recycler view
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
        // set the back button
        binding.toolbar.binding.toolbarButtonLeft.setOnClickListener { goBack() }
        // data
        launch {
            // Collection runs for as long as the launched scope lives, and each new list replaces
            // the shown one through submitList.
            viewModel.getFlow(2).collect {
                adapter.submitList(it)
            }
        }
    }

    private fun clickOnJob(jobId: Long) {
        navigate(RedesignCompletedWorkFragmentDirections.actionRedesignCompletedWorkFragmentToRedesignJobDetailsFragment(jobId))
    }
}
