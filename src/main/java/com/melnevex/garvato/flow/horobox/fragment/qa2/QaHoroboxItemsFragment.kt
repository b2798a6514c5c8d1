/*
 * Shows one paged list of questions, filtered by a status and an owner packed into an int
 * argument. onCreate decodes the flags into the view-model's filter and isProvider, picks a
 * matching adapter and registers the result launchers. bindView connects the RecyclerView, endless
 * scrolling and swipe-to-refresh to itemsViewModel.loadQuestions. attachObserver collects
 * view-model flows into the onXxx handlers that drive the progress views, dialogs and adapter.
 * Taps and option choices from the adapter come back through onQuestionItemClick and
 * onQuestionOptionClick, and global AppWatcher messages reload the list between onCreate and
 * onDestroy.
 */
package com.melnevex.garvato.flow.horobox.fragment.qa2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.custom.listener.EndLessLinearRecyclerViewOnScrollListener
import com.melnevex.garvato.databinding.FragmentQaHoroboxItemsBinding
import com.melnevex.garvato.delegate.viewbinding.FragmentViewBindingDelegate
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.horobox.activity.OfferDetailActivity
import com.melnevex.garvato.flow.horobox.activity.qa.RejectQuestionActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.adapter.qa.CompletedQaHoroboxItemAdapter
import com.melnevex.garvato.flow.horobox.adapter.qa.QaHoroboxItemAdapter
import com.melnevex.garvato.flow.horobox.adapter.qa.QueuedQaHoroboxItemAdapter
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxItemsViewModel
import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxViewModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.QaType

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

import java.util.Observable
import java.util.Observer

import unnamed.QaHoroboxResultCallback
import unnamed.QaHoroboxItemClickListener
import unnamed.QaOptionClickAdapter
import unnamed.qaItemClickAction

class QaHoroboxItemsFragment : GarvatoFragmentV2(), Observer {

