/*
 * Shows a paged list of notifications and sends a tapped notification's action either to a
 * live-player flow or to the app's scheme navigation. bindView sets up the adapter, the layout
 * manager and an endless-scroll listener that passes the next page number to the view model.
 * attachObserver connects each view-model result stream to a handler object built with this
 * activity. Tapping a row marks it read, tracks the open and then dispatches its action. The
 * toolbar's delete-all item opens a confirmation dialog whose callbacks call the view model.
 */
package com.melnevex.garvato.flow.leftdrawer.notification

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.GlobalSchemeListener
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.custom.listener.RecyclerTouchListener
import com.melnevex.garvato.databinding.ActivityMainNotificationBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.leftdrawer.notification.adapter.NotificationAdapter
import com.melnevex.garvato.flow.leftdrawer.notification.dialog.ConfirmDeleteNotificationDialogFragment
import com.melnevex.garvato.models.data.NotificationItem
import com.melnevex.garvato.utils.UserGuestUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import unnamed.CameraPermissionCallback
import unnamed.ConsumerAdapter
import unnamed.LiveHubActionLambda
import unnamed.NotificationListListener
import unnamed.NotificationResultHandler
import unnamed.DeleteNotificationResultHandler
import unnamed.QuestionResultHandler
import org.koin.android.viewmodel.ext.android.viewModel

