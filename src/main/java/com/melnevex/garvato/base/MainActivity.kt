/*
 * Wires the signed-in user's state into the main screen. bindView first routes to login or the
 * intro when needed. It then sets up the drawer and bottom navigation, fires the requests whose
 * observers fill in the screen, and opens any scheme or push action in the intent. attachObserver
 * follows the referral settings and the SignalR connection. onResume refreshes payment and points
 * for a signed-in user and resumes the popup queue, which onPause stops. Rx requests run on the io
 * scheduler and report on the main thread, each to its own observer class.
 */
package com.melnevex.garvato.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ActivityMainBinding
import com.melnevex.garvato.databinding.DrawerNavLayoutBinding
import com.melnevex.garvato.dialog.PopupQueueController
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.home.viewmodel.MainActivityViewModel
import com.melnevex.garvato.flow.intro.IntroActivity
import com.melnevex.garvato.flow.leftdrawer.DrawerListAdapter
import com.melnevex.garvato.flow.live.model.CallerInfo
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.login.LoginActivity
import com.melnevex.garvato.flow.referral.dialogfragment.InputReferralCodeDialogFragment
import com.melnevex.garvato.helper.BottomNavHelper
import com.melnevex.garvato.listener.MainActivityListener
import com.melnevex.garvato.models.data.ReferralDialogDetailData
import com.melnevex.garvato.services.messaging.PushNotificationData
import com.melnevex.garvato.services.model.enums.DrawerMenuType
import com.melnevex.garvato.services.model.enums.PopUpPageTag
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.AnswerQuestionFlowLambda
import unnamed.DispatchRunnable4
import unnamed.MainActivityCallbacks
import unnamed.MainActivityCallbacks2
import unnamed.MainActivityClickListener
import unnamed.MainActivityRunnable
import unnamed.MainDrawerController
import unnamed.MainDrawerProvider

/**
 * The main screen: five tabs under a bottom navigation bar and the left drawer. Opened with
 * EXTRA_REDIRECT_TO_LOGIN it goes on to the login screen; else, until the intro has been shown, to the intro.
 */
class MainActivity : GarvatoActivityV2(), MainActivityListener, GlobalSchemeListener {

    companion object {
        /**
         * GarvaToApplication.navigateToLogin sets this extra to true on an intent that clears the
         * task.
         */
        const val EXTRA_REDIRECT_TO_LOGIN = "extra_redirect_to_login"
    }

    /**
     * Built on first read by ActivityMainBindingFactory, without locking, and cast to
     * ActivityMainBinding by the binding getter.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE, ActivityMainBindingFactory(this))
    val binding: ActivityMainBinding
        get() = viewBinding as ActivityMainBinding

    /**
     * Koin supplies the view model through its viewModel delegate, tied to this activity's
     * lifecycle.
     */
    val viewModel: MainActivityViewModel by viewModel()

    /**
     * Also created lazily; bindView's setup call is what first creates it, and casts it to
     * MainDrawerController.
     */
    private val mainDrawerController by lazy(LazyThreadSafetyMode.NONE, MainDrawerProvider(this, 0))
    val drawerNavBinding: DrawerNavLayoutBinding
        get() = binding.incDrawerNavLayout

    private val callbacks = MainActivityCallbacks(this)
    /**
     * registerForActivityResult has to run before the activity is started; as a field initializer
     * it runs at construction. Results go to callbacks, which also hears tab reselects.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callbacks)
    /**
     * Stays null until bindView builds it, which is why onResume and onPause reach it through safe
     * calls.
     */
    private var popupQueueController: PopupQueueController? = null

    var drawerListAdapter: DrawerListAdapter? = null
    var bottomNavHelper: BottomNavHelper? = null
    var appUpdateManager: AppUpdateManager? = null
    var forceUpdate = false
    var exitSnackbar: Snackbar? = null
    /**
     * Set by the first back press. A press while it is true leaves the screen.
     */
    var backPressedOnce = false
    var stillInLive = false
    var pendingCount = 0
    var callbackFirstValue = 0
    var callbackSecondValue = 0

    /**
     * The first read here inflates the binding, so the layout and every later binding access share
     * one instance.
     */
    override fun getLayout(): View = binding.root

