/*
 * Gives activities one shared startup and teardown path plus helpers for loading dialogs and the
 * SignalR hub connection. In onCreate it sets a fade transition, inflates the subclass's
 * getLayout() view and calls init(). It then starts observing network state and, if getToolBar()
 * returns a toolbar, sets it up as the action bar. Subscriptions that subclasses add to disposable
 * are cleared in onDestroy. checkHubConnection observes the application-wide
 * signalRServiceLiveData with this activity as lifecycle owner.
 */
package com.melnevex.garvato.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.signalr.CenterHubData
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import unnamed.HubConnectionListener
import unnamed.HubConnectionObserver
import unnamed.NetworkStateHandler

abstract class GarvatoActivity : LocalizationActivity() {

    /**
     * Shared container for subclass subscriptions; onDestroy calls clear(), which disposes every
     * added subscription but leaves the container usable.
     */
    val disposable = CompositeDisposable()
    /**
     * Resolved lazily through Koin on first access, which happens in onCreate.
     */
    protected val adNetworkConnection: AdNetworkConnection by inject()

    private var hubObserver: HubConnectionObserver? = null
    var hubConnectionListener: HubConnectionListener? = null
    private var progressConnectDialog: LottieFullScreenLoading? = null
    var loadingDialog: LottieFullScreenLoading? = null

    abstract fun getLayout(): View

    abstract fun init()

    fun onNetworkChange(isConnected: Boolean) {

    }

    abstract fun getToolBar(): Toolbar?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        setContentView(getLayout())

        // Runs after setContentView, so views from getLayout() exist, and before the toolbar
        // lookup, so init() can prepare what getToolBar() returns.
        init()

        adNetworkConnection.observe(this, NetworkStateHandler(this))

        // A null toolbar skips action bar setup entirely.
        getToolBar()?.run {
            setSupportActionBar(this)
            setUpActionbar(supportActionBar)
            setNavigationOnClickListener {
                onBackPressed()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed so the fade-out applies to the closing activity.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    /**
     * Up navigation is routed through onBackPressed so it gets the same fade-out.
     */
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
        // The state colour is set first and then replaced when backgroundResource is non-zero;
        // with enable=false and 0 the view ends up gray_btn_bg_color and disabled.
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
        hubObserver = HubConnectionObserver(onLoading, this@GarvatoActivity, onHubConnected, 0)
        GarvaToApplication.instance.appContext.signalRServiceLiveData
            .observe(this@GarvatoActivity, hubObserver!!)
    }

    fun closeProgressConnectSignalR() {
        if (progressConnectDialog?.dialog?.isShowing == true)
            progressConnectDialog?.dismissAllowingStateLoss()
    }

    fun showLottieLoadingDialog() {
        // Returns early while a previous loading dialog is visible, so repeated calls do not stack
        // dialogs.
        if (loadingDialog?.isVisible == true) return
        loadingDialog = LottieFullScreenLoading.newInstance(false)
        // Show dialog
        loadingDialog?.show(supportFragmentManager, "loading_dialog_base")
    }

    fun dismissLottieLoadingDialog() {
        if (loadingDialog?.dialog?.isShowing == true)
            loadingDialog?.dismissAllowingStateLoss()
    }

    companion object {
        const val defaultFlags = 0
    }
}
