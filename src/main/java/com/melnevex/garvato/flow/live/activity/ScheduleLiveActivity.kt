/*
 * Shows a paged list of scheduled live sessions. The list belongs to the signed-in user, to
 * another user, or to all users, depending on the intent extras. Every load goes through
 * requestLiveSchedules. onStart, swipe-to-refresh and the bottom-scroll listener all call it; the
 * first two reset mPage, mIsFirstLoad and the adapter before doing so. Adapter callbacks turn
 * reminders on or off, open the edit screen, or start a live once permissions are granted and the
 * hub is connected. Every Rx subscription is added to the inherited disposable container.
 */
package com.melnevex.garvato.flow.live.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityScheduleLiveBinding
import com.melnevex.garvato.databinding.RecyclerviewWithSwipeRefreshBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.NotificationRequireController
import com.melnevex.garvato.extension.notifyItemChangedNoAnimation
import com.melnevex.garvato.extension.requestLivePublisherPermissions
import com.melnevex.garvato.flow.live.adapter.UserScheduleLiveAdapter
import com.melnevex.garvato.flow.live.model.LiveInfoModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.view.CreateLiveScheduleActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.NotificationRequireType
import com.melnevex.garvato.utils.UserGuestUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import unnamed.CommonHelpers.getUserContext2

class ScheduleLiveActivity : GarvatoActivityV2(), UserScheduleLiveAdapter.UserScheduleLiveListener {

