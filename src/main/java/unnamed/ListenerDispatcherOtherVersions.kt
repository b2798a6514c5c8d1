// ListenerDispatcher mode 1 (onComplete: another version of MainActivity's remote-config fetch with forceUpdate/appUpdateManager/UpdateCheckListener) and onConfigureTab mode 3 (another version of SearchResultFragment: formatMenuName/setTabTitleSelected; this one configures its tabs inline); nothing builds these, so they stay out of the build.

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jaredrummler.android.device.DeviceName
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.flow.leftdrawer.setting.GeoIpSubscriber
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.location.ChooseLocationActivity
import com.melnevex.garvato.flow.location.LocationModel
import com.melnevex.garvato.flow.login.LoginActivity
import com.melnevex.garvato.flow.login.model.auth.FacebookModel
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.flow.quiz.activity.QuizListActivity
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity
import com.melnevex.garvato.flow.userprofile.activity.DeleteServiceSubscriber
import com.melnevex.garvato.flow.userprofile.activity.RevenueDetailActivity
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.flow.userprofile.model.UserBankAccountModel
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.flow.userprofile.model.UserIdCardModel
import com.melnevex.garvato.flow.village.model.VillageTabMenu
import com.melnevex.garvato.flow.village.view.VillageTabLayout
import com.melnevex.garvato.helper.FollowPollListener
import com.melnevex.garvato.helper.DeviceInfo
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.FollowingObserver
import com.melnevex.garvato.helper.LiveSuggestViewerHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.services.provider.ActivitiesProvider
import com.melnevex.garvato.services.provider.CategoriesProvider
import com.melnevex.garvato.services.provider.LiveProvider
import com.melnevex.garvato.services.provider.RequestPaymentsProvider
import com.melnevex.garvato.services.provider.UserProvider
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.DeviceUuidFactory
import com.melnevex.garvato.utils.SharedPrefUtils
import com.whiteelephant.monthpicker.MonthPickerDialog
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import okhttp3.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.databinding.SearchTabMenuLayoutBinding
import com.melnevex.garvato.flow.search.data.model.response.SearchMenuResultData
import com.melnevex.garvato.flow.search.view.SearchResultFragment

/**
 * Handles completion of a remote-config fetch task: mode 1 takes the FirebaseRemoteConfig from
 * caller and MainActivity from sender, and every other mode does nothing.
 */
fun ListenerDispatcher.onCompleteOtherVersions(task: Task<Any?>) {
		when (mode) {
			1 -> {
				val firebaseRemoteConfig = caller as FirebaseRemoteConfig
				val mainActivity = sender as MainActivity
				// Only a successful fetch updates the point switch, the feed filter switch, the
				// force-update flag, the update check and the domain whitelist.
				if (task.isSuccessful) {
					val disablePoint =
						firebaseRemoteConfig.getBoolean("android_disable_point")
					AdLog.d("config", "Point disable = $disablePoint")

					// Values are written to shared preferences, where later screens read them
					// instead of querying remote config again.
					SharedPrefUtils.setConfigDisablePoint(mainActivity, disablePoint)

					val isAllowedFilterTimeLine =
						firebaseRemoteConfig.getBoolean("android_filter_feed_enable")
					SharedPrefUtils.setTimeLineFilterRemoteConfig(
						mainActivity,
						isAllowedFilterTimeLine
					)

					// forceUpdate is stored on the activity and also handed to
					// UpdateCheckListener, so both see the same value.
					val forceUpdate =
						firebaseRemoteConfig.getBoolean("android_force_update")

					mainActivity.forceUpdate = forceUpdate

					// Each successful fetch creates a new app update manager and requests its
					// update info.
					mainActivity.appUpdateManager =
						AppUpdateManagerFactory.create(mainActivity)
					val appUpdateInfoTask =
						mainActivity.appUpdateManager?.appUpdateInfo
					// When that info arrives, MainActivitySuccessListener kind 1 passes it to
					// UpdateCheckListener; the safe call skips this if appUpdateManager is null.
					appUpdateInfoTask?.addOnSuccessListener(
						MainActivitySuccessListener(
							1,
							UpdateCheckListener(
								mainActivity,
								forceUpdate
							)
						)
					)

					// The whitelist string is stored as read, without parsing.
					val articleDmainWhitelist =
						firebaseRemoteConfig.getString("article_domain_whitelist")
					SharedPrefUtils.setRemoteConfigArticleDomainWhitelist(
						mainActivity,
						articleDmainWhitelist
					)
				}
				// This read sits outside the success check, so the review message is stored even
				// after a failed fetch, taking whatever value the config holds at that moment.
				val serviceReviewMessage =
					firebaseRemoteConfig.getString("service_review_message")
				SharedPrefUtils.setServiceReviewMessage(mainActivity, serviceReviewMessage)
			}
		}
}

/**
 * Mode 3 configures one search-result tab per call from TabLayoutMediator: caller is the
 * SearchResultFragment and sender is its list of SearchMenuResultData.
 */
fun ListenerDispatcher.onConfigureTabOtherVersions(tab: TabLayout.Tab, position: Int) {
		when (mode) {
			3 -> {
				val f = caller as SearchResultFragment
				// Each tab gets its own freshly inflated layout as its custom view, so title text
				// and styling are set per tab.
				val tabItem = SearchTabMenuLayoutBinding.inflate(f.layoutInflater)
				tab.customView = tabItem.root

				with(sender as List<*>) {
					// A position past the list's end falls back to the no_data string; with two
					// menu items, position 2 shows that text.
					tabItem.txtTitle.text = if (position < this@with.size) f.formatMenuName(
						(this@with[position] as SearchMenuResultData).name
					) else f.getString(R.string.no_data)
				}
				// The tab is styled as selected only when its position equals
				// viewModel.currentPage at configure time; with currentPage 0, only the first tab
				// is highlighted.
				f.setTabTitleSelected(tabItem.txtTitle, position == f.viewModel.currentPage)
			}
		}
}
