/*
 * Shows article search results for a keyword as a paged list inside a search tab. The keyword
 * comes in through the fragment arguments and is read in onCreate, and the layout is inflated in
 * onCreateView. bindView sets up the list, the load-state footer and click handling.
 * attachObserver asks the shared SearchResultViewModel for articles and passes each PagingData
 * into the adapter. A click reports the keyword and article to the activity-level view model, then
 * opens the article detail screen.
 */
package com.melnevex.garvato.flow.search.view

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import com.melnevex.garvato.flow.search.data.model.response.SearchArticleData
import unnamed.CurrentUserIdProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.FragmentSearchResultTabBinding
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.search.base.BaseLoadStateAdapter
import com.melnevex.garvato.flow.search.base.ViewModelFragment
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.view.adapter.SearchArticleAdapter
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewState

import org.koin.android.viewmodel.ext.android.sharedViewModel

class SearchResultTabArticleFragment : ViewModelFragment<SearchResultViewModel, SearchResultViewState>() {
    private lateinit var binding: FragmentSearchResultTabBinding
    private val activityViewModel by sharedViewModel<SearchActivityViewModel>()
    /**
     * Both view models come from sharedViewModel, so they are scoped to the host activity and
     * shared with anything else that asks for them there.
     */
    private val searchResultViewModel by sharedViewModel<SearchResultViewModel>()
    val adapter: SearchArticleAdapter by lazy { SearchArticleAdapter() }
    /**
     * Resolved once, on first access, by invoking a CurrentUserIdProvider. If it yields null,
     * attachObserver subscribes to nothing.
     */
    private val page: Int? by lazy { CurrentUserIdProvider()() }
    private val articleObserver = Observer<PagingData<SearchArticleData>> {
        // Submitting against the view lifecycle stops paging collection when the view is
        // destroyed.
        adapter.submitData(viewLifecycleOwner.lifecycle, it)
    }
    private lateinit var keyword: String
    override fun attachObserver() {
        page?.let {
            viewModel.searchArticle(it, keyword).observe(viewLifecycleOwner, articleObserver)
        }
    }

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun bindView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)


        // The footer shows load state, and its retry action makes the adapter re-run the failed
        // page load.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(BaseLoadStateAdapter { adapter.retry() })

        adapter.addLoadStateListener { loadStates ->
        }

        adapter.setOnClickListener(object : SearchArticleAdapter.OnSearchArticleClick {
            override fun onArticleClick(articleId: Int, articleName: String) {
                // The click is recorded with the current keyword and the ARTICLE type before
                // navigation starts.
                activityViewModel.postSearchItemClick(keyword, articleId, articleName, SearchType.ARTICLE.type)
                val intent = Intent(requireContext(), ArticleDetailActivity::class.java)
                intent.putExtra("article_id", articleId)
                startActivity(intent)
            }
        })
    }

    /**
     * Fills the base class's view model slot with the activity-shared instance.
     */
    override val viewModel: SearchResultViewModel get() {
        return this.searchResultViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchResultTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance(keyword: String) = SearchResultTabArticleFragment().apply {
            val args = Bundle()
            // Keeping the keyword in the arguments lets it survive when the system recreates the
            // fragment.
            args.putString("keyword", keyword)
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing entry becomes an empty string. keyword must be assigned here before
            // attachObserver reads it.
            keyword = it.getString("keyword") ?: ""
        }
    }

}
