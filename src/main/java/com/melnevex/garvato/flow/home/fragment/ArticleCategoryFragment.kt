/*
 * Shows one category's articles in a two-column grid with pull-to-refresh and loading more on
 * scroll. The category id goes from newInstance through the arguments bundle into the view model
 * in onCreate. bindView connects the swipe and scroll listeners to the view model's refresh and
 * load-more calls. attachObserver listens to the article list and then requests the first page.
 * Each successful result is appended to the adapter, except that one arriving during a refresh
 * first clears the old items.
 */
package com.melnevex.garvato.flow.home.fragment

import com.melnevex.garvato.base.ResultResponse
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.custom.recyclerview.ItemOffsetDecoration
import com.melnevex.garvato.databinding.FragmentArticleCategoryBinding
import com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.adapter.ArticleCategoryAdapter
import com.melnevex.garvato.flow.home.viewmodel.ArticleCategoryFragmentViewModel
import com.melnevex.garvato.utils.AdLog

import org.koin.android.viewmodel.ext.android.viewModel

class ArticleCategoryFragment: GarvatoFragmentV2(), ArticleCategoryAdapter.ArticleCategoryAdapterListener {
    private val binding by viewBinding(FragmentArticleCategoryBinding::bind)
    /**
     * The layout's included list (its root is the LinearLayout, not the swipe container), read from the current view.
     */
    val bindingContent get() = binding.incRecyclerWithSwipeRefresh

    val viewModel: ArticleCategoryFragmentViewModel by viewModel()
    lateinit var adapter: ArticleCategoryAdapter
    /**
     * Stays true until a successful result leaves the list empty; after that the empty message
     * stays hidden, even for later empty results.
     */
    var firstLoad: Boolean = true

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    fun showLoading(isLoading: Boolean) {
        bindingContent.swipeContainer.isRefreshing = isLoading
    }

    override fun attachObserver() {
        // The adapter is read from the RecyclerView, not the field, so a success that arrives
        // before bindView attaches one is ignored.
        viewModel.listArticleLiveData.observe(this, Observer {
            val adapter: ArticleCategoryAdapter? =
                (bindingContent.recyclerView.adapter as ArticleCategoryAdapter?)

            if (adapter != null && it is ResultResponse.Success) {
                // A success that arrives while the refresh spinner is showing stops the spinner
                // and replaces the list instead of appending to it.
                if (bindingContent.swipeContainer.isRefreshing) {
                    showLoading(false)
                    adapter.clearData()
                }
                // A null list adds nothing.
                adapter.addData(it.data.orEmpty())
                // For example, if the first load returns an empty list, itemCount is 0 and
                // firstLoad is true, so the message shows and the flag is cleared.
                if (adapter.itemCount == 0 && firstLoad) {
                    firstLoad = false
                    bindingContent.txtEmptyList.visibility = View.VISIBLE
                } else {
                    bindingContent.txtEmptyList.visibility = View.GONE
                }
            } else if (it is ResultResponse.Error) {
                // An error only stops the spinner; items already shown stay.
                showLoading(false)
            }
        })
        // The first request is sent only after the observer is registered.
        viewModel.getArticles()
    }

    override fun bindView() {
        bindingContent.txtEmptyList.text = resources.getString(R.string.no_article_content)
        bindingContent.swipeContainer.setOnRefreshListener {
            // The spinner the swipe shows is what the observer checks to decide whether to clear
            // the list.
            viewModel.refreshPage()
        }
        // The same layout manager is given to both the scroll listener and the list.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        val endlessRecyclerOnScrollListener =
            object : EndlessRecyclerOnScrollListener(layoutManager, false) {
                override fun onLoadMoreBottom(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    AdLog.d("loadCircleCropByBitmap", "Load more bottom!!! page = $page")
                    // The page number comes from the scroll listener and is passed to the view
                    // model unchanged.
                    viewModel.loadMore(page)
                }

                // Reaching the top only logs; nothing is requested.
                override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
                    AdLog.d("loadCircleCropByBitmap", "Load more toppp!!!")
                }
            }


        //2 because we will show articles in 2 columns
        adapter = ArticleCategoryAdapter(
            requireContext(),
            2,
            10,
            this
        )
        bindingContent.recyclerView.apply {
            addOnScrollListener(endlessRecyclerOnScrollListener)
            addItemDecoration(
                ItemOffsetDecoration(
                    requireContext(),
                    R.dimen.article_item_offset
                )
            )
            this.layoutManager = layoutManager
            // The qualified name is needed because a plain adapter inside apply would refer to the
            // RecyclerView's own property.
            this.adapter = this@ArticleCategoryFragment.adapter
        }
    }

    override fun onArticleItemClicked(articleModel: ArticleModel?) {
        val intent = Intent(requireContext(), ArticleDetailActivity::class.java).apply {
            // A null model puts a null id under the extra key.
            putExtra("article_id", articleModel?.id)
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without arguments no category is set, and a bundle that lacks the key yields 0 from
        // getInt.
        arguments?.getInt("categoryId")?.let { viewModel.initRequest(it) }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_article_category, container, false)
    }

    companion object {
        fun newInstance(categoryId: Int): ArticleCategoryFragment {
            return ArticleCategoryFragment().apply {
                // onCreate reads the id back under the same key.
                arguments = Bundle().apply { putInt("categoryId", categoryId) }
            }
        }
    }
}
