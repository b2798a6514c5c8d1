// Copies of wdullaer material-datetimepicker internals (DayPickerView snap listener) kept out of the build: CaseDispatcher.onSnap, which no app code builds.
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.microsoft.signalr.Action1
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.flow.userprofile.activity.LivePlaybackListActivity
import com.melnevex.garvato.flow.userprofile.activity.MyArticleActivity
import com.melnevex.garvato.flow.userprofile.activity.PersonalInfoActivity
import com.melnevex.garvato.flow.userprofile.activity.QaServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.RelationshipSelectActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveDataActivity
import com.melnevex.garvato.flow.userprofile.activity.ReviewServiceActivity
import com.melnevex.garvato.flow.userprofile.fragment.AcceptTermDialogFragment
import com.melnevex.garvato.flow.userprofile.fragment.BaseFollowFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileArticleTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileImageTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileReviewTabFragment
import com.melnevex.garvato.flow.village.adapter.RankItemViewHolder
import com.melnevex.garvato.flow.village.view.VillageRankItemView
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.KeyboardHelper
import com.melnevex.garvato.helper.ReportHelper
import com.melnevex.garvato.models.response.NotificationResponse
import com.melnevex.garvato.services.DatabaseContext
import com.melnevex.garvato.services.database.Province
import com.melnevex.garvato.services.database.ProvinceEntity
import com.melnevex.garvato.services.provider.NotificationProvider
import com.melnevex.garvato.services.provider.ToolsProvider
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.NotificationHub
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.ImageCropper
import com.wdullaer.materialdatetimepicker.GravitySnapHelper
import com.wdullaer.materialdatetimepicker.date.DayPickerView
import com.whiteelephant.monthpicker.MonthPickerDialog
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.Calendar
import java.util.concurrent.Executors


// moved from CaseDispatcher.kt
    override fun onSnap(position: Int) {
        // Receives the position the snap helper settled on. The target must be a DayPickerView, or
        // the cast throws ClassCastException before anything is reported. with makes the view the
        // receiver, so I0 is looked up on that view.
        with(this.target as DayPickerView) {
            // When I0 is null, the ?. call does nothing and the snap goes unreported. Otherwise
            // position is passed on unchanged, so a snap that settles on item 4 reports 4 to
            // onPageChanged.
            I0?.onPageChanged(position)
        }
    }

