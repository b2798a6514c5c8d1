package com.melnevex.garvato

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco
import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.analytic.adapter.AppsFlyerAnalyticAdapter
import com.melnevex.garvato.base.AppScreenWatcher
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.di.dependenciesModuleList
import com.melnevex.garvato.listener.RefreshTokenListener
import com.melnevex.garvato.listener.SwitchStoreListener
import com.melnevex.garvato.services.AppContext
import com.melnevex.garvato.services.AppContextTh
import com.melnevex.garvato.services.AppContextVn
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.services.model.enums.ResponseCode
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.net.ssl.SSLContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent
import unnamed.AppInitCoroutine
import unnamed.AppStartInitializer
import unnamed.SetLicenceAction
import unnamed.initSslVersion

/**
 * The application: starts Koin with the app's modules, analytics and the store's AppContext, whose
 * UserContext is the active user that the screens read.
 */
class GarvaToApplication : Application() {

    @get:JvmName("appContextProperty")
    lateinit var appContext: AppContext

    @get:JvmName("firebaseAnalyticsProperty")
    lateinit var firebaseAnalytics: FirebaseAnalytics

    var isShakeListenerStarted = false
        private set

    val disposables = io.reactivex.disposables.CompositeDisposable()

    fun getAppContext(): AppContext = appContext

    fun getFirebaseAnalytics(): FirebaseAnalytics = firebaseAnalytics

    override fun onCreate() {
        super.onCreate()
        instance = this
        // SimpleDraweeView (Fresco) layouts can only inflate once Fresco is set up.
        Fresco.initialize(this)
        // The live screens keep the live categories in Paper's book.
        io.paperdb.Paper.init(this)

        startKoin {
            androidContext(this@GarvaToApplication)
            modules(dependenciesModuleList)
        }
        Trackers.useManager(KoinJavaComponent.get(AnalyticsManager::class.java))

        AppStartInitializer(this).run()
        MainScope().launch { AppInitCoroutine(this@GarvaToApplication).invoke() }
        initSslVersion(this)
        SetLicenceAction(this, TENCENT_LICENCE_URL, TENCENT_LICENCE_KEY).invoke()

        // Calls without a token name the guest by this id (HeaderWrapperInterceptor, AuthInterceptor): made once.
        if (SharedPrefUtils.getUUIDForGuest(this).isEmpty()) SharedPrefUtils.generateUUIDForGuest(this)
        selectedStore(SharedPrefUtils.getCurrentStore(this), null)
        startShakeListener()
        AppScreenWatcher.start(this)
    }

    fun firebaseInit() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    /** Resolving the AppsFlyer adapter from Koin initialises it. */
    fun initAppFlyers() {
        KoinJavaComponent.get<AppsFlyerAnalyticAdapter>(AppsFlyerAnalyticAdapter::class.java)
    }

    fun initialSSLVersionTls() {
        val sslContext = SSLContext.getInstance("TLSv1.2")
        sslContext.init(null, null, null)
        SSLContext.setDefault(sslContext)
    }

    /**
     * Builds the AppContext of the store (Vietnam or Thailand) and restores the user stored for it.
     */
    fun selectedStore(storeCode: String, listener: RefreshTokenListener?) {
        // The context replaced ends its SignalR binding, as switchStore does; the next screen's network observer binds the new one.
        if (::appContext.isInitialized) appContext.stopSignalR()
        appContext = if (storeCode == AdLanguage.VI.toString()) AppContextVn(this) else AppContextTh(this)
        appContext.restoreActiveUserFromStorage(listener)
    }

    /**
     * Moves to the new store and signs the user in there again; on a failed sign-in the previous
     * store is restored before the user is reloaded.
     */
    fun switchStore(currentStore: String, changeToStore: String, listener: SwitchStoreListener) {
        appContext.stopSignalR()
        selectedStore(changeToStore, null)
        val isGuest = appContext.userContext.user?.isGuest ?: true
        appContext.userContext.auth(isGuest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                if (response.code != ResponseCode.SUCCESS_200.value && response.code != ResponseCode.SUCCESS_204.value) {
                    selectedStore(currentStore, null)
                }
                appContext.userContext.me().subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { listener.onSwitchStoreSuccess(SharedPrefUtils.getCurrentStore(this)) },
                {
                    selectedStore(currentStore, null)
                    listener.onSwitchStoreFail(currentStore)
                }
            )
    }

    fun fetchActiveUser() {
        appContext.restoreActiveUserFromStorage(null)
    }

    fun navigateToLogin() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(MainActivity.EXTRA_REDIRECT_TO_LOGIN, true)
        startActivity(intent)
    }

    fun navigateToMainOrLogin(toLogin: Boolean) {
        if (toLogin) {
            navigateToLogin()
            return
        }
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * The app-wide shake listener: screens that use the shake themselves stop it while they show
     * and start it again when they leave. What a shake did elsewhere is not in the code, so this
     * only keeps whether it is on.
     */
    fun startShakeListener() {
        isShakeListenerStarted = true
    }

    fun stopShakeListener() {
        isShakeListenerStarted = false
    }

    companion object {
        private const val TENCENT_LICENCE_URL = "YOUR_TENCENT_LICENCE_URL"
        private const val TENCENT_LICENCE_KEY = "YOUR_TENCENT_LICENCE_KEY"

        @get:JvmName("instanceProperty")
        lateinit var instance: GarvaToApplication

        @JvmStatic
        fun getInstance(): GarvaToApplication = instance

        /** The active user: the UserContext of the store's AppContext. */
        val activeUser: UserContext
            @JvmName("activeUserProperty") get() = instance.appContext.userContext

        @JvmStatic
        fun getActiveUser(): UserContext = activeUser

        @JvmStatic
        fun getUserContext(): UserContext = activeUser

        @JvmStatic
        fun isInitialized(): Boolean = ::instance.isInitialized && instance.isAppContextInitialized()

        @JvmStatic
        fun isLoggedIn(): Boolean = instance.appContext.isLogin()
    }

    private fun isAppContextInitialized() = ::appContext.isInitialized
}
