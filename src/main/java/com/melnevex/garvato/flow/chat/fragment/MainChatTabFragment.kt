/*
 * Shows the signed-in user's inbox in pages of PAGE_LENGTH rows. Each page is fetched from the
 * user provider on an io thread and applied on the main thread. bindView sets up the list, the
 * scroll trigger for the next page, pull-to-refresh and row swipes, then hooks up the chat hub and
 * starts the first load. refreshInbox, loadInbox and the scroll listener share page, isLoading,
 * hasNextPage and loadGeneration. Hub events reach updateInboxAdapter, which moves rows in place
 * and reloads only when the conversation is not in the list.
 */
package com.melnevex.garvato.flow.chat.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.custom.listener.RecyclerTouchListener
import com.melnevex.garvato.databinding.FragmentNewMainChatBinding
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.activity.ChatDaoInjector
import com.melnevex.garvato.flow.chat.adapter.InboxAdapter
import com.melnevex.garvato.flow.chat.model.InboxModel
import com.melnevex.garvato.models.data.signalr.ChatOnSendEventData
import com.melnevex.garvato.services.database.room.chat.ChatDao
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ChatTabClickListener
import unnamed.ChatTabObserver
import unnamed.ChatWarningCloseListener
import unnamed.MainChatTabListener

/**
 * The chat tab of the main screen: the inbox of conversations, kept up to date from the chat hub.
 * A row opens ChatActivity; swiping a row shows its delete option (MainChatTabListener); the
 * horobox menu item opens QaHoroboxActivity (ChatTabClickListener).
 */
class MainChatTabFragment : GarvatoFragmentV2() {

    companion object {
        private const val PAGE_LENGTH = 20

        fun newInstance() = MainChatTabFragment()
    }

    private var _binding: FragmentNewMainChatBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why loadInbox's callbacks check _binding first.
     */
    val binding: FragmentNewMainChatBinding get() = _binding!!

    /**
     * The lazy delegate builds the DAO on first read of value, not when the fragment is created.
     */
    val chatDao: Lazy<ChatDao> = lazy(ChatDaoInjector(this, null, null))
    var inboxAdapter: InboxAdapter? = null
    var optionsMenu: Menu? = null
    /**
     * Index of the next page to request; after each applied answer it becomes one past the page
     * that answered.
     */
    private var page = 0
    private var isLoading = false
    private var hasNextPage = true
    /**
     * Raised by every refreshInbox. Each load remembers the value it started with, and its answer
     * is dropped if the value has moved on. This stops a slow page-2 answer from landing on a list
     * that was just reset.
     */
    private var loadGeneration = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNewMainChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolBar(rootView: View?): Toolbar? = binding.appbarLayout.toolbar