class MainNotificationActivity : GarvatoActivityV2(), NotificationAdapter.NotificationListener,
    ConfirmDeleteNotificationDialogFragment.ConfirmDeleteNotificationListener {

    companion object {
        /**
         * The row-click handler ignores a click at a position equal to this value, so the first
         * row never opens.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must only be touched from
     * the UI thread; getLayout and getToolBar trigger the inflation.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainNotificationBinding.inflate(layoutInflater) }
    val viewModel by viewModel<MainNotificationViewModel>()

    lateinit var notificationAdapter: NotificationAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var endlessScroll: EndlessRecyclerOnScrollListener
    var touchListener: RecyclerTouchListener? = null
    private var progressLoadingDialog: SweetAlertDialog? = null
    var mLiveId: Int = 0
    override fun getLayout(): View = binding.root
    override fun getToolBar(): Toolbar = binding.toolbar

    /**
     * Several streams share NotificationResultHandler, each with this activity and a different
     * number, while delete and question results get their own handler classes.
     */
    override fun attachObserver() {
        observe(viewModel.getNotificationList(), NotificationResultHandler(this, 1))
        observe(viewModel.getUnreadNotificationCount(), NotificationResultHandler(this, 2))
        observe(viewModel.getUpdateReadNotificationStatus(), NotificationResultHandler(this, 3))
        observe(viewModel.getDeleteNotification(), DeleteNotificationResultHandler(this))
        observe(viewModel.getDeleteAllNotification(), NotificationResultHandler(this, 6))
        observe(viewModel.getReadAllNotification(), NotificationResultHandler(this, 8))
        observe(viewModel.getGetQuestionById(), QuestionResultHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the rows and resets both the scroll listener's paging state and the view model's
        // page, so loading starts over from the first page.
        resetList()
    }

    /**
     * notificationAdapter and endlessScroll are lateinit and assigned in bindView, so calling this
     * before bindView has run throws.
     */
    fun resetList() {
        notificationAdapter.clearList()
        endlessScroll.resetState()
        viewModel.resetCurrentPage()
    }

    fun dismissLoadingDialog() {
        // The dialog is dismissed and the reference cleared only while it is showing; a dialog
        // that exists but is not showing stays referenced.
        if (progressLoadingDialog?.isShowing == true) {
            progressLoadingDialog?.dismissWithAnimation()
            progressLoadingDialog = null
        }
    }

    fun showLoadingDialog() {
        // Any earlier dialog is dismissed first so only one progress dialog is tracked, and
        // because the new one is not cancelable, only dismissLoadingDialog closes it.
        progressLoadingDialog?.dismissWithAnimation()
        val dialog = SweetAlertDialog(this, 5)
        dialog.progressHelper.setBarColor(ContextCompat.getColor(this, R.color.green_loading_progress_color))
        dialog.setTitleText(resources.getString(R.string.txt_wait_a_sec))
        dialog.setCancelable(false)
        progressLoadingDialog = dialog
        dialog.show()
    }

    fun showBaseErrorDialog(e: Throwable) {
        GarvatoDialogController(this).showErrorDialogByErrorCode(e, null, null, null)
    }

    fun visibilityOptionMenu(isVisible: Boolean) {
        // Before onCreateOptionsMenu inflates delete_menu, the item is missing and the safe calls
        // make this do nothing.
        binding.toolbar.menu?.findItem(R.id.action_delete_all)?.isVisible = isVisible
    }

    // Reads the number after "live" (optionally preceded by '/'); 0 when missing or not a number
    fun getLiveId(action: String): Int {
        var liveId = 0
        if (action.contains("live")) {
            // Example: for "live/123", startIndex is 4 and id is "/123", which becomes "123" and
            // parses to 123; "live12x" fails to parse and returns 0.
            val startIndex = action.indexOf("live") + 4
            var id = action.substring(startIndex)
            if (id.isNotEmpty() && id[0] == '/') {
                id = action.substring(startIndex + 1)
            }
            // "live" and "live/" leave an empty id, and an explicit "0" is also skipped, so all
            // three return 0.
            if (!TextUtils.isEmpty(id) && id != "0") {
                try {
                    liveId = Integer.parseInt(id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return liveId
    }

    fun launchLivePlayer(liveId: Int) {
        // checkHubConnection receives a handler and a lambda that forwards its argument to a
        // LiveHubActionLambda built with this liveId.
        checkHubConnection(NotificationResultHandler(this, 9)) { LiveHubActionLambda(this, liveId, 3)(it) }
    }

    override fun bindView() {
        notificationAdapter = NotificationAdapter(this)
        layoutManager = LinearLayoutManager(this)
        endlessScroll = object : EndlessRecyclerOnScrollListener(layoutManager, false) {

            // Loading at the top is a no-op, so only scrolling down pages in more items.
            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView?) = Unit

            override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // Setting the page on the view model is the only paging step here, and resetList
                // resets this listener and that page together.
                viewModel.setCurrentPage(page)
            }
        }
        binding.recyclerviewNotification.run {
            layoutManager = this@MainNotificationActivity.layoutManager
            adapter = notificationAdapter
            addOnScrollListener(endlessScroll)
        }
        binding.swipeRefresh.setOnRefreshListener(NotificationListListener(this))
        touchListener = RecyclerTouchListener(this, binding.recyclerviewNotification).apply {
            setClickable(object : RecyclerTouchListener.OnRowClickListener {
                override fun onRowClicked(position: Int) {
                    if (position == DEFAULT_INT) return
                    // The adapter is updated first so the row looks read at once, and the view
                    // model then receives the notification's id.
                    notificationAdapter.updateReadNotificationStatus(position)
                    // The cast assumes every clicked row holds a NotificationItem; any other item
                    // type throws ClassCastException.
                    val data = (notificationAdapter.getItem(position) as NotificationItem)
                    val notification = data.notification
                    viewModel.updateReadNotificationStatus(notification.id)

                    // When gaTracker is null the open is not tracked, but the action still runs.
                    Trackers.gaTracker?.trackNotificationOpen(notification)
                    onAlertItemClick(notification.action)
                }

                override fun onIndependentViewClicked(
                    independentViewID: Int,
                    position: Int
                ) = Unit
            })
            setSwipeGestureListener(object : RecyclerTouchListener.OnSwipeGestureListener {
                // Pull-to-refresh is disabled while a row is being swiped and re-enabled when the
                // swipe ends, so a horizontal swipe does not start a refresh.
                override fun onSwipeEnd() = onSetEnableSwipeRefresh(true)

                override fun onStillSwipe() = onSetEnableSwipeRefresh(false)
            })
            // setSwipeOptionViews returns a nullable value, and when it is null the foreground and
            // background row setup is skipped.
            setSwipeOptionViews(
                R.id.archive,
                R.id.un_archive,
                R.id.delete,
                R.id.reject,
                R.id.waiting
            )?.setSwipeable(
                R.id.rowFG,
                R.id.rowBG,
                NotificationListListener(this@MainNotificationActivity)
            )
            setSwipeable(true)
        }
        // touchListener was assigned just above, so the non-null assertion holds here.
        binding.recyclerviewNotification.addOnItemTouchListener(touchListener!!)
    }

    fun onLiveAlertItemClick(action: String) {
        // Guests see the guest dialog, and no permissions are requested.
        if (UserGuestUtils.isUserGuest()) {
            UserGuestUtils.showDialogUserGuest(this)
            return
        }

        val permission = mutableListOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31), so it is
        // requested only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // RxPermissions.request emits one Boolean that is true only when every listed permission
        // is granted, and that value goes to CameraPermissionCallback along with the action. The
        // subscription is kept in disposable.
        disposable.add(
            RxPermissions(this)
                .request(*permission.toTypedArray())
                .subscribe(ConsumerAdapter(16) { CameraPermissionCallback(this, action)(it as Boolean) })
        )
    }

    override fun onSetEnableSwipeRefresh(enable: Boolean) {
        binding.swipeRefresh.isEnabled = enable
    }

    fun onAlertItemClick(action: String?) {
        // A null or empty action does nothing.
        if (action.isNullOrEmpty()) return
        // Any action that contains "live" anywhere goes to the live flow and never reaches Scheme
        // navigation.
        if (action.contains("live")) {
            onLiveAlertItemClick(action)
            return
        }
        Scheme()
            .setFragmentManager(supportFragmentManager)
            .setDisposable(disposable)
            .navigation(
                this,
                action,
                object : GlobalSchemeListener {
                    // Question links are loaded through the view model, and the result arrives
                    // through the QuestionResultHandler observer.
                    override fun onRequestQuestionById(questionId: Int) {
                        viewModel.getQuestionById(questionId)
                    }

                    override fun onChangeTab(tabId: Int, tabTag: Int, bundle: Bundle?) {
                        // Only the bundle is returned, under "KEY_TAB_BUNDLE"; tabId and tabTag
                        // are not put into the result intent.
                        Intent().apply {
                            putExtra("KEY_TAB_BUNDLE", bundle)
                        }.also {
                            setResult(RESULT_OK, it)
                        }
                        finish()
                    }
                })
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Dark status-bar icons are requested to match the white status-bar color set next.
        WindowInsetsControllerCompat(window, binding.root).isAppearanceLightStatusBars = true
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        binding.toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        binding.txtTitleToolbar.text = resources.getString(R.string.system_alert)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.delete_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete_all) {
            // Nothing is deleted here; deletion starts only from onConfirmClicked after the user
            // confirms.
            ConfirmDeleteNotificationDialogFragment.newInstance()
                .show(
                    supportFragmentManager,
                    ConfirmDeleteNotificationDialogFragment.TAG
                )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onReadAllClicked() {
        // This is called back by NotificationAdapter through NotificationListener.
        viewModel.readAllNotification()
    }

    override fun onConfirmClicked() {
        // This is called back by the confirmation dialog, and its result is observed through the
        // delete-all stream.
        viewModel.deleteAllNotification()
    }
}
