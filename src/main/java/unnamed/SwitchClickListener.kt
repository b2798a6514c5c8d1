/*
 * Turns a view click into one of thirteen behaviours chosen by kind. Each branch reads target and
 * payload as a specific adapter, helper, view or model, and position as an index or id. Most
 * branches report the click to a listener, then move selection flags on the items and refresh the
 * affected rows. Kind 6 toggles a notification switch and starts an enable or disable request.
 * Kind 13 starts a chat room request. A kind with no branch, such as 1, does nothing.
 */
package unnamed

import android.view.View

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetBannerItemsModel
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetBannerPagerAdapter
import com.melnevex.garvato.flow.home.adapter.FeedPostAdapter
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel
import com.melnevex.garvato.flow.horoscope.adapter.ZodiacSelectedAdapter
import com.melnevex.garvato.flow.horoscope.model.ZodiacSelectedModel
import com.melnevex.garvato.flow.leftdrawer.ChangeStoreAdapter
import com.melnevex.garvato.flow.leftdrawer.model.BlockUserModel
import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel
import com.melnevex.garvato.flow.leftdrawer.setting.BlockUserAdapter
import com.melnevex.garvato.flow.leftdrawer.setting.NotificationSettingActivity
import com.melnevex.garvato.flow.leftdrawer.setting.RequestDisableNotificationObserver
import com.melnevex.garvato.flow.leftdrawer.setting.RequestEnableNotificationObserver
import com.melnevex.garvato.flow.leftdrawer.setting.SingleTextAdapter
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.flow.live.data.model.response.LiveSuggestChatData
import com.melnevex.garvato.flow.live.view.adapter.LiveSelectCategoryAdapter
import com.melnevex.garvato.flow.live.view.adapter.LiveSuggestChatAdapter
import com.melnevex.garvato.flow.userprofile.adapter.MyProfileArticleAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ReportAdapter
import com.melnevex.garvato.flow.userprofile.adapter.ServiceCategoryAdapter
import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.ChatInfoObserver
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.utils.AdLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

// kind selects which adapter or helper the click is dispatched to.
class SwitchClickListener private constructor(val kind: Int, val position: Int, val target: Any?, val payload: Any?) : View.OnClickListener {

    /**
     * Uses kind 13, whose clicks open the chat room of the user whose id is position.
     */
    constructor(position: Int, target: ReportHelper, payload: Ref.ObjectRef<*>) : this(13, position, target, payload)

    /**
     * The adapter comes first and kind last.
     */
    constructor(target: RecyclerView.Adapter<*>, position: Int, payload: Any?, kind: Int) : this(kind, position, target, payload)

    /**
     * Takes payload before position. Its untyped target also fits branches whose target is not an
     * adapter, such as 6 and 9.
     */
    constructor(target: Any?, payload: Any?, position: Int, kind: Int) : this(kind, position, target, payload)

