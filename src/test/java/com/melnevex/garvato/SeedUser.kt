package com.melnevex.garvato

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.signalr.SignalRStatus
import com.microsoft.signalr.HubConnectionState
import com.melnevex.garvato.flow.login.domain.AuthWithGarvatoUseCase
import com.melnevex.garvato.flow.login.domain.AuthWithMelnevexUseCase
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.models.data.LoginResultData
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.SharedPrefUtils
import android.os.Looper
import android.widget.ScrollView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import io.reactivex.Observable
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.koin.core.context.stopKoin
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.flow.leftdrawer.DrawerListAdapter
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.services.model.enums.DrawerMenuType
import com.melnevex.garvato.services.model.enums.WidgetType
import java.time.Duration
import org.koin.java.KoinJavaComponent
import standin.server.Server
import com.google.gson.JsonArray
import com.google.gson.JsonObject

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

    /** The server's port, kept for the JVM's life: the app reads its address once per JVM in places (constant/AppConfig.GEO_IP_URL). */
    private var port = 0

    /** Runs block against a fresh stand-in server; Koin, which each test's application starts, is stopped after. */
    fun <T> serve(block: (Server) -> T): T {
        val server = Server(port).start().also { port = it.port }
        System.setProperty("garvato.server.url", server.url)
        // As on a device, bindService creates the app's own service (the manifest's), hands on its onBind binder with its
        // name, and unbinding ends it without onServiceDisconnected (Robolectric's default gives no binder and a null name).
        System.setProperty("robolectric.bindRealServices", "true")
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)
        startWorkManager(RuntimeEnvironment.getApplication())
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

    /** What work-runtime's androidx.startup provider (manifest) does in each new process: Robolectric runs no manifest provider. */
    fun startWorkManager(app: Application) {
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
    }

    /** Makes the app's host look like a device, as the app expects before it signs in or starts. */
    fun asDevice(app: Application) {
        // A device has an ANDROID_ID (DeviceUuidFactory derives the device id from it); Robolectric's is unset.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5eed05e4a11d0001")
        // And it is online: the active network has internet, validated (NetworkHelper, the splash screen, AdNetworkConnection ask), which Robolectric does not give by default.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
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

    /** The view of the latest dialog (a dialog fragment's or a plain one) that shows text, as a user reads it. */
    fun dialogView(text: String): View? = ShadowDialog.getLatestDialog()?.window?.decorView?.let { withText(it, text) }

    /** The list's row at position, scrolled into view as a user scrolls to it (null while the list has no such row). */
    fun rowAt(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        val w = if (list.width > 0) list.width else 1080
        val h = if (list.height > 0) list.height else 1920
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.left + w, list.top + h)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The first row of the list that test takes, scrolled to, once the list has it. */
    fun row(list: RecyclerView, test: (View) -> Boolean): View {
        var found: View? = null
        pump { found = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { rowAt(list, it)?.takeIf(test) }; found != null }
        return found!!
    }

    /** Scrolls a scroll view to its end as a user does; its window's next frame tells the scroll listeners, which Robolectric draws no frame for. */
    fun scrollToEnd(view: ScrollView) {
        view.fullScroll(View.FOCUS_DOWN)
        ReflectionHelpers.callInstanceMethod<Unit>(view.viewTreeObserver, "dispatchOnScrollChanged")
    }

    /** A user's pull on a refresh layout: its spinner shows, and its own listener is told, as at the end of the pull. */
    fun pull(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener?>(layout, "mListener")?.onRefresh()
    }

    /**
     * ChatActivity as the app starts it ("user_id" or "session_id"), for the user signed in last, whose hub connection
     * restarts as LoginActivity restarts it after a sign-in; once its room is loaded and the hub connected.
     */
    fun openChat(intent: Intent): ChatActivity {
        val app = GarvaToApplication.getInstance()
        val before = app.appContext.getCenterHubData().chatHub
        app.appContext.forceRestartSignalR()
        // The screen opens once the new connection is up, the old one is closed, and the status the old one's close
        // reports (DISCONNECTED, until the hub's retry finds the new one up) is CONNECTED again
        pump {
            app.appContext.getCenterHubData().run {
                chatHub !== before && isHubConnected && before?.mConnection?.connectionState != HubConnectionState.CONNECTED &&
                    signalRConnectionStatusLiveData.value?.status == SignalRStatus.CONNECTED
            }
        }
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent.setClass(app, ChatActivity::class.java)).setup().get()
        pump { chat.isChatConnected && chat.chatInfoModel != null }
        return chat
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

    /** The signed-in user's main screen (the intro already seen) on its bottom tab tabId, tapped as a user does. */
    fun main(tabId: Int): MainActivity {
        SharedPrefUtils.saveIntroShowAlready(GarvaToApplication.getInstance(), true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigationView.findViewById<View>(tabId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** The first fragment of type T that the activity shows, at any depth, once it is there. */
    inline fun <reified T : Fragment> FragmentActivity.fragment(): T = fragment(T::class.java)

    fun <T : Fragment> FragmentActivity.fragment(type: Class<T>): T {
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstNotNullOfOrNull { it.takeIf { type.isInstance(it) && it.view != null } ?: find(it.childFragmentManager) }
        var found: Fragment? = null
        pump { find(supportFragmentManager).also { found = it } != null }
        return type.cast(found)
    }

    /** The activity that from started last, built and shown as the system would start it. */
    inline fun <reified T : Activity> started(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        if (intent?.component?.className != T::class.java.name) throw AssertionError("started ${intent?.component}")
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** The reports the stand-in server received, each with the body the app sent. */
    fun Server.reports(): List<JsonObject> = ReflectionHelpers.getField<JsonArray>(ReflectionHelpers.getField(this, "store"), "reports").map { it.asJsonObject }

    /** Sends the report sheet under the server's category of that name, and waits for the sheet to close on the answer. */
    fun sendReport(sheet: ReportUserBottomSheetDialog, category: String) {
        pump { withText(sheet.binding.recyclerViewCategories, category) != null }
        withText(sheet.binding.recyclerViewCategories, category)!!.performClick()
        sheet.binding.checkboxAcceptTerm.performClick()
        sheet.binding.btnSubmit.performClick()
        pump { !sheet.isAdded }
    }

    /** Every text that the view and its children show. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view under view that shows text. */
    fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** A tap on view: the click goes to it or, as on a screen, to the nearest parent that takes clicks. */
    fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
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

    /** The home tab's row of the widget of the given type, scrolled to, once the tab lists it. */
    fun widgetRow(main: MainActivity, type: WidgetType): View {
        val list = main.fragment<WidgetHomeTabFragment>().binding.recyclerViewFortune
        var position = -1
        pump { position = (0 until (list.adapter?.itemCount ?: 0)).indexOfFirst { list.adapter!!.getItemViewType(it) == type.value }; position >= 0 }
        list.scrollToPosition(position)
        pump { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Lets the main looper and background work run until done (60 s at most, as a busy machine may need). */
    fun pump(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no answer in 60 s")
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Runs the main looper's due work. With the choreographer paused (StartApp.launch) its clock moves on a frame, so that
     * the frame runs, and the messages that a pending frame holds back with it.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).run { if (ShadowChoreographer.isPaused()) idleFor(ShadowChoreographer.getFrameDelay()) else idle() }
}
