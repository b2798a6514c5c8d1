/*
 * Shows live search results for one keyword as a paged vertical list. The keyword travels from
 * newInstance through the fragment arguments and is read in onCreate. bindView wires the list, the
 * retry footer, the load-state listener and the click handler. attachObserver asks the shared
 * result view model for paged data and pushes each page into the adapter. Clicks are reported to,
 * and published on, the activity-scoped view model.
 */
package com.melnevex.garvato.flow.search.view

import unnamed.CurrentUserIdProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.FragmentSearchResultTabBinding
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.search.base.BaseLoadStateAdapter
import com.melnevex.garvato.flow.search.base.ViewModelFragment
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.view.adapter.SearchLiveAdapter
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewState

import kotlin.jvm.JvmStatic

import org.koin.android.viewmodel.ext.android.sharedViewModel

class SearchResultTabLiveFragment: ViewModelFragment<SearchResultViewModel, SearchResultViewState>() {
	
	companion object {
		@JvmStatic
		fun newInstance(keyword: String): SearchResultTabLiveFragment {
			val args = Bundle().apply { putString("keyword", keyword) }
			val fragment = SearchResultTabLiveFragment()
			fragment.arguments = args
			return fragment
		}
	}
	
	private lateinit var binding: FragmentSearchResultTabBinding
	private lateinit var keyword: String
	
	// Both view models are scoped to the host activity
	private val activityViewModel: SearchActivityViewModel by sharedViewModel()
	
	override val viewModel: SearchResultViewModel by sharedViewModel()
	
	val adapter: SearchLiveAdapter by lazy { SearchLiveAdapter() }
	
	/**
	 * Evaluated once, on first access, by invoking the provider; a null result leaves the tab
	 * without a search.
	 */
	private val page: Int? by lazy { CurrentUserIdProvider()() }
	
	/**
	 * Submitting against the view lifecycle stops the submission when the view is destroyed, even
	 * though the fragment may live on.
	 */
	private val resultObserver = Observer<PagingData<LiveUiData>> {
		adapter.submitData(viewLifecycleOwner.lifecycle, it)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.run {
			// A missing keyword value becomes an empty string.
			keyword = getString("keyword") ?: ""
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentSearchResultTabBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	override fun getToolBar(view: View?): Toolbar? {
		
		return null
	}
	
	override fun bindView() {
		binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),
		                                                         RecyclerView.VERTICAL,
		                                                         false)
		// The footer follows the adapter's append state, and its retry re-runs only the failed
		// load.
		binding.recyclerView.adapter = adapter.withLoadStateFooter(
			BaseLoadStateAdapter { adapter.retry() }
		)
		
		adapter.addLoadStateListener {
			onLoadStateChanged(it)
		}
		
		adapter.onClickListener = object: SearchLiveAdapter.OnSearchLiveClick {
			override fun onLiveClick(liveData: LiveUiData) {
				// Private items skip the click report but still reach the activity below.
				if (!liveData.isPrivate) {
					activityViewModel.postSearchItemClick(
						keyword, liveData.id, liveData.title ?: "", SearchType.LIVE.type
					)
				}
				// Published for every click, private or not.
				activityViewModel.onLiveClick.value = liveData
			}
		}
		
	}
	
	override fun attachObserver() {
		// When page is null, no observer is attached and the list stays empty.
		page?.let {
			viewModel.searchLive(it, keyword)
				.observe(viewLifecycleOwner, resultObserver)
		}
	}
	

	/** Hides the list when a finished load produced no results, as the quiz tab does. */
	private fun onLoadStateChanged(loadState: CombinedLoadStates) {
		// A refresh that is Loading or Error keeps the list visible; only a finished refresh with
		// zero items hides it.
		binding.recyclerView.isVisible =
			!(loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0)
	}
}
