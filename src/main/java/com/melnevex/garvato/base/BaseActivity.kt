/*
 * Provides a base screen that subclasses fill in through getLayout, getToolBar and init. onCreate
 * runs them in a fixed order: optional window features, content view, tab helper, toolbar and
 * action bar, then init, and last it starts observing network changes. The activity owns a
 * CompositeDisposable that is cleared in onDestroy. checkHubConnection lets subclasses receive
 * SignalR hub data through an observer kept in hubObserver. Back and toolbar up both close the
 * screen with a fade-out.
 */
package com.melnevex.garvato.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.helper.TabHelper
import com.melnevex.garvato.signalr.CenterHubData
import io.reactivex.disposables.CompositeDisposable
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import unnamed.HubConnectionListener
import unnamed.HubConnectionObserver
import unnamed.NetworkChangeListener

/**
 * [BaseActivity] for all Activity on in system it's might be support network change evaluate.
 */
@Deprecated(message = "change to GarvatoActivity (move to data binding)")
abstract class BaseActivity : LocalizationActivity() {

    /**
     * Layout resource inflated in onCreate; returning UNSET skips setContentView, as a screen
     * without its own layout does.
     */
    abstract fun getLayout(): Int

    abstract fun getToolBar(): Toolbar?

    abstract fun init()

    private var tabHelper: TabHelper? = null
    var sessionHelper: HubConnectionListener? = null
    protected var hubObserver: HubConnectionObserver? = null

    var loadingDialog: LottieFullScreenLoading? = null

    /**
     * The network connection is resolved from Koin's root scope on first access, which onCreate
     * makes after init; SYNCHRONIZED gives concurrent first readers one shared instance.
     */
    private val adNetworkConnectionLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get<AdNetworkConnection>()
    }

    private val disposables = CompositeDisposable()

    /**
     * Runs before setContentView, where Android still accepts window feature requests; the default
     * requests nothing.
     */
    open fun setRequestFeature() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRequestFeature()
        if (getLayout() != UNSET) setContentView(getLayout())
        tabHelper = TabHelper(this, R.id.root_container)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        getToolBar()?.let {
            setSupportActionBar(it)
            supportActionBar?.let { ab -> setUpActionbar(ab) }
        }
        // Runs after the toolbar is installed, so subclasses can already change supportActionBar
        // in init.
        init()
        // This activity is the lifecycle owner of the observation, so updates are bound to its
        // lifecycle.
        adNetworkConnectionLazy.value.observe(this, Observer(NetworkChangeListener(this)))
    }

    open fun onNetworkChange(isConnected: Boolean) {}

    /**
     * Fade animation is set after super, once the screen has started closing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // No enter animation; the closing screen fades out.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    /**
     * Toolbar up acts exactly like back, fade included; returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription added through getDisposable but leaves the container
        // usable.
        disposables.clear()
    }

    /**
     * Sets only the back icon and an empty title; unlike BaseFragment it does not enable the up
     * button itself.
     */
    open fun setUpActionbar(actionBar: ActionBar?) {
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        actionBar?.title = ""
    }

    fun getDisposable(): CompositeDisposable {
        return disposables
    }

    fun getTabManager(): TabHelper? {
        return tabHelper
    }

    fun setTabManager(tabHelper: TabHelper?) {
        this.tabHelper = tabHelper
    }

    fun checkHubConnection(onHubConnected: (hubData: CenterHubData) -> Unit) {
        checkHubConnection(null, onHubConnected)
    }

    fun checkHubConnection(
        onLoading: ((isLoading: Boolean) -> Unit)? = null,
        onHubConnected: (hubData: CenterHubData) -> Unit
    ) {
        // Each call replaces the stored hubObserver reference; the activity is passed both as
        // lifecycle owner and as context for the observer.
        hubObserver = HubConnectionObserver(onLoading, this, onHubConnected, 2)

        GarvaToApplication.instance.appContext.signalRServiceLiveData.observe(this, hubObserver!!)
    }

    fun enableCustomRefreshColor(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
    }

    /**
     * The state colour is set first and then replaced when backgroundResource is nonzero, so 0
     * means keep the colour. Example: enable=false, backgroundResource=0 gives a gray, disabled
     * view.
     */
    open fun enableAnyView(view: View, enable: Boolean, backgroundResource: Int) {
        if (enable) {
            view.setBackgroundResource(R.color.main_app_color)
            view.isEnabled = true
            if (backgroundResource != 0) {
                view.setBackgroundResource(backgroundResource)
            }
        } else {
            view.setBackgroundResource(R.color.gray_btn_bg_color)
            view.isEnabled = false
            if (backgroundResource != 0) {
                view.setBackgroundResource(backgroundResource)
            }
        }
    }

    fun closeProgressConnectSignalR() {
        // Dismisses only when the dialog is on screen; dismissAllowingStateLoss also works after
        // the activity state has been saved.
        if (loadingDialog?.dialog?.isShowing == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Layout id that getLayout returns when no content view should be set.
         */
        const val UNSET = 0
    }
}
