/*
 * Shows a paged list of services matching a keyword for the signed-in user and opens a service's
 * detail screen when one is tapped. The keyword is read from the arguments in onCreate, and
 * newInstance is what puts it there. attachObserver asks the result view model for a paged stream,
 * and resultObserver hands each PagingData to the adapter. bindView sets up the list, its retry
 * footer and click handling. Both view models are obtained through Koin's sharedViewModel, so they
 * belong to the host activity rather than to this fragment.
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
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.search.base.BaseLoadStateAdapter
import com.melnevex.garvato.flow.search.base.ViewModelFragment
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServiceDisplayModel
import com.melnevex.garvato.flow.search.data.model.SearchType
import com.melnevex.garvato.flow.search.view.adapter.SearchServiceAdapter
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewState
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.sharedViewModel
import unnamed.CurrentUserIdProvider

/**
 * Results fragment for the service tab. The keyword comes from the arguments bundle; the search
 * runs for the signed-in user, as on the other result tabs.
 */
class SearchResultTabServiceFragment : ViewModelFragment<SearchResultViewModel, SearchResultViewState>() {

    private lateinit var keyword: String
    private val activityViewModel by sharedViewModel<SearchActivityViewModel>()
    /**
     * Activity-scoped instance; the viewModel override below returns it, so search state lives as
     * long as the activity.
     */
    private val viewModelHolder by sharedViewModel<SearchResultViewModel>()
    val adapter by lazy { SearchServiceAdapter() }
    private lateinit var binding: FragmentSearchResultTabBinding
    /**
     * The signed-in user's id, null when the active user carries no user object.
     */
    private val serviceIdHolder by lazy { CurrentUserIdProvider()() }
    override fun getToolBar(view: View?): Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing keyword entry becomes an empty string rather than leaving the lateinit
            // field unset.
            keyword = it.getString("keyword") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchResultTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun attachObserver() {
        // The search runs only when there is a signed-in user; keyword was already set in onCreate
        // from the arguments that newInstance always gives.
        serviceIdHolder?.let { viewModel.searchService(it, keyword).observe(viewLifecycleOwner, resultObserver) }
    }

    override val viewModel: SearchResultViewModel get() = viewModelHolder

    override fun bindView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter =
            adapter.withLoadStateFooter(BaseLoadStateAdapter { adapter.retry() })
        adapter.addLoadStateListener {
        }
        adapter.setOnClickListener(object : SearchServiceAdapter.OnSearchServiceClick {
            override fun onServiceClick(serviceId: Int, serviceName: String) {
                // The click is reported with the keyword and the service search type before the
                // detail screen opens.
                activityViewModel.postSearchItemClick(
                    keyword, serviceId, serviceName,
                    SearchType.SERVICE.type
                )
                val intent = Intent(requireContext(), QaServiceDetailActivity::class.java).apply {
                    // The detail activity receives the tapped service's id under the "service_id"
                    // extra.
                    putExtra("service_id", serviceId)
                }
                startActivity(intent)
            }
        })
    }


    private val resultObserver = Observer<PagingData<GarvatoServiceDisplayModel>> {
        // submitData is a suspend function, so each new PagingData is submitted from a coroutine
        // in the fragment's lifecycle scope.
        lifecycleScope.launch {
            adapter.submitData(it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(keyword: String) = SearchResultTabServiceFragment().apply {
            arguments = Bundle().apply {
                putString("keyword", keyword)
            }
        }
    }
}
