/*
 * Runs the customer support screen, made of a banner pager with a page indicator and four option
 * rows that hand clicks to HelpCenterClickListener with indexes 0 to 3. attachObserver collects
 * three view model state flows and sends each to its own handler, which updates views, shows
 * dialogs or opens ChatActivity. Banners rotate through a main-looper Handler that moves one page
 * every 10 seconds. The autoRotating flag lets the page-change callback tell timer moves from user
 * swipes, so a swipe restarts the 10-second wait. Pending rotation posts are dropped when one or
 * no banner remains and in onDestroy.
 */
package com.melnevex.garvato.flow.helpcenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.databinding.ActivityHelpCenterBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import com.melnevex.garvato.extension.attachToViewPager2
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.helpcenter.adapter.HelpCenterBannerAdapter
import com.melnevex.garvato.flow.helpcenter.viewmodel.HelpCenterViewModel
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.media.PhotoPickerCompat

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

class HelpCenterActivity : GarvatoActivityV2() {

  companion object {
    fun newIntent(context: Context): Intent {
      return Intent(context, HelpCenterActivity::class.java)
    }
  }

  override fun getLayout(): View = binding.root

  override fun getToolBar(): Toolbar? = binding.layoutToolbar.toolbar

  private val binding by ActivityViewBindingDelegate(ActivityHelpCenterBinding::class)

  val viewModel by viewModel<HelpCenterViewModel>()

  val photoPickerCompat by lazy { PhotoPickerCompat() }

  private val rotateBannerHandler by lazy { Handler(Looper.getMainLooper()) }

  // True while the page change comes from the automatic rotation
  private var autoRotating = true

  private lateinit var bannerAdapter: HelpCenterBannerAdapter

  private lateinit var bannerPageChangeCallback: ViewPager2.OnPageChangeCallback

  override fun onCreate(savedInstanceState: Bundle?) {
    // The picker is registered before super.onCreate, so it is in place before the base class
    // setup runs.
    photoPickerCompat.registerActivity(this)
    super.onCreate(savedInstanceState)
  }

  /**
   * Clears any earlier post first, so only one timer chain runs at a time. With one item or none,
   * no timer is posted.
   */
  private fun startRotatingBanners() {
    rotateBannerHandler.removeCallbacksAndMessages(null)
    autoRotating = false
    if (bannerAdapter.itemCount <= 1) {
      return
    }
    rotateBannerHandler.postDelayed(object : Runnable {
      override fun run() {
        // Set before the page changes, so onPageSelected treats this move as automatic and does
        // not restart the timer.
        autoRotating = true
        // Wraps around the last page, e.g. with 3 banners on page 2, (2 + 1).mod(3) = 0 returns to
        // the first.
        binding.pagerBanners.currentItem = (binding.pagerBanners.currentItem + 1).mod(bannerAdapter.itemCount)
        rotateBannerHandler.postDelayed(this, 10_000)
      }
    }, 10_000)
  }

  /**
   * A banner without a linkUrl does nothing on click.
   */
  fun onBannerClick(banner: BannerModel) {
    val linkUrl = banner.linkUrl
    if (linkUrl != null) {
      Scheme().navigate(this, linkUrl)
    }
  }

  /**
   * Only Update states change the pager. Loading and Error leave the current banners as they are.
   */
  fun onBannersStateChange(state: UiState<List<BannerModel>>) {
    if (state is UiState.Update) {
      val banners = state.value
      if (bannerAdapter.itemCount > 0) {
        bannerAdapter.submitList(emptyList())
      }
      bannerAdapter.submitList(banners)
      binding.pagerBanners.isVisible = banners.isNotEmpty()
      binding.piBannerPageIndicator.count = banners.size
      binding.piBannerPageIndicator.isVisible = banners.size > 1
      // Rotation starts only with at least two banners. Otherwise pending posts are removed so the
      // timer cannot page a single item.
      if (banners.size > 1) {
        startRotatingBanners()
      } else {
        rotateBannerHandler.removeCallbacksAndMessages(null)
        autoRotating = false
      }
    }
  }