    override fun bindView() {
        // The redirect is checked before the intro. Either way the rest of bindView still runs, so
        // the main screen sits underneath the opened screen.
        if (intent.getBooleanExtra(EXTRA_REDIRECT_TO_LOGIN, false)) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else if (!SharedPrefUtils.getIntroShowAlready(this)) {
            // The intro shows once (IntroActivity saves the flag; the debug screen clears it to show it again after login).
            startActivity(Intent(this, IntroActivity::class.java))
        }

        (mainDrawerController as MainDrawerController).setup()

        // The helper has to exist before selectTab, because selectTab reaches it through a safe
        // call and would do nothing while it is null.
        bottomNavHelper = BottomNavHelper(this, tabManager)
        bottomNavHelper?.initBottomNavView(binding.bottomNavigationView)
        // The selection callback passed here does nothing. Returning true lets the bar mark the
        // tapped item as selected.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            bottomNavHelper?.setSelectedMenu(item) { _, _ -> }
            true
        }
        binding.bottomNavigationView.setOnNavigationItemReselectedListener(callbacks)
        // The home tab opens first, by menu id and by its tag string resource.
        selectTab(R.id.item_tab_home, R.string.tab_home_tag, null)
        // The controller receives the screen's disposable, so its work shares the activity's
        // CompositeDisposable.
        popupQueueController = PopupQueueController(PopUpPageTag.ALL, this, supportFragmentManager, disposable)

        viewModel.fetchReferralMenuConfig()
        viewModel.getLiveCategory()
        requestServerFeatureSetting()
        requestProductSetting()
        // This returns at once when no user is signed in.
        fetchTicketBalance()

