/*
 * Shows one search tab that lists users matching a keyword as a paged list, from which the user
 * can open a profile or follow someone. The keyword arrives through fragment arguments in
 * onCreate, and the view binding is inflated in onCreateView. The ViewModelFragment hooks bindView
 * and attachObserver then wire the RecyclerView and feed it pages. Paged results flow from
 * SearchResultViewModel through resultObserver into tellerAdapter, while clicks go out to the
 * activity-shared SearchActivityViewModel and to UserProfileFeedActivity.
 */
package com.melnevex.garvato.flow.search.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.databinding.FragmentSearchResultTabBinding
import com.melnevex.garvato.flow.search.base.BaseLoadStateAdapter
import com.melnevex.garvato.flow.search.base.ViewModelFragment
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.view.adapter.SearchTellerAdapter
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewState
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.services.model.ShortUserModel
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.sharedViewModel
import unnamed.DependencyFactory
import unnamed.SearchTellerLoadStateListener
import unnamed.CurrentUserIdProvider

class SearchResultTabTellerFragment :
    ViewModelFragment<SearchResultViewModel, SearchResultViewState>() {

    lateinit var binding: FragmentSearchResultTabBinding
    private lateinit var keyword: String
    /**
     * Koin's sharedViewModel resolves this from the host activity, so every fragment of that
     * activity using sharedViewModel for this type gets the same instance.
     */
    private val activityViewModel: SearchActivityViewModel by sharedViewModel()
    override val viewModel: SearchResultViewModel by sharedViewModel()
    /**
     * Created on first access; the cast throws ClassCastException if the factory returns anything
     * other than a SearchTellerAdapter.
     */
    val tellerAdapter by lazy { DependencyFactory.searchTellerAdapter() as SearchTellerAdapter }
    /**
     * Evaluated once on first use and may be null, in which case attachObserver subscribes to
     * nothing and the list stays empty.
     */
    private val searchTypeId by lazy { CurrentUserIdProvider()() }
    /**
     * Each new PagingData snapshot replaces the previous one in the adapter, which collects it
     * within the fragment's lifecycle.
     */
    private val resultObserver = Observer<PagingData<ShortUserModel>> { data ->
        tellerAdapter.submitData(lifecycle, data)
    }

    /**
     * Needs keyword already set by onCreate and a created view, because viewLifecycleOwner is only
     * available between onCreateView and onDestroyView; the observation ends by itself when the
     * view is destroyed.
     */
    override fun attachObserver() {
        searchTypeId?.let {
            viewModel.searchTeller(it, keyword).observe(viewLifecycleOwner, resultObserver)
        }
    }

    override fun bindView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is wrapped with a footer that shows the append load state, and tapping retry
        // there re-runs the failed page load through tellerAdapter.retry().
        binding.recyclerView.adapter = tellerAdapter.withLoadStateFooter(
            BaseLoadStateAdapter { tellerAdapter.retry() }
        )
        tellerAdapter.addLoadStateListener(SearchTellerLoadStateListener(this))
        tellerAdapter.setOnClickListener(object : SearchTellerAdapter.OnSearchTellerClick {
            override fun onTellerClick(tellerId: Int, nickname: String) {
                // The click is reported with the keyword and SearchType.TELLER before the profile
                // activity is started.
                activityViewModel.postSearchItemClick(
                    keyword,
                    tellerId,
                    nickname,
                    SearchType.TELLER.type
                )
                val tellerIntent =
                    Intent(requireContext(), UserProfileFeedActivity::class.java)
                tellerIntent.putExtra("user_id", tellerId)
                startActivity(tellerIntent)
            }

            override fun onTellerFollowClick(
                userId: Int,
                nickname: String,
                listener: FollowStatusCallBack
            ) {
                // Runs in the fragment's lifecycleScope, so the follow request is cancelled if the
                // fragment is destroyed first; listener is handed to followTeller unchanged.
                lifecycleScope.launch {
                    viewModel.followTeller(userId, listener)
                }
            }

            override fun onShowDialogForUserGuest() {
                activityViewModel.showLoginForUserGuest()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only newInstance supplies the keyword, and a missing key becomes an empty string; with
        // no arguments at all, keyword stays unset and reading it in attachObserver throws.
        arguments?.let {
            keyword = it.getString("keyword").orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchResultTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The tab has no toolbar of its own.
     */
    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    companion object {
        /**
         * Lets Java callers use SearchResultTabTellerFragment.newInstance(...) without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(keyword: String) =
            SearchResultTabTellerFragment().apply {
                this.arguments = Bundle().apply { putString("keyword", keyword) }
            }
    }

}
