/*
 * Shows search suggestions for text typed into a search screen whose shared state lives in the
 * activity view model. Typed text arrives through onTextChange and is kept in searchText. It then
 * triggers suggestViewModel.fetchSearchSuggest either at once or 500 ms later through the handler,
 * and each returned view state feeds its list back into the adapter. Tapping a suggestion clears
 * edit-text focus, sends a tracking event, and then opens a detail screen, hands a live item to
 * the activity, or navigates to the result destination. Keyboard enter navigates with the last
 * non-blank text, and back press cancels a pending delayed fetch.
 */
package com.melnevex.garvato.flow.search.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.databinding.FragmentSearchSuggestBinding
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.flow.search.base.ViewModelFragment
import com.melnevex.garvato.flow.search.data.model.SearchPageType
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.data.model.response.SearchSuggestData
import com.melnevex.garvato.flow.search.view.adapter.SearchSuggestAdapter
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchSuggestViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchSuggestViewState
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity

import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class SearchSuggestFragment : ViewModelFragment<SearchSuggestViewModel, SearchSuggestViewState>() {

    private val activityViewModel: SearchActivityViewModel by sharedViewModel()

    val navController: NavController by lazy {
        findNavController()
    }

    private val suggestViewModel: SearchSuggestViewModel by viewModel()

    private val adapter: SearchSuggestAdapter by lazy {
        SearchSuggestAdapter()
    }

    var searchText = ""

    /**
     * Built with no Looper argument, so it posts to the looper of the thread that creates the
     * fragment; every delayed fetch goes through it.
     */
    val handler: Handler = Handler()
    /**
     * Kept as one instance so removeCallbacks can cancel an earlier post. It reads searchText when
     * it runs, not when it was posted, so a delayed fetch uses the latest stored text.
     */
    private val searchRunnable: Runnable = Runnable {
        suggestViewModel.fetchSearchSuggest(searchText)

    }

    /**
     * A null or empty list drops any pending fetch and schedules another fetch of searchText 500
     * ms later, so fetching repeats while results stay empty; a non-empty list replaces the
     * adapter contents.
     */
    private val defaultSearchObserver: Observer<List<SearchSuggestData>?> = Observer {
        handler.removeCallbacks(searchRunnable)
        if (it.isNullOrEmpty()) {
            handler.postDelayed(searchRunnable, 500)
        } else {
            adapter.submitList(it)
        }
    }

    /**
     * Acts only on text that is not blank, ignoring whitespace, and only while the fragment is
     * attached. searchText is updated only in that case.
     */
    private val textChangeObserver: Observer<String> = Observer {
        if (!this.isDetached && it.trim().isNotEmpty()) {
            searchText = it
            handler.removeCallbacks(searchRunnable)
            // While no suggestions are shown, each change cancels and reposts the fetch: typing a,
            // ab, abc within 500 ms fetches only abc. Once the list has items, each change fetches
            // at once.
            if (adapter.itemCount == 0) {
                handler.postDelayed(searchRunnable, 500)
            } else {
                suggestViewModel.fetchSearchSuggest(searchText)
            }
        }
    }

    private val searchKeyboardEnterObserver: Observer<String?> = Observer {
        // Uses searchText rather than the emitted value, so after the field is cleared to blank,
        // the previous non-blank text is still what gets searched.
        if (!searchText.isBlank()) {
            navigateToResult(searchText)
        }
    }

    /**
     * Only removes a fetch still waiting on the handler.
     */
    private val activityBackPressObserver: Observer<Unit?> = Observer {
        handler.removeCallbacks(searchRunnable)
    }

    override fun attachObserver() {
        // Only the suggestion list of each view state is forwarded. All four observers are bound
        // to the view lifecycle, so they stop when the view is destroyed.
        suggestViewModel.viewState.observe(viewLifecycleOwner) { defaultSearchObserver.onChanged(it.searchSuggestList) }
        activityViewModel.onTextChange.observe(viewLifecycleOwner, textChangeObserver)
        activityViewModel.onSearchKeyboardEnter.observe(viewLifecycleOwner, searchKeyboardEnterObserver)
        activityViewModel.onActivityBackPress.observe(viewLifecycleOwner, activityBackPressObserver)
    }

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun bindView() {
        // Keeps the activity toolbar visible while suggestions are listed.
        activityViewModel.onHideActivityToolbar.value = false
        // Every handler except onKeywordClick first records the item with its SearchType through
        // postSearchItemClick, then clears edit-text focus before tracking and opening the target.
        // A keyword click only tracks and goes to the result screen.
        adapter.setOnClickListener(object : SearchSuggestAdapter.OnSearchSuggestClick {

            override fun onArticleClick(articleId: Int, articleName: String) {
                activityViewModel.postSearchItemClick(
                    searchText,
                    articleId,
                    articleName,
                    SearchType.ARTICLE.type
                )
                activityViewModel.onFocusEditText.value = false
                Trackers.searchTracker
                    ?.trackSearchSuggestionClickEvent(searchText, articleName, "article")
                startActivity(
                    Intent(requireContext(), ArticleDetailActivity::class.java)
                        .putExtra("article_id", articleId)
                )
            }

            override fun onKeywordClick(keyword: String) {
                Trackers.searchTracker
                    ?.trackSearchSuggestionClickEvent(searchText, keyword, "keyword")
                navigateToResult(keyword)
            }

            override fun onLiveClick(liveId: Int, liveTitle: String) {
                activityViewModel.postSearchItemClick(
                    searchText,
                    liveId,
                    liveTitle,
                    SearchType.LIVE.type
                )
                activityViewModel.onFocusEditText.value = false
                Trackers.searchTracker
                    ?.trackSearchSuggestionClickEvent(searchText, liveTitle, "live")
                // Live items start no activity here; the LiveUiData is posted to the shared view
                // model for observers of onLiveClick.
                activityViewModel.onLiveClick.value = LiveUiData(liveId)
            }

            override fun onQuizClick(quizId: Int, quizName: String) {
                activityViewModel.postSearchItemClick(
                    searchText,
                    quizId,
                    quizName,
                    SearchType.QUIZ.type
                )

                activityViewModel.onFocusEditText.value = false

                Trackers.searchTracker
                    ?.trackSearchSuggestionClickEvent(searchText, quizName, "quiz")
                startActivity(
                    Intent(requireContext(), QuizLandingActivity::class.java)
                        .putExtra("key_quiz_id", quizId)
                )
            }

            override fun onServiceClick(serviceId: Int, serviceName: String) {
                activityViewModel.postSearchItemClick(
                    searchText,
                    serviceId,
                    serviceName,
                    SearchType.SERVICE.type
                )
                activityViewModel.onFocusEditText.value = false
                Trackers.searchTracker
                    ?.trackSearchSuggestionClickEvent(searchText, serviceName, "service")
                startActivity(
                    Intent(requireContext(), QaServiceDetailActivity::class.java)
                        .putExtra("service_id", serviceId)
                )
            }

            override fun onTellerClick(userId: Int, nickname: String) {
                activityViewModel.postSearchItemClick(
                    searchText,
                    userId,
                    nickname,
                    SearchType.TELLER.type
                )
                activityViewModel.onFocusEditText.value = false

                Trackers.searchTracker
                    ?.trackSearchSuggestionClickEvent(searchText, nickname, "teller")
                startActivity(
                    Intent(requireContext(), UserProfileFeedActivity::class.java)
                        .putExtra("user_id", userId)
                )
            }
        })
        binding.recycleViewSearchSuggest.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleViewSearchSuggest.adapter = adapter
    }

    /**
     * Clears edit-text focus, then navigates with the query and SearchPageType.SUGGEST.value as
     * the fromPage argument.
     */
    private fun navigateToResult(query: String) {
        activityViewModel.onFocusEditText.value = false
        val action = SearchSuggestFragmentDirections.actionSuggestToResult(
            query,
            SearchPageType.SUGGEST.value
        )
        navController.navigate(action)
    }

    /**
     * Assigned in onCreateView; reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSearchSuggestBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchSuggestBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchSuggestFragment {
            return SearchSuggestFragment()
        }
    }

    /**
     * Gives the base class the same Koin-provided suggest view model that the fragment uses
     * directly.
     */
    override val viewModel: SearchSuggestViewModel get() {
        return suggestViewModel
    }

    /**
     * Submits a list only when loading has finished and the list is non-null; otherwise the
     * adapter keeps what it already shows. An empty list submitted here clears the adapter.
     */
    override fun onViewStateChanged(viewState: SearchSuggestViewState) {
        if (viewState.loadingSuggestFinish) {
            viewState.searchSuggestList?.let {
                this.adapter.submitList(it)
            }
        }
    }
}
