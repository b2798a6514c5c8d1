/*
 * Provides a base fragment whose subclasses supply layout, toolbar and init. onCreateView inflates
 * the layout once with GarvatoAppTheme and returns the same cached view on later calls.
 * onViewCreated then installs the toolbar on the host activity and calls init with the view. The
 * toolbar up item is sent to doActionUp, subscriptions are collected in a CompositeDisposable
 * cleared in onDestroy, and checkHubConnection delivers SignalR hub data with the fragment as
 * lifecycle owner.
 */
package com.melnevex.garvato.base

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.signalr.CenterHubData
import io.reactivex.disposables.CompositeDisposable
import unnamed.HubConnectionListener
import unnamed.HubConnectionObserver

abstract class BaseFragment : Fragment() {
    abstract fun getToolBar(view: View?): Toolbar?
    abstract fun init(view: View?)
    abstract fun getLayout(): Int

    /**
     * Last observer created by checkHubConnection; each call replaces it.
     */
    protected var hubObserver: HubConnectionObserver? = null
    var loadingDialog: LottieFullScreenLoading? = null

    /**
     * Kept across view recreation, so a fragment that returns from the back stack gets its earlier
     * view and view state back.
     */
    private var rootView: View? = null
    var sessionHelper: HubConnectionListener? = null

    private val disposables = CompositeDisposable()

    fun getDisposable(): CompositeDisposable {
        return disposables
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the fragment to receive onOptionsItemSelected, which handles the up button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation happens only on the first call; getLayout is not checked against UNSET here,
        // so it must return a real layout.
        if (rootView == null) {
            // The inflater is cloned with GarvatoAppTheme, so the layout uses that theme whatever
            // the host activity's theme is.
            val contextThemeWrapper = ContextThemeWrapper(activity, R.style.GarvatoAppTheme)
            val localInflater = inflater.cloneInContext(contextThemeWrapper)
                rootView = localInflater.inflate(getLayout(), container, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be an AppCompatActivity, or the cast throws ClassCastException.
        getToolBar(view)?.let {
            (activity as AppCompatActivity).setSupportActionBar(it)
            (activity as AppCompatActivity).supportActionBar?.let { ab -> setUpActionbar(ab) }
        }
        // init runs on every onViewCreated, also when the cached rootView is reused.
        init(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar up button; it is always consumed here, even if
        // doActionUp does nothing.
        return if (item.itemId == android.R.id.home) {
            doActionUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Unlike BaseActivity, this also turns on the up button.
     */
    open fun setUpActionbar(actionBar: ActionBar?) {
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        actionBar?.title = ""
    }

    open fun doActionUp() {}

    fun checkHubConnection(onHubConnected: (hubData: CenterHubData) -> Unit) {
        checkHubConnection(null, onHubConnected)
    }

    fun checkHubConnection(
        onLoading: ((isLoading: Boolean) -> Unit)? = null,
        onHubConnected: (hubData: CenterHubData) -> Unit
    ) {
        // The fragment itself is the lifecycle owner of the observation.
        hubObserver = HubConnectionObserver(onLoading, this, onHubConnected, 3)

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

    fun closeProgressConnectSignalR() {
        if (loadingDialog?.dialog?.isShowing == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }
    }

    companion object {
        const val UNSET = 0
    }
}