  fun onFlashSaleApplicationUrlStateChange(state: UiState<String?>) {
    // The initial state hides the option and starts the form url load, which later arrives here as
    // Update or Error.
    if (state is UiState.Initial) {
      binding.groupFlashSaleOption.isVisible = false
      viewModel.loadFlashSaleFormUrl()
    }
    if (state is UiState.Update) {
      val url = state.value
      val user = GarvaToApplication.activeUser.user
      // Only providers see the flash sale option, and only when a form url exists
      binding.groupFlashSaleOption.isVisible = user?.isProvider == true && !url.isNullOrBlank()
    }
    if (state is UiState.Error) {
      DialogHelper.showErrorDialog(this, state.error, null)
    }
  }

  /**
   * Loading shows the spinner, and both Update and Error dismiss it. On success, ChatActivity gets
   * the support model under "user_model" and its userId under "user_id".
   */
  fun onUserSupportStateChange(state: UiState<UserSupportModel>) {
    if (state is UiState.Loading) {
      showSweetLoadingDialog()
    }
    if (state is UiState.Update) {
      val userSupport = state.value
      dismissSweetLoadingDialog()
      val intent = Intent(this, ChatActivity::class.java)
      intent.putExtra("user_model", userSupport)
      intent.putExtra("user_id", userSupport.userId)
      startActivity(intent)
    }
    if (state is UiState.Error) {
      dismissSweetLoadingDialog()
      DialogHelper.showErrorDialog(this, state.error, null)
    }
  }

  /**
   * Each collect suspends while its flow is active, so every flow runs in its own launch to be
   * collected side by side.
   */
  override fun attachObserver() {
    lifecycleScope.dispatch {
      launch { viewModel.bannersState.collect { onBannersStateChange(it) } }
      launch { viewModel.flashSaleApplicationUrlSate.collect { onFlashSaleApplicationUrlStateChange(it) } }
      launch { viewModel.userSupportState.collect { onUserSupportStateChange(it) } }
    }
  }

  override fun bindView() {
    // bannerAdapter must be assigned before any banner state arrives, because onBannersStateChange
    // reads it.
    bannerAdapter = HelpCenterBannerAdapter().apply {
      setOnItemClickListener(object : HelpCenterBannerAdapter.OnItemClickListener {
        override fun onItemClick(banner: BannerModel) = onBannerClick(banner)
      })
    }
    bannerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
      // A selection while autoRotating is false comes from the user and restarts the 10-second
      // countdown. The flag is reset after every selection.
      override fun onPageSelected(position: Int) {
        if (autoRotating.not()) {
          startRotatingBanners()
        }
        autoRotating = false
      }
    }
    binding.pagerBanners.adapter = bannerAdapter
    binding.pagerBanners.registerOnPageChangeCallback(bannerPageChangeCallback)

    binding.piBannerPageIndicator
      .attachToViewPager2(binding.pagerBanners)

    binding.optionReport.setOnClickListener(HelpCenterClickListener(this, 0))
    binding.optionChat.setOnClickListener(HelpCenterClickListener(this, 1))
    binding.optionFlashSaleApplication.setOnClickListener(HelpCenterClickListener(this, 2))
    binding.txtFaqViewAll.setOnClickListener(HelpCenterClickListener(this, 3))

    // Loading is requested only after the adapter is attached, so the resulting Update has a pager
    // to fill.
    viewModel.loadBanners()
  }

  override fun unbindView() {
    binding.pagerBanners.unregisterOnPageChangeCallback(bannerPageChangeCallback)
  }

  override fun setUpActionbar(actionBar: ActionBar?) {
    super.setUpActionbar(actionBar)
    setLightStatusBar(R.color.white)
    actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_gray)
    actionBar?.setDisplayHomeAsUpEnabled(true)
    binding.layoutToolbar.txtTitleToolbar.text = getString(R.string.customer_support)
  }

  override fun onDestroy() {
    // Drops queued rotation runnables, so none of them runs against the binding after the activity
    // is destroyed.
    rotateBannerHandler.removeCallbacksAndMessages(null)
    super.onDestroy()
  }
}
