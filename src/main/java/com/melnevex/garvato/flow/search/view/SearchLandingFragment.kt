/*
 * Runs the search landing page, which loads the current user's search history and popular keywords
 * once per fragment instance and shows them in two lists. A shared view model, scoped to the
 * hosting activity, passes typed text, a default keyword, back presses and the toolbar and focus
 * flags between this page and the activity. Tapping a keyword or receiving a non-empty default
 * keyword navigates to the result page with the LANDING page type. Non-blank typed text opens the
 * suggest page, and a back press finishes the activity. Each view state toggles the loading, empty
 * or error placeholder and fills the adapters, which bindView creates and which are updated
 * through safe calls.
 */
package com.melnevex.garvato.flow.search.view

import unnamed.CurrentUserIdProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.databinding.FragmentSearchLandingBinding
import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.base.ViewModelFragment
import com.melnevex.garvato.flow.search.data.model.Error
import com.melnevex.garvato.flow.search.data.model.SearchPageType
import com.melnevex.garvato.flow.search.view.adapter.SearchHistoryAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchPopularAdapter
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchLandingViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchLandingViewState
import kotlin.jvm.JvmStatic
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchLandingFragment :
    ViewModelFragment<SearchLandingViewModel, SearchLandingViewState>() {

    /**
     * static methods
     */
    companion object {
        /**
         * Builds the fragment with no arguments, because this page reads none.
         */
        @JvmStatic
        fun newInstance(): SearchLandingFragment {
            return SearchLandingFragment()
        }
    }

    /**
     * ViewModels
     */
    private val searchLandingViewModelLazy = viewModel<SearchLandingViewModel>()

    /**
     * Resolved from the activity scope, so this is the same instance the activity and its other
     * fragments use.
     */
    private val searchActivityViewModelLazy = sharedViewModel<SearchActivityViewModel>()

    override val viewModel: SearchLandingViewModel get() {
        return searchLandingViewModelLazy.value
    }

    /**
     * Navigation
     */
    private val navControllerLazy = lazy { findNavController() }

    /**
     * Page type sent with the landing request
     */
    private val fromPageLazy = lazy { SearchPageType.LANDING.value }

    /**
     * Binding
     */
    private lateinit var binding: FragmentSearchLandingBinding

    /**
     * RecyclerViewAdapter
     */
    private var searchHistoryAdapter: SearchHistoryAdapter? = null
    /**
     * Both adapters stay null until bindView creates them.
     */
    private var searchPopularAdapter: SearchPopularAdapter? = null

    /**
     * Shared by history and popular clicks, so both open the result page with the same page type.
     * The shared focus flag is cleared only after navigation has been requested.
     */
    private fun onSearchItemClick(keyword: String) {
        navControllerLazy.value.navigate(
            SearchLandingFragmentDirections.actionLandingToResult(
                searchText = keyword,
                fromPage = SearchPageType.LANDING.value
            )
        )
        searchActivityViewModelLazy.value.onFocusEditText.value = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here runs once per fragment instance, so a view rebuilt on return from results
        // does not fetch again. A null user id is passed as is.
        viewModel.fetchSearchLanding(CurrentUserIdProvider()())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves adding the root to the fragment manager.
        binding = FragmentSearchLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun attachObserver() {
        searchActivityViewModelLazy.value.apply {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view never gets duplicates.
            // The keyword the activity was opened with (a tag's) goes straight to its results, once.
            // The text is read as typed only while this page shows: the text kept from before, handed
            // again to a view made anew (back from the results), is no new typing. A back press
            // counts as true.
            defaultSearch.observe(viewLifecycleOwner) { onSearchFinishObserver.onChanged(EventAction(it.orEmpty())) }
            onTextChange.observe(viewLifecycleOwner) { if (isResumed) onTextChangeObserver.onChanged(EventAction(it.orEmpty())) }
            onActivityBackPress.observe(viewLifecycleOwner) { onActivityBackPressObserver.onChanged(EventAction(true)) }
        }
    }

    /**
     * New adapters are created each time a view is built, so adapters tied to a destroyed view are
     * not reused.
     */
    override fun bindView() {

        // show the activity toolbar
        searchActivityViewModelLazy.value.onHideActivityToolbar.value = false

        // init RecyclerView
        searchHistoryAdapter = SearchHistoryAdapter()
        searchPopularAdapter = SearchPopularAdapter()

        binding.recyclerViewSearchHistory.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewSearchHistory.adapter = searchHistoryAdapter
        searchHistoryAdapter?.setOnClickListener(object : SearchHistoryAdapter.OnSearchHistoryClick {
            override fun onUseClick(keyword: String) {
                // The tracker is nullable, so tracking is skipped when it is unset while
                // navigation still happens.
                Trackers.searchTracker?.trackSearchHistoryClickEvent(searchKeyword = keyword)
                onSearchItemClick(keyword)
            }

        })

        binding.recyclerViewSearchPopular.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewSearchPopular.adapter = searchPopularAdapter
        searchPopularAdapter?.setOnClickListener(object : SearchPopularAdapter.OnSearchPopularClick {
            override fun onUseClick(keyword: String) {
                Trackers.searchTracker?.trackSearchTopKeywordClickEvent(searchKeyword = keyword)
                onSearchItemClick(keyword)
            }

        })

        binding.txtClearAllSearchHistory.setOnClickListener {
            // A missing user id falls back to 0 here, unlike the fetch calls.
            viewModel.clearSearchHistory(CurrentUserIdProvider()() ?: 0)
        }
    }

    override fun onViewStateChanged(viewState: SearchLandingViewState) {
        super.onViewStateChanged(viewState = viewState)

        // A null flag leaves the placeholder as it is, true shows the loading placeholder and
        // false hides it.
        viewState.loadingSearchLandingData?.let {
            if (it) {
                binding.placeholderView.showLoadingPlaceholder()
            } else {
                binding.placeholderView.hide(false)
            }
        }

        viewState.searchLandingData?.let {
            searchHistoryAdapter?.submitList(it.searchHistoryData)
            searchPopularAdapter?.submitList(it.searchPopularData)

            // Each group hides when its own list is empty. For example, no history and three
            // popular keywords hides the history group, shows the popular group and hides the
            // placeholder. Only when both lists are empty is the empty placeholder shown.
            binding.groupSearchHistory.visibility = if (it.searchHistoryData.isEmpty()) View.GONE else View.VISIBLE
            binding.groupSearchPopular.visibility = if (it.searchPopularData.isEmpty()) View.GONE else View.VISIBLE

            if (it.searchHistoryData.isEmpty() && it.searchPopularData.isEmpty()) {
                binding.placeholderView.showEmptyTextPlaceholder()
            } else {
                binding.placeholderView.hide(false)
            }
        }

        // Consumed once, so a re-delivered state does not clear the list again. The list is
        // emptied locally without waiting for a new fetch.
        viewState.clearSearchHistory?.getContentIfNotHandled()?.let {
            binding.groupSearchHistory.visibility = View.GONE
            searchHistoryAdapter?.clearList()
        }

    }

    /**
     * Each error event is shown only once, and its retry listener repeats the landing fetch with
     * the current user id.
     */
    override fun onErrorMessage(error: EventAction<Error>) {
        error.getContentIfNotHandled()?.let {
            binding.placeholderView.showErrorPlaceholder(
                error = Throwable(it.message),
                listener = View.OnClickListener {
                    viewModel.fetchSearchLanding(CurrentUserIdProvider()())
                }
            )
        }
    }

    /**
     * The page has no toolbar of its own and relies on the activity toolbar that bindView shows.
     */
    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    /**
     * Search View
     */
    private val onSearchFinishObserver = Observer<EventAction<String>> { searchTextEvent ->
        searchTextEvent.getContentIfNotHandled()?.let { searchText ->
            if(searchText.isNotEmpty()) {
                // An empty keyword leaves the page as it is. A non-empty one opens the results
                // with the same page type as a tapped item.
                findNavController().navigate(
                    SearchLandingFragmentDirections.actionLandingToResult(
                        searchText = searchText,
                        fromPage = SearchPageType.LANDING.value
                    )
                )
            }
        }
    }

    private val onTextChangeObserver = Observer<EventAction<String>> { searchTextEvent ->
        // Typed text opens the suggest page, which searches it.
        searchTextEvent.getContentIfNotHandled()?.takeIf { it.isNotBlank() }?.let {
            // Text made only of whitespace is ignored.
            findNavController().navigate(SearchLandingFragmentDirections.actionLandingToSuggest())
        }
    }

    /**
     * Any back press event finishes the activity once, whatever its Boolean value.
     */
    private val onActivityBackPressObserver = Observer<EventAction<Boolean?>> { backPressEvent ->
        backPressEvent.getContentIfNotHandled()?.let {
            // Nothing happens when the fragment is no longer attached to an activity.
            activity?.finish()
        }
    }

}
