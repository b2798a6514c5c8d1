/*
 * Routes clicks from many unrelated views through one OnClickListener. The constructor captures
 * three untyped arguments and an integer code, and onClick casts those arguments to the types that
 * code expects before forwarding to an adapter, dialog or helper listener. Most branches only read
 * the captured objects and call a listener, but a few also change state (the category adapter's
 * selection, the attached image list) or dismiss a dialog. Whoever builds an instance must pair
 * each code with arguments of the matching types and order, because a mismatch fails with a
 * ClassCastException or NullPointerException only when the view is clicked. Codes with no branch
 * of their own, 16 among them, run the final permission-request branch.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.playback.view.MediaToolbar
import com.melnevex.garvato.databinding.ChatCallingResultBinding
import com.melnevex.garvato.dialog.OldDailyHoroDialog
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter
import com.melnevex.garvato.flow.chat.adapter.ChatCallingResultCallback
import com.melnevex.garvato.flow.chat.adapter.RatingCallback
import com.melnevex.garvato.flow.chat.adapter.PaySuccessCallback
import com.melnevex.garvato.flow.chat.interfaces.ChatViewListener
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.fortune.teller.TellerMonthlyRankingAdapter
import com.melnevex.garvato.flow.fortune.teller.TellerRankingFollowCallback
import com.melnevex.garvato.flow.fortune.widget.model.WidgetUserItemsModel
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetUserAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetUserFollowCallback
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.home.adapter.FeedMediaAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.CreateArticleCategoryAdapter
import com.melnevex.garvato.flow.horobox.adapter.AttachedImagesHorizontalAdapter
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horoscope.dialog.DailyHoroWidgetController
import com.melnevex.garvato.flow.horoscope.listener.ConfirmZodiacDialogListener
import com.melnevex.garvato.flow.horoscope.listener.DateTimePickerListener
import com.melnevex.garvato.flow.horoscope.listener.SelectedZodiacDialogListener
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.leftdrawer.ChangeStoreAdapter
import com.melnevex.garvato.flow.live.adapter.UserScheduleLiveAdapter
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import com.melnevex.garvato.flow.live.model.VideoCallChatModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.referral.adapter.ReferralContentMissionsAdapter
import com.melnevex.garvato.flow.search.view.adapter.SearchTellerAdapter
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchTellerFollowCallback
import com.melnevex.garvato.flow.search.view.adapter.viewholder.SearchTellerViewHolder
import com.melnevex.garvato.flow.userprofile.adapter.RevenueSummaryAdapter
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.flow.userprofile.model.RevenueSummaryMonthlyModel
import com.melnevex.garvato.helper.ReportBanLiveAction
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.models.response.ReferralMissionResponse
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.services.model.enums.ZodiacType
import com.melnevex.garvato.utils.UserGuestUtils
import com.stfalcon.frescoimageviewer.ImageViewer
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.jvm.internal.Ref
import com.melnevex.garvato.extension.requestWriteMediaPermissions

/**
 * Click listener shared by several screens; [actionType] selects which action runs
 * and how the three captured arguments are interpreted.
 */
