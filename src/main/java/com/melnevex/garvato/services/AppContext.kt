/*
 * Holds the app-wide session state: the live user, auth, database and microservice contexts, the
 * chosen dev environment, and whether the SignalR background service is bound. The constructor
 * loads the saved environment before anything else, because the subclass's getApiKey depends on
 * it, and then builds each context around that key. Logout, explicit logout and environment
 * changes all pass through removeFirebaseTokenThen, which may unregister the push token before
 * running a follow-up action. SignalR state lives in the Koin-injected SignalRServiceStatus and
 * CenterHubData; startSignalR moves both into a connecting state, onSignalRDisconnected resets
 * both, and restartSignalRIfNeed reads them to decide whether to rebind.
 */
package com.melnevex.garvato.services

import com.melnevex.garvato.extension.reactivex.await
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.appsflyer.AppsFlyerLib
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.dialog.PopupQueueSingleton
import com.melnevex.garvato.flow.leftdrawer.setting.CardOfTheDayNotiController
import com.melnevex.garvato.flow.location.LocationModel
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.listener.RefreshTokenListener
import com.melnevex.garvato.models.data.signalr.SignalRServiceData
import com.melnevex.garvato.services.model.LogoutParam
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.provider.AuthProvider
import com.melnevex.garvato.services.request.AppRequest
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.signalr.SignalRService
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.DeviceUuidFactory
import com.melnevex.garvato.utils.SharedPrefUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.melnevex.garvato.services.model.enums.AdLanguage

import kotlin.Lazy

import org.koin.java.KoinJavaComponent

import unnamed.GeocodeLocationSubscriber
import unnamed.LogoutAction
import unnamed.ChangeEnvironmentLogoutAction
import unnamed.LogoutCleanupAction
import unnamed.LogoutErrorHandler

abstract class AppContext(val context: Context) {
    /**
     * Observers receive the binder with true on connect, and a null binder with false on each
     * disconnect; postValue lets both the binder callback and stopSignalR publish from any thread.
     */
    val signalRServiceLiveData: MutableLiveData<SignalRServiceData> = MutableLiveData()
    /**
     * Lazy Koin lookups, so the SignalR status and hub objects are only resolved on the first
     * .value access, not during construction.
     */
    private val signalRServiceStatus: Lazy<SignalRServiceStatus> = KoinJavaComponent.inject(SignalRServiceStatus::class.java)
    private val centerHubData: Lazy<CenterHubData> = KoinJavaComponent.inject(CenterHubData::class.java)
    /**
     * Cached environment for UrlProviderType.ALL only; getDevEnvironment reads every other key
     * from preferences on each call.
     */
    private var devEnvironment: DevEnvironment = DevEnvironment.NOT_SET

