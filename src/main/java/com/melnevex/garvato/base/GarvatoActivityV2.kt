/*
 * Gives activities a shared lifecycle and UI helpers: status bar styling, loading dialogs, tab
 * management and the SignalR hub connection. onCreate runs these steps in order: fade transition,
 * registerActivityResultLaunchers(), setContentView(getLayout()), tab helper creation, bindView(),
 * attachObserver(), network observation, optional toolbar setup, and AppWatcher registration when
 * the subclass implements java.util.Observer. onDestroy undoes the binding and the AppWatcher
 * registration, then clears disposable. Subclasses override only the hooks they need, because
 * every hook has an empty or null default.
 */
package com.melnevex.garvato.base

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.TabHelper
import com.melnevex.garvato.signalr.CenterHubData
import io.reactivex.disposables.CompositeDisposable
import java.util.Observer
import org.koin.android.ext.android.inject
import unnamed.HubConnectionListener
import unnamed.HubConnectionObserver
import unnamed.NetworkStateListener

abstract class GarvatoActivityV2 : LocalizationActivity() {

    val disposable = CompositeDisposable()
    protected val adNetworkConnection: AdNetworkConnection by inject()

    private var hubObserver: HubConnectionObserver? = null
    var hubConnectionListener: HubConnectionListener? = null
    private var progressConnectDialog: LottieFullScreenLoading? = null
    var loadingDialog: LottieFullScreenLoading? = null
    /**
     * At most one instance is kept; showSweetLoadingDialog dismisses the previous one before
     * creating a new one.
     */
    protected var sweetLoadingDialog: SweetAlertDialog? = null

    var tabManager: TabHelper? = null

    abstract fun getLayout(): View

    /**
     * Called before setContentView in onCreate, so launchers are registered before the activity
     * reaches STARTED, as the Activity Result API requires.
     */
    open fun registerActivityResultLaunchers() {}

    open fun bindView() {
    }

    open fun unbindView() {

    }

    open fun onNetworkChange(isConnected: Boolean) {

    }

    open fun getToolBar(): Toolbar? {
        return null
    }

    open fun setDarkStatusBar(@ColorRes color: Int = R.color.colorPrimary) {
        window.statusBarColor = ContextCompat.getColor(this, color)
        // Passing false gives light status bar icons, suited to the dark colour set above.
        WindowCompat.getInsetsController(window, getLayout())?.isAppearanceLightStatusBars = false
    }

    open fun setLightStatusBar(
        @ColorRes color: Int = R.color.white,
        @ColorRes fallbackColor: Int = R.color.colorPrimary
    ) {
        window.run {
            addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Light status bar icons exist only from API 23 (M). Below that, fallbackColor is
            // used, so with the defaults API 22 gets colorPrimary and API 23 or later gets white
            // with dark icons.
            statusBarColor = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ContextCompat.getColor(this@GarvatoActivityV2, fallbackColor)
            } else {
                ContextCompat.getColor(this@GarvatoActivityV2, color)
            }
            WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightStatusBars = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        registerActivityResultLaunchers()
        setContentView(getLayout())
        // Created after setContentView because it is given R.id.root_container, which must exist
        // in the inflated layout.
        tabManager = TabHelper(this, R.id.root_container)

        bindView()
        // Runs after bindView(), so observers attached here can use views that are already bound.
        attachObserver()

        adNetworkConnection.observe(this, NetworkStateListener(this))

        getToolBar()?.run {
            setSupportActionBar(this)
            setUpActionbar(supportActionBar)
            setNavigationOnClickListener {
                onBackPressed()
            }

        }

        // Only subclasses that implement java.util.Observer are registered with the AppWatcher
        // singleton; onDestroy removes the same instance.
        if (this is Observer) {
            AppWatcher.getInstance().addObserver(this)
        }
    }

    open fun attachObserver() {

    }

