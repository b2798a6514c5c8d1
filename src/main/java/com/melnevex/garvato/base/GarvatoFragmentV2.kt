/*
 * Base fragment that gives subclasses shared setup and helpers. onCreate registers activity-result
 * launchers and applies the options-menu flag; onViewCreated installs an optional toolbar as the
 * action bar, then calls bindView and attachObserver. checkHubConnection observes the
 * application's SignalR service LiveData, takes the hub from the bound service, shows a connecting
 * overlay while the hub is not connected, and passes the hub's connection-status LiveData to a
 * SignalRStatusObserver along with the caller's callbacks. Both observers are kept in fields so a
 * repeat call can detach the earlier ones first. It also manages three loading dialogs, status-bar
 * colours and a CompositeDisposable that is cleared in onDestroy.
 */
package com.melnevex.garvato.base

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.models.data.signalr.SignalRConnectionStatus
import com.melnevex.garvato.models.data.signalr.SignalRServiceData
import com.melnevex.garvato.signalr.CenterHubData
import io.reactivex.disposables.CompositeDisposable
import unnamed.SignalRStatusObserver

abstract class GarvatoFragmentV2 : Fragment {
    /**
     * Subclasses add their Rx subscriptions here. clear, unlike dispose, leaves the container able
     * to accept new subscriptions afterwards.
     */
    val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Overlay shown by checkHubConnection while the hub is connecting;
     * hideSignalRConnectionProgress dismisses it.
     */
    private var mProgressConnectSignalR: LottieFullScreenLoading? = null
    /**
     * Both observers are kept so the next checkHubConnection call can detach the previous ones
     * instead of stacking duplicates.
     */
    private var signalRServiceObserver: Observer<SignalRServiceData>? = null
    private var hubConnectionObserver: Observer<SignalRConnectionStatus>? = null
    private var loadingDialog: LottieFullScreenLoading? = null
    private var sweetLoadingDialog: SweetAlertDialog? = null

    /**
     * Read only in onCreate, so a subclass must set it before onCreate runs for the value to take
     * effect.
     */
    var isHasMenu: Boolean = true

    constructor() : super()
    constructor(layoutId: Int) : super(layoutId)

    /**
     * Does nothing if the stored observer or the hub is null, and the removal is skipped if the
     * hub's status LiveData is null.
     */
    fun removeHubConnectionObserver(centerHubData: CenterHubData?) {
        val observer = hubConnectionObserver
        if (observer != null && centerHubData != null) {
            centerHubData.signalRConnectionStatusLiveData?.removeObserver(observer)
        }
    }

    /**
     * this function use to check if user connect to hub success
     *
     * @param onHubConnected is callback after connect to hub success
     */
    fun checkHubConnection(onHubConnected: ((CenterHubData) -> Unit)) {
        // Passes null for onLoading, so no connecting overlay is shown, and onError keeps its null
        // default.
        checkHubConnection(null, onHubConnected)
    }

    /**
     * this function use to check signalr status
     *
     * @param onLoading is callback when loading is finish (boolean is status when is finish and when is not finish)
     * @param onHubConnected is callback after connect to hub success
     * @param onError is callback if connect to hub have error
     */
    fun checkHubConnection(
        onLoading: ((Boolean) -> Unit)?,
        onHubConnected: ((CenterHubData) -> Unit),
        onError: ((Throwable?) -> Unit)? = null
    ) {
        // Removes the service observer from an earlier call so only one stays registered on the
        // application LiveData.
        removeSignalRServiceObserver()
        signalRServiceObserver = Observer { signalRServiceData: SignalRServiceData ->
            if (signalRServiceData.isSignalRServiceConnected) {
                val serviceBinder = signalRServiceData.serviceLocalBinder
                // Stays null if the binder or its service is missing, and the check below then
                // treats the hub as not connected.
                var centerHubData: CenterHubData? = null
                if (serviceBinder != null) {
                    val signalRService = serviceBinder.service
                    if (signalRService != null) {
                        centerHubData = signalRService.hub
                    }
                }
                // True for a null hub, or for a hub whose isHubConnected is false or null.
                if (centerHubData?.isHubConnected != true) {
                    if (onLoading != null) {
                        // A new overlay is created only when none exists or the previous one is
                        // not visible, so repeated emissions don't stack overlays.
                        if (mProgressConnectSignalR == null || !mProgressConnectSignalR?.isVisible!!) {
                            mProgressConnectSignalR = LottieFullScreenLoading.newInstance(false)
                            mProgressConnectSignalR?.show(
                                childFragmentManager,
                                "lottie_signal_r"
                            )
                            mProgressConnectSignalR?.setContent(resources.getString(R.string.signalr_connecting))
                        }
                        // Called on every not-connected emission when onLoading is given, even if
                        // the overlay was already showing.
                        onLoading(true)
                    }
                }
                // Detaches the status observer from the previous call from this hub before a new
                // one is added.
                removeHubConnectionObserver(centerHubData)
                val connectionStatusLiveData = centerHubData?.signalRConnectionStatusLiveData
                // With no hub or no status LiveData, no status observer is added, so this emission
                // cannot lead to onHubConnected.
                if (connectionStatusLiveData != null) {
                    hubConnectionObserver = SignalRStatusObserver(
                        onLoading, onHubConnected, centerHubData, this,
                        onError
                    )
                    // Observed with the fragment as lifecycle owner, so LiveData drops this
                    // observer when the fragment is destroyed.
                    connectionStatusLiveData.observe(this, hubConnectionObserver!!)
                }
            }
        }
        // The service LiveData drives everything above and is also tied to the fragment's
        // lifecycle.
        GarvaToApplication.getInstance().getAppContext().signalRServiceLiveData.observe(
            this,
            signalRServiceObserver!!
        )
    }

