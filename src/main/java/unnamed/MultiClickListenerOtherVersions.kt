// MultiClickListener key 9: another version of ChatView's offer-status dialog (its compiled inner classes ChatView$setOfferStatusInfo$1$1$1/$2, which the ChatView source lacks); nothing builds this key, so it stays out of the build.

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
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.DiscountCodeView
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogBuilder
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.NotificationRequireDialogBuilder
import com.melnevex.garvato.flow.account.adapter.ManageAccountAdapter
import com.melnevex.garvato.flow.article.adapter.ArticleRecommendAdapter
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.chat.ChatView
import com.melnevex.garvato.flow.chat.`ChatView$setOfferStatusInfo$1$1$1`
import com.melnevex.garvato.flow.chat.`ChatView$setOfferStatusInfo$1$1$2`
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
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.models.response.DiscountCodeBannerResponse
import com.melnevex.garvato.models.response.DiscountPackageResponse
import com.melnevex.garvato.models.response.Sticker
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.UserGuestUtils

/**
 * Click dispatch keyed on kind. The clicked view v is ignored. Only kind 9 does work, and every
 * other kind yields Unit.
 */
fun MultiClickListener.onClickOtherVersions(v: View?) = when (kind) {
        // Kind 9 needs request to be a ChatView and data to be an OfferPriceModel, and any other
        // types throw ClassCastException. The view's resources and context supply every string the
        // dialog shows.
        9 -> {
            (request as ChatView).let {
                (data as OfferPriceModel).let { model ->
                    val content = it.resources.getString(R.string.send_answer_warning) + "<font color=\"#5487C3\"><u>" + it.resources.getString(R.string.company_condition) + "</u></font>"
                    // The content is a markup string: the send_answer_warning text followed by the
                    // company_condition text inside a colored, underlined font tag. Because it is
                    // built text and not a resource id, it goes into contentString. The dialog
                    // controller is created fresh from the view's context on each click.
                    GarvatoDialogController(it.context).showSimpleDialog(DialogDetailModel().apply {
                        // The title is passed as a resource id, while the button labels are
                        // resolved to strings here.
                        this.titleResource = R.string.warning
                        this.contentString = content
                        // The content callback receives only the ChatView and has no access to the
                        // offer model.
                        this.contentCallback = `ChatView$setOfferStatusInfo$1$1$1`(it)
                        this.positiveText = it.context.getString(R.string.end_offer_price_state)
                        // The positive callback receives both the view and the model that was read
                        // from data at click time. This ties the confirm action to this particular
                        // offer.
                        this.positiveCallback = `ChatView$setOfferStatusInfo$1$1$2`(it, model)
                        // Only a label is set for the negative button. No negative callback is
                        // given, so pressing it runs whatever the dialog does by default.
                        this.negativeText = it.context.getString(R.string.cancel)
                    })
                }
            }
        }
    else -> Unit
}
