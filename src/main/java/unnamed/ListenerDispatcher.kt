/*
 * Implements eight callback interfaces in one class, and the constructor's mode value chooses
 * which body runs in the methods that branch on it. Every callback casts caller and sender to the
 * types its branch expects, so whoever builds an instance must pair the mode with matching
 * objects, or the cast throws ClassCastException. The callbacks cover: assembling device details,
 * checking a chosen revenue month, restarting quiz paging, handling dialog clicks, applying remote
 * config values, titling tabs, sending HTTP requests into a Flowable emitter, and turning a
 * Facebook graph profile into a login. The dispatcher keeps no state of its own beyond these three
 * constructor values, which it never changes.
 */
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
import com.melnevex.garvato.services.provider.BaseProvider
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.flow.leftdrawer.setting.CouponCodeSettingObserver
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
import org.json.JSONException
import org.json.JSONObject

/*
	Shared callback: [mode] picks which body of an overridden method runs,
	[caller] and [sender] hold the values that body works on.
 */
class ListenerDispatcher(
	val mode: Int,
	val caller: Any?,
	val sender: Any?

) : DeviceName.Callback,
	MonthPickerDialog.OnDateSetListener,
	OnCompleteListener<Any?>,
	SwipeRefreshLayout.OnRefreshListener,
	SweetAlertDialog.OnSweetClickListener,
	GraphRequest.GraphJSONObjectCallback,
	FlowableOnSubscribe<Response>,
	TabLayoutMediator.TabConfigurationStrategy {

	/**
	 * Ignores mode: caller must be a Context and sender a DeviceDetailListener, and the listener
	 * is called exactly once, on the success path and on the failure path alike.
	 */
	override fun onFinished(info: DeviceName.DeviceInfo?, error: Exception?) {
		val context = caller as Context
		val listener = sender as DeviceInfo.DeviceDetailListener

		val manufacturerName: String
		val marketName: String
		val model: String
		// A failed name lookup sets all three parts to "Unknown", so deviceModel reads "Unknown
		// Unknown (Unknown)".
		if (error == null) {
			manufacturerName = info!!.manufacturer
			marketName = info.marketName
			model = info.model
		} else {
			manufacturerName = "Unknown"
			marketName = "Unknown"
			model = "Unknown"
		}
		val appCode: String =
			GarvaToApplication.getInstance().appContext.appCode
		val user = GarvaToApplication.getActiveUser().user
		// With no active user the body carries user id 0.
		val userId = user?.userId ?: 0

		var versionName = "Unknown"
		var versionCode = 0

		// A NameNotFoundException leaves the defaults in place, so versionFormatted becomes
		// "Unknown (0)".
		try {
			val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
			versionName = packageInfo.versionName
			versionCode = packageInfo.versionCode
		} catch (exception: PackageManager.NameNotFoundException) {
			exception.printStackTrace()
		}

		// For example, versionName "2.1" and versionCode 45 give "2.1 (45)".
		val versionFormatted = "$versionName ($versionCode)"
		val osVersion: String = Build.VERSION.RELEASE
		// For example, manufacturer "M", market name "Phone 5" and model "X1" give "M Phone 5
		// (X1)".
		val deviceModel = "$manufacturerName $marketName ($model)"
		// A null UUID is sent as "Unknown".
		val deviceId = DeviceUuidFactory(context).deviceUuid?.toString() ?: "Unknown"

		// The body built here is the same DeviceDetailBody type that subscribe mode 14 posts to
		// the support device endpoint.
		listener.onRequestFinish(
			DeviceDetailBody(
				userId,
				appCode,
				versionFormatted,
				osVersion,
				deviceModel,
				deviceId
			)
		)
	}

	/**
	 * Ignores mode: caller is the Calendar for today and sender the revenue screen. The month
	 * comparison assumes selectedMonth is counted from zero, as Calendar.MONTH is.
	 */
	override fun onDateSet(selectedMonth: Int, selectedYear: Int) {

		val today = caller as Calendar
		val activity = sender as RevenueDetailActivity

		// Rejects only periods after today. If today is month 5 of year Y, then month 6 of Y or
		// any month of Y+1 opens the dialog, while month 5 of Y or any earlier month loads
		// revenue.
		if ((selectedYear > today.get(Calendar.YEAR))
			|| (selectedYear == today.get(Calendar.YEAR) && selectedMonth > today.get(Calendar.MONTH))
		) {
			// A rejected choice only shows the no-data dialog and leaves activity.month and
			// activity.year unchanged, so the earlier period stays selected.
			val controller = GarvatoDialogController(activity)
			val model = DialogDetailModel()
			model.imageResource = R.drawable.ic_avatar_sad
			model.imageHeight = 450
			model.titleResource = R.string.no_data
			model.contentResource = R.string.revenue_no_data
			model.positiveText = activity.getString(R.string.ok)
			model.positiveButtonColor =
				R.color.blue_dialog
			model.showCloseButton = false

			controller.showSimpleDialog(model)
		} else {
			// The new period is stored on the activity before the label update and the revenue
			// request run.
			activity.month = selectedMonth
			activity.year = selectedYear
			activity.updateMonthLabel(selectedMonth, selectedYear)
			activity.requestUserRevenue()
		}
	}

	/**
	 * Clearing the list, resetting the scroll listener, setting the page to 0 and fetching together
	 * make paging restart from the first page.
	 */
	override fun onRefresh() {
		// Ignores mode: caller is the quiz list screen and sender its endless-scroll listener.
		val activity = caller as QuizListActivity
		val listener = sender as EndlessRecyclerOnScrollListener

		activity.adapter?.clearQuizList()
		// The view model's list is emptied along with the adapter, so both show no quizzes until
		// the first page arrives.
		activity.viewModel._quizList.value = emptyList()
		listener.resetState()
		// The page is reset after the listener so fetchQuizList starts from page 0.
		activity.viewModel.currentPage = 0
		activity.viewModel.fetchQuizList()
	}

	override fun onClick(sweetAlertDialog: SweetAlertDialog) {
		// Branches on mode 0, mode 4, and every other value.
		when (mode) {
			0 -> {
				// Mode 0: the array must hold at least one location, and only the first one is
				// returned to ChooseLocationActivity.
				@Suppress("UNCHECKED_CAST")
				val locations = sender as Array<LocationModel>
				(caller as ChooseLocationActivity).intentResult(locations[0])
			}

			// Mode 4: the dialog that gets dismissed is the one passed as sender, not the clicked
			// dialog given as the argument, and it is dismissed whether or not a service exists.
			4 -> {
				val activity = caller as CreateQaServiceActivity
				val dialog = sender as SweetAlertDialog

				if (activity.service != null) {
					// The progress dialog is not shown here. It is handed to
					// DeleteServiceSubscriber, which receives the delete result on the main thread
					// after the request runs on the io scheduler.
					val progressDialog = SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
					GarvaToApplication.getUserContext()
						.deleteService(activity.service!!.id)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(DeleteServiceSubscriber(activity, progressDialog))
				}
				dialog.dismiss()
			}
			else -> {
				// Every other mode opens the system details page for this app. The listener is
				// optional, and it is notified only after startActivity returns.
				val context = caller as Context
				val settingDialogSenderustener = sender as DialogHelper.SettingDialogListener?
				val intent = Intent()
				intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
				intent.addCategory(Intent.CATEGORY_DEFAULT)
				// The "package:" scheme plus this app's package name selects this app's own
				// settings page.
				intent.data = Uri.parse("package:" + context.packageName)
				// NEW_TASK allows starting from a non-activity Context. NO_HISTORY and
				// EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and out of
				// the recents list.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
				context.startActivity(intent)
				settingDialogSenderustener?.onGotoSettingPermission()
				sweetAlertDialog.dismiss()
			}
		}

	}

	override fun onComplete(task: Task<Any?>) {
		// In every mode, caller is the FirebaseRemoteConfig that completed the fetch.
		when (mode) {
			// Mode 2: only a numeric "android_version" value gets past the check below. A failed
			// task or a non-numeric value leaves both labels untouched.
			2 -> {
				val firebaseRemoteConfig = caller as FirebaseRemoteConfig
				val activity = sender as EasterEggActivity

				if (task.isSuccessful) {
					val updated = task.result as Boolean?
					AdLog.d(
						"config",
						"Config params updated: $updated"
					)

					val userContact = firebaseRemoteConfig.getString("android_version")

					if (NumberFormatHelper.isNumeric(userContact)) {
						val version = Integer.parseInt(userContact)

						activity.paymentBinding.txtRemoteConfigVersion.text =
							String.format("%s", "App Version บน Remote config : $version")
						// The current-version label is fixed text and is not read from the
						// package.
						activity.paymentBinding.txtCurrentVersion.text =
							String.format("App Version ที่ใช้อยู่ตอนนี้ : 1000567")

						// The coupon settings load only when the remote value is at least the same
						// constant shown in the label: a value equal to it passes, one less does
						// not. The geoIp result is mapped into a product-setting request whose
						// outcome goes to CouponCodeSettingObserver.
						if (version >= 1000567) {
							GarvaToApplication.getInstance().appContext
								.userContext
								.geoIp
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.flatMap(ObservableFunctionWrapper(CouponSettingLambda, 0) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<com.melnevex.garvato.flow.portune.model.ProductSettingAllModel>>)
								.subscribe(CouponCodeSettingObserver(activity))
						}
					}
				}
			}

			// Mode 3: the interval is stored on the activity even when liveModel is null, but the
			// top-gifts runnable starts only when a live model exists.
			3 -> {
				val firebaseRemoteConfig = caller as FirebaseRemoteConfig
				val livePublisherActivity = sender as LivePublisherActivity

				if (task.isSuccessful) {
					val updated = task.result as Boolean?
					AdLog.d(
						"config",
						"Config params updated: $updated"
					)

					val interval =
						firebaseRemoteConfig.getLong("topfans_interval_refresh")

					livePublisherActivity.mDefaultTopGiftsInterval = interval
					AdLog.d(
						"config",
						"Interval refresh = $interval"
					)

					val liveModel = livePublisherActivity.liveModel
					if (liveModel != null) {
						// A missing live user gives user id 0.
						livePublisherActivity.initTopGiftsRunnable(
							interval,
							liveModel.liveUserModel?.userId
								?: 0
						)
					}
				} else {
					// A failed fetch leaves mDefaultTopGiftsInterval at its previous value.
					AdLog.d("config", "Config params updated: Fetch failed")
				}
			}

			else -> {
				// Any other mode sets up the live viewer's follow suggestion and gift suggestion
				// independently. A failed fetch sets up neither and leaves both runnables as they
				// were.
				val firebaseRemoteConfig = caller as FirebaseRemoteConfig
				val viewerSuggestHelper = sender as LiveSuggestViewerHelper

				if (task.isSuccessful) {
					val liveSuggestFollow =
						firebaseRemoteConfig.getBoolean("live_suggest_follow_enable")
					val liveSuggestFollowDelay =
						firebaseRemoteConfig.getLong("live_suggest_follow_time")

					// The follow runnable is replaced on every successful fetch, even when the
					// follow suggestion is disabled or already shown.
					viewerSuggestHelper.followRunnable = DispatchRunnable6(viewerSuggestHelper, 24)
					// The follow check needs the flag enabled and no suggestion shown yet. It asks
					// whether the user follows the live user (id 0 when that user is missing), and
					// FollowPollListener carries the configured delay.
					if (liveSuggestFollow && !viewerSuggestHelper.suggestShown) {

						val liveUser = viewerSuggestHelper.liveUser
						val userId = liveUser?.userId ?: 0
						val followCallback =
							FollowPollListener(viewerSuggestHelper, liveSuggestFollowDelay)

						GarvaToApplication.getInstance().appContext
							.userContext
							.isUserFollowing(userId)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(
								FollowingObserver(
									viewerSuggestHelper,
									followCallback
								)
							)
					}

					val liveSuggestGift =
						firebaseRemoteConfig.getBoolean("live_suggest_gift_enable")
					val liveSuggestGiftDelay =
						firebaseRemoteConfig.getLong("live_suggest_gift_time")
					val liveSuggestGiftId =
						firebaseRemoteConfig.getLong("live_suggest_gift_id")

					// The gift runnable is stored whatever the flag says, but it is posted only
					// when the gift suggestion is enabled.
					val giftRunnable = ActivityTimerTask(viewerSuggestHelper, liveSuggestGiftId)
					viewerSuggestHelper.giftRunnable = giftRunnable
					if (liveSuggestGift) {
						try {
							// The config value is taken as seconds, so 30 becomes a 30000 ms
							// delay.
							viewerSuggestHelper.handler.postDelayed(
								giftRunnable,
								liveSuggestGiftDelay * 1000
							)
						} catch (exception: Exception) {
							// the gift suggestion is optional, a failed post is ignored
						}

					}
				}
			}
		}

	}

	override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
		// TabLayoutMediator calls this once per tab, and position indexes the list held by that
		// mode, so the list must have an entry for every tab.
		when (mode) {
			6 -> {
				// Mode 6: any TabMenuProfileType outside the seven listed cases gets the no-data
				// title.
				val proList = caller as ArrayList<*>
				val fragment = sender as MyProfileDetailFragment

				val title: String
				when (proList[position] as TabMenuProfileType) {
					TabMenuProfileType.TIMELINE -> title = fragment.getString(R.string.post)
					TabMenuProfileType.SERVICE -> title = fragment.getString(R.string.service_wording)
					TabMenuProfileType.ARTICLE -> title = fragment.getString(R.string.article)
					TabMenuProfileType.IMAGE -> title = fragment.getString(R.string.image)
					TabMenuProfileType.VIDEO -> title = fragment.getString(R.string.video)
					TabMenuProfileType.REVIEW -> title = fragment.getString(R.string.review)
					TabMenuProfileType.ABOUT_ME -> title = fragment.getString(R.string.about)
					else -> title = fragment.getString(R.string.no_data)
				}
				tab.text = title
			}

			else -> {
				// Any other mode: the VillageTabLayout supplies only the Context that resolves
				// each menu's string resource.
				val listMenu = sender as List<*>
				tab.text =
					(caller as VillageTabLayout).context.getString(
						(listMenu[position] as VillageTabMenu).stringRes
					)
			}
		}
	}

	/**
	 * Each mode sends one request and routes the response through the provider's listener into
	 * emitter. Modes other than 10 run each request on a shared pooled executor.
	 */
	override fun subscribe(emitter: FlowableEmitter<Response>) {
		when (mode) {

			10 -> {
				val provider = caller as ActivitiesProvider
				val jsonObject = sender as JSONObject

				// The URL is apiUrl followed by the path, so an apiUrl of base/v1 becomes
				// base/v1/activities.
				val request = provider.mRequest
					.post(String.format("%s%s", provider.apiUrl, "/activities"))
					.addJSONObjectBody(jsonObject)
					.build()
				request.getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
			}

			11 -> {
				val categoriesProvider = caller as CategoriesProvider
				val interests = sender as String

				// Mode 11: if the put fails, the request is still sent with an empty JSON object.
				val jsonObject = JSONObject()
				try {
					jsonObject.put("name", interests)
				} catch (e: JSONException) {
					e.printStackTrace()
				}

				val builder = categoriesProvider.mRequest
				val request =
					builder.post(String.format("%s%s", categoriesProvider.apiUrl, "/categories"))
						.addJSONObjectBody(jsonObject)
						.setExecutor(BaseProvider.responseExecutor).build()

				request.getAsOkHttpResponse(
					categoriesProvider.getOkHttpResponseListener(
						emitter
					)
				)
			}

			12 -> {
				val liveProvider = caller as LiveProvider
				val body = sender as JSONObject
				val builder = liveProvider.mRequest
				// Mode 12 sends a DELETE request that carries a JSON body.
				val request = builder.delete(
					String.format(
						"%s%s",
						liveProvider.apiUrl,
						"/lives/playback"
					)
				)
					.addJSONObjectBody(body)
					.setExecutor(BaseProvider.responseExecutor).build()

				request.getAsOkHttpResponse(
					liveProvider.getOkHttpResponseListener(
						emitter
					)
				)
			}

			13 -> {
				val requestPaymentsProvider = caller as RequestPaymentsProvider
				val requestPaymentBody = sender as JSONObject
				val request = requestPaymentsProvider.mRequest.post(
					String.format(
						"%s%s",
						requestPaymentsProvider.apiUrl,
						"/request/coins"
					)
				)
					.addJSONObjectBody(requestPaymentBody)
					.setExecutor(BaseProvider.responseExecutor).build()
				request.getAsOkHttpResponse(
					requestPaymentsProvider.getOkHttpResponseListener(
						emitter
					)
				)
			}

			14 -> {
				val userProvider = caller as UserProvider
				// Mode 14 expects the DeviceDetailBody that onFinished builds.
				val supportUserDeviceDetailRequestBody =
					sender as DeviceDetailBody

				val builder = userProvider.mRequest
				val request = builder.post(
					String.format(
						"%s%s",
						userProvider.apiUrl,
						"/user/me/support/device"
					)
				)
					.addJSONObjectBody(
						supportUserDeviceDetailRequestBody.toJsonObject()
					)
					.setExecutor(BaseProvider.responseExecutor).build()

				request.getAsOkHttpResponse(
					userProvider.getOkHttpResponseListener(
						emitter
					)
				)
			}

			15 -> {
				val userProvider = caller as UserProvider
				// Modes 15 and 16 and the fallback all send the model's toSendJsonObject output
				// rather than the model itself.
				val idCard = sender as UserIdCardModel
				val request = userProvider.mRequest.post(
					String.format(
						"%s%s",
						userProvider.apiUrl,
						"/user/me/idcard"
					)
				)
					.addJSONObjectBody(idCard.toSendJsonObject())
					.setExecutor(BaseProvider.responseExecutor).build()
				request.getAsOkHttpResponse(
					userProvider.getOkHttpResponseListener(emitter)
				)
			}

			16 -> {
				val userProvider =
					caller as UserProvider
				val bankAccount =
					sender as UserBankAccountModel
				val request =
					userProvider.mRequest
						.post(
							String.format(
								"%s%s",
								userProvider.apiUrl,
								"/user/me/bankaccount"
							)
						)
						.addJSONObjectBody(bankAccount.toSendJsonObject())
						.setExecutor(BaseProvider.responseExecutor)
						.build()
				request.getAsOkHttpResponse(
					userProvider.getOkHttpResponseListener(
						emitter
					)
				)
			}

			else -> {
				// Any mode outside 10 to 16 lands here, so the caller must be a UserProvider and
				// the sender a UserContactModel.
				val userProvider =
					(caller as UserProvider)
				val userContact =
					(sender as UserContactModel)
				val request =
					userProvider.mRequest
						.post(
							String.format(
								"%s%s",
								userProvider.apiUrl,
								"/user/me/contact"
							)
						)
						.addJSONObjectBody(userContact.toSendJsonObject())
						.setExecutor(BaseProvider.responseExecutor).build()
				request.getAsOkHttpResponse(
					userProvider.getOkHttpResponseListener(
						emitter
					)
				)
			}

		}

	}

	override fun onCompleted(jsonObj: JSONObject?, response: GraphResponse?) {

		// Ignores mode: a null jsonObj skips saving and login entirely, so nothing happens.
		val loginResult = caller as LoginResult
		val activity = sender as LoginActivity

		val facebookModel = FacebookModel()

		if (jsonObj != null) {
			var fbEmail = ""
			var fbName = "Guest"
			// The id falls back to the access token's user id, which stays in place if reading
			// stops before "id". For example, a missing email leaves the name "Guest", this id,
			// and an empty image.
			var fbId = loginResult.accessToken.userId
			var fbImg = ""

			// fields are read in order; the first missing one stops the rest
			try {
				fbEmail = jsonObj.getString("email")
				fbName = jsonObj.getString("name")
				fbId = jsonObj.getString("id")
				fbImg =
					jsonObj.getJSONObject("picture").getJSONObject("data").getString("url")
			} catch (e: Exception) {
				e.printStackTrace()
			}

			facebookModel.name = fbName
			// The id string must be all digits, or toLong throws.
			facebookModel.fbId = fbId.toLong()
			facebookModel.fbProfileImage = fbImg
			// An empty email is replaced with fixed explanatory text, so the saved email is never
			// empty.
			facebookModel.email =
				if (TextUtils.isEmpty(fbEmail)) "cannot get email from user coz user verify facebook by phone" else fbEmail

			// The profile is saved before loginWithFacebook runs, and the image passed on is the
			// one just stored.
			SharedPrefUtils.saveFacebookLogin(
				activity,
				facebookModel
			)
			activity.loginWithFacebook(
				loginResult.accessToken.token,
				facebookModel.fbProfileImage
			)
		}
	}

}
