// Copies of Facebook SDK internals (FacebookButtonBase, WebDialog, DeviceAuthDialog, ToolTipPopup with CrashShieldHandler) from ClickHandler kinds 1-4, kept out of the build.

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
import com.melnevex.garvato.flow.chat.adapter.UnblockUserCallback
import com.melnevex.garvato.flow.chat.fragment.StickerInChatFragment
import com.melnevex.garvato.flow.chat.fragment.StickerListFragment
import com.melnevex.garvato.flow.chat.viewholder.ChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.UnblockUserChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.UnblockUserClickCallback
import com.melnevex.garvato.flow.chat.viewholder.image.ImageChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.review.IncomingPriceRequestReviewChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.review.OutgoingPriceRequestReviewChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.service.ServiceChatItemViewHolder
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * This is an expression-bodied when over the receiver's kind, but every handled branch leaves
 * through return. v is only used by kind 1, which passes it on to onClick, and kinds other than 1
 * to 4 do nothing.
 */
fun ClickHandler.onClickLibraryKind(v: View?) = when (kind) {
  1 -> {
    val button = target as FacebookButtonBase
    // If CrashShieldHandler already flags FacebookButtonBase as crashing, the tap is ignored and
    // nothing is logged.
    if (CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) {
      return
    } 
    try {
      // The tap is logged before any onClick runs, so it is logged even when neither d nor c is
      // set.
      button.logButtonTapped(button.context)
      // d takes priority: c gets the click only when d is null, and never both.
      when {
        button.d != null -> {
          button.d!!.onClick(v)
        }
        button.c != null -> {
          button.c!!.onClick(v)
        }
      }
    } catch (localThrowable: Throwable) {
      // Any throwable from logging or onClick is handed to CrashShieldHandler with the class
      // instead of leaving the click handler.
      CrashShieldHandler.handleThrowable(localThrowable, FacebookButtonBase::class.java)
    }
    return
  }
  2 -> {
    val dialog = target as WebDialog
    // Dialog.cancel runs the dialog's cancel listener, if any, and then dismisses it.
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
    // This is the same guard as kind 1, checked against ToolTipPopup: if the class is flagged, the
    // popup is left as it is.
    if (CrashShieldHandler.isObjectCrashing(ToolTipPopup::class.java)) {
      return
    } 
    try {
      // A throwable from dismiss goes to CrashShieldHandler rather than out of the click.
      popup.dismiss()
    } catch (localThrowable: Throwable) {
      CrashShieldHandler.handleThrowable(localThrowable, ToolTipPopup::class.java)
    }
    return
  }
    else -> Unit
}
