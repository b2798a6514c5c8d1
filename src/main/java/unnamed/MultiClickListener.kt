/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * fixes an integer key and two untyped values. onClick picks a branch by that key, casts request
 * and data to the types that branch expects, and calls the matching listener, adapter, dialog or
 * activity. No state is kept beyond the three constructor values, so each bound view or item needs
 * its own instance built with the pair its key expects. Dialog branches run their callback first
 * and dismiss afterwards; every key without its own branch falls to the teller-ranking follow
 * handling.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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

/** Shared click listener; [key] selects which screen's click handling runs on [request] and [data]. */
class MultiClickListener(val key: Int, val request: Any?, val data: Any?): View.OnClickListener {

    /**
     * Only key 24 reads v, and it requires v to be non-null; every other branch ignores it.
     */
    override fun onClick(v: View?) {
        // Casts use as, so a request or data of another type throws ClassCastException at click
        // time rather than being ignored.
        when(key) {
            // Because of the safe call, a null request skips the whole call, including the cast of
            // data and the reading of the entered code.
            1 -> {
                (request as DiscountCodeView.DiscountCodeListener?)?.onCheckDiscountCodeClick((data as DiscountCodeView).binding.edtDiscountCode.text.toString())
            }
            // The submit callback receives the builder's dialog and the TextView's current text,
            // and the dialog is dismissed even when no callback is set.
            2 -> {
                (request as DialogBuilder.Builder).let {
                    it.submitCallback?.onClick(it.dialog, (data as TextView?)?.text.toString())
                    it.dialog.dismiss()
                }
            }
            3 -> {
                (request as NotificationRequireDialogBuilder.Builder).let {
                    (data as Dialog).let { dialog ->
                        it.listener?.onClick(dialog)
                        // Dismissal comes after the callback, so the listener still gets the
                        // dialog while it is showing.
                        dialog.dismiss()
                    }

                }
            }
            4 -> {
                (request as DateTimePickerListener).let {
                    (data as BottomSheetDialog).let { bottomSheetDialog ->
                        it.onCancelDialog()
                        // Cancel is reported to the picker listener before the bottom sheet
                        // closes.
                        bottomSheetDialog.dismiss()
                    }
                }
            }
            5 -> {
                (request as ZodiacTypeReadDialogListener).let {
                    (data as androidx.appcompat.app.AlertDialog).let { alertDialog ->
                        it.onReadMoreClick()
                        // The alert dialog closes only after onReadMoreClick returns.
                        alertDialog.dismiss()
                    }
                }
            }
            6 -> {
                (request as ((ManageAccountAdapter.ManageAccountMenuItem) -> Unit)).let {
                    // request is itself the callback, and data is the menu item it receives.
                    it.invoke(data as ManageAccountAdapter.ManageAccountMenuItem)
                }
            }
            7 -> {
                (request as ArticleRecommendAdapter).let {
                    // Keys 7 and 8 share the adapter's listener and differ only in the model type
                    // that data holds; both pass just its id.
                    it.listener.onArticleClick((data as WidgetArticleItemsModel).id)
                }
            }
            8 -> {
                (request as ArticleRecommendAdapter).let {
                    it.listener.onArticleClick((data as ArticleModel).id)
                }
            }
            10 -> {
                (request as ChatActivity).apply {
                    // The chat activity serves both as the Intent's context and as the caller, so
                    // the profile screen's result returns to it under request code 335.
                    val intent = Intent(request, UserProfileFeedActivity::class.java)
                    intent.putExtra("from_chat_room", true)
                    intent.putExtra("user_id" , (data as UserChatInfoModel).userId)
                    request.startActivityForResult(intent, 335)
                }
            }
            11 -> {
                (request as ChatAdapter).let {
                    // When the adapter has no chatViewListener nothing happens, and data is never
                    // cast or read.
                    it.chatViewListener?.onViewOfferDetail((data as TipsAttachmentModel).id)
                }
            }
            12 -> {
                (request as ChatAdapter).let {
                    // bindingAdapterPosition is read at click time, so the opened image follows
                    // the item's current position rather than the one it had when bound.
                    it.openImage(it.getChatModel((data as IncomingChatViewHolder).bindingAdapterPosition))
                }
            }
            // chatUserModel is asserted non-null, so a message without one throws
            // NullPointerException whenever a chatViewListener is set.
            13 -> {
                (request as ChatAdapter).let { chatAdapter ->
                    (data as ChatModel).let { chatModel ->
                        chatAdapter.chatViewListener?.onOpenUserProfile(chatModel.chatUserModel!!.userId)
                    }
                }
            }
            14 -> {
                (request as StickerListViewHolder).also { holder ->
                    (data as Sticker).let { sticker ->
                        holder.listener?.onStickerSelected(sticker)
                        // Selection is reported before the sticker is saved as recent; either
                        // listener may be absent, and it is then skipped.
                        holder.saveRecentStickerListener?.onSaveRecentSticker(sticker)
                    }
                }
            }
            15 -> {
                (request as DiscountCodeDetailModel).apply {
                    // data must be the detail activity itself, since it receives the result.
                    val activity = data as DiscountCodeDetailActivity
                    Intent().apply {
                        // code comes from the DiscountCodeDetailModel in request, which is the
                        // receiver of the surrounding apply.
                        putExtra("DISCOUNT_CODE", code)
                    }.also {
                        activity.setResult(Activity.RESULT_OK,it)
                        // The result is set before onBackPressed, whose default handling finishes
                        // the activity and hands that result to the caller.
                        activity.onBackPressed()
                    }
                }
            }
            // Keys 16, 17, 19 and 27 only forward data, cast to its model type, to the listener
            // held by request.
            16 -> {
                (request as MyDiscountCodeBannerViewHolder).listener.onBannerClicked(data as DiscountCodeBannerResponse)
            }
            17 -> {
                (request as PackageDiscountItemViewHolder).let {
                    it.listener.onItemClicked(data as DiscountPackageResponse)
                }
            }
            18 -> {
                (request as FilterUserAdapter).let {
                    val name = data as String
                    var id = 0
                    // The loop does not stop at a match, so the last category with that name
                    // supplies the id, and with no match the id stays 0. Example: categories
                    // (Tarot, 3) and (Tarot, 7) with name Tarot give 7.
                    for (category in it.serviceCategories) {
                        if (category.name == name){
                            id = category.id
                        }
                    }
                    // The name is passed on as given even when no category matched.
                    it.mFilterListener.onFilterClick(name, id)
                }
            }
            19 -> {
                (request as FortuneHoroBoxAdapter).let {
                    it.mListener.onQaServiceItemClicked(data as ShortServiceModel)
                }
            }
            20 -> {
                (request as FortuneSuggestTellerAdapter).let {
                    (data as ShortUserModel).let { shortUserModel ->
                        it.mListener.onSuggestTellerClicked(shortUserModel)
                    }
                }
            }
            // Requests the card with true, then clears the click listener of the ImageView in
            // data. When that is the view carrying this listener, later taps do nothing.
            21 -> {
                (request as CardOfTheDayDialogFragment).also { fragment ->
                    fragment.requestCardOfTheDay(true)
                    (data as ImageView).setOnClickListener(null)
                }
            }
            22 -> {
                (request as FilterServiceAdapter).let {
                    // data is asserted non-null and passed without a cast, so checking its type is
                    // left to onFilterSelect.
                    it.mFilterListener.onFilterSelect(data!!)
                }
            }
            23 -> {
                (request as TellerMonthlyRankingAdapter).let {
                    (data as ShortUserModel).let { shortUserModel ->
                        it.listener?.onTellerClick(shortUserModel)
                    }
                }
            }
            // getItem uses the holder's adapterPosition at click time; v is asserted non-null and
            // forwarded as the clicked view.
            24 -> {
                (request as TellerTypeAdapter).let {
                    (data as TellerTypeAdapter.TellerHolder).let { holder ->
                        it.mCategoriesTellerListener?.onClickTeller(v!!, it.getItem(holder.adapterPosition))
                    }
                }
            }
            25 -> {
                (request as WidgetSuggestTellerModel?)?.let { widgetSuggestTellerModel ->
                    (data as FeedTellerLiveAdapter).let {
                        // A null request skips this branch entirely, and a model without a userId
                        // is dropped instead of being forwarded.
                        if(widgetSuggestTellerModel.userId != null){
                            it.mFeedTellerLiveAdapterListener.onLiveItemClicked(widgetSuggestTellerModel)
                        }
                    }
                }
            }
            // The listener receives the adapter's widgetModel as well as the tapped item.
            26 -> {
                (request as WidgetArticleAdapter).let { articleAdapter ->
                    (data as WidgetArticleItemsModel).let { widgetArticleItemsModel ->
                        articleAdapter.listener.onWidgetArticleItemsClick(articleAdapter.widgetModel, widgetArticleItemsModel)
                    }
                }
            }
            27 -> {
                (request as WidgetLinkAdapter).let {
                    it.mListener.onWidgetLinkItemsClick(data as WidgetLinkItemModel)
                }
            }
            // As with key 26, the quiz adapter's widget is passed together with the selected item.
            28 -> {
                (request as WidgetQuizAdapter).let { widgetQuizAdapter ->
                    (data as WidgetQuizItemsModel).let { widgetQuizItemsModel ->
                        widgetQuizAdapter.mListener.onWidgetQuizItemsClick(widgetQuizAdapter.widget, widgetQuizItemsModel)
                    }
                }
            }
            else -> {
                (request as WidgetTellerRankingAdapter.RankingHolder).let { holder ->
                    (data as WidgetUserItemsModel).let { widgetUserItemsModel ->
                        if (UserGuestUtils.isUserGuest()) {
                            (holder.bindingAdapter as WidgetTellerRankingAdapter).mWidgetListener?.onShowDialogForUserGuest()
                        } else {
                            // Guests get the guest dialog instead. For other users the follow
                            // button is put into its loading state before onFollowClick, which
                            // also receives the holder. When mWidgetListener is null both listener
                            // calls are skipped, but the loading state is still set.
                            holder.binding.btnFollowView.setProgressLoading(0)
                            (holder.bindingAdapter as WidgetTellerRankingAdapter).mWidgetListener?.onFollowClick(widgetUserItemsModel.id, "widget", holder)
                        }
                    }
                }
            }
        }
    }
}
