// SwitchClickListener's else kind (ReportHelper chat room): another version that subscribes a helper.CreateChatRoomSubscriber no file declares; nothing builds it (ReportHelper has no such call), so it stays out of the build.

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
import com.melnevex.garvato.helper.CreateChatRoomSubscriber
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.utils.AdLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * The when has no branch but else, so every kind of this listener reaches the chat-room request
 * below, whatever view was clicked.
 */
fun SwitchClickListener.onClickOtherVersions(view: View?) = when (kind) {

        else -> {
            // Both casts are unchecked: a listener built with a target that is not a ReportHelper,
            // or a payload that is not a Ref.ObjectRef, throws ClassCastException on click.
            val helper = target as ReportHelper
            val userModelRef = payload as Ref.ObjectRef<*>
            // The list holds exactly one entry, the listener's position field, and it is passed to
            // createChatRoom as its list of user ids.
            val userIds = ArrayList<Int>()
            userIds.add(position)
            // The request is subscribed on the io scheduler and observed on the Android main
            // thread, so CreateChatRoomSubscriber receives its callbacks on the main thread; it
            // gets the helper and the same user reference that came in as payload.
            GarvaToApplication.instance.appContext.userContext.createChatRoom(userIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(CreateChatRoomSubscriber(helper, userModelRef))
        }
}