        // A missing or blank SCHEME extra is ignored.
        intent.getStringExtra("SCHEME")?.takeIf { it.isNotBlank() }?.let { openScheme(it) }
        (intent.getBundleExtra("bundle")?.get("push_notification") as PushNotificationData?)?.let { push ->
            push.scheduleNNotificationId?.let { id ->
                GarvaToApplication.getUserContext().mSettingsProvider.trackNotificationOpen(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScheduleNotificationOpenObserver(this))
            }
            // The action opens whether or not a schedule id was tracked. If the SCHEME extra also
            // opened, both are posted to the main looper and run in that order.
            push.action?.takeIf { it.isNotBlank() }?.let { openScheme(it) }
        }
    }

    override fun attachObserver() {
        // Each emission builds a new MainActivityCallbacks2 with its own number and hands it the
        // value.
        observe(viewModel.getEnableReferralHamburgerMenu()) { MainActivityCallbacks2(this, 0).invoke(it) }
        observe(viewModel.getReferralDialogDetail()) { MainActivityCallbacks2(this, 1).invoke(it) }
        // The hub data is read from the AppContext in place at attach time. After selectedStore
        // replaces that context, this observer still watches the earlier hub.
        val centerHubData = GarvaToApplication.instance.appContext.getCenterHubData()
        // The status value itself is dropped; the callback receives centerHubData instead.
        observe(centerHubData.signalRConnectionStatusLiveData) { MainActivityCallbacks2(this, 3).invoke(centerHubData) }
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so balances refresh each time the screen returns.
        if (GarvaToApplication.isLoggedIn()) {
            val user = GarvaToApplication.activeUser.user
            // A signed-in state with a null user skips the payment check but still fetches points.
            if (user != null) {
                GarvaToApplication.getUserContext().checkAvailablePayment(user, 0, disposable, CoinBalanceCheckingListener(this))
            }
            GarvaToApplication.getUserContext().getPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PointBalanceObserver(this))
        }
        popupQueueController?.showPopupInQueue()
    }

    override fun onPause() {
        // The popups stop before super.onPause, so none shows over a pausing screen.
        popupQueueController?.stopShow()
        super.onPause()
    }

    override fun onBackPressed() {
        // Order of handling: an open drawer only closes. Otherwise a second press exits, and a
        // first press shows the exit snackbar.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        if (backPressedOnce) {
            super.onBackPressed()
            return
        }
        backPressedOnce = true
        exitSnackbar = Snackbar.make(binding.root, getString(R.string.txt_press_back_again_to_exit), Snackbar.LENGTH_SHORT)
            .setAction(getString(R.string.ok), MainActivityClickListener(this, 3))
        exitSnackbar?.show()
        // MainActivityRunnable is posted 2000 ms after the first press.
        Handler(Looper.getMainLooper()).postDelayed(MainActivityRunnable(this), 2000)
    }

    override fun onOpenDrawerMenu() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * The parameter order is tag then id. For example, onTabChange(tabTag = T, tabId = I, b) calls
     * selectTab(I, T, b).
     */
    override fun onTabChange(tabTag: Int, tabId: Int, bundle: Bundle?) {
        selectTab(tabId, tabTag, bundle)
    }

    /**
     * This takes id then tag, and passes them straight to selectTab(id, tag, bundle).
     */
    override fun onChangeTab(tabId: Int, tabTag: Int, bundle: Bundle?) {
        selectTab(tabId, tabTag, bundle)
    }

    override fun onRequestQuestionById(questionId: Int) {
        // The coroutine runs on the main thread in lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) { AnswerQuestionFlowLambda(questionId, this@MainActivity).invoke(this) }
    }

    fun selectTab(menuId: Int, tabTag: Int, bundle: Bundle?) {
        bottomNavHelper?.setSelectedMenu(menuId, tabTag, bundle)
    }

    fun openScheme(url: String) {
        // Posting lets the navigation run after the current work, for example after bindView
        // returns. Each call gets a new Scheme.
        Handler(Looper.getMainLooper()).post(SchemeNavigationRunnable(Scheme(), this, url))
    }

    fun openSubMenu(type: DrawerMenuType) {
        // The runnable runs at once on the caller's thread; it is not posted.
        DispatchRunnable4(2, type, this).run()
    }

    fun openInputReferralCodeDialog(data: ReferralDialogDetailData) {
        val inputDialog = InputReferralCodeDialogFragment.newInstance(data)
        // The listener is given the dialog itself, so it can act on the dialog that raised it.
        inputDialog.setupListener(InputReferralListener(inputDialog))
        inputDialog.show(supportFragmentManager, InputReferralCodeDialogFragment.getTAG())
    }

    fun showUpdateDownloadedSnackbar() {
        // The indefinite snackbar stays until its restart action is tapped or it is dismissed.
        Snackbar.make(binding.root, getString(R.string.txt_update_downloaded), Snackbar.LENGTH_INDEFINITE)
            .setAction(getString(R.string.txt_restart), MainActivityClickListener(this, 2))
            .show()
    }

    fun registerSignalRLiveCallback(centerHubData: CenterHubData) {
        // When the hub has no liveHub, nothing is observed. Each call adds another observer to the
        // same LiveData.
        centerHubData.liveHub?.onResumeLiveEventLiveData?.let { liveData ->
            observe(liveData) { MainActivityCallbacks2(this, 5).invoke(it) }
        }
    }

    fun registerSignalRVideoCallCallback(centerHubData: CenterHubData) {
        // The same holds for videoCallHub: null means no observer, and repeat calls add more
        // observers.
        centerHubData.videoCallHub?.onCallEventLiveData?.let { liveData ->
            observe(liveData) { MainActivityCallbacks2(this, 6).invoke(it) }
        }
    }

    fun requestCreateChatRoom(callerInfo: CallerInfo) {
        // The room is requested for one target, the caller's user id.
        GarvaToApplication.getUserContext().createChatRoom(listOf(callerInfo.userId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CreateChatRoomObserver(this, callerInfo))
    }

    fun requestEndLive(liveModel: LiveModel, fragment: DialogFragment) {
        GarvaToApplication.getUserContext().endBroadcastLive(liveModel.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EndLiveObserverWithDialog(this, SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE), fragment))
    }

    fun requestServerFeatureSetting() {
        GarvaToApplication.getUserContext().mSettingsProvider.getSettings
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestServerFeatureSettingObserver(this))
    }

    /** The ways to buy coins of the user's store: a "coupon" one enables the drawer's redeem row (ProductionSettingObserver). */
    fun requestProductSetting() {
        // The store code comes from the saved current store, so the settings follow the store the
        // app is in.
        GarvaToApplication.getUserContext().getProductSettingAll(SharedPrefUtils.getCurrentStore(this), "coupon")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductionSettingObserver(this))
    }

    fun requestEmailVerifyEmailSetting() {
        GarvaToApplication.getUserContext().mSettingsProvider.getVerifyEmailSettings
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EmailVerifySettingObserver(this))
    }

    fun fetchTicketBalance() {
        // Without a signed-in user no request is made.
        if (!GarvaToApplication.isLoggedIn()) return
        GarvaToApplication.getUserContext().getTicketBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TicketBalanceObserver(this))
    }

    fun redeemTicket() {
        GarvaToApplication.getUserContext().mTicketProvider.redeemTicket()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RedeemTicketObserver(this))
    }

    fun logTicketBalance() {
        // This only reads the saved balance and next time from preferences; it sends no request.
        AdLog.d("MainActivity", "ticket balance = ${SharedPrefUtils.getTicketBalance(this)}, next = ${SharedPrefUtils.getTicketTime(this)}")
    }
}
