/*
 * Bridges many library and app callback interfaces onto one class whose constructor captures a
 * kind code plus two values, target and argument, which each override casts to the concrete types
 * it expects. Where one interface serves several screens, as onRefresh and onClick do, kind picks
 * the branch; every other override assumes one fixed pair of types. Each callback reads or changes
 * state on the captured activity or fragment, such as paging counters, adapters, balances and
 * applied filters, and most then dismiss the dialog that raised them. A kind that does not match
 * the captured values fails at the cast.
 */
package unnamed

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.goodiebag.pinview.Pinview
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.signalr.Action1
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.custom.swipereveal.SwipeRevealLayout
import com.melnevex.garvato.databinding.CustomTabLayoutTextBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity
import com.melnevex.garvato.flow.ads.RewardedPointModel
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.article.dialog.ArticleMenuBottomSheetDialog
import com.melnevex.garvato.flow.fortune.servicefilter.dialog.ServiceFilterToolDialog
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity
import com.melnevex.garvato.flow.home.readpost.activity.BaseReadPostActivity
import com.melnevex.garvato.flow.horobox.activity.qa.ExoVideoPlayerActivity
import com.melnevex.garvato.flow.horobox.model.qa.ImageMediaModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.activity.LiveUnlockActivity
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.flow.live.dialog.LivePlaybackMenuBottomSheetDialog
import com.melnevex.garvato.flow.live.fragment.LiveGiftRankFragment
import com.melnevex.garvato.flow.live.fragment.LiveOfferServiceFragment
import com.melnevex.garvato.flow.live.fragment.LiveViewerFragment
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.view.MainLiveTabFragment
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.userprofile.adapter.QaServiceDetailPagerAdapter
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.models.data.ImageInfo
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort
import com.melnevex.garvato.services.model.enums.ShareType
import com.stfalcon.frescoimageviewer.ImageViewer
import com.stfalcon.imageviewer.listeners.OnImageChangeListener


import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

/**
 * One listener object for many callbacks: [kind] selects the body where a callback is shared,
 * [target] and [argument] are the captured values.
 */
