/*
 * Hosts the flash-sale list screen. It wires a paged RecyclerView, pull-to-refresh, a countdown
 * header and a share menu, and loads data through an Rx call handled by FlashSaleListObserver. The
 * mutable page field is shared state: swipe-refresh resets it to 0, the endless scroll listener
 * advances it, and the observer reads it to pick first-page handling. The handler and
 * refreshDataRunnable let the countdown dialog schedule a delayed reload, and back navigation
 * cancels it.
 */
package com.melnevex.garvato.flow.fortune.flashsale.ui

import android.content.Intent
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.databinding.ActivityFlashSaleServiceListBinding
import com.melnevex.garvato.flow.fortune.flashsale.adapter.FlashSaleQaAdapter
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.ShareUrlCreator
import com.melnevex.garvato.services.model.enums.ShareType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CommonHelpers

class FlashSaleServiceListActivity : GarvatoActivity() {

    companion object {
        private const val INITIAL_PAGE = 0
    }

    /**
     * Zero-based page index sent with each request. The observer treats page 0 as the first page.
     */
    var page: Int = INITIAL_PAGE
    /**
     * Kept as a field so onActivityResult can forward results to its callback manager.
     */
    var shareHelper: ShareHelper? = null
    val binding: ActivityFlashSaleServiceListBinding by lazy {
        ActivityFlashSaleServiceListBinding.inflate(layoutInflater)
    }
    private val pageSize = 20
    /**
     * Posts the delayed refresh scheduled after the countdown dialog, and removes it on back.
     */
    val handler = Handler()
    val refreshDataRunnable = Runnable {
        requestFlashSaleList(false)
    }
    /**
     * Lazy, so the click listener is attached once, on first use in init.
     */
    val adapter by lazy {
        FlashSaleQaAdapter().apply { setListener(FlashSaleItemClickListener(this@FlashSaleServiceListActivity)) }
    }
    private val layoutManager by lazy {
        LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
    }
    /**
     * Uses the same layoutManager as the RecyclerView, so its scroll checks read the list's real
     * positions.
     */
    val endlessScrollListener by lazy {
        FlashSaleEndlessScrollListener(this, layoutManager)
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    fun requestFlashSaleList(finishOnError: Boolean) {
        // Each call requests the current page with 20 items. The observer adds the subscription to
        // the activity's disposables in onSubscribe.
        CommonHelpers.getUserContext2(GarvaToApplication).getServiceFlashSaleList(page, pageSize)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(FlashSaleListObserver(this, finishOnError))
    }

    override fun init() {
        binding.placeHolderView.setPlaceholderBackgroundColor(R.color.divider)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh starts again from the first page, so the observer handles the result as page
            // 0 again.
            page = INITIAL_PAGE
            requestFlashSaleList(false)
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(endlessScrollListener)
        binding.recyclerView.adapter = adapter
        binding.countdownView.setParentLifecycle(lifecycle)
        binding.countdownView.setTextColor(R.color.white)
        binding.countdownView.setTimeSeparateColor(R.color.default_font_blue_color)
        binding.countdownView.setTextBackgroundColor(R.drawable.bg_red_pink_rounded_corners_5dp)
        // The first load uses finishOnError false, so errors show a retry placeholder instead of
        // closing the screen.
        requestFlashSaleList(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareHelper?.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Cancels a pending post-countdown refresh so it cannot run after the screen is left.
        handler.removeCallbacks(refreshDataRunnable)
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share_text_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                // A new helper is built on each share tap and replaces any earlier one.
                shareHelper = ShareHelper(this, ShareType.TEXT)
                    .addButtonActionListener(FlashSaleShareActionListener())
                    .setShareContent(ShareUrlCreator.getShareFlashSaleList(this))
                shareHelper?.showMenuPopup()
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun setUpActionbar(actionbar: ActionBar?) {
        super.setUpActionbar(actionbar)
        actionbar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.flash_sale_en)
    }
}
