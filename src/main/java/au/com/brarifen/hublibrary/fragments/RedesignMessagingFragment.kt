/*
 * Shows a scrolling message list and sends typed messages, storing each one and also saving it as
 * a recent message unless it matches a canned message. onCreated wires the adapter, send and cog
 * handlers, and feeds the view model's flow into the adapter. The cog menu only offers canned or
 * recent entries when those lists are non-empty, and picking one fills the input box. Tapping a
 * message calls the callback from setClickCallback, or navigates to a query screen when none is
 * set.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.entities.RecentMessageEntity
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.hublibrary.adapters.redesign.RedesignMessageAdapter
import au.com.brarifen.hublibrary.databinding.RedesignFragmentMessagingBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.viewmodel.RedesignMessageViewModel

class RedesignMessagingFragment: RedesignFragment<RedesignFragmentMessagingBinding>()
{
    private var clickCallback: ((NxMessageEntity) -> Unit)? = null

    private var cannedMessages = listOf<String>()

    override fun initBinding(): RedesignFragmentMessagingBinding = RedesignFragmentMessagingBinding.inflate(layoutInflater)

    override suspend fun onCreated()
    {
        val c = context ?: return

        val adapter = RedesignMessageAdapter(c, ::onClick)
        val model = ViewModelProvider(this)[RedesignMessageViewModel::class.java]

        binding.toolbar.binding.toolbarButtonLeft.setOnClickListener { goBack() }

        // The callback is checked only here, so setClickCallback must run before onCreated for the
        // toolbar to be hidden.
        if (clickCallback != null) binding.toolbar.visibility = View.GONE

        // reverseLayout is true, so adapter position 0 sits at the bottom, which is where the
        // observer below scrolls on each insert.
        val manager = LinearLayoutManager(c, LinearLayoutManager.VERTICAL, true)

        // The list is reversed, so keep the newest message in view when items arrive
        adapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver()
        {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int)
            {
                try { manager.scrollToPosition(0) }
                catch (e: Exception) { e.printStackTrace() }
            }
        })

        binding.rv.adapter = adapter
        binding.rv.layoutManager = manager

        binding.sendBackground onClick { submit(c) }
        binding.cogIcon onClick { options(c) }

        launch { model.getFlowDesc().collect { adapter.submitList(it) } }

        // cannedMessages stays empty until this returns, so until then options hides the canned
        // entry and submit saves every message as recent.
        cannedMessages = AsyncUtil.getDespatchMessages(c)
    }

    fun setClickCallback(clickCallback: (NxMessageEntity) -> Unit)
    {
        this.clickCallback = clickCallback
    }

    private suspend fun options(c: Context)
    {
        val title = "Options"
        val clear = "Clear Messages"
        val canned = "Canned Messages"
        val recent = "Recent Messages"

        val recentMessages = AsyncUtil.getRecentMessages(c, 0) ?: emptyList()

        val items = mutableListOf(clear)

        if (cannedMessages.isNotEmpty())
            items += canned

        if (recentMessages.isNotEmpty())
            items += recent

        // The chosen label is matched against the same strings added to items, so the labels also
        // act as identifiers.
        select(title, items) { item, _ ->
            when(item)
            {
                clear -> clearMessages(c)
                canned -> cannedMessages(c)
                recent -> recentMessages(c, recentMessages)
            }
        }
    }

    private suspend fun clearMessages(c: Context)
    {
        alert("Confirm", "Are you sure you want to remove all messages?") {
            AsyncUtil.deleteNxMessages(c)
        }
    }

    private suspend fun cannedMessages(c: Context)
    {
        select("Canned Messages", cannedMessages) { item, _ ->
            binding.inputBox.setText(item)
        }
    }

    private suspend fun recentMessages(c: Context, recent: List<RecentMessageEntity>)
    {
        select("Recent Messages", recent.map { it.message }) { item, _ ->
            binding.inputBox.setText(item)
            // A recent message is sent at once, while a canned one is only placed in the input
            // box.
            submit(c)
        }
    }

    private suspend fun submit(c: Context)
    {
        val text = binding.inputBox.text.toString()
        // Only fully empty text is skipped; whitespace-only text is still sent.
        if (text.isEmpty()) return
        mqUtil.sendMessage(text)
        binding.inputBox.setText("")
        AsyncUtil.insertNxMessage(c, text)
        // Text equal to a canned message is stored as a message but not as a recent one; the 0
        // here matches the 0 used to read recent messages in options.
        if (cannedMessages.contains(text)) return
        AsyncUtil.upsertRecentMessage(c, text, 0)
    }

    private fun onClick(item: NxMessageEntity)
    {
        // Without a callback, this navigates using the job number and the date's string form, then
        // returns early.
        val clickCallback = clickCallback ?: run {
            navigate(
                RedesignMessagingFragmentDirections.actionRedesignMessagingFragmentToRedesignQueryFragment(
                    item.jobno, item.jobdate.toString()
                )
            )
            return
        }

        clickCallback(item)
    }
}