    /**
     * Status values use the low four bits and owner values the next four, so a caller combines one
     * of each: FLAG_OWNER_CURRENT_USER or FLAG_STATUS_COMPLETED gives 0x12. Expired (0b11) is the
     * union of the queued and completed bits, so status is always compared as a whole value and
     * never tested bit by bit.
     */
    companion object {
        const val FLAG_STATUS_QUEUED = 0b1
        const val FLAG_STATUS_COMPLETED = 0b10
        const val FLAG_STATUS_EXPIRED = 0b11

        const val FLAG_OWNER_CURRENT_USER = 0b10000
        const val FLAG_OWNER_OTHER = 0b100000

        /**
         * The flags are stored under "flags" and decoded again in onCreate.
         */
        fun newInstance(flags: Int): QaHoroboxItemsFragment {
            val fragment = QaHoroboxItemsFragment()
            val bundle = Bundle()
            bundle.putInt("flags", flags)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var flags: Int = 0   // status flag in the low 4 bits, owner flag in the next 4 bits

    /**
     * Kept so that a pool supplied before the view exists can still be applied in bindView.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    val binding by FragmentViewBindingDelegate<FragmentQaHoroboxItemsBinding>(FragmentQaHoroboxItemsBinding::class)
    val itemsViewModel by viewModel<QaHoroboxItemsViewModel>()
    /**
     * Scoped to the hosting activity through Koin, so every list in that activity reads the same
     * chatSessionId.
     */
    private val parentViewModel by sharedViewModel<QaHoroboxViewModel>()

    /**
     * Stays null when the status bits match none of the three statuses; every use goes through ?.,
     * so such a list is left without an adapter.
     */
    var adapter: QaHoroboxItemAdapter<*>? = null

    /**
     * Public and lateinit, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var rejectQuestionLauncher: ActivityResultLauncher<Intent>

    override fun attachObserver() {
        // Each collect suspends until its flow ends, so each one gets its own child launch;
        // otherwise the later flows would never be collected.
        lifecycleScope.launch {
            launch { itemsViewModel.questionsState.collect { onQuestionsStateChange(it) } }
            launch { itemsViewModel.moveQuestionFromInboxState.collect { onMoveQuestionFromInboxStateChange(it) } }
            launch { itemsViewModel.questionReadEvent.collect { onQuestionRead(it) } }
        }
    }

    /** A question opened from the list is told read to the server; its row loses the "new" mark. */
    fun onQuestionRead(questionId: Int) {
        // -1 means the question is no longer in the loaded list, for example after a reload, and
        // the event is then ignored.
        val position = itemsViewModel.getQuestionPosition(questionId)
        if (position == -1) return
        itemsViewModel.questions[position].isRead = true
        adapter?.notifyItemChanged(position)
    }

    override fun bindView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())

        binding.rvHoroboxItems.layoutManager = linearLayoutManager
        binding.rvHoroboxItems.adapter = adapter
        binding.rvHoroboxItems.addOnScrollListener(object : EndLessLinearRecyclerViewOnScrollListener(linearLayoutManager) {
            override fun onLoadMore() {
                // currentPage 0 means the first page has not been loaded yet, and
                // onQuestionsStateChange starts that load from Initial; isLoading is cleared again
                // on Update or Error.
                if (itemsViewModel.currentPage != 0 && itemsViewModel.hasNextPage) {
                    adapter?.isLoading = true
                    itemsViewModel.loadQuestions()
                }
            }
        })
        // true reloads from the first page, the same call that update() makes.
        binding.layoutSwipeRefresh.setOnRefreshListener { itemsViewModel.loadQuestions(true) }

        // Works together with setRecycledViewPool, which applies the pool directly when the view
        // already exists.
        recycledViewPool?.let {
            binding.rvHoroboxItems.setRecycledViewPool(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Without arguments the default is 0x21 (other owner, queued); if arguments exist but lack
        // the key, getInt returns 0.
        flags = arguments?.getInt("flags") ?: FLAG_OWNER_OTHER + FLAG_STATUS_QUEUED

        itemsViewModel.chatSessionId = parentViewModel.chatSessionId
        // Keeps only the owner nibble: 0x21 gives 0x20, so isProvider is true; 0x12 gives 0x10, so
        // it is false.
        itemsViewModel.isProvider = (flags and 0xf0) == FLAG_OWNER_OTHER
        // Shifting left then right by 28 keeps the low four bits, sign-extending bit 3; 0x23
        // becomes 0x30000000 and then 3. For status values 0 to 7 this equals flags and 0xf, and 0
        // falls through to filter 1.
        itemsViewModel.filter = when ((flags shl 28) shr 28) {
            FLAG_STATUS_QUEUED -> 1
            FLAG_STATUS_COMPLETED -> 2
            FLAG_STATUS_EXPIRED -> 3
            else -> 1
        }

        // Queued and expired share one adapter type; status 0 matches no branch and leaves adapter
        // null.
        adapter = when {
            (flags shl 28) shr 28 == FLAG_STATUS_QUEUED || (flags shl 28) shr 28 == FLAG_STATUS_EXPIRED -> {
                QueuedQaHoroboxItemAdapter()
            }
            (flags shl 28) shr 28 == FLAG_STATUS_COMPLETED -> {
                CompletedQaHoroboxItemAdapter()
            }
            else -> null
        }

        adapter?.onItemClickListener = QaHoroboxItemClickListener(this)
        adapter?.onOptionClickListener = QaOptionClickAdapter(this)

        // Both launchers are registered in onCreate, before the fragment is started, as
        // registerForActivityResult requires. The answer screen and the reject screen both return
        // the question's id (question_id, REJECT_QUESTION_ID), which leaves the list.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), QaHoroboxResultCallback(this, 0))
        rejectQuestionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), QaHoroboxResultCallback(this, 0))

        // Paired with deleteObserver in onDestroy, so the global observable stops holding this
        // fragment once it is destroyed.
        AppWatcher.getInstance().addObserver(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qa_horobox_items, container, false)
    }

    override fun onDestroy() {
        AppWatcher.getInstance().deleteObserver(this)
        super.onDestroy()
    }

    fun closeAllItems() {
        adapter?.closeOpenedItems()
    }

