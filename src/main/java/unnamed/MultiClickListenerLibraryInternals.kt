// Copy of the esafirm image-picker library's FolderPickerAdapter click (MultiClickListener key 0), kept out of the build.

package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.esafirm.imagepicker.adapter.FolderPickerAdapter
import com.esafirm.imagepicker.model.Folder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.custom.view.DiscountCodeView
import com.melnevex.garvato.dialog.DialogBuilder
import com.melnevex.garvato.dialog.NotificationRequireDialogBuilder
import com.melnevex.garvato.flow.account.adapter.ManageAccountAdapter
import com.melnevex.garvato.flow.article.adapter.ArticleRecommendAdapter
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter
import com.melnevex.garvato.flow.chat.adapter.StickerListViewHolder
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.model.TipsAttachmentModel
import com.melnevex.garvato.flow.chat.model.UserChatInfoModel
import com.melnevex.garvato.flow.discountcode.activity.DiscountCodeDetailActivity
import com.melnevex.garvato.flow.discountcode.adapter.mydiscount.MyDiscountCodeBannerViewHolder
import com.melnevex.garvato.flow.discountcode.adapter.packages.PackageDiscountItemViewHolder
import com.melnevex.garvato.flow.discountcode.model.DiscountCodeDetailModel
import com.melnevex.garvato.flow.fortune.FilterUserAdapter
import com.melnevex.garvato.flow.fortune.FortuneHoroBoxAdapter
import com.melnevex.garvato.flow.fortune.FortuneSuggestTellerAdapter
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment
import com.melnevex.garvato.flow.fortune.servicefilter.view.FilterServiceAdapter
import com.melnevex.garvato.flow.fortune.teller.TellerMonthlyRankingAdapter
import com.melnevex.garvato.flow.fortune.teller.ui.adapter.TellerTypeAdapter
import com.melnevex.garvato.flow.fortune.widget.model.WidgetArticleItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetLinkItemModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetQuizItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetUserItemsModel
import com.melnevex.garvato.flow.fortune.widget.ui.FeedTellerLiveAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetArticleAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetLinkAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetQuizAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetTellerRankingAdapter
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import com.melnevex.garvato.flow.horoscope.listener.DateTimePickerListener
import com.melnevex.garvato.flow.horoscope.listener.ZodiacTypeReadDialogListener
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.models.response.DiscountCodeBannerResponse
import com.melnevex.garvato.models.response.DiscountPackageResponse
import com.melnevex.garvato.models.response.Sticker
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.UserGuestUtils

/**
 * Click dispatch keyed on kind. The clicked view v is never read. The function is
 * expression-bodied, so it returns whatever the chosen branch yields, and every kind other than 0
 * yields Unit without doing anything.
 */
fun MultiClickListener.onClickLibraryKind(v: View?) = when (kind) {
        // Kind 0 needs request to be a FolderPickerAdapter and data to be a Folder; either cast
        // throws ClassCastException on a mismatch. The safe call on d means that when the
        // adapter's d is null, the click is dropped silently and no folder is delivered. The
        // folder comes from data, which is held by the listener, not from v or an adapter
        // position. So a listener only reports the Folder it was built with, and each row needs a
        // listener carrying its own Folder.
        0 -> {
            (request as FolderPickerAdapter).d?.onFolderClick(data as Folder)
        }
    else -> Unit
}
