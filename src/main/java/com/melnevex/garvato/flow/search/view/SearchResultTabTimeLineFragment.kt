/*
 * Shows the timeline search tab, a paged list of results for a keyword, where tapping a post opens
 * ReadPostActivity and tapping a user opens UserProfileFeedActivity. onCreate reads the keyword
 * from the arguments, and onCreateView inflates the same FragmentSearchResultTabBinding layout the
 * teller tab uses. The bindView and attachObserver hooks then wire the RecyclerView and stream
 * pages from SearchResultViewModel.searchTimeline into timelineAdapter.
 */
package com.melnevex.garvato.flow.search.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.databinding.FragmentSearchResultTabBinding
import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.flow.search.base.BaseLoadStateAdapter
import com.melnevex.garvato.flow.search.base.ViewModelFragment
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineData
import com.melnevex.garvato.flow.search.view.adapter.SearchTimeLineAdapter
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewState
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import kotlin.jvm.JvmStatic
import org.koin.android.viewmodel.ext.android.sharedViewModel
import unnamed.CurrentUserIdProvider
import unnamed.DependencyFactory
import unnamed.SearchLoadStateHandler

class SearchResultTabTimeLineFragment :
    ViewModelFragment<SearchResultViewModel, SearchResultViewState>() {

    lateinit var binding: FragmentSearchResultTabBinding
    private lateinit var keyword: String
    /**
     * Obtained from the host activity through Koin, so it is the same SearchResultViewModel
     * instance the teller tab obtains.
     */
    override val viewModel: SearchResultViewModel by sharedViewModel()
    /**
     * Built lazily on first access; the cast throws if the factory returns another adapter type.
     */
    val timelineAdapter by lazy { DependencyFactory.searchTimeLineAdapter() as SearchTimeLineAdapter }
    /**
     * A null result skips the subscription in attachObserver, leaving the list empty.
     */
    private val searchTypeId by lazy { CurrentUserIdProvider()() }
    /**
     * Submits with the fragment's lifecycle rather than the view's, so collection of each snapshot
     * is tied to the fragment.
     */
    private val resultObserver = Observer<PagingData<SearchTimelineData>> { data ->
        timelineAdapter.submitData(lifecycle, data)
    }

    /**
     * Subscribed with viewLifecycleOwner, so it must run after onCreateView, and each recreated
     * view gets its own observation that is removed when that view is destroyed.
     */
    override fun attachObserver() {
        searchTypeId?.let {
            viewModel.searchTimeline(it, keyword).observe(viewLifecycleOwner, resultObserver)
        }
    }

    override fun bindView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The returned concat adapter appends a load-state footer whose retry action re-requests
        // the failed page.
        binding.recyclerView.adapter = timelineAdapter.withLoadStateFooter(
            BaseLoadStateAdapter { timelineAdapter.retry() }
        )
        // Load state changes of the adapter are passed to a SearchLoadStateHandler built with this
        // fragment.
        timelineAdapter.addLoadStateListener(SearchLoadStateHandler(this))
        timelineAdapter.setOnClickListener(object : SearchTimeLineAdapter.OnSearchTimelineClick {
            override fun onPostClick(postId: Int) {
                val readPostIntent =
                    Intent(activity, ReadPostActivity::class.java)
                // The post id travels under the extra key "key_feed_id", so the receiving activity
                // has to read it under that same key.
                readPostIntent.putExtra("key_feed_id", postId)
                startActivity(readPostIntent)
            }

            override fun onUserClick(userId: Int) {
                val tellerIntent =
                    Intent(requireContext(), UserProfileFeedActivity::class.java)
                tellerIntent.putExtra("user_id", userId)
                startActivity(tellerIntent)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyword comes only from newInstance; a missing key yields an empty string, but null
        // arguments leave keyword unset for attachObserver.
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
     * This tab supplies no toolbar, so null is returned.
     */
    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(keyword: String) =
            SearchResultTabTimeLineFragment().apply {
                this.arguments = Bundle().apply { putString("keyword", keyword) }
            }
    }

}
