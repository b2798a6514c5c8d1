package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.View

import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.facebook.FacebookButtonBase
import com.facebook.internal.WebDialog
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.view.ExpandTextWithButtonView
import com.melnevex.garvato.custom.view.FeedServiceArticleView
import com.melnevex.garvato.custom.view.FeedSuggestTellerView
import com.melnevex.garvato.custom.view.LiveView
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.GarvatoWebViewBottomSheetDialog
import com.melnevex.garvato.flow.account.activity.DeleteAccountConfirmDeleteActivity
import com.melnevex.garvato.flow.achievement.adapter.AchievementListAdapter
import com.melnevex.garvato.flow.achievement.adapter.MainAchievementAdapter
import com.melnevex.garvato.flow.achievement.adapter.PointHistoryAdapter
import com.melnevex.garvato.flow.achievement.ui.AchievementDailyLoginView
import com.melnevex.garvato.flow.achievement.ui.ClaimDailyLoginRewardObserver
import com.melnevex.garvato.flow.campaign.ranking.fragment.CampaignDetailFragment
import com.melnevex.garvato.flow.chat.activity.PhotoPreviewActivity
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter
import com.melnevex.garvato.flow.chat.adapter.UnblockUserCallback
import com.melnevex.garvato.flow.chat.fragment.StickerInChatFragment
import com.melnevex.garvato.flow.chat.fragment.StickerListFragment
import com.melnevex.garvato.flow.chat.viewholder.ChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.UnblockUserChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.UnblockUserClickCallback
import com.melnevex.garvato.flow.chat.viewholder.image.ImageChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.offer.IncomingPriceRequestOfferChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.review.IncomingPriceRequestReviewChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.review.OutgoingPriceRequestReviewChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.service.ServiceChatItemViewHolder
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.UserGuestUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

/**
 * One listener type serves many click sites. kind picks the branch and fixes the type target must
 * have, so a mismatched pair throws ClassCastException on the first click. Any kind outside 0 to
 * 28 falls through to the last branch.
 */
