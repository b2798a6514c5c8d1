/*
 * Shows the quiz results for a search keyword as a paged list, and opens a quiz's landing screen
 * when a result is tapped. newInstance stores the keyword in the fragment arguments, and onCreate
 * reads it back. attachObserver asks the shared SearchResultViewModel for a paged stream keyed by
 * the current user id and the keyword, and passes each PagingData to the adapter. bindView sets up
 * the list with a retry footer and hides it when a finished load is empty. It also reports each
 * click to the activity view model before starting the next screen.
 */
package com.melnevex.garvato.flow.search.view

import unnamed.CurrentUserIdProvider
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.databinding.FragmentSearchResultTabBinding
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.flow.search.base.BaseLoadStateAdapter
import com.melnevex.garvato.flow.search.base.ViewModelFragment
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.data.model.response.SearchQuizData
import com.melnevex.garvato.flow.search.view.adapter.SearchQuizAdapter
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewState
import kotlin.jvm.JvmStatic
import org.koin.android.viewmodel.ext.android.sharedViewModel

class SearchResultTabQuizFragment : ViewModelFragment<SearchResultViewModel, SearchResultViewState>() {

    companion object {
        @JvmStatic
        fun newInstance(keyword: String) = SearchResultTabQuizFragment().apply {
            // The "keyword" key must match the one read in onCreate.
            arguments = Bundle().apply { putString("keyword", keyword) }
        }
    }

    private lateinit var keyword: String

    lateinit var binding: FragmentSearchResultTabBinding

    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so other fragments of
     * that activity get the same instances.
     */
    private val activityViewModel: SearchActivityViewModel by sharedViewModel()

    override val viewModel: SearchResultViewModel by sharedViewModel()

    val adapter: SearchQuizAdapter by lazy { SearchQuizAdapter() }

    /**
     * Resolved once, on first use; if CurrentUserIdProvider gives null, attachObserver registers nothing
     * and the list never loads.
     */
    private val searchId: Int? by lazy { CurrentUserIdProvider()() }

    override fun getToolBar(view: View?): Toolbar? {
        // Returning null means this tab supplies no toolbar of its own.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the argument string is missing, the search runs with an empty keyword.
            keyword = it.getString("keyword") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchResultTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Passing the view lifecycle ties page collection to the view, so submitData stops collecting
     * when the view is destroyed.
     */
    private val searchObserver = Observer<PagingData<SearchQuizData>> {
        adapter.submitData(viewLifecycleOwner.lifecycle, it)
    }

    override fun attachObserver() {
        searchId?.let {
            viewModel.searchQuiz(it, keyword).observe(viewLifecycleOwner, searchObserver)
        }
    }

    override fun bindView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The footer shows the adapter's append load state after the last item, and its callback
        // retries the failed page load.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(
            BaseLoadStateAdapter { adapter.retry() }
        )
        // With refresh NotLoading and 0 items, the list is hidden; with refresh still Loading and
        // 0 items, it stays visible.
        adapter.addLoadStateListener { loadState ->
            // Hide the list when a finished load produced no results
            binding.recyclerView.isVisible =
                !(loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0)
        }
        adapter.setOnClickListener(object : SearchQuizAdapter.OnSearchQuizClick {
            override fun onQuizClick(quizId: Int, quizName: String) {
                // SearchType.QUIZ's type tags the reported click as a quiz result.
                activityViewModel.postSearchItemClick(keyword, quizId, quizName, SearchType.QUIZ.type)
                val intent = Intent(requireContext(), QuizLandingActivity::class.java)
                // Only the quiz id goes to the next screen, under key_quiz_id; quizName is
                // reported but not passed on.
                intent.putExtra("key_quiz_id", quizId)
                startActivity(intent)
            }
        })
    }
}
