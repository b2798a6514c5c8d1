package com.melnevex.garvato

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.view.View
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.leftdrawer.DrawerListAdapter
import com.melnevex.garvato.flow.login.domain.AuthWithGarvatoUseCase
import com.melnevex.garvato.flow.login.domain.AuthWithMelnevexUseCase
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.models.data.LoginResultData
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.DrawerMenuType
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.SharedPrefUtils
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.work.Configuration
import androidx.work.WorkManager
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import io.reactivex.Observable
import java.time.Duration
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import standin.server.Server

/**
 * For the job tests: the stand-in server for one test (the app started by Robolectric is pointed at
 * it), and signing in a user of its seed the way LoginViewModel and LoginActivity do.
 */
object SeedUser {
    const val DEMO = "demo@example.com"
    const val TELLER = "teller@example.com"
    /** A user who has answered no PDPA agreement yet. */
    const val SUPPORT = "support@example.com"
    private val passwords = mapOf(DEMO to "demo1234", TELLER to "teller1234", SUPPORT to "support1234")

    /** Runs block against a fresh stand-in server; Koin, which each test's application starts, is stopped after. */
    fun <T> serve(block: (Server) -> T): T {
        val server = Server(0).start()
        System.setProperty("garvato.server.url", server.url)
        try {
            return block(server)
        } finally {
            server.stop()
            stopKoin()
        }
    }

    /** Signs in as LoginViewModel.login and LoginActivity.storeTokenAndUserModel do; gives the active user's context. */
    fun signIn(email: String): UserContext {
        val app = GarvaToApplication.getInstance()
        asDevice(app)
        // Whoever was signed in before is signed out first, as AppContext.logout removes the stored token (AuthInterceptor sends it).
        SharedPrefUtils.removeAccessToken(app)
        val login: LoginResultData = awaitSuspend {
            val request = AuthWithEmailRequest(email, passwords.getValue(email))
            val melnevex = KoinJavaComponent.get<AuthWithMelnevexUseCase>(AuthWithMelnevexUseCase::class.java).execute(request)
            val token = ((melnevex as? ResultSuccess<ObTokenResult>)?.item ?: throw AssertionError("sign-in failed: $melnevex", (melnevex as? ResultFailed)?.failed)).data
            val device = DeviceDetailBody(0, app.appContext.appCode, BuildConfig.VERSION_NAME, Build.VERSION.RELEASE, Build.MODEL, app.appContext.deviceID)
            val garvato = KoinJavaComponent.get<AuthWithGarvatoUseCase>(AuthWithGarvatoUseCase::class.java).execute(token, device)
            (garvato as? ResultSuccess<LoginResultData>)?.item ?: throw AssertionError("sign-in failed: $garvato")
        }
        SharedPrefUtils.saveCurrentUser(app, login.userMeData!!.userModel)
        app.appContext.replaceActiveUser(login.melnevexTokenModel)
        return app.appContext.userContext
    }

    /** Makes the app's host look like a device, as the app expects before it signs in or starts. */
    fun asDevice(app: Application) {
        // A device has an ANDROID_ID (DeviceUuidFactory derives the device id from it); Robolectric's is unset.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5eed05e4a11d0001")
        // And it is online: the active network has internet (NetworkHelper, the splash screen ask), which Robolectric does not give by default.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A definition of the app's Koin graph, as the screens' `by inject()` take it. */
    inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    /** The success's item, or the failure thrown, so that a test fails with the server's answer. */
    fun <T> Result<T>.item(): T? = when (this) {
        is ResultSuccess -> item
        is ResultFailed -> throw AssertionError("failed: $failed", failed)
        else -> throw AssertionError("no result: $this")
    }

    /** The first value of liveData that accept takes, observed as a screen observes it. */
    fun <T> await(liveData: LiveData<T>, accept: (T) -> Boolean): T {
        var seen: T? = null
        liveData.observeForever { if (it != null && accept(it)) seen = it }
        pump { seen != null }
        return seen!!
    }

    /** The user's spendable coins, as the coin balance screens read them. */
    fun UserContext.coins() = mUserBalanceProvider.getCoinBalance(user!!.melnevexNumericId).await().data.spendableBalance

    /** The first item of an observable; the main looper runs meanwhile, as the app's request library answers there. */
    fun <T : Any> Observable<T>.await(): T {
        var error: Throwable? = null
        var item: T? = null
        val d = subscribe({ item = it }, { error = it })
        pump { item != null || error != null }
        d.dispose()
        error?.let { throw it }
        return item!!
    }

    /** Runs a suspend call off the main thread while the main looper runs. */
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    fun <T> awaitSuspend(block: suspend () -> T): T {
        val deferred = GlobalScope.async(Dispatchers.IO) { block() }
        pump { deferred.isCompleted }
        deferred.getCompletionExceptionOrNull()?.let { throw it }
        return deferred.getCompleted()
    }

    /** What work-runtime's androidx.startup provider (manifest) does on a device, which Robolectric doesn't: once a run, as WorkManager outlives each test's application. */
    fun initWorkManager(app: Application) {
        try {
            WorkManager.getInstance(app)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
    }

    /** The main screen of the signed-in user. */
    fun mainActivity(): MainActivity {
        initWorkManager(GarvaToApplication.getInstance())
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Taps the row of the main screen's left drawer that lists the given menu, once the drawer lists it. */
    fun clickDrawerRow(main: MainActivity, type: DrawerMenuType) {
        val list = main.drawerNavBinding.drawerRecyclerView
        val adapter = list.adapter as DrawerListAdapter
        var position = -1
        pump { position = (0 until adapter.itemCount).indexOfFirst { adapter.getItem(it).drawerMenuType == type }; position >= 0 }
        list.scrollToPosition(position)
        pump { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.root_normal_menu).performClick()
        // The menu opens once the drawer has closed (MainActivityCallbacks.onMenuSelect).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The activity of the given type that `from` starts (others it starts meanwhile are passed over), launched. */
    fun <T : Activity> launchNext(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        pump { intent = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name }; intent != null }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets the main looper and background work run until done (15 s at most). */
    fun pump(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no answer in 15 s")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