class CallbackDispatcher2(
  val kind: Int,
  val target: Any?,
  val argument: Any?,
) : SwipeRefreshLayout.OnRefreshListener,
    SwipeRevealLayout.OnSwipeListener,
    SweetAlertDialog.OnSweetClickListener,
    OnImageChangeListener,
    QaServiceDetailPagerAdapter.ServicePagerAdapterListener,
    Action1<Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    Pinview.PinViewEventListener,
    ArticleMenuBottomSheetDialog.OnMenuItemClickListener,
    LivePlaybackMenuBottomSheetDialog.OnMenuItemSelectedListener,
    ServiceFilterToolDialog.OnApplyFilterListener {
  /**
   * Both branches reset the shared EndlessRecyclerOnScrollListener and set page back to 0 before
   * requesting data, so the reload starts again from the first page.
   */
  override fun onRefresh() {
    when (kind) {
      // Kind 26 takes the gift-rank path; every other kind is treated as the viewer list.
      26 -> {
        val (fragment, liveGiftRankEndlessScroll) =
            target as LiveGiftRankFragment to argument as EndlessRecyclerOnScrollListener
        // The adapter is cleared and the scroll state reset before requestData runs, so fresh
        // results are not appended after stale ones.
        fragment.topGiftAdapter.clearList()
        liveGiftRankEndlessScroll.resetState()
        fragment.page = 0
        fragment.requestData()
      }
      else -> {
        val (fragment, liveViewerEndlessScroll) =
            target as LiveViewerFragment to argument as EndlessRecyclerOnScrollListener
        fragment.page = 0
        liveViewerEndlessScroll.resetState()
        // The count is zeroed and the list emptied before notifyDataSetChanged, so the adapter
        // shows an empty list until requestLiveViewerCountAndItem refills it.
        fragment.displayModel.apply {
          viewerCount = 0
          userModelList.clear()
        }
        fragment.adapter.notifyDataSetChanged()
        fragment.requestLiveViewerCountAndItem(fragment.liveSessionId)
        // Only this branch stops the spinner here; the gift-rank branch leaves isRefreshing
        // unchanged.
        fragment.binding.swipeRefreshLayout.isRefreshing = false
      }
    }
  }

  /**
   * Closes every other swipe row in the RecyclerView so that only the row just swiped (argument)
   * stays open; children that are not SwipeRevealLayout are skipped, and only children currently
   * attached to the RecyclerView are visited.
   */
  override fun onSwipe() {
    val (recyclerView, swipeRevealLayout) = target as RecyclerView to argument as SwipeRevealLayout
    recyclerView.children.forEach {
      if (it != swipeRevealLayout && it is SwipeRevealLayout) {
        it.close()
      }
    }
  }

  override fun invoke(param: Any?) {
    val (sslSocketFactory, trustAllCerts) =
        target as SSLSocketFactory to argument as Array<TrustManager>
    (param as OkHttpClient.Builder).sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
  }

  override fun onClick(dialog: SweetAlertDialog) {
    when (kind) {
      18 -> {
        val (achievementActivity, rewardedModel) =
            target as AchievementActivity to argument as RewardedPointModel
        // The balance is read back from the displayed text rather than from a model.
        val currentBalance = achievementActivity.binding.txtPointBalance.text?.toString()?.toInt()
        // A null or nonzero balance gets the reward added locally, e.g. 120 shown plus amount 30
        // becomes 150, with null counted as 0; only a shown balance of exactly 0 calls
        // loadPointBalance instead.
        if (currentBalance == null || currentBalance != 0) {
          achievementActivity.binding.txtPointBalance.setText(
              (rewardedModel.amount + (currentBalance ?: 0)).toString()
          )
        } else {
          achievementActivity.loadPointBalance()
        }
        dialog!!.dismiss()
      }
      else -> {
        // Any other kind confirms the live session by its id, and this branch does not dismiss the
        // dialog.
        val (livePublisherActivity, liveModel) =
            target as LivePublisherActivity to argument as LiveModel
        livePublisherActivity.confirmLive(liveModel.id)
      }
    }
  }

  override fun onItemClick(
    item: ImageMediaModel?,
    isDisplaySelected: Boolean,
    position: Int
  ) {
    val (fragment, servicesModel) = target as LiveOfferServiceFragment to argument as ServicesModel
    // When isDisplaySelected is true the tapped media is played as a video from its fileUrl; item
    // must be non-null on this path because of the !!.
    if (isDisplaySelected) {
      val intent = Intent(fragment.context, ExoVideoPlayerActivity::class.java)
      intent.putExtra("video_path", item!!.fileUrl)
      fragment.startActivity(intent)
    } else {
      // Otherwise a padded RelativeLayout hosts the overlay; inflate is called with attachToRoot
      // true, so overlayView is the RelativeLayout itself and the lookups below search inside it.
      val relativeLayout = RelativeLayout(fragment.context)
      relativeLayout.setPadding(8, 8, 8, 8)
      val overlayView = LayoutInflater.from(fragment.context)
          .inflate(R.layout.attached_overlay, relativeLayout, true)
      // The viewer pages over all of the service's media starting at the tapped position; a null
      // media list becomes an empty one.
      ImageViewer.Builder<Any?>(fragment.context, servicesModel.serviceMediaModelList.orEmpty())
          .setFormatter(CallbackDispatcher3(20))
          .setOverlayView(relativeLayout)
          .setCustomDraweeHierarchyBuilder(
              GenericDraweeHierarchyBuilder
                  .newInstance(fragment.resources)
                  .setFailureImage(R.drawable.ic_image_black_24dp)
                  .setProgressBarImage(ProgressBarDrawable()))
          .setStartPosition(position)
          .show()
          .apply {
            // Inside apply, this is the ImageViewer returned by show, handed to the dismiss
            // listener; the delete button is hidden on this path.
            overlayView.findViewById<ImageView>(R.id.img_dismiss)
                .setOnClickListener(DismissClickListener(this, 1))
            overlayView.findViewById<ImageView>(R.id.img_delete).visibility = View.GONE
          }
    }
  }

  /**
   * Sets the caption for the image now shown and passes the list size along; position must lie
   * inside imageList or the lookup throws.
   */
  override fun onImageChange(position: Int) {
    val (baseReadPostActivity, imageList) =
        target as BaseReadPostActivity to argument as List<ImageInfo>
    baseReadPostActivity.overlayView?.setCaption(imageList[position], imageList.size)
  }

  /**
   * The pin is read from binding.pinView rather than from the pinview parameter, and fromUser is
   * not consulted.
   */
  override fun onDataEntered(pinview: Pinview?, fromUser: Boolean) {
    val (liveUnlockActivity, liveModel) = target as LiveUnlockActivity to argument as LiveModel
    liveUnlockActivity.viewModel.unlockLiveWithPassword(
        liveModel.id, liveUnlockActivity.binding.pinView.value
    )
  }

  /**
   * Each tab gets a custom view from a fresh binding, so titles must hold an entry for every
   * position the mediator asks for.
   */
  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val (mainLiveTabFragment, titles) =
        target as MainLiveTabFragment to argument as ArrayList<LiveCategoryData>
    val viewBinding =
        CustomTabLayoutTextBinding.inflate(mainLiveTabFragment.layoutInflater)
    tab.customView = viewBinding.root
    viewBinding.title.text = titles[position].title
    // Only position 0 is styled as selected, with a bold blue title and the indicator tinted
    // red-pink; other tabs get the default text colour and no tint.
    if (position == 0) {
      viewBinding.title.typeface = Typeface.DEFAULT_BOLD
      viewBinding.title.setTextColor(
          ContextCompat.getColor(
              mainLiveTabFragment.requireContext(),
              R.color.default_font_blue_color
          )
      )
      viewBinding.imgIndicator.setColorFilter(
          ContextCompat.getColor(mainLiveTabFragment.requireContext(), R.color.red_pink),
          PorterDuff.Mode.SRC_ATOP
      )
    } else {
      viewBinding.title.setTextColor(
          ContextCompat.getColor(
              mainLiveTabFragment.requireContext(),
              R.color.default_text_color
          )
      )
    }
    // Zeroing minimumWidth and using wrap-content params lets each tab size to its title instead
    // of a minimum tab width.
    tab.view.apply {
      minimumWidth = 0
      layoutParams = LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
  }

  override fun onMenuItemClick(menuItem: ArticleMenuBottomSheetDialog.MenuItem) {
    val (articleDetailActivity, menuBottomSheetDialog) =
        target as ArticleDetailActivity to argument as ArticleMenuBottomSheetDialog
    when (menuItem) {
      // Sharing needs a loaded article; when article is null nothing happens and the sheet stays
      // open.
      ArticleMenuBottomSheetDialog.MenuItem.SHARE_ARTICLE -> articleDetailActivity.article?.let {
        menuBottomSheetDialog.dismiss()
        articleDetailActivity.shareContent(it)
      }
      ArticleMenuBottomSheetDialog.MenuItem.REPORT_ARTICLE -> {
        if (articleDetailActivity.shortArticle != null) {
          with(menuBottomSheetDialog) {
            dismiss()
            // shortArticle is read again here; if it is null by now, the return leaves the whole
            // callback after the sheet was already dismissed.
            with(ReportUserBottomSheetDialog.create(articleDetailActivity.shortArticle ?: return)) {
              setOnGetBitmapListener(
                  ReportScreenshotProvider(articleDetailActivity, 0))
              show(articleDetailActivity.supportFragmentManager)
            }
          }
        }
      }
      // Blocking runs as a coroutine in the activity's lifecycleScope, so it is cancelled if the
      // activity is destroyed.
      ArticleMenuBottomSheetDialog.MenuItem.BLOCK_USER -> {
        if (articleDetailActivity.shortArticle != null) {
          menuBottomSheetDialog.dismiss()
          with(articleDetailActivity.lifecycleScope) {
            launch { BlockArticleCreatorLambda(articleDetailActivity)() }
          }
        }
      }
      else -> {}
    }
  }

  /**
   * The four values are stored on the activity before reloading so that reloadServiceList works
   * with the new filters.
   */
  override fun onApplyFilter(
    sort: ServicesSort?,
    price: ServicesPriceFilter?,
    period: FilterPeriod?,
    count: Int?
  ) {
    val (filterListActivity, filterToolDialog) =
        target as ServiceFilterListActivity to argument as ServiceFilterToolDialog
    with(filterListActivity) {
      appliedSort = sort
      appliedPriceFilter = price
      appliedPeriod = period
      appliedCategoryId = count
      // Only price sorts set a direction: descending gives true, ascending false, and any other or
      // null sort gives null.
      serviceDesc = when (appliedSort) {
        ServicesSort.PRICE_DESCENDING -> true
        ServicesSort.PRICE_ASCENDING -> false
        else -> null
      }
      // The options menu is rebuilt to match the new filter state, and the list is reloaded before
      // the dialog is dismissed.
      invalidateOptionsMenu()
      reloadServiceList()
    }
    filterToolDialog.dismiss()
  }

  /**
   * Every action needs a loaded replay; when liveReplay is null no action runs, yet the sheet is
   * still dismissed below.
   */
  override fun onMenuItemSelected(item: LivePlaybackMenuBottomSheetDialog.MenuItem) {
    val (playbackActivity, playBackMenuBottomSheetDialog) =
        target as LivePlaybackActivity to argument as LivePlaybackMenuBottomSheetDialog
    playbackActivity.liveReplay?.let { replayModel ->
      when (item) {
        LivePlaybackMenuBottomSheetDialog.MenuItem.DELETE_VIDEO -> GarvatoDialogController(
            playbackActivity)
            .showSimpleDialog(LivePlaybackDeleteDialogLambda(playbackActivity, replayModel))
        LivePlaybackMenuBottomSheetDialog.MenuItem.SHARE_VIDEO -> {
          // The ShareHelper is kept on the activity, with the session id as its text content,
          // before its menu is shown.
          playbackActivity.shareHelper =
              ShareHelper(playbackActivity, ShareType.LIVE)
                  .setShareContent(replayModel.sessionId.toString())
                  .addButtonActionListener(LivePlaybackMenuItemListener(replayModel))
          playbackActivity.shareHelper?.showMenuPopup()
        }
        LivePlaybackMenuBottomSheetDialog.MenuItem.BLOCK_USER -> {
          with(playbackActivity.lifecycleScope) {
            launch(block = BlockReplayUserAction(playbackActivity, replayModel))
          }
        }
        LivePlaybackMenuBottomSheetDialog.MenuItem.REPORT_USER -> {
          // replayModel.user must be non-null on this path, because both its userId and its
          // profileImageUrl are read through !!.
          with(ReportUserBottomSheetDialog.create(
              replayModel.user!!.userId, replayModel.user!!.profileImageUrl)) {
            setOnGetBitmapListener(ReportScreenshotProvider(playbackActivity, 3))
            show(playbackActivity.supportFragmentManager)
          }
        }
        else -> {}
      }
    }
    // Dismissal runs after any chosen action, and also when no action ran.
    playBackMenuBottomSheetDialog.dismiss()
  }
}
