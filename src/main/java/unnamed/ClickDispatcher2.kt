/*
 * Routes clicks from many screens, list adapters and view holders through one View.OnClickListener
 * class that switches on caseId. Each instance holds a case number and two untyped values,
 * receiver and argument. onClick casts them to the types its branch expects, then forwards to a
 * listener, starts an activity, opens a browser tab, shows a dialog or starts a network call. The
 * code that builds an instance must pair the case number with matching value types, because a
 * wrong pairing only fails with ClassCastException when the click happens. Any caseId outside 0 to
 * 28 falls into the final branch.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.android.billingclient.api.Purchase
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.AudioMediaControllerViewBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineImageViewHolder
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineLiveOrPlaybackViewHolder
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineQuizViewHolder
import com.melnevex.garvato.flow.home.timeline.adapter.viewholder.PostTimelineServiceViewHolder
import com.melnevex.garvato.flow.horobox.activity.qa.ExoVideoPlayerActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.adapter.QuestionHistoryAdapter
import com.melnevex.garvato.flow.horobox.adapter.VideoCallLogAdapter
import com.melnevex.garvato.flow.horobox.model.qa.AnswerModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.horobox.model.qa.VideoCallLogModel
import com.melnevex.garvato.flow.horoscope.activity.ZodiacHoroscopeDetailActivity
import com.melnevex.garvato.flow.inventory.adapter.TabInventoryAdapter
import com.melnevex.garvato.flow.leftdrawer.model.LiveNotificationModel
import com.melnevex.garvato.flow.leftdrawer.notification.LiveAlertAdapter
import com.melnevex.garvato.flow.leftdrawer.setting.SettingListAdapter
import com.melnevex.garvato.flow.live.activity.LiveEndActivity
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.activity.LiveUnlockActivity
import com.melnevex.garvato.flow.live.activity.OfferServiceListener
import com.melnevex.garvato.flow.live.activity.LiveEndActivity.RequestFollowObserver
import com.melnevex.garvato.flow.live.activity.LiveEndActivity.RequestUnFollowObserver
import com.melnevex.garvato.flow.live.adapter.ActiveLiveAdapter
import com.melnevex.garvato.flow.live.adapter.ChatLiveAdapter
import com.melnevex.garvato.flow.live.adapter.LiveRecommendServiceAdapter
import com.melnevex.garvato.flow.live.adapter.LiveViewerAdapter
import com.melnevex.garvato.flow.live.adapter.UserOnlineAdapter
import com.melnevex.garvato.flow.live.adapter.viewholder.GiftHolder
import com.melnevex.garvato.flow.live.fragment.LiveOfferServiceFragment
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.model.LiveCampaignModel
import com.melnevex.garvato.flow.live.model.LiveMessageModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.live.model.LiveViewerUserModel
import com.melnevex.garvato.flow.live.view.adapter.LiveClickListener
import com.melnevex.garvato.flow.live.view.customview.MiniBannerView
import com.melnevex.garvato.flow.live.view.customview.PreLiveView
import com.melnevex.garvato.flow.live.view.viewmodel.LiveUnlockViewModel
import com.melnevex.garvato.flow.login.DevicesListAdapter
import com.melnevex.garvato.flow.pdpa.adapter.SettingPdpaAdapter
import com.melnevex.garvato.flow.portune.playstore.adapter.PlayStoreListViewHolder
import com.melnevex.garvato.helper.CustomTabUrlHelper
import com.melnevex.garvato.models.data.PostLiveOrPlayback
import com.melnevex.garvato.models.data.PostQuiz
import com.melnevex.garvato.models.data.PostService
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.flow.home.model.BannerModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Click listener shared by many views; [caseId] selects the action that runs
 * with [receiver] and [argument].
 */
