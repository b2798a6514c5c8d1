/*
 * Shows the combined "all" tab of search results for a keyword taken from the fragment arguments.
 * bindView starts the fetch through the fragment's own SearchResultViewModel and installs the list
 * and its click listener. Most clicks record a search item click on the activity-shared
 * SearchActivityViewModel and open a detail activity with an id extra. onViewStateChanged drives
 * the placeholder from the network state, then either submits the results or shows a not-found
 * message, and signals the activity that the search finished. Errors show a placeholder whose
 * retry repeats the same fetch.
 */
package com.melnevex.garvato.flow.search.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FragmentSearchResultTabBinding
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.flow.search.base.EventAction
import com.melnevex.garvato.flow.search.base.NetWorkState
import com.melnevex.garvato.flow.search.base.ViewModelFragment
import com.melnevex.garvato.flow.search.data.model.Error
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.data.model.response.SearchResultData
import com.melnevex.garvato.flow.search.view.adapter.SearchResultAdapter
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewState
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import kotlinx.coroutines.launch
import unnamed.CurrentUserIdProvider
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class SearchResultTabAllFragment :
    ViewModelFragment<SearchResultViewModel, SearchResultViewState>() {

    companion object {
        @JvmStatic
        fun newInstance(keyword: String): SearchResultTabAllFragment{
            val fragment = SearchResultTabAllFragment()
            // The "keyword" key must match the one onCreate reads; newInstance is what puts it
            // into the arguments.
            fragment.arguments = Bundle().apply { putString("keyword", keyword) }
            return fragment
        }
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so click logging, login prompts and
     * live clicks reach the same instance the activity holds.
     */
    private val activityViewModel: SearchActivityViewModel by sharedViewModel()

    private val adapter: SearchResultAdapter by lazy { SearchResultAdapter() }
    /**
     * The active user's id, as the other result tabs take it; every fetch from this fragment,
     * including the error retry, passes it.
     */
    private val page: Int? by lazy<Int?> { CurrentUserIdProvider()() }
    private lateinit var keyword: String
    private lateinit var binding: FragmentSearchResultTabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing or null "keyword" gives ""; if arguments is null, keyword stays
            // uninitialized and the first read in bindView throws.
            keyword = it.getString("keyword") ?: ""
        }
    }

    /**
     * Scoped to this fragment, unlike activityViewModel.
     */
    override val viewModel: SearchResultViewModel by lazy { getViewModel<SearchResultViewModel>() }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is only set here, so bindView, onErrorMessage and onViewStateChanged depend
        // on this having run first.
        binding = FragmentSearchResultTabBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun attachObserver() {

    }



    override fun getToolBar(view: View?): Toolbar?  = null

    override fun bindView() {
        // The call's return value is not used; the results are read from the view state in
        // onViewStateChanged.
        viewModel.fetchSearchResult(page,keyword)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        binding.recyclerView.adapter = adapter

        // Article, quiz, service and user clicks, and clicks on public lives, are logged with the
        // current keyword and their SearchType. Post, post author, follow and see-more clicks are
        // not logged.
        adapter.setOnClickListener(object: SearchResultAdapter.OnSearchResultClick{
            override fun onArticleClick(articleId: Int, articleName: String) {
                activityViewModel.postSearchItemClick( keyword = keyword , contentId =  articleId, title =  articleName, type =  SearchType.ARTICLE.type)
                val int = Intent(requireContext(), ArticleDetailActivity::class.java)
                int.putExtra("article_id", articleId)
                startActivity(int)
            }

            override fun onFollowUserClick(userId: Int,followButtonCallback: FollowStatusCallBack) {
                // Launched in the fragment's lifecycleScope, so the follow request is cancelled if
                // that lifecycle is destroyed.
                lifecycleScope.launch { viewModel.followTeller(userId, followButtonCallback) }

            }

            override fun onPostClick(postId: Int) {
                val int = Intent(activity, ReadPostActivity::class.java)
                int.putExtra("key_feed_id", postId)
                startActivity(int)
            }

            override fun onPostUserClick(userId: Int) {
                val int = Intent(requireContext(), UserProfileFeedActivity::class.java)
                int.putExtra("user_id", userId)
                startActivity(int)
            }

            override fun onQuizClick(quizId: Int,quizName: String) {
                activityViewModel.postSearchItemClick( keyword = keyword , contentId =  quizId, title =  quizName, type =  SearchType.QUIZ.type)
                val int = Intent(requireContext(), QuizLandingActivity::class.java)
                int.putExtra("key_quiz_id", quizId)
                startActivity(int)
            }

            override fun onSeeMoreClick(searchType: String?) {
                viewModel.onSelectSeeMoreTab(searchType)
            }

            override fun onServiceClick(serviceId: Int,serviceName: String) {
                activityViewModel.postSearchItemClick( keyword = keyword , contentId =  serviceId, title =  serviceName, type =  SearchType.SERVICE.type)
                val int = Intent(requireContext(), QaServiceDetailActivity::class.java)
                int.putExtra("service_id", serviceId)
                startActivity(int)
            }

            override fun onShowDialogForUserGuest() {
                activityViewModel.showLoginForUserGuest()
            }

            override fun onUserClick(userId: Int,nickname: String) {
                activityViewModel.postSearchItemClick( keyword = keyword , contentId =  userId, title =  nickname, type =  SearchType.TELLER.type)
                val int = Intent(requireContext(), UserProfileFeedActivity::class.java)
                int.putExtra("user_id", userId)
                startActivity(int)
            }

            override fun onLiveClick(liveData:LiveUiData  ) {
                // Private lives skip the search click log. A null title is logged as "".
                if (!liveData.isPrivate){
                    activityViewModel.postSearchItemClick( keyword = keyword , contentId =  liveData.id, title =  liveData.title ?: "", type =  SearchType.LIVE.type)
                }
                // Every live click, private or not, is handed to the activity through onLiveClick
                // instead of being opened here.
                activityViewModel.onLiveClick.value = liveData
            }

        })
    }

    override fun onErrorMessage(error: EventAction<Error>) {
        error.getContentIfNotHandled()?.let {
            // A null from getContentIfNotHandled skips the placeholder. The retry passes the same
            // page and keyword as bindView.
            binding.placeholderView.showErrorPlaceholder(Throwable(it.message)) { viewModel.fetchSearchResult(page, keyword) }
        }
    }

    override fun onViewStateChanged(viewState: SearchResultViewState) {
        when(viewState.searchResultState){
            NetWorkState.LOADING -> binding.placeholderView.showLoadingPlaceholder()
            NetWorkState.SUCCESS -> { binding.placeholderView.hide(false)}
            // ERROR does nothing here; the error placeholder is shown from onErrorMessage.
            NetWorkState.ERROR -> {}
            null -> {}
        }

        // The list counts as empty only when every section's item is null or empty, and an empty
        // outer list counts too. For example, [item=[], item=null] shows the not-found text and
        // leaves the adapter's earlier list in place. One section holding a single item submits
        // the whole list, empty sections included.
        viewState.searchResultList?.getContentIfNotHandled()?.let {
            var isListEmpty = true
            for(data: SearchResultData in it ){
                data.item?.let { item ->
                   if(item.isNotEmpty()) isListEmpty = false
                }
            }

            if(isListEmpty){
                binding.placeholderView.showEmptyTextPlaceholder(R.string.sorry_search_not_found)
            }else{
                adapter.submitList(it)
                binding.placeholderView.hide(false)
            }
            // Fires for both empty and non-empty results, but only when a new list event is
            // consumed, never on a loading or error state alone.
            activityViewModel.onSearchFinish.call()
        }
    }
}