    /**
     * Set cache [RecyclerView.RecycledViewPool] to item list
     *
     * @param pool cached items
     */
    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool) {
        recycledViewPool = pool
        // When the view exists, the pool is applied at once; otherwise bindView applies the stored
        // value later.
        if (!isDetached && isAdded && view != null) {
            binding.rvHoroboxItems.setRecycledViewPool(recycledViewPool)
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        if (arg !is AppWatchMessage) return
        val status = flags and 0xf
        // Code 0 reloads every list, 2 only completed, 3 queued and expired, 4 only expired; any
        // other code is ignored.
        when (arg.messageCode) {
            0 -> itemsViewModel.loadQuestions(true)
            2 -> if (status == FLAG_STATUS_COMPLETED) itemsViewModel.loadQuestions(true)
            3 -> if (status == FLAG_STATUS_QUEUED || status == FLAG_STATUS_EXPIRED) itemsViewModel.loadQuestions(true)
            4 -> if (status == FLAG_STATUS_EXPIRED) itemsViewModel.loadQuestions(true)
        }
    }

    fun onMoveQuestionFromInboxStateChange(state: UiState<Unit>) {
        // Initial and any other state leave the dialog as it is.
        if (state is UiState.Loading) {
            showSweetLoadingDialog()
        }
        if (state is UiState.Update) {
            dismissSweetLoadingDialog()
        }
        if (state is UiState.Error) {
            dismissSweetLoadingDialog()
            DialogHelper.showErrorDialog(requireContext(), state.error)
        }
    }

    /**
     * In queued and expired lists a tap opens the question to answer (or to watch, for its asker or
     * once it is closed) through qaItemClickAction; an offer opens its detail.
     */
    fun onQuestionItemClick(model: QuestionStatusModel) {
        val status = flags and 0xf
        // Queued and expired taps go to qaItemClickAction; only the completed list continues
        // below.
        if (status == FLAG_STATUS_QUEUED || status == FLAG_STATUS_EXPIRED) {
            lifecycleScope.dispatch {
                qaItemClickAction(model)
            }
            return
        }
        if (activity == null || isDetached) return
        val context = context ?: return

        // The question is reported read before its type is checked, so an unknown type is still
        // reported although no screen opens.
        itemsViewModel.notifyQuestionRead(model)
        val intent = when (model.type) {
            QaType.SERVICE.code -> Intent(context, WatchAnswerActivity::class.java).apply {
                putExtra("question_id", model.id)
            }
            QaType.OFFER.code -> Intent(context, OfferDetailActivity::class.java).apply {
                putExtra("offer_id", model.id)
            }
            else -> return
        }
        startActivity(intent)
    }

    fun onQuestionOptionClick(option: Int, model: QuestionStatusModel) {
        // The lookup runs before any option, so every option is ignored for a model that has left
        // the list.
        val questionPosition = itemsViewModel.getQuestionPosition(model)
        if (questionPosition == -1) return
        // Option 1 and any other value do nothing.
        when (option) {
            0 -> {
                showSweetLoadingDialog()
                itemsViewModel.archiveQuestion(model)
            }
            2 -> {
                showSweetLoadingDialog()
                itemsViewModel.deleteQuestion(model)
            }
            3 -> {
                val intent = Intent(requireContext(), RejectQuestionActivity::class.java)
                intent.putExtra("question_id", model.id)
                // This extra carries the row index from getQuestionPosition, while question_id
                // carries the id.
                intent.putExtra("REJECT_QUESTION_ID", questionPosition)
                rejectQuestionLauncher.launch(intent)
            }
        }
    }

    internal fun onQuestionsStateChange(state: UiState<List<QuestionStatusModel>>) {
        // Initial starts the first page load without the reload flag.
        if (state is UiState.Initial) {
            itemsViewModel.loadQuestions()
        }
        if (state is UiState.Loading) {
            // The full-screen progress shows only on the first load and the swipe spinner only on
            // a reload; a paging load shows neither and uses adapter.isLoading instead.
            binding.progressFirstLoad.visibility = if (itemsViewModel.isFirstLoad) View.VISIBLE else View.GONE
            binding.layoutSwipeRefresh.isRefreshing = itemsViewModel.isReloading
        }
        if (state is UiState.Update) {
            val list = state.value
            binding.progressFirstLoad.visibility = View.GONE
            if (binding.layoutSwipeRefresh.isRefreshing) {
                binding.layoutSwipeRefresh.isRefreshing = false
            }
            if (adapter?.isLoading == true) {
                adapter?.isLoading = false
            }
            binding.txtEmptyList.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            adapter?.submitList(list)
            // The scroll is posted so it runs after the current message, once submitList has
            // returned.
            if (itemsViewModel.wasReloaded) {
                binding.rvHoroboxItems.post { binding.rvHoroboxItems.scrollToPosition(0) }
            }
        }
        // All three indicators are reset so that none keeps spinning after a failed load.
        if (state is UiState.Error) {
            binding.progressFirstLoad.visibility = View.GONE
            binding.layoutSwipeRefresh.isRefreshing = false
            adapter?.isLoading = false
            DialogHelper.showErrorDialog(requireContext(), state.error)
        }
    }
}