    /**
     * The field is not cleared, so a second call only repeats a removal that has already happened.
     */
    fun removeSignalRServiceObserver() {
        if (signalRServiceObserver != null) {
            GarvaToApplication.getInstance().getAppContext()
                .signalRServiceLiveData.removeObserver(signalRServiceObserver!!)
        }
    }

    /**
     * The refresh spinner cycles through four system holo colours.
     */
    fun enableCustomRefreshColor(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright, android.R.color.holo_green_light,
            android.R.color.holo_orange_light, android.R.color.holo_red_light
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    fun hideSignalRConnectionProgress() {
        // Dismisses only when the dialog is showing. dismissAllowingStateLoss does not throw if
        // the fragment's state has already been saved.
        if (mProgressConnectSignalR?.dialog?.isShowing == true) {
            mProgressConnectSignalR?.dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate because activity-result launchers must be registered before the
        // fragment is started.
        registerActivityResultLaunchers()
        setHasOptionsMenu(isHasMenu)
    }

    open fun registerActivityResultLaunchers() {}

    override fun onDetach() {
        super.onDetach()
        // Fragments that also implement java.util.Observer are removed from AppWatcher when they
        // detach.
        if (this is java.util.Observer) {
            AppWatcher.getInstance().deleteObserver(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button is routed to doActionUp and consumed; every other item falls
        // through to the default handling.
        return if (item.itemId == android.R.id.home) {
            doActionUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getToolBar returns null by default, so the action-bar setup runs only when a subclass
        // supplies a toolbar and the activity is an AppCompatActivity.
        val toolbar: Toolbar? = getToolBar(view)
        if (toolbar != null) {
            val activity: FragmentActivity = requireActivity()
            if (activity is AppCompatActivity) {
                activity.setSupportActionBar(toolbar)
                if (activity.supportActionBar != null) {
                    setUpActionbar(activity.supportActionBar)
                }
            }
        }
        // bindView runs before attachObserver, so observer code can use views that are already
        // bound.
        bindView()
        attachObserver()
    }

    open fun getToolBar(rootView: View?): Toolbar? {
        return null
    }

    fun showSweetLoadingDialog() {
        // Any previous dialog is dismissed first so two progress dialogs are not left on screen.
        sweetLoadingDialog?.dismissWithAnimation()
        val sweetAlertDialog =
            SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE)
        sweetAlertDialog.progressHelper.barColor = ContextCompat.getColor(
            requireActivity(),
            R.color.green_loading_progress_color
        )
        sweetAlertDialog.setTitleText(
            resources.getString(
                R.string.txt_wait_a_sec
            )
        )
        // Not cancelable, so it stays up until dismissSweetLoadingDialog is called.
        sweetAlertDialog.setCancelable(false)
        sweetLoadingDialog = sweetAlertDialog
        sweetLoadingDialog?.show()
    }

    open fun bindView() {}

    open fun attachObserver() {}

    open fun setDarkStatusBar(@ColorRes colorResId: Int = R.color.colorPrimary) {
        val window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(
            requireContext(),
            colorResId
        )
        // A false value gives light status-bar icons, meant for the dark background colour set
        // above.
        WindowCompat.getInsetsController(
            window,
            window.decorView
        )?.isAppearanceLightStatusBars = false
    }

    open fun setLightStatusBar(
        @ColorRes colorResId: Int = R.color.white,
        @ColorRes fallbackColorResId: Int = R.color.colorPrimary
    ) {
        val window = requireActivity().window
        // This flag is needed for statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Dark status-bar icons are only supported from API 23 (M). Older devices therefore get
        // fallbackColorResId (colorPrimary by default) instead of colorResId (white by default).
        window.statusBarColor = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ContextCompat.getColor(requireContext(), fallbackColorResId)
        } else {
            ContextCompat.getColor(requireContext(), colorResId)
        }
        WindowCompat.getInsetsController(
            window,
            window.decorView
        )?.isAppearanceLightStatusBars = true
    }

    fun dismissSweetLoadingDialog() {
        // The field is cleared after dismissing, so a later call does nothing. A dialog that is no
        // longer showing keeps its reference.
        if (sweetLoadingDialog != null && sweetLoadingDialog?.isShowing!!) {
            sweetLoadingDialog?.dismissWithAnimation()
            sweetLoadingDialog = null
        }
    }

    /**
     * Called when the toolbar home button is pressed; empty by default.
     */
    open fun doActionUp() {}

    /**
     * Default action bar: a white back arrow as the up indicator and an empty title. Subclasses
     * can override this.
     */
    open fun setUpActionbar(actionbar: ActionBar?) {
        actionbar?.setDisplayHomeAsUpEnabled(true)
        actionbar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        actionbar?.title = ""
    }

    fun showLottieLoadingDialog() {
        // A new overlay is created only if none exists or the previous one is not visible;
        // otherwise the visible one is kept.
        if (loadingDialog == null || !loadingDialog?.isVisible!!) {
            loadingDialog = LottieFullScreenLoading.newInstance(false)
            loadingDialog?.show(childFragmentManager, "loading_dialog_base")
        }
    }

    fun dismissLottieLoadingDialog() {
        // The field is not cleared here, and showLottieLoadingDialog replaces it on its next call
        // once it is no longer visible.
        loadingDialog?.dismissAllowingStateLoss()
    }

    companion object {
        const val zeroValue: Int = 0
    }
}