    override fun bindView() {
        val adapter = InboxAdapter { openChat(it) }
        inboxAdapter = adapter
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // Asks for the next page only when all of these hold: the user scrolls down, no
                // load is running, the last answer was a full page and the last row is visible.
                // For example, with 20 rows loaded, once row index 19 shows, page 1 is requested.
                if (dy > 0 && !isLoading && hasNextPage &&
                    layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1
                ) {
                    loadInbox()
                }
            }
        })
        // One MainChatTabListener serves both pull-to-refresh and the swipe-to-delete rows.
        val listener = MainChatTabListener(this)
        binding.swipeContainer.setOnRefreshListener(listener)
        enableCustomRefreshColor(binding.swipeContainer)
        binding.recyclerView.addOnItemTouchListener(
            RecyclerTouchListener(requireActivity(), binding.recyclerView)
                .setSwipeOptionViews(R.id.delete)
                .setSwipeable(R.id.rowFG, R.id.rowBG, listener)
        )

        // The warning stays closed once the user has closed it.
        val closeDate = System.currentTimeMillis()
        // A stored close date of 0 means the warning was never closed, so only then is it shown.
        binding.warningView.visibility =
            if (SharedPrefUtils.getChatWarningCloseDate(requireContext()) == 0L) View.VISIBLE else View.GONE
        // The listener is given closeDate, the time taken when the view was bound, not the time of
        // the tap.
        binding.imgCloseWarning.setOnClickListener(ChatWarningCloseListener(this, closeDate))

        // initChatHub is the callback handed to checkHubConnection, which supplies the
        // CenterHubData to observe.
        checkHubConnection { initChatHub(it) }
        refreshInbox()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.chat_menu, menu)
        // The shared chat menu is reused here; with these three hidden, item_horobox is the item
        // handled in onOptionsItemSelected.
        menu.findItem(R.id.item_video_call)?.isVisible = false
        menu.findItem(R.id.item_support_info)?.isVisible = false
        menu.findItem(R.id.item_chat_option)?.isVisible = false
        optionsMenu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_horobox) {
            // Kind 3 of ChatTabClickListener opens the horobox screen; there is no clicked view to
            // pass, hence null.
            ChatTabClickListener(this, 3).onClick(null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun refreshInbox() {
        // Resetting page to 0 makes the next answer count as a first page for setItems.
        page = 0
        hasNextPage = true
        loadGeneration++
        loadInbox()
    }

    private fun loadInbox() {
        isLoading = true
        val requestPage = page
        val requestGeneration = loadGeneration
        // The full loading placeholder appears only for a first page on an empty list, so
        // refreshing a filled list keeps its rows on screen.
        if (requestPage == 0 && inboxAdapter?.itemCount == 0) {
            binding.placeHolderView.showLoadingPlaceholder()
        }
        disposable.add(
            GarvaToApplication.getActiveUser().userProvider.getUserInbox(requestPage, PAGE_LENGTH)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    if (_binding == null || requestGeneration != loadGeneration) return@subscribe
                    binding.swipeContainer.isRefreshing = false
                    isLoading = false
                    // A short page ends paging. With 20 rows another page may exist; with 7 rows
                    // hasNextPage turns false and the scroll listener stops asking.
                    hasNextPage = list.size >= PAGE_LENGTH
                    page = requestPage + 1
                    // The flag tells setItems whether this answer is the first page (requestPage
                    // 0) or a later one.
                    inboxAdapter?.setItems(list, requestPage == 0)
                    // Checks the adapter's total after the update, not the size of this page, so
                    // an empty later page keeps the rows shown.
                    if (inboxAdapter?.itemCount == 0) {
                        binding.placeHolderView.showEmptyTextPlaceholder()
                    } else {
                        binding.placeHolderView.hide()
                    }
                }, { error ->
                    if (_binding == null || requestGeneration != loadGeneration) return@subscribe
                    binding.swipeContainer.isRefreshing = false
                    isLoading = false
                    // Retry starts again from page 0 rather than from the page that failed.
                    binding.placeHolderView.showErrorPlaceholder(error) {
                        refreshInbox()
                    }
                })
        )
    }

    /**
     * Follows the hub's status line, and each message sent in any chat updates the inbox (the null
     * that a closed profile or call posts to clear the last event is skipped).
     */
    fun initChatHub(centerHubData: CenterHubData) {
        // Observing with viewLifecycleOwner ends the observation at onDestroyView, so events never
        // reach a dead binding.
        centerHubData.chatHub?.onChatOnSendEventLiveData?.observe(viewLifecycleOwner) {
            if (it != null) ChatTabObserver(this, 1).invoke(it)
        }
    }

    /**
     * A new message puts its conversation first, counted as unread when another user sent it; a
     * conversation not in the list yet reloads the inbox.
     */
    fun updateInboxAdapter(data: ChatOnSendEventData) {
        val adapter = inboxAdapter ?: return
        val chatId = data.chatModel.chatId
        // Rows are matched on sessionId against the event's chatId.
        val index = adapter.items.indexOfFirst { it.sessionId == chatId }
        if (index < 0) {
            // A conversation not yet in the list is not added from the event; the inbox is fetched
            // again from page 0.
            refreshInbox()
            return
        }
        val item = adapter.items.removeAt(index)
        val myId = GarvaToApplication.getActiveUser().getUser()?.userId
        // A sender other than the active user raises the unread count. If no user is signed in,
        // myId is null, so any sender with an id counts.
        if (data.chatModel.chatUserModel?.userId != myId) {
            item.unreadCount += 1
        }
        item.contentInboxModel?.apply {
            messageId = data.chatModel.id
            messageType = data.chatModel.type
            text = data.chatModel.content
            // The time shown is when the event reached this device, not a time carried in the
            // event.
            messageTime = java.util.Date()
        }
        // Reinserting at index 0 moves the row to the top. Both the removal and the insert shift
        // positions, so the whole list is redrawn.
        adapter.items.add(0, item)
        adapter.notifyDataSetChanged()
    }

    private fun openChat(item: InboxModel) {
        // Clears the unread badge locally before ChatActivity starts.
        item.unreadCount = 0
        inboxAdapter?.notifyDataSetChanged()
        startActivity(Intent(requireContext(), ChatActivity::class.java).apply {
            putExtra("session_id", item.sessionId)
            putExtra("title_chat_room", item.name)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding lets late Rx callbacks see null and return without touching views.
        _binding = null
    }
}
