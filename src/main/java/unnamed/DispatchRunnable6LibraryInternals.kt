// Copies of material-datetimepicker (RadialPickerLayout AM/PM press, kind 25) and RxAndroid (MainThreadDisposable.onDispose, the else kind) internals from DispatchRunnable6, kept out of the build.

package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.custom.view.ProfileWithFrameView
import com.melnevex.garvato.extension.isEllipsized
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.FlashSaleRequestListener as FlashSaleRequestData
import com.melnevex.garvato.flow.home.FeedFullScreenVideoActivity
import com.melnevex.garvato.flow.home.ReadCommentActivity
import com.melnevex.garvato.flow.home.ReadPostActivity
import com.melnevex.garvato.flow.home.createpost.adapter.EditTextChangeListener
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.fragment.qa2.QaHoroboxItemsFragment
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.upvote.UpVote
import com.melnevex.garvato.flow.live.upvote.UpVoteView
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.search.view.SearchSuggestFragment
import com.melnevex.garvato.flow.search.view.SearchTellerActivity
import com.melnevex.garvato.flow.userprofile.activity.AddProfileItemActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveContactActivity
import com.melnevex.garvato.flow.userprofile.fragment.ProfileServiceTabFragment
import com.melnevex.garvato.flow.userprofile.verifyuser.view.VerifyPhoneNumberOtpActivity
import com.melnevex.garvato.helper.AnimationHelper
import com.melnevex.garvato.helper.DelayOnClickHelper
import com.melnevex.garvato.helper.FollowSuggestClickAction
import com.melnevex.garvato.helper.LiveSuggestViewerHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.utils.SharedPrefUtils
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Random
import kotlin.jvm.internal.Ref

/**
 * When kind is 25, the target must be a RadialPickerLayout. Any other kind treats the target as a
 * MainThreadDisposable and disposes it, so a different target type there throws
 * ClassCastException. Both branches yield Unit.
 */
fun DispatchRunnable6.runLibraryKind() = when (kind) {
        25 -> (target as RadialPickerLayout).run {
            // The layout's own u value is read first and passed as the AM/PM index to
            // setAmOrPmPressed on k. The invalidate call on k comes after that, once the pressed
            // index has been set.
            val amPmIndex = u
            k.setAmOrPmPressed(amPmIndex)
            k.invalidate()
        }
        else -> (target as MainThreadDisposable).onDispose()
}