class ClickDispatcher2(
    val caseId: Int,
    val receiver: Any?,
    val argument: Any?
) : View.OnClickListener {

  /**
   * The clicked view is ignored; every branch works only from caseId, receiver and argument, so
   * one instance can be attached to any view.
   */
  override fun onClick(view: View?) {
    when (caseId) {
      0 -> {
        val holder = receiver as PostTimelineImageViewHolder
        val model = argument as FeedModel
        // The position is read when the click happens rather than when the view is bound, so it
        // follows items that moved since binding.
        holder.actionListener?.onItemClick(model, holder.bindingAdapterPosition)
      }
      1 -> {
        val playback = receiver as PostLiveOrPlayback
        val holder = argument as PostTimelineLiveOrPlaybackViewHolder
        val liveModel = playback.liveModel
        // The click does nothing when the playback post has no live model, because the listener
        // needs both the model and the item id.
        if (liveModel != null) {
          holder.actionListener?.onLiveClick(liveModel, playback.item.id)
        }
      }
      2 -> {
        val quiz = receiver as PostQuiz
        val holder = argument as PostTimelineQuizViewHolder
        // An empty actionUrl means there is no scheme to open, so the click is dropped instead of
        // passing an empty target to the listener.
        if (quiz.actionUrl.length > 0) {
          holder.actionListener?.onSchemeClick(quiz.item, quiz.actionUrl)
        }
      }
      3 -> {
        val service = receiver as PostService
        val holder = argument as PostTimelineServiceViewHolder
        if (service.actionUrl.length > 0) {
          holder.actionListener?.onSchemeClick(service.item, service.actionUrl)
        }
      }
      4 -> {
        val activity = receiver as WatchAnswerActivity
        val model = argument as AnswerModel
        val intent = Intent(activity, ExoVideoPlayerActivity::class.java)
        val content = model.content
        // A null answer content is sent as an empty string, so the player activity always receives
        // the video_path extra.
        intent.putExtra("video_path", content ?: "")
        activity.startActivity(intent)
      }
      5 -> {
        val activity = receiver as WatchAnswerActivity
        val audioPath = argument as String?
        val player = activity.player
        // This is a play/pause toggle. If a player exists and is set to play, it pauses. Otherwise
        // playback starts only when a player exists and an audio path was given; with a null path
        // the click does nothing.
        if (player != null && player.playWhenReady) {
          activity.pauseAudio()
        } else if (activity.player != null && audioPath != null) {
          val controllerBinding: AudioMediaControllerViewBinding = activity.audioController
          // Posting the time-update runnable to the position view starts the progress updates on
          // the main thread before playback is switched on.
          controllerBinding.timePos.post(activity.updateTimeRunnable)
          activity.player?.playWhenReady = true
          activity.audioAnswerBinding.imgPlayAudio.setImageResource(R.drawable.ic_pause_button_white_circle)
        }
      }
      6 -> {
        val adapter = receiver as QuestionHistoryAdapter
        val model = argument as QuestionModel
        adapter.listener?.onItemClick(model)
      }
      7 -> {
        val adapter = receiver as VideoCallLogAdapter
        val model = argument as VideoCallLogModel
        adapter.listener?.onVideoCallLogClick(model)
      }
      8 -> {
        val activity = receiver as ZodiacHoroscopeDetailActivity
        val videoUrl = argument as String
        CustomTabUrlHelper.openBrowserTab(activity, videoUrl)
      }
      9 -> {
        val adapter = receiver as TabInventoryAdapter
        val holder = argument as TabInventoryAdapter.ViewHolder
        // Clicking the tab that is already selected does nothing, and all clicks are dropped while
        // enableItemClick is false. For example, with tab 2 selected, a click on holder 2 is
        // ignored and a click on holder 3 reports 3.
        if (adapter.selectedPosition != holder.bindingAdapterPosition && adapter.enableItemClick) {
          adapter.selectedListener?.onItemTabSelected(holder.bindingAdapterPosition)
        }
      }
      10 -> {
        val item = receiver as LiveNotificationModel
        val adapter = argument as LiveAlertAdapter
        val action = item.action
        // Alerts without an action are not clickable; only a non-null action reaches the alert
        // listener.
        if (action != null) {
          adapter.mAlertListener.onLiveAlertItemClick(action)
        }
      }
      11 -> {
        val adapter = receiver as SettingListAdapter
        val holder = argument as SettingListAdapter.Item
        // The menu entry is looked up by the holder's current position, so the reported type
        // matches the row as it is now shown.
        val menu = adapter.getItem(holder.bindingAdapterPosition)
        adapter.mSettingMenuListener?.onSettingMenuClick(menu.settingMenuType)
      }
      12 -> {
        val activity = receiver as LiveEndActivity
        val model = argument as LiveModel
        val followingModel = activity.followingModel
        // While the follow state is still unknown (null), the click does nothing. A followed
        // publisher is unfollowed; otherwise the publisher is followed, with this live's id passed
        // along.
        if (followingModel != null) {
          if (followingModel.isFollowing) {
            val userId = activity.publisherId
            // The request runs on the io scheduler, and its result is delivered on the main thread
            // to an observer that holds the activity.
            GarvaToApplication.getInstance().appContext.userContext.unfollowUser(userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestUnFollowObserver(activity))
          } else {
            val userId = activity.publisherId
            val liveId = model.id
            // Following also sends model.id, so the request is tied to the live that just ended.
            GarvaToApplication.getInstance().appContext.userContext.followUser(userId, liveId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestFollowObserver(activity))
          }
        }
      }
      13 -> {
        val activity = receiver as LivePlayerActivity
        val model = argument as ServicesModel
        // A new offer dialog is built for this service id. Its listener is set before show, so
        // purchases made in the dialog reach the activity.
        val fragment = LiveOfferServiceFragment.newInstance(model.id)
        fragment.setListener(OfferServiceListener(activity))
        fragment.show(activity.supportFragmentManager, "LivePlayerActivity")
      }
      14 -> {
        val activity = receiver as LivePublisherActivity
        val model = argument as LiveCampaignModel
        // A new dialog controller is created on every click to show the campaign details on this
        // activity.
        GarvatoDialogController(activity).showDialogCampaignDetail(model)
      }
      15 -> {
        val activity = receiver as LiveUnlockActivity
        val model = argument as LiveModel
        val viewModel: LiveUnlockViewModel = activity.viewModel
        val id = model.id
        val price = model.price
        // The active user may be null, in which case a null numeric id is passed with the live's
        // id and price.
        val user = GarvaToApplication.getActiveUser().user
        viewModel.unlockLiveWithCoin(id, price, user?.melnevexNumericId)
      }
      16 -> {
        val adapter = receiver as ActiveLiveAdapter
        val model = argument as LiveModel
        adapter.mLiveAdapterListener?.onLiveItemClicked(model)
      }
      17 -> {
        val adapter = receiver as ChatLiveAdapter
        val model = argument as LiveMessageModel
        adapter.listener.onProfileImageClick(model.chatUserModel)
      }
      18 -> {
        val adapter = receiver as LiveRecommendServiceAdapter
        val model = argument as ServicesModel
        adapter.liveRecommendServiceListener.onServiceClick(model)
      }
      19 -> {
        val adapter = receiver as LiveViewerAdapter
        val model = argument as LiveViewerUserModel
        adapter.mListener?.onUserClicked(model.userId)
      }
      20 -> {
        val adapter = receiver as UserOnlineAdapter
        val model = argument as ShortUserModel
        adapter.mUserOnlineListener.onActiveUserItemClick(model)
      }
      21 -> {
        val holder = receiver as GiftHolder
        val model = argument as GiftModel
        val listener = holder.giftListener
        if (listener != null) {
          val bindingAdapterPosition = holder.bindingAdapterPosition
          // The listener receives the gift plus three positions: category, chunk and the holder's
          // current position within its adapter.
          listener.onGiftClick(model, holder.categoryPosition, holder.chunkedGiftsPosition, bindingAdapterPosition)
        }
      }
      22 -> {
        val fragment = receiver as LiveOfferServiceFragment
        val model = argument as ServicesModel
        // The fragment's own dialog is passed along with the service, so the buy handler can act
        // on the open dialog.
        fragment.listener?.onBuyClick(model, fragment.dialog)
      }
      23 -> {
        // This cast accepts null, so a missing listener makes the click a no-op instead of
        // throwing.
        val listener = receiver as LiveClickListener?
        val data = argument as LiveUiData
        listener?.onLiveClick(data)
      }
      24 -> {
        val bannerView = receiver as MiniBannerView
        val holder = argument as MiniBannerViewHolder
        // getOrNull returns null for any index outside the list, including -1, instead of
        // throwing.
        val model: BannerModel? = bannerView.banners.getOrNull(holder.bindingAdapterPosition)
        // The first tap on a shrunken banner only expands it. For example, a tap while shrunken
        // calls expand, and the next tap on banner 0 reports banners[0].
        if (bannerView.isShrunken) {
          bannerView.expand()
        } else if (model != null) {
          bannerView.itemClickListener?.onMiniBannerItemClick(model)
        }
      }
      25 -> {
        val preLiveView = receiver as PreLiveView
        val holder = argument as PreLiveFrameItemViewHolder
        // The grid, category and item positions are handed to the view, which updates which frame
        // is selected.
        preLiveView.updateSelectedFrameStatus(holder.gridPosition, holder.categoryPosition, holder.bindingAdapterPosition)
      }
      26 -> {
        val adapter = receiver as DevicesListAdapter
        val holder = argument as DevicesListAdapter.DevicesHolder
        // The device is looked up with holder.adapterPosition and passed to the listener only if
        // one is set.
        adapter.mDevicesListener?.onDeviceClick(adapter.getItem(holder.adapterPosition))
      }
      27 -> {
        val adapter = receiver as SettingPdpaAdapter
        val holder = argument as SettingPdpaAdapter.ViewHolder
        // This toggles the row. An expanded row triggers onCollapseItem, which takes no index; a
        // collapsed row asks for its own index to be expanded. The position is used directly as an
        // index, without a bounds check.
        if (adapter.currentList[holder.bindingAdapterPosition].isExpanded) {
          adapter.listener?.onCollapseItem()
        } else {
          adapter.listener?.onExpandItem(holder.bindingAdapterPosition)
        }
      }
      28 -> {
        val adapter = receiver as BannerListAdapter
        val holder = argument as ImageViewHolder
        // The banner is resolved safely by position, and nothing is reported when no banner exists
        // at that index.
        val banner: BannerModel? = adapter.banners.getOrNull(holder.bindingAdapterPosition)
        if (banner != null) {
          adapter.itemClickListener?.onItemClick(banner)
        }
      }
      else -> {
        // Every caseId above 28 or below 0 lands here. The argument must be a non-null Purchase,
        // because the !! below throws NullPointerException on null.
        val holder = receiver as PlayStoreListViewHolder
        val purchase = argument as Purchase?
        holder.listener.onConsumeInApp(purchase!!)
      }
    }
  }
}