    override fun finish() {
        super.finish()
        // Set in finish() rather than onBackPressed, so every way of closing, including back,
        // toolbar navigation and explicit finish calls, gets the fade-out.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        // unbindView() runs before super.onDestroy, while the activity and its views are still
        // intact.
        unbindView()
        super.onDestroy()

        if (this is Observer) {
            AppWatcher.getInstance().deleteObserver(this)
        }
        disposable.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    open fun setUpActionbar(actionBar: ActionBar?) {
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        actionBar?.title = ""
    }

    open fun enableAnyView(
        view: View,
        enable: Boolean,
        backgroundResource: Int
    ) {
        if (enable) {
            view.setBackgroundResource(R.color.main_app_color)
            view.isEnabled = true
            if (backgroundResource != 0)
                view.setBackgroundResource(backgroundResource)
        } else {
            view.setBackgroundResource(R.color.gray_btn_bg_color)
            view.isEnabled = false
            if (backgroundResource != 0)
                view.setBackgroundResource(backgroundResource)
        }
    }

    open fun enableView(
        view: View,
        enable: Boolean,
        backgroundResource: Int = 0
    ) {
        // Same pattern as enableAnyView but with red_pink and light_ash, and backgroundResource
        // defaults to 0, so enableView(v, true) leaves v red_pink and enabled.
        if (enable) {
            view.setBackgroundResource(R.color.red_pink)
            view.isEnabled = true
            if (backgroundResource != 0)
                view.setBackgroundResource(backgroundResource)
        } else {
            view.setBackgroundResource(R.color.light_ash)
            view.isEnabled = false
            if (backgroundResource != 0)
                view.setBackgroundResource(backgroundResource)
        }
    }

    fun checkHubConnection(onHubConnected: (CenterHubData) -> Unit) {
        checkHubConnection(null, onHubConnected)
    }

    /**
     * For getting CenterHubData for making signalR connection
     *
     * @param onLoading for listening to connecting state
     * @param onHubConnected for listening to connect complete and get CenterHubData
     */
    fun checkHubConnection(
        onLoading: ((Boolean) -> Unit)?,
        onHubConnected: (CenterHubData) -> Unit
    ) {
        // Each call replaces the stored observer and registers a new one bound to this activity's
        // lifecycle.
        hubObserver = HubConnectionObserver(onLoading, this@GarvatoActivityV2, onHubConnected, 1)
        GarvaToApplication.instance.appContext.signalRServiceLiveData
            .observe(this@GarvatoActivityV2, hubObserver!!)
    }

    fun closeProgressConnectSignalR() {
        if (progressConnectDialog?.dialog?.isShowing == true)
            progressConnectDialog?.dismissAllowingStateLoss()
    }

    fun showLottieLoadingDialog() {
        if (loadingDialog?.isVisible == true) return
        loadingDialog = LottieFullScreenLoading.newInstance(false)
        // Show dialog
        loadingDialog?.show(supportFragmentManager, "loading_dialog_base")
    }

    fun dismissLottieLoadingDialog() {
        // Dismisses whenever an instance exists, without checking whether it is showing, and keeps
        // the reference.
        loadingDialog?.let {
            it.dismissAllowingStateLoss()
        }
    }

    fun showSweetLoadingDialog() {
        sweetLoadingDialog?.dismissWithAnimation()

        sweetLoadingDialog = SweetAlertDialog(this, 5).apply {
            progressHelper.barColor = ContextCompat.getColor(
                this@GarvatoActivityV2,
                R.color.green_loading_progress_color
            )
            setTitleText(resources.getString(R.string.txt_wait_a_sec))
            // Cannot be cancelled by the user, so it stays until dismissSweetLoadingDialog or
            // another showSweetLoadingDialog call closes it.
            setCancelable(false)
        }

        sweetLoadingDialog?.show()
    }

    fun dismissSweetLoadingDialog() {
        // The reference is cleared only when the dialog was showing; a hidden dialog stays
        // referenced until the next show call replaces it.
        if (sweetLoadingDialog?.isShowing == true) {
            sweetLoadingDialog?.dismissWithAnimation()
            sweetLoadingDialog = null
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
