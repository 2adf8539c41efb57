/*
 * Shows the query thread for one job, found from the navigation arguments, and lets the user send
 * new queries. onCreated binds a bottom-anchored list to the view model's message flow and wires
 * the send and cog buttons. The cog menu offers clearing, canned replies and recent replies.
 * Canned and recent picks fill the input box and go through submit, so every send follows one
 * path: publish, clear the box, store locally, then record it as recent.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.RecentMessageEntity
import au.com.brarifen.hublibrary.adapters.redesign.RedesignQueryAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentQueryBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.viewholder.RedesignQueryViewModel

class RedesignQueryFragment :
    RedesignFragment<RedesignFragmentQueryBinding>() {

    private val args by navArgs<RedesignQueryFragmentArgs>()

    override fun initBinding(): RedesignFragmentQueryBinding {
        return RedesignFragmentQueryBinding.inflate(layoutInflater)
    }

    /**
     * Empty until the end of onCreated. Until then the options menu hides "Canned Queries" and
     * submit treats no message as canned.
     */
    private var cannedMessages: List<String> = emptyList()

    override suspend fun onCreated() {
        val ctx = context ?: return
        // If the job can't be loaded, nothing is bound and the buttons stay inert.
        val j = AsyncUtil.getJob(ctx, args.jobNo, args.jobDate) ?: return
        val messageAdapter = RedesignQueryAdapter(ctx)
        val messageViewModel = ViewModelProvider(this).get(RedesignQueryViewModel::class.java)
        // With reverseLayout set to true, position 0 is drawn at the bottom, so scrolling to 0 on
        // insert keeps the bottom of the thread in view.
        val layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, true)

        messageAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                try {
                    layoutManager.scrollToPosition(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        binding.rv.also {
            it.adapter = messageAdapter
            it.layoutManager = layoutManager
        }

        binding.sendBackground.onClick { submit(ctx) }
        binding.cogIcon.onClick { options(ctx) }
        binding.toprow.setup(j)

        binding.toolbar.binding.toolbarButtonLeft.setOnClickListener {
            goBack()
        }

        launch {
            messageViewModel.getDesc(args.jobNo, args.jobDate.toLong()).collect {
                messageAdapter.submitList(it)
            }
        }

        cannedMessages = AsyncUtil.getQueryMessages(ctx)
    }

    internal suspend fun options(c: Context) {
        val options = arrayListOf<String>()
        val recentMessages = AsyncUtil.getRecentMessages(c, 0) ?: emptyList()
        options.add("Clear Queries")

        if (cannedMessages.isNotEmpty()) {
            options.add("Canned Queries")
        }

        if (recentMessages.isNotEmpty()) {
            options.add("Recent Queries")
        }
        // Menu labels are matched by exact string, so renaming an option means changing both the
        // add call and its when branch.
        select("Options", options, { item, _ ->
            when (item) {
                "Clear Queries" -> clearMessages(c)
                "Canned Queries" -> cannedMessages(c)
                "Recent Queries" -> recentMessages(c, recentMessages)
            }
        })
    }

    internal suspend fun clearMessages(c: Context) {
        alert(
            "Clear Queries",
            "Are you sure you want to clear all queries for this job?", {
                AsyncUtil.deleteNxMessages(c, args.jobNo, args.jobDate.toLong())
            })
    }

    internal suspend fun cannedMessages(c: Context) {
        select("Canned Queries", cannedMessages, { item, _ ->
            binding.inputBox.setText(item)
            // Reuses submit, so a canned pick is not added to recents by the membership check
            // there.
            submit(c)
        })
    }

    internal suspend fun recentMessages(c: Context, list: List<RecentMessageEntity>) {
        select("Recent Queries",
            list.map { it.message }, { item, _ ->
                binding.inputBox.setText(item)
                submit(c)
            })
    }

    internal suspend fun submit(c: Context) {
        val string = binding.inputBox.text.toString()
        // Only an empty string is skipped; input made only of whitespace is still sent.
        if (string.isEmpty()) return

        mqUtil.sendQuery(string, null, args.jobNo, args.jobDate, 0)
        binding.inputBox.setText("")
        AsyncUtil.insertNxMessage(c, string, args.jobNo, args.jobDate.toLong())

        // don't add to recents if added from canned messages
        if (string in cannedMessages) return

        // Stored under 0, the same value options passes to getRecentMessages, so recents written
        // here appear in that menu.
        AsyncUtil.upsertRecentMessage(c, string, 0)
    }

}
