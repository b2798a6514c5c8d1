/*
 * Routes one view click to a single action picked by an integer kind code. Each ClickHandler holds
 * an untyped target and a kind. onClick casts target to the type that kind expects, then acts on
 * it: it navigates, goes back, dismisses a dialog, toggles an expandable section, forwards to a
 * listener, starts a network request or opens an activity. Every branch casts without checking, so
 * whoever creates the handler must pair each kind with a target of the matching type. Every branch
 * returns, so one click runs exactly one action.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.View

import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.GarvatoActivity
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.view.ExpandTextWithButtonView
import com.melnevex.garvato.custom.view.FeedServiceArticleView
import com.melnevex.garvato.custom.view.FeedSuggestTellerView
import com.melnevex.garvato.custom.view.LiveView
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.GarvatoWebViewBottomSheetDialog
import com.melnevex.garvato.flow.achievement.adapter.AchievementListAdapter
import com.melnevex.garvato.flow.achievement.adapter.MainAchievementAdapter
import com.melnevex.garvato.flow.achievement.adapter.PointHistoryAdapter
import com.melnevex.garvato.flow.achievement.ui.AchievementDailyLoginView
import com.melnevex.garvato.flow.achievement.ui.ClaimDailyLoginRewardObserver
import com.melnevex.garvato.flow.campaign.ranking.fragment.CampaignDetailFragment
import com.melnevex.garvato.flow.chat.activity.PhotoPreviewActivity
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter
import com.melnevex.garvato.flow.chat.adapter.UnBlockUserCallback
import com.melnevex.garvato.flow.chat.fragment.StickerInChatFragment
import com.melnevex.garvato.flow.chat.fragment.StickerListFragment
import com.melnevex.garvato.flow.chat.viewholder.ChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.UnblockUserChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.UnblockUserDialogCallback
import com.melnevex.garvato.flow.chat.viewholder.image.ImageChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.review.IncomingPriceRequestReviewChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.review.OutgoingPriceRequestReviewChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.service.ServiceChatItemViewHolder
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.UserGuestUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers


/**
 * Both target and kind are vals fixed at construction, so every click on a view that uses this
 * listener repeats the same pairing.
 */
class ClickHandler(val `target`: Any, val kind: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    // Any kind value not matched below falls to the else branch, which treats target as a
    // ServiceChatItemViewHolder.
    when (kind) {
      0 -> {
        val directions = target as NavDirections
        // The nav controller is looked up from the clicked view, so v must be non-null and sit
        // inside a navigation host. v!! throws if the view is null.
        val navController = Navigation.findNavController(v!!)
        navController.navigate(directions)
        return
      }
      5 -> {
        (target as GarvatoActivity).onBackPressed()
        return
      }
      6 -> {
        (target as GarvatoActivityV2).onBackPressed()
        return
      }
      8 -> {
        val expandView = target as ExpandTextWithButtonView
        // Nothing happens while expanded is true. Otherwise the listener is notified first, then
        // txtContent expands and btnReadMore is hidden.
        if (!expandView.expanded) {
          expandView.listener?.onExpandClick()
          expandView.binding.txtContent.expand()
          expandView.binding.btnReadMore.visibility = View.GONE
        } 
        return
      }
      9 -> {
        (target as FeedServiceArticleView).listener?.onCloseClick()
        return
      }
      10 -> {
        (target as FeedSuggestTellerView).listener?.onMoreTellerClick()
        return
      }
      11 -> {
        (target as LiveView).listener?.onCloseClick()
        return
      }
      12 -> {
        (target as GarvatoWebViewBottomSheetDialog).dismiss()
        return
      }
      13 -> {
        (target as Dialog).dismiss()
        return
      }
      15 -> {
        (target as AchievementListAdapter).listener?.onAchieveReceiveClick()
        return
      }
      16 -> {
        (target as MainAchievementAdapter).listener?.onWatchAdsClick()
        return
      }
      17 -> {
        val holder = target as PointHistoryAdapter.TransactionHolder
        // The clicked view's rotation shows the state after this click. A click on an expanded
        // group collapses it and sets 90 degrees. A click on a collapsed group expands it and sets
        // 270 degrees.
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
        // Guests only see the listener's alert, and no claim request is sent.
        if (UserGuestUtils.isUserGuest()) {
          dailyLoginView.listener?.onAlertUserGuest()
          return
        } 
        // The claim runs on the io scheduler, and its result is delivered on the main thread to a
        // ClaimDailyLoginRewardObserver built around the view.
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
        // The loading dialog is shown before reloadData is called, so it is already visible when
        // the reload begins.
        fragment.showLottieLoadingDialog()
        fragment.reloadData()
        return
      }
      20 -> {
        val adapter = target as ChatAdapter
        // A null conversation name is passed as an empty string. The callback is built around the
        // adapter.
        GarvatoDialogController(adapter.mContext).showDialogUnblockUser(adapter.mTargetConversationName
            ?: "", UnBlockUserCallback(adapter))
        return
      }
      21 -> {
        val fragment = target as StickerInChatFragment
        // Without a connection the click is ignored and no fetch is attempted.
        if (NetworkHelper(fragment.requireContext()).isNetworkConnected()) {
          fragment.viewModel.fetchStickerSet()
        }
        return
      }
      22 -> {
        val fragment = target as StickerListFragment
        if (NetworkHelper(fragment.requireContext()).isNetworkConnected()) {
          // The error view is hidden only when a connection exists, just before the stickers for
          // stickerSetId are fetched again.
          fragment.binding.stickerErrorView.visibility = View.GONE
          fragment.listViewModel.fetchStickersById(fragment.stickerSetId)
        }
        return
      }
      23 -> {
        val holder = target as ChatItemViewHolder
        // The safe-call chain yields null if chatModel, chatUserModel or userId is missing, and
        // then the click does nothing.
        val userId = holder.chatModel?.chatUserModel?.userId
        if (userId != null) {
          holder.chatAdapter2?.chatViewListener?.onOpenUserProfile(userId)
        }
        return
      }
      24 -> {
        val holder = target as UnblockUserChatItemViewHolder
        // If chatAdapter2 or its chatTitle is null, the dialog gets an empty title.
        val title = holder.chatAdapter2?.chatTitle ?: ""
        GarvatoDialogController(holder.context).showDialogUnblockUser(title, UnblockUserDialogCallback(holder))
        return
      }
      25 -> {
        val holder = target as ImageChatItemViewHolder
        val attachmentUrl = holder.chatModel?.imageAttachment?.attachmentUrl
        // A null, empty or whitespace-only URL opens nothing. Otherwise the URL travels under the
        // extra key chat_photo_view_url, which the preview activity must read with the same key.
        if (!attachmentUrl.isNullOrBlank()) {
          val intent = Intent(holder.context, PhotoPreviewActivity::class.java)
          intent.putExtra("chat_photo_view_url", attachmentUrl)
          holder.context.startActivity(intent)
        }
        return
      }
      27 -> {
        (target as IncomingPriceRequestReviewChatItemViewHolder).onReviewOffer()
        return
      }
      28 -> {
        (target as OutgoingPriceRequestReviewChatItemViewHolder).onViewOfferDetail()
        return
      }
      else -> {
        (target as ServiceChatItemViewHolder).onServiceItemClicked()
        return
      }
    }
  }
}