    /**
     * The same instance must go to bindService and unbindService; unbinding a connection that is
     * not bound throws IllegalArgumentException, which stopSignalR catches.
     */
    private val mSignalRServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast holds because the service bound in startSignalR is SignalRService, whose
            // binder is its LocalBinder.
            val binder: SignalRService.LocalBinder = service as SignalRService.LocalBinder
            signalRServiceStatus.value.connectionState = SignalRServiceStatus.ConnectionState.CONNECTED
            AdLog.d("SignalRService", "onServiceConnected")
            signalRServiceLiveData.postValue(SignalRServiceData(binder, true))
        }

        // The system calls this when the bound service is lost unexpectedly, not on unbindService,
        // so stopSignalR runs the same reset itself.
        override fun onServiceDisconnected(className: ComponentName) {
            onSignalRDisconnected()
        }
    }

    private var roomDbContext: RoomDbContext? = null
    private var databaseContext: DatabaseContext? = null
    /**
     * Replaced with a new object on logout and token change rather than mutated, so a caller
     * holding an old reference keeps the previous user's context.
     */
    lateinit var mUserContext: UserContext
    /**
     * Only built when UIHelper.isThStore is true, here or later in getMicroServiceContext.
     */
    private lateinit var mMicroServiceContext: MicroServiceContext
    private lateinit var mAuthProvider: AuthProvider

    /**
     * Order matters: devEnvironment must be loaded before getApiKey, since both subclasses choose
     * their key from it; that key then feeds UserContext, MicroServiceContext and the AppRequest
     * behind AuthProvider.
     */
    init {
        AdLog.d("database", "init AppContext")
        devEnvironment = SharedPrefUtils.getEnvironment(context, "ALL")
        val apiKey = getApiKey()
        roomDbContext = RoomDbContext(context)
        // Receives this before mUserContext and mAuthProvider are assigned, so its constructor
        // must not use them.
        databaseContext = DatabaseContext(this)
        mUserContext = UserContext(this, null, apiKey)
        if (UIHelper.isThStore(context)) {
            mMicroServiceContext = MicroServiceContext(this, apiKey)
        }
        val request = AppRequest(APP_CODE, apiKey)
        mAuthProvider = AuthProvider(request)
    }

    fun getAuthProvider(): AuthProvider = mAuthProvider

    fun getUserContext(): UserContext = mUserContext

    // Callers read these as properties as well as through the get functions.
    val userContext: UserContext
        @JvmName("userContext") get() = mUserContext
    val authProvider: AuthProvider
        @JvmName("authProvider") get() = mAuthProvider
    val appCode: String
        @JvmName("appCode") get() = getAppCode()
    val melnevexApiKey: String
        @JvmName("melnevexApiKey") get() = getMelnevexApiKey()
    val deviceID: String
        @JvmName("deviceID") get() = getDeviceID()
    val mRoomDbContext: RoomDbContext?
        @JvmName("mRoomDbContext") get() = getMRoomDbContext()
    val dataContext: DatabaseContext?
        @JvmName("dataContext") get() = getDataContext()
    val microServiceContext: MicroServiceContext
        @JvmName("microServiceContext") get() = getMicroServiceContext()
    val apiKey: String
        @JvmName("apiKey") get() = getApiKey()

    /**
     * Clears analytics identity, stored session data, the user's private Room rows and any
     * Facebook session, resets the user context to an empty UserModel, unbinds SignalR and clears
     * popup queues, then signs in as a guest; the spinner is shown only when a fragment manager is
     * given, and it is handed to LogoutAction or LogoutErrorHandler to finish.
     */
    fun logout(param: LogoutParam) {
        val progress = param.fragmentManager?.let {
            LottieFullScreenLoading.newInstance(false).apply {
                show(it, "clearCredential")
            }
        }

        // Analytics clearing is best effort: an exception is printed and the rest of logout still
        // runs.
        try {
            FirebaseAnalytics.getInstance(context).apply {
                setUserId(null)
                setUserProperty("user_type", null)
                setUserProperty("user_is_guest", null)
                setUserProperty("user_is_tester", null)
                setUserProperty("user_gender", null)
                setUserProperty("user_day_of_birth", null)
                setUserProperty("user_relationship", null)
                setUserProperty("user_age", null)
            }
            AppsFlyerLib.getInstance().setCustomerUserId(null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        SharedPrefUtils.apply {
            removeLastDateSetBirthDateOpen(context)
            removeChatWarningCloseDate(context)
            deleteStickerRecent(context)
            deleteStickerSet(context)
            deleteStickerList(context)
            removeTicket(context)
            CardOfTheDayNotiController.cancelAllWork(context)
            removeVerifyEmailOpenDay(context)
            // With the stored token removed, isLogin returns false from here on.
            removeAccessToken(context)
        }

        // A null user falls back to 0, and 0 skips the Room delete, so an empty or guest context
        // deletes no rows.
        val userId = mUserContext.user?.userId ?: 0
        if (userId != 0) {
            roomDbContext?.deleteUserPrivate(userId)?.subscribe { }
        }

        SharedPrefUtils.deleteFacebookLogin(context)
        // LoginManager.logOut is only called while the Facebook SDK still holds a token.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }

        // clear user context
        mUserContext = UserContext(this, null, getApiKey())

        // The fresh context gets an empty UserModel, so later reads of mUserContext.user find
        // default fields instead of null.
        val temUser = UserModel()
        mUserContext.user = temUser

        GarvaToApplication.getInstance().appContext.stopSignalR()

        if (param.showToast) {
            Toast.makeText(context, context.getString(R.string.logout_message), Toast.LENGTH_SHORT).show()
        }

        PopupQueueSingleton.resetAllQueue()

        // The guest sign-in runs on the io scheduler; LogoutAction runs on completion and
        // LogoutErrorHandler on error, both on the main thread, and the empty subscribe handlers
        // keep the error from reaching RxJava's global handler.
        authWithGuest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(LogoutAction(progress, param))
                .doOnError {
                    it.printStackTrace()

                    LogoutErrorHandler(progress, param).invoke(it)
                }.subscribe({ }, { })
    }

    /**
     * Each guest sign-in emission is chained into a profile fetch with the new credentials, so
     * subscribers receive the fetched UserModel.
     */
    fun authWithGuest(): Observable<UserModel> {
        return mUserContext.authWithGuest()
                .flatMap { mUserContext.me() }
    }

    /**
     * Shared reset for the binder callback and stopSignalR; clearing isHubStillConnecting is what
     * lets startSignalR's guard pass again.
     */
    fun onSignalRDisconnected() {
        AdLog.d("SignalRService", "onServiceDisconnected")
        signalRServiceStatus.value.connectionState = SignalRServiceStatus.ConnectionState.DISCONNECTED
        centerHubData.value.isHubStillConnecting = false
        signalRServiceLiveData.postValue(SignalRServiceData(serviceLocalBinder = null, isSignalRServiceConnected = false))
    }

    fun getCenterHubData() = centerHubData.value

    /**
     * Called from the constructor, so an override may only rely on state assigned before it in
     * init, such as devEnvironment.
     */
    abstract fun getApiKey(): String

    /**
     * Debug payment flags are cleared first; ChangeEnvironmentLogoutAction runs after the optional
     * Firebase token removal.
     */
    fun changeEnvironment(environment: DevEnvironment, logoutParam: LogoutParam) {
        clearDebugPayment()
        removeFirebaseTokenThen(logoutParam, ChangeEnvironmentLogoutAction(this, environment, logoutParam))
    }

    fun clearDebugPayment() {
        SharedPrefUtils.apply {
            saveDebugConsumePlaystore(context, false)
            saveDebugPaymentGateway(context, false)
            saveDebugCouponCode(context, false)
        }
    }

    /**
     * Calls callback directly when removal is not requested, Play services are missing or fetching
     * the token fails; otherwise FetchRemoveFirebaseTokenObserver calls it after the server call,
     * on success and on error alike.
     */
    fun removeFirebaseTokenThen(logoutParam: LogoutParam, callback: () -> Unit) {

        val googleAvailability = GoogleApiAvailability.getInstance()
        // FirebaseMessaging needs Play services, so without them the follow-up runs at once.
        val isGooglePlayExists = googleAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

        if (logoutParam.removeFirebaseToken && isGooglePlayExists) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val firebaseToken = task.result

                    context.let {
                        // The spinner is only created here; the observer shows and dismisses it,
                        // and only when logoutParam has a fragment manager.
                        val loading = LottieFullScreenLoading.newInstance(false)
                        mUserContext.removeFirebaseToken(getDeviceID(), firebaseToken.orEmpty())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(FetchRemoveFirebaseTokenObserver(logoutParam, loading) {
                                    callback.invoke()
                                })
                    }
                } else {
                    callback.invoke()
                }
            }
        } else {
            callback.invoke()
        }
    }

    /**
     * Same flow as changeEnvironment without the debug reset, with LogoutCleanupAction as the
     * follow-up.
     */
    fun doLogout(logoutParam: LogoutParam) {
        removeFirebaseTokenThen(logoutParam, LogoutCleanupAction(this, logoutParam))
    }

    /**
     * stopSignalR sets the status to DISCONNECTED and clears the connecting flag, which lets
     * startSignalR's guard pass and bind again.
     */
    fun forceRestartSignalR() {
        stopSignalR()
        startSignalR()
    }

    fun getDataContext() = databaseContext

    /**
     * ALL returns the cached field; any other key reads its own preference, named after the enum
     * constant.
     */
    fun getDevEnvironment(key: UrlProviderType) = when (key) {
        UrlProviderType.ALL -> devEnvironment
        else -> SharedPrefUtils.getEnvironment(context, key.name)
    }

    /**
     * The persisted device UUID with a deva/ prefix; this string is sent for token refresh and
     * Firebase token removal.
     */
    fun getDeviceID() = "deva/${DeviceUuidFactory(context).deviceUuid}"

    /**
     * Capitalises the brand's first letter, e.g. brand acme with model X1 gives Acme X1; an empty
     * brand makes get(0) throw, which is caught, and the raw brand is kept.
     */
    fun getDeviceName(): String {
        var brand = Build.BRAND
        try {
            brand = (brand.get(0)).toString().uppercase(Locale.ENGLISH) + brand.substring(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "$brand ${Build.MODEL}"
    }

    fun getMRoomDbContext() = roomDbContext

    /**
     * Creates the context on first call for the TH store if init did not.
     */
    fun getMicroServiceContext(): MicroServiceContext {
        if (!::mMicroServiceContext.isInitialized && UIHelper.isThStore(context)) {
            mMicroServiceContext = MicroServiceContext(this, getApiKey())
        }
        return mMicroServiceContext
    }

    fun getMelnevexApiKey() = MELNEVEX_API_KEY

    /**
     * The base version only pushes the current API key into the microservice context on the TH
     * store; subclasses save the new environment first, so getApiKey already reflects it.
     */
    open fun setAllEnvironment(environment: DevEnvironment, key: UrlProviderType) {
        if (UIHelper.isThStore(context)) {
            // Update api key after change the environment
            mMicroServiceContext.updateApiKey(getApiKey())
        }
    }

    fun getAppCode(): String = APP_CODE

    /** The language picked in the settings list ("Thai" or "Vietnamese") becomes the app's locale. */
    fun setupLanguage(language: CharSequence) {
        // Any text other than exactly Vietnamese, including other spellings or case, falls back to
        // TH.
        val code = if (language.toString() == "Vietnamese") AdLanguage.VI.toString() else AdLanguage.TH.toString()
        LanguageSetting.setLanguage(context, Locale(code))
    }

    fun getStateFromLocation(latitude: Double, longitude: Double): Observable<LocationModel> {
        // Observable.create defers the work, so the geocoding in GeocodeLocationSubscriber runs
        // once per subscription.
        return Observable.create(GeocodeLocationSubscriber(this, latitude, longitude))
    }

    /**
     * Logged in means a stored, non-empty access token; a missing token and a null accessToken
     * both count as logged out.
     */
    fun isLogin() = !SharedPrefUtils.getAccessToken(context)?.accessToken.isNullOrEmpty()

    /**
     * The token is saved first, and the stored current user is attached to the new context; if
     * building UserContext throws, a silent logout without a fragment manager runs, and that
     * logout removes the token just saved.
     */
    fun replaceActiveUser(tokenModel: ObTokenModel) {
        SharedPrefUtils.saveAccessToken(context, tokenModel)
        try {
            val tempUserContext = UserContext(this, tokenModel, getApiKey())
            val currentUser = SharedPrefUtils.getCurrentUser(context)
            mUserContext = tempUserContext
            mUserContext.user = currentUser
        } catch (e: Exception) {
            val param = LogoutParam(null, null, false, false, removeFirebaseToken = false, logOutCallback = null)
            logout(param)
            e.printStackTrace()
        }
    }

    /**
     * Puts tokenModel in force for the active user; with null the stored token is put in force
     * again, which rebuilds the user context (MyProfileDetailFragment after a profile edit).
     */
    fun changeToken(tokenModel: ObTokenModel?) {
        (tokenModel ?: SharedPrefUtils.getAccessToken(context))?.let { replaceActiveUser(it) }
    }

    /**
     * Rebinds when the service is DISCONNECTED or the hub is not connected, provided no attempt is
     * in progress; e.g. CONNECTED with isHubConnected false and isHubStillConnecting false takes
     * the second branch and restarts.
     */
    fun restartSignalRIfNeed() {
        AdLog.d("center", "isHubStillConnecting = ${getCenterHubData().isHubStillConnecting}")
        getCenterHubData().run {
            if ((signalRServiceStatus.value.connectionState == SignalRServiceStatus.ConnectionState.DISCONNECTED && !isHubStillConnecting) ||
                (!isHubConnected && !isHubStillConnecting)) {
                AdLog.d("center", "restartSignalRIfNeed = restart")
                stopSignalR()
                startSignalR()
            }
        }
    }

    /**
     * No stored token fails the listener at once; otherwise the token is installed, and only an
     * expired one is refreshed, while an unexpired one reports success immediately.
     */
    fun restoreActiveUserFromStorage(listener: RefreshTokenListener?) {
        val userToken = SharedPrefUtils.getAccessToken(context)

        if (userToken == null) {
            listener?.onRefreshTokenFail()
            return
        }

        replaceActiveUser(userToken)
        if (userToken.isTokenExpire()) {
            if (userToken.refreshToken.isNullOrEmpty()) {
                listener?.onRefreshTokenFail()
                // Without a refresh token the session cannot be renewed, so the user is logged out
                // quietly after the failure is reported.
                val param = LogoutParam(null, null, false, false, removeFirebaseToken = false, logOutCallback = null)
                logout(param)
                return
            }
            // isLogin reads the token just saved by replaceActiveUser, so the refresh path is
            // taken unless that token's accessToken is empty; otherwise an empty ObTokenModel is
            // emitted, which skips replaceActiveUser below but still reports success.
            val observable: Observable<ObTokenModel> = if (isLogin()) {
                mAuthProvider.refreshToken(getDeviceID(), userToken.refreshToken)
                    .flatMap { token -> Observable.just(token.data) }
            } else {
                Observable.just(ObTokenModel())
            }
            // Refresh errors go to onRefreshTokenFail; the empty error consumer keeps them from
            // reaching RxJava's global handler.
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { token ->
                    if (!token.accessToken.isNullOrEmpty()) {
                        replaceActiveUser(token)
                    }
                    listener?.onRefreshTokenSuccess()
                }
                .doOnError { listener?.onRefreshTokenFail() }.subscribe({ }, { })
        } else {
            listener?.onRefreshTokenSuccess()
        }
    }

    /**
     * The cached field is set whatever key is passed, while preferences store the value under
     * key.name.
     */
    fun setDevEnvironment(environment: DevEnvironment, key: UrlProviderType) {
        this.devEnvironment = environment
        SharedPrefUtils.saveEnvironment(context, key.name, environment)
    }

    /**
     * Binds only from DISCONNECTED with no attempt in progress, so calls while CONNECTING or
     * CONNECTED do nothing; both flags set here are reset by onSignalRDisconnected.
     */
    fun startSignalR() {
        if (signalRServiceStatus.value.connectionState == SignalRServiceStatus.ConnectionState.DISCONNECTED && !getCenterHubData().isHubStillConnecting) {
            getCenterHubData().isHubStillConnecting = true
            signalRServiceStatus.value.connectionState = SignalRServiceStatus.ConnectionState.CONNECTING
            val serviceIntent = Intent()
            serviceIntent.setClass(context, SignalRService::class.java)
            context.bindService(serviceIntent, mSignalRServiceConnection, Context.BIND_AUTO_CREATE)
            AdLog.d("center", "startSignalR Bg Service")
        }
    }

    /**
     * If the unbind throws, onSignalRDisconnected is skipped, so the status and hub flags keep
     * their current values.
     */
    fun stopSignalR() {
        try {
            context.unbindService(mSignalRServiceConnection)
            onSignalRDisconnected()
            AdLog.d("AppContext", "stopSignalR")
        } catch (e: IllegalArgumentException) {
            AdLog.d("AppContext", "stopSignalR Fail Service not registered")
        }
    }

    /** The splash screen's refresh: the stored token's refresh token traded at the auth provider, as RefreshAccessTokenWorker does. */
    suspend fun refreshAccessToken(deviceID: String, accessToken: com.melnevex.garvato.flow.login.model.auth.ObTokenModel): com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult =
        authProvider.refreshToken(deviceID, accessToken.refreshToken).await()

    /**
     * APP_CODE goes into the AppRequest behind AuthProvider and is returned by getAppCode.
     */
    companion object {
        const val APP_CODE = "GARVATO_402"
        val MELNEVEX_API_KEY = "YOUR_MELNEVEX_API_KEY"
    }
}
