/*
 * Shows a two-column grid of quizzes, optionally narrowed by a filter string from the launching
 * intent, loading further pages as the user nears the bottom and starting over at page 0 on
 * pull-to-refresh. onCreate stores the filter on the view model and asks for the first page.
 * bindView sets up the grid, the paging listener, the refresh handler and the adapter.
 * attachObserver feeds the view model's list, error and refreshing values into the adapter, a
 * toast and the spinner. The view model holds the shared state: currentPage and filter are set
 * here before each fetchQuizList call, and tapping a quiz opens QuizLandingActivity with its id.
 */
package com.melnevex.garvato.flow.quiz.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.custom.recyclerview.ItemOffsetDecoration
import com.melnevex.garvato.databinding.ActivityWidgetItemListBinding
import com.melnevex.garvato.flow.quiz.adapter.QuizListAdapter
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.quiz.viewmodel.QuizListViewModel
import org.koin.android.viewmodel.ext.android.getViewModel

class QuizListActivity : GarvatoActivityV2() {

    companion object {
        private const val INITIAL_VALUE = 0
    }

    /**
     * Both are created on first use, since the view model lookup and layoutInflater need the
     * activity to be attached; LazyThreadSafetyMode.NONE skips locking, so they are meant to be
     * read on the main thread only.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) { getViewModel<QuizListViewModel>() }
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) { ActivityWidgetItemListBinding.inflate(layoutInflater) }
    val viewModel by viewModelDelegate
    val binding by bindingDelegate
    /**
     * Assigned in bindView; the quizList observer uses it, so bindView must have run before the
     * first list value arrives, or the lateinit access throws.
     */
    lateinit var adapter: QuizListAdapter

    override fun attachObserver() {
        with(viewModel) {
            quizList.observe(this@QuizListActivity, Observer { items ->
                // The view model posts every page loaded so far, so the list is replaced, not
                // appended to.
                adapter.clearQuizList()
                adapter.setQuizList(items)
            })
            errorMessage.observe(this@QuizListActivity, Observer { message ->
                // fetchQuizList posts null to clear the last error: nothing is shown for it.
                message?.let { Toast.makeText(this@QuizListActivity, it, Toast.LENGTH_SHORT).show() }
            })
            isRefreshing.observe(this@QuizListActivity, Observer { refreshing ->
                binding.swipeContainer.isRefreshing = refreshing
            })
        }
    }

    override fun bindView() {
        // Two spans per row; the same manager instance goes to the scroll listener and to the
        // RecyclerView, so the listener measures the grid it watches.
        val layoutManager = GridLayoutManager(this, 2)
        val itemOffsetDecoration = ItemOffsetDecoration(this, R.dimen.article_item_offset)
        binding.recyclerview.addItemDecoration(itemOffsetDecoration)
        val scrollListener = object : EndlessRecyclerOnScrollListener(layoutManager, false) {
            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
                // Note: Not support Reverse load
            }

            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // fetchQuizList takes no page argument, so the page is stored on the view model
                // before the call.
                viewModel.currentPage = page
                viewModel.fetchQuizList()
            }
        }

        with(binding) {
            recyclerview.layoutManager = layoutManager
            recyclerview.addOnScrollListener(scrollListener)
            swipeContainer.setOnRefreshListener {
                // Reset the scroll listener so its page count and loading flag start over.
                // Otherwise, after a pull-to-refresh, scrolling would continue from the old page
                // number instead of page 1. The first page (0) then replaces the pages shown.
                scrollListener.resetState()
                // Setting the value directly runs the quizList observer, which clears the adapter,
                // so the grid empties at once instead of keeping stale items until page 0 arrives.
                viewModel._quizList.value = emptyList()
                viewModel.currentPage = 0
                viewModel.fetchQuizList()
            }
        }

        this.adapter = QuizListAdapter(this, 2, 10, object : QuizListAdapter.QuizListListener {
            override fun onQuizItemClick(quizInfoModel: QuizInfoModel) {
                val intent = Intent(this@QuizListActivity, QuizLandingActivity::class.java)
                intent.putExtra("key_quiz_id", quizInfoModel.id)

                // With any filter set, FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an
                // existing QuizLandingActivity in the task before it is shown, instead of stacking
                // another copy; with no filter a new one is simply started.
                if (viewModel.filter !== null)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        })

        binding.recyclerview.adapter = adapter
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.incToolbarMain.toolbar
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Only the exact strings "free" and "notfree" pick a special title; null or any other
        // filter falls back to the general quiz title.
        binding.incToolbarMain.txtTitleToolbar.text = when (viewModel.filter) {
            "free" -> getString(R.string.quiz_free)
            "notfree" -> getString(R.string.quiz_not_free)
            else -> getString(R.string.quiz)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is absent, so null is stored as the filter;
        // the title and the click handling treat null as no filter.
        viewModel.filter = intent.getStringExtra("QUIZ_FILTER")
        // Loads the first page at whatever currentPage the view model starts with; later pages
        // come from the scroll listener.
        viewModel.fetchQuizList()
    }
}
