/*
 * Shows article categories as tabs over a swipeable pager, opening on the category whose id came
 * in the intent. attachObserver watches the view model's category list; on a successful result the
 * view model builds its page list for categoryId, and handleViewWhenResponseSuccess then builds
 * the adapter and wires the pager and tab strip from that list. ArticleCategoryPageListener reads
 * the same view model through viewModel to track each page the user selects.
 */
package com.melnevex.garvato.flow.home

import com.melnevex.garvato.base.ResultResponse
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.AdFragmentPagerAdapter
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityArticleCategoryBinding
import com.melnevex.garvato.flow.home.viewmodel.ArticleCategoryViewModel
import com.melnevex.garvato.helper.UIHelper
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class ArticleCategoryActivity : GarvatoActivityV2() {

    companion object {
        const val ARTICLE_CATEGORY_ID = "article_category_id"
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityArticleCategoryBinding.inflate(layoutInflater) }
    val viewModel: ArticleCategoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, { ViewModelOwner.from(this) }, ArticleCategoryViewModel::class, null)
    }
    /**
     * Category to open first; 0 when the intent carries no ARTICLE_CATEGORY_ID.
     */
    var categoryId = 0
    private var pagerAdapter: AdFragmentPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so categoryId already holds its value during any setup the
        // base class runs there.
        categoryId = intent.getIntExtra(ARTICLE_CATEGORY_ID, 0)
        super.onCreate(savedInstanceState)
    }

    override fun getLayout(): View = binding.root

    override fun bindView() {
        // Large screens get fixed tabs that share the width; other screens scroll so long titles
        // still fit.
        binding.tabLayoutStrip.tabMode = if (UIHelper.getIsLargeScreen()) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
    }

    override fun getToolBar() = binding.toolbarView.toolbar

    override fun attachObserver() {

        viewModel.getLiveArticleCategoriesLiveData()
                .observe(this, Observer { result ->
                    if (result is ResultResponse.Success) {
                        viewModel.initFragmentPagerList(categoryId, result.data.orEmpty())
                        handleViewWhenResponseSuccess()
                    }
                })

    }

    fun handleViewWhenResponseSuccess() {
        // Needs initFragmentPagerList to have filled the page list first, since each !! throws if
        // it is still null; every successful result replaces the adapter.
        pagerAdapter = AdFragmentPagerAdapter(supportFragmentManager, viewModel.getFragmentPagers()!!)
        binding.pager.apply {
            // Keeps every page alive, e.g. 5 categories keep 5 pages, so swiping back does not
            // rebuild them.
            offscreenPageLimit = viewModel.getFragmentPagers()!!.size
            // The pager ignores a current item set while it has no adapter.
            adapter = pagerAdapter
            currentItem = viewModel.getCurrentItem()
            addOnPageChangeListener(ArticleCategoryPageListener(this@ArticleCategoryActivity))
        }
        binding.tabLayoutStrip.apply {
            // Tabs are built from the pager's adapter, so this must follow the adapter assignment
            // above.
            setupWithViewPager(binding.pager)
            setStripInfos(viewModel.getStripInfo().orEmpty().toMutableList())
        }
    }

    override fun onStart() {
        super.onStart()

        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(this, "article", null)

    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.all_article_title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's up arrow acts like the back button and the event is consumed.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
