/*
 * Lists articles in a two-column grid that loads further pages as the user scrolls. The grid holds
 * either one user's articles, chosen by the user id from the intent, or recommended articles for
 * the active user. onCreate reads the intent extras before the base setup, and bindView wires the
 * grid, adapter and scroll listener and starts the first load. loadArticles fetches the current
 * page and appends it to the articles list the adapter was given. The page field is shared: the
 * scroll listener writes the next page number into it and loadArticles reads it.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.custom.recyclerview.ItemOffsetDecoration
import com.melnevex.garvato.databinding.ActivityMyArticleBinding
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.userprofile.adapter.MyProfileArticleAdapter
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.AdLog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.CaseDispatcher

class MyArticleActivity : GarvatoActivityV2() {
  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMyArticleBinding.inflate(layoutInflater) }

  private var userId = 0
  private var username: String? = null
  private var isArticleRecommend = false
  var adapter: MyProfileArticleAdapter? = null
  private var layoutManager: GridLayoutManager? = null
  var page = START_PAGE
  val articles = ArrayList<ArticleModel>()
  var isInitialLoad = true

  override fun getLayout(): View {
    return binding.root
  }

  override fun attachObserver() {}

  override fun bindView() {
    binding.incRecyclerViewLayout.txtEmptyList.text =
      resources.getString(R.string.no_article_content)
    binding.incRecyclerViewLayout.swipeContainer.setOnRefreshListener(CaseDispatcher(this, 1))
    layoutManager =
      GridLayoutManager(
        this,
        2
      )
    adapter =
      MyProfileArticleAdapter(
        this,
        articles,
        2,
        10,
        object : MyProfileArticleAdapter.ProfileArticleAdapterListener {
          override fun onArticleItemClicked(
            articleModel: ArticleModel?,
            itemPosition: Int
          ) {
            startActivity(
              Intent(
                this@MyArticleActivity,
                ArticleDetailActivity::class.java
              ).apply {
                putExtra("article_id", articleModel?.id)
              }
            )
          }
        }
      )
    val scrollListener: EndlessRecyclerOnScrollListener = object :
      EndlessRecyclerOnScrollListener(layoutManager, false) {
      // The listener's page number is stored before loading because loadArticles takes the page
      // from this field, not from a parameter.
      override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
        AdLog.d("loadCircleCropByBitmap", "Load more bottom!!! page = $page")
        this@MyArticleActivity.page = page
        loadArticles()
      }

      // Scrolling past the top only logs; no earlier pages are fetched.
      override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {
        AdLog.d("loadCircleCropByBitmap", "Load more toppp!!!")
      }
    }
    val ItemOffsetDecoration =
      ItemOffsetDecoration(
        this,
        R.dimen.article_item_offset
      )
    binding.incRecyclerViewLayout.recyclerView.addItemDecoration(ItemOffsetDecoration)
    binding.incRecyclerViewLayout.recyclerView.addOnScrollListener(scrollListener)
    binding.incRecyclerViewLayout.recyclerView.layoutManager = layoutManager
    binding.incRecyclerViewLayout.recyclerView.adapter = adapter
    // The first request uses page START_PAGE, which is 0.
    loadArticles()
  }

  override fun getToolBar(): Toolbar {
    return binding.toolbarView.toolbar
  }

  fun loadArticles() {
    val getArticleName: Observable<List<ArticleModel>>
    // Both sources ask for 20 items per page. The user list uses the intent's userId, and the
    // recommended list uses the active user's id, or 0 when there is no active user.
    if (!isArticleRecommend) {
      getArticleName = GarvaToApplication.instance.appContext.userContext
        .getUserArticle(
          userId, true, page,
          20, true, "date"
        )
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    } else {
      val user = GarvaToApplication.activeUser.user
      getArticleName = GarvaToApplication.instance
        .appContext
        .getMicroServiceContext()
        .getArticleRecommend(
          user?.userId ?: 0,
          page,
          20
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    }
    getArticleName.subscribe(object : Observer<List<ArticleModel>> {
      override fun onSubscribe(d: Disposable) {
        // The subscription is registered in the activity's disposable collection so the request is
        // tracked with the activity. The refresh spinner shows for every load, not only for
        // pull-to-refresh.
        this@MyArticleActivity.disposable.add(d)
        binding.incRecyclerViewLayout.swipeContainer.isRefreshing = true
      }

      override fun onNext(articlePagingModel: List<ArticleModel>) {
        binding.incRecyclerViewLayout.swipeContainer.isRefreshing = false
        // A page of more than two items makes position 0 wider: span 2 on every screen size.
        // Every other item takes 1 span. A later short page does not reset this.
        if (articlePagingModel.size > 2) {
          if (layoutManager != null) {
            layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
              override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
              }
            }
          }
          if (adapter != null) {
            adapter!!.fitSpanFirstItem = true
          }
        }
        // New items are appended to the list the adapter renders, and then the whole list is
        // redrawn.
        articles.addAll(articlePagingModel)
        adapter?.notifyDataSetChanged()
        // The empty message shows only when the very first load returns nothing. onComplete clears
        // isInitialLoad, so an empty later page, for example page 3, hides the message instead of
        // showing it.
        if (articlePagingModel.isEmpty() && isInitialLoad) {
          binding.incRecyclerViewLayout.txtEmptyList.visibility = View.VISIBLE
        } else {
          binding.incRecyclerViewLayout.txtEmptyList.visibility = View.GONE
        }
      }

      // onComplete does not follow an error, so isInitialLoad stays true and the next successful
      // load is still treated as the first.
      override fun onError(e: Throwable) {
        binding.incRecyclerViewLayout.swipeContainer.isRefreshing = false
        DialogHelper.showErrorDialog(
          this@MyArticleActivity, e,
          null
        )
      }

      override fun onComplete() {
        isInitialLoad = false
      }
    })
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    // Extras are read before super.onCreate so that any setup it triggers already sees userId and
    // isArticleRecommend.
    val intent = intent
    if (intent != null) {
      userId = intent.getIntExtra("user_id", 0)
      username = intent.getStringExtra("username")
      isArticleRecommend = intent.getBooleanExtra("IS_ARTICLE_RECOMMEND", false)
    }
    super.onCreate(savedInstanceState)
  }

  override fun setUpActionbar(actionBar: ActionBar?) {
    super.setUpActionbar(actionBar)
    actionBar?.setDisplayHomeAsUpEnabled(true)
    // The recommended list gets a fixed title. Otherwise the username extra is shown, which may be
    // null if the extra was absent.
    binding.toolbarView.txtTitleToolbar.text = if (!isArticleRecommend)
      username else getString(R.string.recommend_article)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) { // handle close button click here
      onBackPressed()
      // Returning true marks the home click as handled, so it is not passed on to the base class.
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  companion object {
    private const val START_PAGE = 0
  }
}