class MultiActionClickListener(
    val firstArg: Any?,
    val secondArg: Any?,
    val actionType: Int,
    val thirdArg: Any?
) : View.OnClickListener {
    /**
     * Each branch casts at click time, so mismatched arguments fail here and not at construction.
     * Non-null casts and !! throw on null, while the casts to nullable types let that branch
     * tolerate null.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                // Does nothing when the toolbar has no listener or the follow state is not loaded
                // yet (null). The owner may be null and is passed on as it is.
                val mediaToolbar = firstArg as MediaToolbar
                val isFollowingModel = secondArg as IsFollowingModel?
                val owner = thirdArg as UserModel?
                isFollowingModel?.let {
                    mediaToolbar.mMediaToolbarListener?.onFollowButtonClick(it, owner)
                }
            }
            1 -> {
                val selectListener = firstArg as ChangeStoreAdapter.SelectListener
                val currentStore = secondArg as Ref.ObjectRef<String?>
                val dialog = thirdArg as AlertDialog
                // The store name is read from the shared ObjectRef when the button is pressed, so
                // it reflects the latest choice made while the dialog was open. A null element
                // throws.
                selectListener.onSelectedStore(currentStore.element!!)
                // The dialog is dismissed only after the listener has been notified, so the
                // listener runs while the dialog is still showing.
                dialog.dismiss()
            }
            2 -> {
                val builder = firstArg as OldDailyHoroDialog.Builder
                val selectedHoro = secondArg as DailyHoroModel
                val dialog = thirdArg as AlertDialog
                // Shares the selected daily horoscope by its id. The builder's context must be an
                // Activity, or the cast throws before any popup appears.
                ShareHelper(
                    builder.context as Activity,
                    ShareType.DAILY_HORO
                ).setShareContent(selectedHoro!!.id.toString()).showMenuPopup()
                dialog.dismiss()
            }
            3 -> {
                val listener = firstArg as DateTimePickerListener
                val datePicker = secondArg as DatePicker
                val dialog = thirdArg as BottomSheetDialog
                // DatePicker months are zero-based and are passed on unchanged, so choosing March
                // gives month 2. The bottom sheet is handed to the listener and is not dismissed
                // here.
                listener.onDateSet(
                    datePicker!!.getDayOfMonth(),
                    datePicker.getMonth(),
                    datePicker.getYear(),
                    dialog
                )
            }
            4 -> {
                val serviceType = firstArg as Ref.ObjectRef<ZodiacType?>
                val listener = secondArg as SelectedZodiacDialogListener
                val dialog = thirdArg as AlertDialog
                // If no zodiac has been chosen yet, the element is null and the click does
                // nothing. The dialog stays open, since this branch never dismisses it.
                serviceType!!.element?.let { listener.onZodiacSelect(it, dialog) }
            }
            5 -> {
                val dialogListener = firstArg as ConfirmZodiacDialogListener
                val serviceType = secondArg as ZodiacType
                val dialog = thirdArg as AlertDialog
                // The dialog is passed through, so closing it is left to the listener.
                dialogListener.onSubmitClick(
                    serviceType!!, dialog
                )
            }
            6 -> {
                val chatAdapter = firstArg as ChatAdapter
                val model = secondArg as VideoCallChatModel
                val chatCallingResultBinding = thirdArg as ChatCallingResultBinding
                // Nothing happens when the adapter has no chat view listener attached. The review
                // request carries only the call's id, plus a callback built from the row's
                // binding.
                val chatViewListener: ChatViewListener? = chatAdapter!!.chatViewListener
                if (chatViewListener != null) {
                    chatViewListener.onVideoCallReviewClicked(
                        model!!.id,
                        ChatCallingResultCallback(chatCallingResultBinding)
                    )
                }
            }
            7 -> {
                val chatAdapter1 = firstArg as ChatAdapter
                val model = secondArg as ChatModel
                val viewBinding = thirdArg as ViewBinding
                val chatViewListener1: ChatViewListener? = chatAdapter1!!.chatViewListener
                if (chatViewListener1 != null) {
                    // Unlike the review branches, this one passes the whole ChatModel, and the
                    // callback receives both the adapter and the binding.
                    chatViewListener1.onUnpaidPriceRequestClick(
                        model,
                        PaySuccessCallback(chatAdapter1, viewBinding)
                    )
                }
            }
            8 -> {
                val chatAdapter2 = firstArg as ChatAdapter
                val offerPriceModel = secondArg as OfferPriceModel
                val viewBinding1 = thirdArg as ViewBinding
                val chatViewListener2: ChatViewListener? = chatAdapter2!!.chatViewListener
                if (chatViewListener2 != null) {
                    // The offer is identified by its id, while the callback keeps the full model
                    // together with the binding and the adapter.
                    chatViewListener2.onReviewOfferClick(
                        offerPriceModel!!.id,
                        RatingCallback(
                            viewBinding1,
                            chatAdapter2,
                            offerPriceModel
                        )
                    )
                }
            }
            9 -> {
                val adapter = firstArg as TellerMonthlyRankingAdapter
                val holder = secondArg as TellerMonthlyRankingAdapter.RankingHolder
                val item = thirdArg as ShortUserModel
                // Guests never reach the follow request. They only trigger the adapter's guest
                // dialog, and only when a listener is set.
                if (UserGuestUtils.isUserGuest()) {
                    val adapterListener: TellerMonthlyRankingAdapter.TellerRankingListener? =
                        adapter!!.listener
                    if (adapterListener != null) {
                        adapterListener.onShowDialogForUserGuest()
                    }
                } else {
                    // The follow button enters its loading state before the listener is looked up,
                    // so the spinner appears right away when a signed-in user taps.
                    holder!!.mBtnFollowView.setProgressLoading(0)
                    val adapterListener1: TellerMonthlyRankingAdapter.TellerRankingListener? =
                        adapter.listener
                    if (adapterListener1 != null) {
                        val userId = item!!.userId
                        val nickname = item.nickname
                        // A missing nickname is sent as an empty string. The callback is given
                        // this row's holder and item.
                        adapterListener1.onFollowClick(
                            userId,
                            nickname ?: "",
                            TellerRankingFollowCallback(holder, item)
                        )
                    }
                }
            }
            10 -> {
                val adapter1 = firstArg as WidgetUserAdapter
                val holder1 = secondArg as WidgetUserAdapter.UserHolder
                val item1 = thirdArg as WidgetUserItemsModel?
                if (UserGuestUtils.isUserGuest()) {
                    // The widget adapter's listener is called directly, with no null check.
                    adapter1.mListener.onShowDialogForUserGuest()
                } else {
                    holder1.binding
                        .btnFollowView.setProgressLoading(0)
                    if (item1 != null) {
                        // The fixed label "widget" is sent along with the item's id. A null item
                        // gets the loading state but no follow request.
                        adapter1.mListener.onFollowClick(item1!!.id, "widget",
                            WidgetUserFollowCallback(holder1, item1)
                        )
                    }
                }
            }
            11 -> {
                val adapter2 = firstArg as WidgetHomeAdapter
                val holder2 = secondArg as WidgetHomeAdapter.DailyHoroHolder
                val request = thirdArg as WidgetHomeAdapter.WidgetRequest
                // The horoscope model is taken from the clicked holder when the click happens, not
                // when the listener was built.
                adapter2.callback.onSeeMoreDailyHoroClicked(holder2!!.horoModel, request)
            }
            12 -> {
                val url = firstArg as String?
                val adapter3 = secondArg as FeedMediaAdapter?
                val item2 = thirdArg as Media
                // The URL only decides whether the call happens. When it is null nothing happens;
                // otherwise the full-screen request receives the Media item, not the URL.
                url?.let { adapter3!!.feedMediaListener.onVideoFullScreenClick(item2) }
            }
            13 -> {
                val adapter4 = firstArg as CreateArticleCategoryAdapter
                val data = secondArg as String
                val holder3 = thirdArg as CreateArticleCategoryAdapter.ViewHolder
                // Tapping the category that is already selected does nothing, so neither the
                // callback nor a redraw runs.
                if (adapter4!!.dataSelected != data) {
                    // The previous selection must be saved before dataSelected is overwritten. For
                    // example, with A selected and B tapped, lastSelected becomes A and
                    // dataSelected becomes B.
                    adapter4.lastSelected = adapter4.dataSelected
                    adapter4.dataSelected = data
                    // The holder's current binding position, read at click time, tells the adapter
                    // which row is now selected.
                    adapter4.updateSelectedItem(holder3!!.getBindingAdapterPosition())
                    val onItemSelected = adapter4.onItemSelected
                    if (onItemSelected != null) {
                        // onItemSelected is optional and runs only after the adapter state has
                        // changed.
                        onItemSelected()
                    }
                }
            }
            14 -> {
                val curPosition = firstArg as IntArray
                val adapter5 = secondArg as AttachedImagesHorizontalAdapter
                val imageViewer = thirdArg as ImageViewer
                // curPosition is a one-element array shared with the image viewer, so index 0
                // holds whichever image is showing when delete is pressed.
                val deleteImageIndex = curPosition!![0]
                // The thumbnail URL is read before the removal, so the listener is told about the
                // image that is being deleted.
                val media = adapter5!!.imageList!![deleteImageIndex].thumbnailUrl
                val listener8: AttachedImagesHorizontalAdapter.AttachedImagesListener? =
                    adapter5!!.attachedImagesListener
                listener8?.onImageAttachedDeleted(media, deleteImageIndex)
                // Example: with images [a, b, c] and index 1, the listener receives b's thumbnail
                // and 1, and the list becomes [a, c].
                adapter5.imageList?.removeAt(deleteImageIndex)
                // The viewer is closed before the list is redrawn and notifyImagesUpdate runs. A
                // toast then confirms the deletion, using the adapter's context.
                imageViewer!!.dismiss()
                adapter5.notifyDataSetChanged()
                adapter5.notifyImagesUpdate()
                val context = adapter5.context!!
                Toast.makeText(
                    context,
                    context.resources
                        .getString(R.string.delete_attach_image_success), Toast.LENGTH_SHORT
                ).show()
            }
            15 -> {
                val builder1 = firstArg as DailyHoroWidgetController.Builder
                val selectedHoro1 = secondArg as DailyHoroModel
                val dialog1 = thirdArg as AlertDialog
                // Same share flow as code 2, except that the Activity comes from the widget
                // controller's builder.
                ShareHelper(
                    builder1.context as Activity,
                    ShareType.DAILY_HORO
                ).setShareContent(selectedHoro1!!.id.toString()).showMenuPopup()
                dialog1.dismiss()
            }
            17 -> {
                val adapter9 = firstArg as UserScheduleLiveAdapter
                val item3 = secondArg as LiveScheduleModel
                val holder5 = thirdArg as UserScheduleLiveAdapter.ScheduleLiveHolder
                val listener = adapter9.mUserScheduleLiveListener
                if (listener != null) {
                    // Does nothing when no schedule listener is set. The row position is taken
                    // from the holder at click time.
                    listener.onSubscribeSchedule(item3, holder5!!.getPosition())
                }
            }
            18 -> {
                val missionResponse = firstArg as ReferralMissionResponse
                val adapter10 = secondArg as ReferralContentMissionsAdapter?
                val holder6 = thirdArg as ReferralContentMissionsAdapter.ViewHolder
                // Only an explicit true counts as success. Both false and a null isSuccess go to
                // onMissionClick.
                if (missionResponse!!.isSuccess == true) {
                    holder6!!.getBindingAdapterPosition()?.let {
                        // A completed mission claims its reward, passing the row's binding
                        // position and the mission.
                        adapter10!!.listener.onClaimReward(
                            it, missionResponse
                        )
                    }
                } else {
                    adapter10!!.listener.onMissionClick(missionResponse)
                }
            }
            19 -> {
                val onSearchTellerClickListener = firstArg as SearchTellerAdapter.OnSearchTellerClick?
                val holder7 = secondArg as SearchTellerViewHolder
                val model2 = thirdArg as ShortUserModel
                // Uses the same guest split as the ranking branch, but here the search listener
                // itself may be null, and then a guest tap does nothing.
                if (UserGuestUtils.isUserGuest()) {
                    if (onSearchTellerClickListener != null) {
                        onSearchTellerClickListener.onShowDialogForUserGuest()
                    }
                } else {
                    holder7!!.binding
                        .btnFollowView.setProgressLoading(0)
                    if (onSearchTellerClickListener != null) {
                        val id = model2.id
                        val nickname = model2.nickname
                        // The callback receives this row's holder and model, and a null nickname
                        // becomes an empty string.
                        onSearchTellerClickListener.onTellerFollowClick(
                            id,
                            nickname ?: "",
                            SearchTellerFollowCallback(holder7, model2)
                        )
                    }
                }
            }
            20 -> {
                val adapter11 = firstArg as RevenueSummaryAdapter
                val item4 = secondArg as RevenueSummaryMonthlyModel
                val type = thirdArg as String
                // Passes the item's amount, the type captured when the listener was built, and the
                // item's own type, in that order.
                adapter11!!.mListener.onItemClicked(item4!!.amount, type, item4.type)
            }
            else -> {
                // Reached by every code that has no branch of its own, 16 included.
                val userHelper = firstArg as ReportHelper
                val bitmap = secondArg as Bitmap
                val listener10 = thirdArg as ReportHelper.ReportUserListener
                // The helper's context must be a FragmentActivity for RxPermissions. The
                // permission result is subscribed to with a DispatchConsumer built from code 18
                // and a ReportBanLiveAction that holds the helper, the bitmap and the listener.
                RxPermissions(userHelper!!.mContext as FragmentActivity)
                    .requestWriteMediaPermissions()
                    .subscribe(
                        DispatchConsumer(
                            18,
                            ReportBanLiveAction(userHelper, bitmap, listener10) as (Any?) -> Unit
                        )
                    )
            }
        }
    }
}