    companion object {
        /**
         * Fallback when the user_id extra is missing, and the item count used when there is no
         * adapter, so the bounds checks below then fail.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated on first access with no locking, which assumes access only from the main thread.
     * getLayout hands its root to the base class.
     */
    val binding: ActivityScheduleLiveBinding by lazy(LazyThreadSafetyMode.NONE){
        ActivityScheduleLiveBinding.inflate(layoutInflater)
    }

    /**
     * Binds the included recycler-with-swipe layout from the root binding, so that layout's views
     * are reached through this object.
     */
    private val recyclerBinding: RecyclerviewWithSwipeRefreshBinding by lazy {
        RecyclerviewWithSwipeRefreshBinding.bind(binding.recyclerViewWithSwipeRefresh.root)
    }

    /**
     * Stays null until bindView runs; every use goes through ?., so calls made before then are
     * skipped.
     */
    var mAdapter: UserScheduleLiveAdapter? = null
    /**
     * Only matters when the list is not the user's own: true selects the all-schedules endpoint,
     * false the per-user one.
     */
    private var mRequestAll: Boolean = false
    /**
     * Zero-based page index sent with each request of 20 items. The scroll listener sets it;
     * onStart and refresh reset it to 0.
     */
    var mPage: Int = 0
    /**
     * Compared with the active user's id to decide whether this is "my" schedule, both for the
     * endpoint and the toolbar title.
     */
    private var mUserId: Int = 0
    private var mUsername: String = ""
    // Only the first page may switch the screen to the empty state
    var mIsFirstLoad: Boolean = true

    override fun getLayout(): View =
        binding.root

    override fun getToolBar(): Toolbar? =
        binding.toolbarView.toolbar

    /**
     * The extras are read before super.onCreate, so mUserId, mUsername and mRequestAll already
     * hold their values when the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            mUserId = intent.getIntExtra("user_id", DEFAULT_VALUE)
            mUsername = intent.getStringExtra("username") ?: ""
            mRequestAll = intent.getBooleanExtra("isRequestAll", false)

        }
        super.onCreate(savedInstanceState)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        // The inflated menu holds action_schedule_live, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.create_sechdule_live_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun attachObserver() {

    }

    /**
     * Sets the empty-list text, the refresh handler, the adapter and the endless scroll listener.
     * This must run before the first load for results to reach an adapter.
     */
    override fun bindView() {

        recyclerBinding.txtEmptyList.setText( getString( R.string.no_schedule_live ) )
        // Refresh clears the rows and resets the first-load flag and the page, so the next
        // response is treated like a fresh first page and may show the empty state.
        recyclerBinding.swipeContainer.setOnRefreshListener {
            mAdapter?.clearLiveScheduleInfo()
            mIsFirstLoad = true
            mPage = 0
            requestLiveSchedules()
        }
        mAdapter = UserScheduleLiveAdapter( this , true , this )

        val recyclerView = recyclerBinding.recyclerView
        val layoutManager = LinearLayoutManager( this )
        recyclerView.apply {
            adapter = this@ScheduleLiveActivity.mAdapter
            setLayoutManager( layoutManager )
            // Only loading at the bottom is handled; onLoadMoreTop does nothing. The page number
            // the listener supplies is stored in mPage before the request.
            addOnScrollListener( object : EndlessRecyclerOnScrollListener( layoutManager ,  false ) {
                override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {}
                override fun onLoadMoreBottom(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    mPage = page
                    requestLiveSchedules()
                }
            } )
        }
    }



    /**
     * Picks one of three endpoints, each with page size 20. For example, with an active user id of
     * 42: mUserId 42 gives getMyLiveSchedule; mUserId 7 with isRequestAll true gives
     * getAllLiveSchedule; mUserId 7 with it false gives getUserLiveSchedule("7"). Results are
     * appended to the adapter, never replacing it.
     */
    fun requestLiveSchedules() {
        val myUserModel = GarvaToApplication.getActiveUser().user
        // With no active user, the list is never treated as the user's own.
        val isMySchedule = myUserModel != null && mUserId == myUserModel.userId

        if (isMySchedule || mRequestAll) {

            val observable =
                if (isMySchedule) {
                    getUserContext2(
                        GarvaToApplication
                    ).getMyLiveSchedule(mPage, 20 )
                } else {
                    getUserContext2(
                        GarvaToApplication
                    ).getAllLiveSchedule(mPage, 20 , null)
                }

            // The request runs on the IO scheduler and results come back on the main thread,
            // because the callbacks touch views directly.
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<LiveScheduleModel>> {
                    override fun onSubscribe(d: Disposable) {
                        recyclerBinding.swipeContainer.isRefreshing = true
                        // The spinner shows as soon as the request starts, and the Disposable is
                        // kept in the shared container.
                        disposable.add(d)
                    }

                    override fun onNext(liveScheduleModels: List<LiveScheduleModel>) {
                        // Only the all-schedules request is tracked; the own-schedule request is
                        // not.
                        if (!isMySchedule) {
                            Trackers.gaTracker?.trackScheduleListEvent()
                        }
                        recyclerBinding.swipeContainer.isRefreshing = false
                        // An empty first page shows the empty text and hides the list. An empty
                        // later page changes no visibility. A non-empty page always shows the
                        // list.
                        if (liveScheduleModels.isEmpty() && mIsFirstLoad) {
                            recyclerBinding.txtEmptyList.setVisibility(View.VISIBLE)
                            recyclerBinding.recyclerView.setVisibility(View.GONE)
                        } else if (liveScheduleModels.isNotEmpty()) {
                            recyclerBinding.txtEmptyList.setVisibility(View.GONE)
                            recyclerBinding.recyclerView.setVisibility(View.VISIBLE)
                        }
                        mAdapter?.addScheduleLiveInfo(liveScheduleModels)
                    }

                    // Because onComplete does not follow an error, mIsFirstLoad stays true, so the
                    // next successful load can still show the empty state.
                    override fun onError(e: Throwable) {
                        recyclerBinding.swipeContainer.isRefreshing = false
                        DialogHelper.showErrorDialog(this@ScheduleLiveActivity, e, null)

                    }

                    // After the first completed load, later empty pages (the end of paging) no
                    // longer hide rows already shown.
                    override fun onComplete() {
                        mIsFirstLoad = false
                    }
                })
        } else {
            // The other user's schedules, by id as a string. The handling matches the branch
            // above, except that this branch never fires the tracker.
            getUserContext2(GarvaToApplication).userProvider
                .getUserLiveSchedule( mUserId.toString() , mPage , 20 )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<LiveScheduleModel>> {
                    override fun onSubscribe(d: Disposable) {
                        recyclerBinding.swipeContainer.isRefreshing = true
                        disposable.add(d)
                    }

                    override fun onNext(liveScheduleModels: List<LiveScheduleModel>) {
                        recyclerBinding.swipeContainer.isRefreshing = false
                        if (liveScheduleModels.isEmpty() && mIsFirstLoad) {
                            recyclerBinding.txtEmptyList.setVisibility(View.VISIBLE)
                            recyclerBinding.recyclerView.setVisibility(View.GONE)
                        } else if (liveScheduleModels.isNotEmpty()) {
                            recyclerBinding.txtEmptyList.setVisibility(View.GONE)
                            recyclerBinding.recyclerView.setVisibility(View.VISIBLE)
                        }
                        mAdapter?.addScheduleLiveInfo(liveScheduleModels)
                    }

                    override fun onError(e: Throwable) {
                        recyclerBinding.swipeContainer.isRefreshing = false
                        DialogHelper.showErrorDialog(this@ScheduleLiveActivity, e, null)

                    }

                    override fun onComplete() {
                        mIsFirstLoad = false
                    }
                })
        }


    }

    /**
     * Title order: the user's own schedule first, then a named user, then the all-schedules title
     * when no username was passed.
     */
    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.let{
            it.setDisplayHomeAsUpEnabled( true )
        }

        val myUserModel = GarvaToApplication.getActiveUser().user
        if ( myUserModel != null && mUserId == myUserModel.userId ) {
            binding.toolbarView.txtTitleToolbar.text = getString( R.string.my_schedule_live )
        } else if ( !android.text.TextUtils.isEmpty( mUsername ) ) {
            // The result is the your_schedule_live text, a space, then the username; the "%s"
            // format passes it through unchanged.
            binding.toolbarView.txtTitleToolbar.text = String.format( "%s", getString( R.string.your_schedule_live ) + " " + mUsername )
        } else {
            binding.toolbarView.txtTitleToolbar.text = getString( R.string.all_schedule_live )
        }
    }

    /**
     * The create action is consumed (returns true) whether it opens the create screen or, for
     * guests, the guest dialog.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_schedule_live){

            if ( UserGuestUtils.isUserGuest() ){
                UserGuestUtils.showDialogUserGuest( this )
            }else {
                startActivity( Intent( this , CreateLiveScheduleActivity::class.java ) )
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onItemClick(liveScheduleModel: LiveScheduleModel) {
    }

    /**
     * Guests and users whose email check fails stop here. Otherwise isSubscribed chooses between
     * the unsubscribe and subscribe requests. Each shows a non-cancelable progress dialog,
     * dismissed in onNext or onError.
     */
    override fun onSubscribeSchedule(liveScheduleModel: LiveScheduleModel, position: Int) {

        if ( UserGuestUtils.isUserGuest() ){
            UserGuestUtils.showDialogUserGuest( this )
            return
        }else if( !( VerifyEmailController( this@ScheduleLiveActivity , disposable )
                .checkIsEmailVerify( FeatureVerifyEmailType.LiveSchedule ) )){
            return
        }
        if (liveScheduleModel.isSubscribed) {
            val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
            pDialog.progressHelper.barColor =
                ContextCompat.getColor(this, R.color.green_loading_progress_color)
            pDialog.setTitleText( resources.getString( R.string.txt_wait_a_sec ) )
            pDialog.setCancelable(false)
            pDialog.show()
            getUserContext2(GarvaToApplication)
                .unSubscribeScheduleLive(liveScheduleModel.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(response: Response) {
                        pDialog.dismiss()
                        // The un-remind event is tracked only after the server call succeeds.
                        Trackers.gaTracker?.trackScheduleLiveUnRemindEvent(liveScheduleModel)
                        // The list may have been cleared or reloaded while the request was in
                        // flight, for example by onStart or a refresh. The row is updated only if
                        // the position still exists and still holds this schedule. If there is no
                        // adapter, the size is 0 and nothing is touched.
                        val size = mAdapter?.itemCount ?: DEFAULT_VALUE
                        if (size > position && mAdapter?.getItem(position)?.id == liveScheduleModel.id) {
                            mAdapter?.getItem(position)?.isSubscribed = false
                            mAdapter?.notifyItemChangedNoAnimation( position )
                        }
                    }

                    override fun onError(e: Throwable) {
                        pDialog.dismiss()
                        DialogHelper.showErrorDialog(this@ScheduleLiveActivity, e, null)
                    }

                    override fun onComplete() {

                    }
                })
        } else {
            val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
            pDialog.progressHelper.barColor =
                ContextCompat.getColor(this, R.color.green_loading_progress_color)
            pDialog.setTitleText( resources.getString( R.string.txt_wait_a_sec ) )
            pDialog.setCancelable(false)
            pDialog.show()

            getUserContext2(GarvaToApplication)
                .subscribeScheduleLive(liveScheduleModel.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onNext(response: Response) {
                        pDialog.dismiss()
                        // The remind event is tracked only after the server call succeeds.
                        Trackers.gaTracker?.trackScheduleLiveRemindEvent(liveScheduleModel)
                        // The same bounds check as the unsubscribe path. The position is only used
                        // while it is still within the current item count and holds this schedule.
                        val size = mAdapter?.itemCount ?: DEFAULT_VALUE
                        if (size > position && mAdapter?.getItem(position)?.id == liveScheduleModel.id) {
                            mAdapter?.getItem(position)?.isSubscribed = true
                            mAdapter?.notifyItemChangedNoAnimation( position )
                        }

                        // After a successful subscribe, this checks the notification settings for
                        // the LIVE type, which may prompt the user.
                        NotificationRequireController().checkNotificationSetting(
                            this@ScheduleLiveActivity,
                            NotificationRequireType.LIVE
                        )


                    }

                    override fun onError(e: Throwable) {
                        pDialog.dismiss()
                        // Subscribe errors go through the error-code dialog controller, while
                        // unsubscribe errors use DialogHelper.
                        GarvatoDialogController(this@ScheduleLiveActivity).showErrorDialogByErrorCode(
                            e, disposable, null, null
                        )

                    }

                    override fun onComplete() {

                    }
                })
        }
    }

    override fun onShareScheduleLive(liveScheduleModel: LiveScheduleModel) {
    }

    /**
     * Opens the same create screen used by the menu, in edit mode, with the schedule id as
     * live_id.
     */
    override fun onEditSchedule(liveScheduleModel: LiveScheduleModel) {
        val i = Intent(this@ScheduleLiveActivity, CreateLiveScheduleActivity::class.java)
        i.putExtra("can_edit", true)
        i.putExtra("live_id", liveScheduleModel.id)
        startActivity(i)
    }

    /**
     * Requests the publisher permissions. If they are granted, goLive runs; if not, a settings
     * dialog explains the camera and record permissions. The subscription lives in the disposable
     * container.
     */
    override fun onStartScheduleLive(liveScheduleModel: LiveScheduleModel) {
        disposable.add(
            RxPermissions(this@ScheduleLiveActivity)
                .requestLivePublisherPermissions(this@ScheduleLiveActivity)
                .subscribe {
                    if (it) {
                        goLive(liveScheduleModel)
                    } else
                        DialogHelper.showSettingsDialog(this@ScheduleLiveActivity, getString(R.string.permission_record_and_camera), null)
                }
        )
    }

    fun goLive(liveScheduleModel: LiveScheduleModel) {
        // Once the hub is connected, the host screen opens with the schedule; it starts the live
        // itself (the second lambda passed to checkHubConnection; the first is empty).
        checkHubConnection({}, {
            // The schedule model is passed as the live_schedule_model extra.
            startActivity(
                Intent(this, LivePublisherActivity::class.java)
                    .putExtra("live_schedule_model", liveScheduleModel)
            )
        })
    }

    /**
     * Runs on every return to the screen, for example back from the create or edit screen, so the
     * list is always reloaded from the first page.
     */
    override fun onStart() {
        super.onStart()
        GarvaToApplication.getInstance().getFirebaseAnalytics().setCurrentScreen(
            this,
            "live_schedule",
            null /* class override */
        )
        // The page and flag are reset and the rows cleared before the request, so old and new
        // pages are never mixed and an empty result shows the empty state.
        mPage = 0
        mIsFirstLoad = true
        mAdapter?.clearLiveScheduleInfo()
        requestLiveSchedules()
    }


}