class ClickHandler(val `target`: Any, val kind: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (kind) {
      0 -> {
        val directions = target as NavDirections
        // v must not be null here, or the click throws before navigating.
        val navController = Navigation.findNavController(v!!)
        navController.navigate(directions)
        return
      }
      1 -> {
        val button = target as FacebookButtonBase
        // Once CrashShieldHandler marks FacebookButtonBase as crashing, clicks do nothing. Any
        // throwable inside the try goes to the handler instead of propagating.
        if (CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) {
          return
        } 
        try {
          button.logButtonTapped(button.context)
          when {
            // d is checked before c. When both are null, the tap is only logged.
            button.d != null -> {
              button.d!!.onClick(v)
            }
            button.c != null -> {
              button.c!!.onClick(v)
            }
          }
        } catch (localThrowable: Throwable) {
          CrashShieldHandler.handleThrowable(localThrowable, FacebookButtonBase::class.java)
        }
        return
      }
      2 -> {
        val dialog = target as WebDialog
        dialog.cancel()
        return
      }
      3 -> {
        val dialog = target as DeviceAuthDialog
        dialog.onCancel()
        return
      }
      4 -> {
        val popup = target as ToolTipPopup
        // This uses the same crash-shield guard as kind 1, for the tooltip.
        if (CrashShieldHandler.isObjectCrashing(ToolTipPopup::class.java)) {
          return
        } 
        try {
          popup.dismiss()
        } catch (localThrowable: Throwable) {
          CrashShieldHandler.handleThrowable(localThrowable, ToolTipPopup::class.java)
        }
        return
      }
      5 -> {
        val activity = target as GarvatoActivity
        activity.onBackPressed()
        return
      }
      6 -> {
        val activity = target as GarvatoActivityV2
        activity.onBackPressed()
        return
      }
      7 -> {
        val loading = target as LottieFullScreenLoading
        AdLog.d("click","clickkkkkk")
        // Clicks are ignored unless canceling is set. The listener is told before the dialog is
        // dismissed.
        if (loading.canceling) {
          loading.listener?.onDismiss()
          loading.dismiss()
        } 
        return
      }
      8 -> {
        val expandView = target as ExpandTextWithButtonView
        // A view that is already expanded ignores the click. After it expands, the read-more
        // button is removed from the layout.
        if (!expandView.expanded) {
          expandView.listener?.onExpandClick()
          expandView.binding.txtContent.expand()
          expandView.binding.btnReadMore.visibility = View.GONE
        } 
        return
      }
      9 -> {
        val articleView = target as FeedServiceArticleView
        articleView.listener?.onCloseClick()
        return
      }
      10 -> {
        val tellerView = target as FeedSuggestTellerView
        tellerView.listener?.onMoreTellerClick()
        return
      }
      11 -> {
        val liveView = target as LiveView
        liveView.listener?.onCloseClick()
        return
      }
      12 -> {
        val bottomSheet = target as GarvatoWebViewBottomSheetDialog
        bottomSheet.dismiss()
        return
      }
      13 -> {
        val alertDialog = target as Dialog
        alertDialog.dismiss()
        return
      }
      14 -> {
        val activity = target as DeleteAccountConfirmDeleteActivity
        activity.viewModel.deleteAccount(activity, activity.reason)
        return
      }
      15 -> {
        val adapter = target as AchievementListAdapter
        adapter.listener?.onAchieveReceiveClick()
        return
      }
      16 -> {
        val adapter = target as MainAchievementAdapter
        adapter.listener?.onWatchAdsClick()
        return
      }
      17 -> {
        val holder = target as PointHistoryAdapter.TransactionHolder
        // The clicked view's rotation follows the state being entered: 90 when collapsing, 270
        // when expanding. v must not be null.
        if (holder.mGroupExpandLayout.isExpanded) {
          v!!.rotation = 90.0f
          holder.mGroupExpandLayout.collapse(true)
        } else {
          v!!.rotation = 270.0f
          holder.mGroupExpandLayout.expand(true)
        } 
        return
      }
      18 -> {
        val dailyLoginView = target as AchievementDailyLoginView
        // Guest users get only an alert, and no claim request is sent.
        if (UserGuestUtils.isUserGuest()) {
          dailyLoginView.listener?.onAlertUserGuest()
          return
        } 
        // The claim runs on the io scheduler. Its result reaches the callback on the main thread.
        GarvaToApplication.Companion.instance.appContext
            .userContext
            .claimDailyLoginRewarded()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ClaimDailyLoginRewardObserver(dailyLoginView))
        return
      }
      19 -> {
        val fragment = target as CampaignDetailFragment
        // Loading is shown before the reload starts.
        fragment.showLottieLoadingDialog()
        fragment.reloadData()
        return
      }
      20 -> {
        val adapter = target as ChatAdapter
        GarvatoDialogController(adapter.context).showDialogUnblockUser(adapter.targetConversationName
            ?: "", UnblockUserCallback(adapter))
        return
      }
      21 -> {
        val fragment = target as StickerInChatFragment
        // When offline, the click does nothing and no error is shown from here.
        if (NetworkHelper(fragment.requireContext()).isNetworkConnected()) {
          fragment.viewModel.fetchStickerSet()
        }
        return
      }
      22 -> {
        val fragment = target as StickerListFragment
        if (NetworkHelper(fragment.requireContext()).isNetworkConnected()) {
          // The error view is hidden before the fetch, so a retry starts from a clean screen.
          fragment.binding.stickerErrorView.visibility = View.GONE
          fragment.listViewModel.fetchStickersById(fragment.stickerSetId)
        }
        return
      }
      23 -> {
        val holder = target as ChatItemViewHolder
        val userId = holder.chatModel?.chatUserModel?.userId
        // Without a user id, the click is ignored.
        if (userId != null) {
          holder.chatAdapter2?.chatViewListener?.onOpenUserProfile(userId)
        }
        return
      }
      24 -> {
        val holder = target as UnblockUserChatItemViewHolder
        val title = holder.chatAdapter2?.chatTitle ?: ""
        GarvatoDialogController(holder.context).showDialogUnblockUser(title, UnblockUserClickCallback(holder))
        return
      }
      25 -> {
        val holder = target as ImageChatItemViewHolder
        val attachmentUrl = holder.chatModel?.imageAttachment?.attachmentUrl
        // Null, empty or whitespace-only URLs open nothing. The URL is passed under the extra key
        // "chat_photo_view_url".
        if (!attachmentUrl.isNullOrBlank()) {
          val intent = Intent(holder.context, PhotoPreviewActivity::class.java)
          intent.putExtra("chat_photo_view_url", attachmentUrl)
          holder.context.startActivity(intent)
        }
        return
      }
      26 -> {
        val holder = target as IncomingPriceRequestOfferChatItemViewHolder
        holder.viewHolderScope.launch({
        
            // The status is read when the coroutine runs, not at click time. EXPIRED and all other
            // states do nothing.
            when (holder.priceRequest.status) {
              TalkProjectStatusEnum.UNPAID -> {
                holder.showCheckAvailability()
              }
              TalkProjectStatusEnum.IN_PROGRESS -> {
                holder.handleInProgress()
              }
              TalkProjectStatusEnum.EXPIRED -> {
              }
              else -> {
              }
            }
          })
        return
      }
      27 -> {
        val holder = target as IncomingPriceRequestReviewChatItemViewHolder
        holder.onReviewOffer()
        return
      }
      28 -> {
        val holder = target as OutgoingPriceRequestReviewChatItemViewHolder
        holder.onViewOfferDetail()
        return
      }
      else -> {
        // This handles kind 29 and any other unlisted value.
        val holder = target as ServiceChatItemViewHolder
        holder.onServiceItemClicked()
        return
      }
    }
  }
}
