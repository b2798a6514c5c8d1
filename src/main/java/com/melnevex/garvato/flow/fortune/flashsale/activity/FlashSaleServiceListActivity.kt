/*
 * Lists flash-sale services in a paged RecyclerView, with a countdown to the sale's end. onCreate
 * starts the first fetch, and the view model's LiveData drive the screen from there. Clearing
 * empties the adapter on the first page. A refresh stops the spinner and schedules the next
 * automatic reload. Errors show a placeholder, and new results pass through
 * handleNewFlashSaleServices, which starts the countdown or closes the screen when the first page
 * is empty. The scroll, click, countdown and share listeners hold this activity and call back into
 * its view model or dialogs. The pending reload is cancelled in onBackPressed and onDestroy.
 */
package com.melnevex.garvato.flow.fortune.flashsale.activity

import com.melnevex.garvato.extension.visible
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityFlashSaleServiceListBinding
import com.melnevex.garvato.extension.showSimpleDialog
import com.melnevex.garvato.flow.fortune.flashsale.adapter.FlashSaleQaAdapter
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.flashsale.viewmodel.FlashSaleServiceListViewModel
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.ShareUrlCreator
import com.melnevex.garvato.services.model.enums.ShareType
import org.koin.android.viewmodel.ext.android.viewModel

class FlashSaleServiceListActivity : GarvatoActivityV2() {
    val binding: ActivityFlashSaleServiceListBinding by lazy {
        ActivityFlashSaleServiceListBinding.inflate(layoutInflater)
    }
    val viewModel by viewModel<FlashSaleServiceListViewModel>()
    private var shareHelper: ShareHelper? = null

    /**
     * The handler is bound to the main looper so the reload runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * A single runnable instance lets removeCallbacks find and cancel the pending reload.
     */
    val refreshDataRunnable = Runnable { viewModel.refreshData() }

    val adapter by lazy {
        FlashSaleQaAdapter().apply { setListener(FlashSaleQaClickListener(this@FlashSaleServiceListActivity)) }
    }

    val layoutManager by lazy {
        LinearLayoutManager(this@FlashSaleServiceListActivity)
    }

    /**
     * It is built on the same layoutManager that bindView sets on the RecyclerView, so its scroll
     * checks use the list it is attached to.
     */
    val endlessRecyclerOnScrollListener by lazy {
        FlashSaleEndlessScrollListener(this@FlashSaleServiceListActivity, layoutManager)
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    override fun attachObserver() {
        viewModel.isClearingData.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            if (it) {
                // A clear signal on any page other than INITIAL_PAGE leaves the current items in
                // place.
                if (viewModel.page == INITIAL_PAGE) {
                    adapter.clearList()
                }
            }
        })

        viewModel.isRefreshing.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // The pull-to-refresh spinner stops on any non-null value, whether true or false.
            binding.swipeRefreshLayout.isRefreshing = false
            if (it) {
                // Each fetch that starts puts the next refresh 60 000 ms later, one pending at a
                // time; the pending runnable is removed in onBackPressed and onDestroy.
                handler.removeCallbacks(refreshDataRunnable)
                handler.postDelayed(refreshDataRunnable, 60 * 1000L)
            }
        })

        viewModel.error.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // Any non-null error replaces the view with an exclamation icon and empty text, and
            // the list is left as it was.
            run {
                binding.placeHolderView.setPlaceHolderDrawablePosition(
                        drawableId = R.drawable.ic_server_exclamation_mark,
                        drawableColor = R.color.black
                )
                binding.placeHolderView.setPlaceHolderTextData(
                        text = "",
                        textColor = R.color.black,
                        textSize = 16
                )
                binding.placeHolderView.visible()
            }
        })

        viewModel.flashSaleServices.observe(this, Observer {
            handleNewFlashSaleServices(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first fetch starts at creation, and its results reach the observers registered in
        // attachObserver.
        viewModel.fetchFlashSaleServices()
    }

    override fun bindView() {
        binding.placeHolderView.setPlaceholderBackgroundColor(R.color.divider)

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshData()
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
        binding.recyclerView.adapter = adapter

        binding.countdownView.apply {
            setParentLifecycle(lifecycle)
            setTextColor(R.color.white)
            setTimeSeparateColor(R.color.default_font_blue_color)
            setTextBackgroundColor(R.drawable.bg_red_pink_rounded_corners_5dp)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share_text_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                // A new helper is built on every tap and kept in the field, so that
                // onActivityResult can forward results to its callbackManager.
                shareHelper = ShareHelper(this, ShareType.TEXT)
                        .addButtonActionListener(FlashSaleShareActionListener())
                        .setShareContent(ShareUrlCreator.getShareFlashSaleList(this))
                shareHelper?.showMenuPopup()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.flash_sale_en)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareHelper?.let {
            // Results are forwarded only after a share has been started, because shareHelper stays
            // null until then.
            it.callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        handler.removeCallbacks(refreshDataRunnable)
        super.onBackPressed()
    }

    override fun onDestroy() {
        handler.removeCallbacks(refreshDataRunnable)
        super.onDestroy()
    }

    // An empty first page means the flash sale is over
    fun handleNewFlashSaleServices(flashSaleServices: List<WidgetServiceFlashSaleModel>) {
        // Only the first page decides whether the sale is running. With results, the countdown
        // runs to the first item's endDate. With no results, the screen closes silently when
        // isRecheckFlashSale is true, and otherwise after the expiry dialog. For example, page 2
        // with an empty list skips every branch and only reaches the adapter.
        val page = viewModel.page
        val isRecheckFlashSale = viewModel.isRecheckFlashSale
        if (page == INITIAL_PAGE && flashSaleServices.isNotEmpty()) {
            binding.countdownView.start(flashSaleServices[0].endDate, FlashSaleCountDownListener(this))
            binding.placeHolderView.hide()
        } else if (page == INITIAL_PAGE && flashSaleServices.isEmpty()) {
            if (isRecheckFlashSale) {
                onBackPressed()
            } else {
                showExpireFlashSale {
                    onBackPressed()
                }
            }
        }
        // The adapter is given the list in every case, including the empty list that triggers
        // closing.
        adapter.setServiceList(flashSaleServices)
    }

    fun showExpireFlashSale(onOkClick: () -> Unit) {
        // onOkClick runs from the dialog's second callback, so the reload or close waits for the
        // user.
        showSimpleDialog(
                { "Flash sale has been finished" },
                { onOkClick() }
        )
    }

    companion object {
        /**
         * The page value 0 marks the first page, which is the only page that clears the list or
         * checks for an expired sale.
         */
        const val INITIAL_PAGE = 0
    }
}