    /**
     * The clicked view is not read, and all input comes from the fields.
     */
    override fun onClick(view: View?) {
        when(kind) {
            10 -> {
                (target as MyProfileArticleAdapter).mArticleAdapterListener.onArticleItemClicked(payload as ArticleModel?, position)
            }
            // Reports the model's value as an Int, or 0 when it is null, then clears every item
            // and marks only the one at position.
            7 -> {
                val model = payload as SelectedModel
                (target as SingleTextAdapter).listener?.onSelect(model.value?.toInt() ?: 0)
                val items: ArrayList<SelectedModel> = target.textList
                // Rows are refreshed one by one. For 5 items this gives 5 change notifications,
                // plus one more for position below.
                for (item in 0 until items.size) {
                    items[item].selected = false
                    target.notifyItemChanged(item)
                }
                // position must be a valid index of textList, or this throws after every flag has
                // been cleared.
                items[position].selected = true
                target.notifyItemChanged(position)
            }
            4 -> {
                val model = payload as SelectedModel
                // One pass leaves only the entry at position selected. For example, position 2 of
                // 4 entries leaves only index 2 true.
                for (value in (target as ChangeStoreAdapter).selectedList.withIndex()) {
                    value.value.selected = value.index == position

                }
                target.notifyDataSetChanged()
                val value = model.value
                // The listener runs only when the model's value is non-null, and it receives the
                // whole updated list.
                if (value != null) {
                    target.listener?.onItemClick(value.toInt(), target.selectedList)
                }
            }
            11 -> {
                // The listener gets reportList[position], while payload is the model marked
                // selected below.
                val model = payload as ReportCategoryModel
                (target as ReportAdapter).listener.onReportClick(target.reportList[position] as ReportCategoryModel)

                // All flags are cleared before payload is marked, so afterwards only payload is
                // selected.
                for (myR in target.reportList) {
                    myR.selected = false
                }

                model.selected = true
                target.notifyDataSetChanged()
            }
            // Passes the post and its index to the donate handler without changing any local
            // state.
            2 -> {
                (target as FeedPostAdapter).mFeedPostListener.onDonateClick(payload as FeedModelOld, position)
            }
            8 -> {
                val model = payload as LiveCategoryData
                // Selects only the category at position and refreshes the whole list. Then payload
                // goes to the listener, if one is set.
                for (value in (target as LiveSelectCategoryAdapter).categories.withIndex()) {
                    value.value.isSelect = value.index == position
                }
                target.notifyDataSetChanged()

                target.listener?.onClick(model)
            }

            6 -> {
                // Here target is the switch and position is the id sent to the notification
                // request, not a list index.
                val switchCompat = target as SwitchCompat
                val notificationSettingActivity = payload as NotificationSettingActivity
                // A checked switch leads to enableNotification and an unchecked one to
                // disableNotification. In both cases the switch is first set to the opposite
                // state, and a ToggleStateCallback built with it and 0 or 1 goes to the observer.
                if (switchCompat.isChecked) {
                    switchCompat.isChecked = false
                    val callback = ToggleStateCallback(switchCompat, 0)

                    // The request runs on the io scheduler and its result is observed on the main
                    // thread by an observer holding the activity and callback.
                    GarvaToApplication.instance.appContext.userContext.enableNotification(position).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RequestEnableNotificationObserver(notificationSettingActivity, callback));

                } else {
                    switchCompat.isChecked = true
                    val callback = ToggleStateCallback(switchCompat, 1)
                    GarvaToApplication.instance.appContext.userContext.disableNotification(position).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RequestDisableNotificationObserver(notificationSettingActivity, callback))
                }
            }
            3 -> {
                val model = payload as ZodiacSelectedModel
                (target as ZodiacSelectedAdapter).listener.onZodiacSelect(model.type)
                // payload is marked first, and the loop then clears every index except position.
                model.isSelected = true
                for ((i, zodiacModel) in target.zodiacModels.withIndex()) {
                    if (i != position) {
                        zodiacModel.isSelected = false
                    }
                }

                // Only the old and new rows are refreshed, and -1 means nothing was selected
                // before. Moving from -1 to 3 refreshes row 3 only, while moving from 1 to 3
                // refreshes rows 1 and 3.
                if (target.selectedPosition != -1) {
                    val removePosition: Int = target.selectedPosition
                    target.notifyItemChanged(removePosition)
                }

                target.notifyItemChanged(position)
                // Stored last so the next click can refresh this row as the old one.
                target.selectedPosition = position
            }

            12 -> {
                // Nothing happens while previousSelected is null or has the same id as the clicked
                // model. Otherwise the listener fires, the flag moves from the old model to
                // payload, and payload becomes previousSelected.
                val model = payload as ServiceCategoryModel
                (target as ServiceCategoryAdapter).previousSelected?.let { previous ->
                    if (previous.id != model.id) {
                        target.mCategoryListener?.onItemSelected(model, position)
                        model.isSelected = true
                        target.previousSelected?.isSelected = false
                        target.previousSelected = model
                        target.notifyDataSetChanged()
                    }
                }
            }

            5 ->{
                // Only forwards the user and index to the unblock listener, if set, and the list
                // is left unchanged.
                val model = payload as BlockUserModel
                (target as BlockUserAdapter).mListener?.onUnblockUser(model, position)
            }

            0 -> {
                // A null model reports banner id 0, and positionInWidget is passed as a string.
                // After logging, the same model also goes to onWidgetBannerItemsClick.
                val model = payload as WidgetBannerItemsModel?
                (target as WidgetBannerPagerAdapter).bannerListener.onTagBannerClick(model?.id ?: 0, target.positionInWidget.toString(), position)
                AdLog.d(
                    "banner",
                    "inside onTagBannerClick = bannerID = " + model?.id.toString() + " positionWidget = " + target.positionInWidget + " indexInsideBanner " + position
                )
                target.bannerListener.onWidgetBannerItemsClick(model)
            }

            9 -> {
                // Unlike the other branches, target is the data item and payload the adapter.
                // Nothing is reported when text is null.
                val data = target as LiveSuggestChatData
                val adapter = payload as LiveSuggestChatAdapter
                // Suggestions are reported with a 1-based index.
                data.text?.let { text -> adapter.listener?.onSuggestChatClick(text, position + 1) }
            }

            // The room request runs on the io scheduler and is observed on the main thread.
            13 -> {
                // position is the single user id of the new room; ChatInfoObserver opens it with
                // the nickname payload holds.
                GarvaToApplication.instance.appContext.userContext.createChatRoom(arrayListOf(position)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ChatInfoObserver(target as ReportHelper, payload as Ref.ObjectRef<UserModel?>))
            }
        }

    }
}
