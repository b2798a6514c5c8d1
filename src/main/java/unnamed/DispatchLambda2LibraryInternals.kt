// Copies of Kotlin stdlib internals (DispatchLambda2 kinds 27-28: AbstractMap entry toString, TypeReference.asString;
// no app code builds them), moved out of DispatchLambda2.kt and kept out of the build.
package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.EventVerifyEmailPlacementEnum
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.Resource
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.extension.getErrorCode
import com.melnevex.garvato.extension.getErrorMessage
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.flow.live.activity.LiveUnlockActivity
import com.melnevex.garvato.flow.live.activity.ScheduleLiveActivity
import com.melnevex.garvato.flow.live.view.viewmodel.LiveUnlockViewState
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.login.register.activity.RegisterActivity
import com.melnevex.garvato.flow.lottery.activity.LotteryActivity
import com.melnevex.garvato.flow.lottery.fragment.CheckLotteryFragment
import com.melnevex.garvato.flow.lottery.model.LotteryDateModel
import com.melnevex.garvato.flow.quiz.viewmodel.QuizListViewModel
import com.melnevex.garvato.flow.referral.dialogfragment.InputReferralCodeDialogFragment
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.search.base.NetWorkState
import com.melnevex.garvato.flow.search.data.model.Error
import com.melnevex.garvato.flow.search.view.SearchResultFragment
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchSuggestViewModel
import com.melnevex.garvato.flow.userprofile.activity.AddProfileItemActivity
import com.melnevex.garvato.flow.userprofile.activity.BaseProfileEditAddItemActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueDetailActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveBookBankVnActivity
import com.melnevex.garvato.flow.userprofile.fragment.ProfileAboutMeTabFragment
import com.melnevex.garvato.flow.userprofile.model.MyRevenueDetailModel
import com.melnevex.garvato.listener.CoinCheckingListener
import com.melnevex.garvato.models.data.RegisterData
import com.melnevex.garvato.services.AppContext
import com.melnevex.garvato.services.MicroServiceContext
import com.melnevex.garvato.services.helper.RxRetryWithAuthIfNeeded
import com.melnevex.garvato.services.helper.RxRetryWithMicroServiceAuthIfNeeded
import com.melnevex.garvato.services.model.MicroServiceModel
import com.melnevex.garvato.services.model.enums.RepositoryStatus
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import kotlinx.coroutines.launch
import okhttp3.Response
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection

/**
 * Chooses the overload by caseId: 27 treats the argument as a map entry and 28 as a type
 * projection, each cast failing with ClassCastException if the value is of another type. Any other
 * caseId returns null without touching the argument, so a caller must expect null as well as a
 * CharSequence.
 */
fun DispatchLambda2.invokeLibraryKind(p1: Any?): Any? = when (caseId) {
            27 -> invoke(p1 as Map.Entry<*, *>)
            28 -> invoke(p1 as KTypeProjection)
    else -> null
}


/**
 * Case 27 renders one entry through the entry overload of toString on the target map. The target
 * must be an AbstractMap or the cast throws. The unchecked cast only turns the star-projected
 * entry into one with Any? key and value so it fits that overload's parameter type; the key and
 * value themselves are passed on unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun DispatchLambda2.invoke(p1: Map.Entry<*, *>): CharSequence {
    // The target map's own overload does the formatting, so any special handling of keys or
    // values, such as one that refers back to the map, comes from the map and not from this code.
    return (target as AbstractMap<*, *>).toString(p1 as Map.Entry<Any?, Any?>)
}

/**
 * Case 28 renders a single type projection by handing it to asString on the target TypeReference.
 * The target must be a TypeReference or the cast throws ClassCastException. The returned text is
 * whatever asString builds for that projection.
 */
@Suppress("UNCHECKED_CAST")
fun DispatchLambda2.invoke(p1: KTypeProjection): CharSequence {
    return (target as TypeReference).asString(p1)
}
