// ClickHandler kinds 7, 14 and 26: another version of LottieFullScreenLoading (canceling), DeleteAccountConfirmDeleteActivity (reason, viewModel.deleteAccount) and IncomingPriceRequestOfferChatItemViewHolder (viewHolderScope, priceRequest, TalkProjectStatusEnum); nothing builds these kinds, so they stay out of the build.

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
 * Dispatches a click on kind and casts target to the one type that kind expects, so a target of
 * another type throws ClassCastException; v is never read, and each branch returns right after its
 * action.
 */
fun ClickHandler.onClickOtherVersions(v: View?) = when (kind) {
  7 -> {
    val loading = target as LottieFullScreenLoading
    // Logs every click, before the canceling check and regardless of its result.
    AdLog.d("click","clickkkkkk")
    // A click closes the overlay only while canceling is set; otherwise it is logged and ignored.
    // The listener, if there is one, gets onDismiss before dismiss runs, and a null listener still
    // lets the dialog close.
    if (loading.canceling) {
      loading.listener?.onDismiss()
      loading.dismiss()
    } 
    return
  }
  14 -> {
    val activity = target as DeleteAccountConfirmDeleteActivity
    // Passes the activity itself as the first argument along with its reason field, read at click
    // time, so a reason set after the screen opened is the one sent.
    activity.viewModel.deleteAccount(activity, activity.reason)
    return
  }
  26 -> {
    val holder = target as IncomingPriceRequestOfferChatItemViewHolder
    // The status check runs inside a coroutine on the holder's own scope. It reads priceRequest
    // when the coroutine starts, and its body does not run if that scope is already cancelled.
    holder.viewHolderScope.launch({
    
        // UNPAID shows the availability check and IN_PROGRESS hands off to handleInProgress.
        // EXPIRED and every other status fall into empty branches, so for them the click does
        // nothing.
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
}
