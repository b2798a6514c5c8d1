/*
 * Shows a paged grid of live replays and lets the owner delete several at once. bindView builds
 * the adapter, the grid and the scroll listener, then loads the first page; each later page comes
 * from loadLiveReplays as the user scrolls to the bottom. Select mode, entered from the toolbar
 * menu, ties together the adapter's selection, the delete button, the toolbar title and the swipe
 * refresh. Deletes happen either in bulk through deleteLivePlayback or singly when an opened
 * replay reports that it was deleted.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.listener.EndlessRecyclerOnScrollListener
import com.melnevex.garvato.databinding.ActivityLivePlaybackListBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.extension.setTintColor
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.dialog.AdBottomSheetDialog
import com.melnevex.garvato.flow.live.interfaces.LivePlaybackMenuListener
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.userprofile.adapter.LivePlaybackAdapter
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.UIHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import unnamed.CaseDispatcher

class LivePlaybackListActivity : GarvatoActivityV2() {

    /**
     * Inflated on first access and not synchronised, so it must only be touched from the main
     * thread.
     */
    private val binding: ActivityLivePlaybackListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLivePlaybackListBinding.inflate(layoutInflater)
    }
    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    /**
     * Rows live only in the adapter; this activity adds pages to it and removes deleted rows from
     * it.
     */
    var adapter: LivePlaybackAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    /**
     * Zero-based page index passed to the list requests; the scroll listener overwrites it before
     * each further load.
     */
    var page = 0
    private var userId = 0
    private var isProfilePlayback: Boolean = false
    private var selectMode: Boolean = false
    /**
     * Created once with the activity and reused for every bulk delete.
     */
    private val loadingView = LottieFullScreenLoading.newInstance(false)

    /**
     * Position of the replay last opened, kept so that onActivityResult can remove that row.
     */
    private var clickedPosition: Int? = null
    /**
     * Set on the first tap of the select item so that toggleSelectMode can retitle it later.
     */
    private var selectMenuItem: MenuItem? = null
    /**
     * Stays true until the first load completes, which limits the empty-list message to the first
     * page.
     */
    var isFirstPage: Boolean = true

    override fun attachObserver() {}

    private var isMyPlayback = true

    // Request code for opening a replay; its result tells whether the replay was deleted.
    private val requestCode = 330

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate so that they are already set when anything it
        // triggers runs; bindView and onCreateOptionsMenu depend on them. Missing extras give user
        // 0 and false flags.
        intent?.let {
            userId = it.getIntExtra("user_id", 0)
            isMyPlayback = it.getBooleanExtra("is_my_playback", false)
            isProfilePlayback = it.getBooleanExtra("is_profile_playback", false)
        }
        super.onCreate(savedInstanceState)
    }

    override fun bindView() {
        binding.incRecyclerViewLayout.txtEmptyList.text = resources.getString(R.string.no_live_replay)

        // A pull starts the list again from the first page (CaseDispatcher clears the rows and the
        // page first).
        binding.incRecyclerViewLayout.swipeContainer.setOnRefreshListener(CaseDispatcher(this, 0))

        adapter = LivePlaybackAdapter(this@LivePlaybackListActivity, isProfilePlayback, object : LivePlaybackAdapter.LivePlaybackListener {
            override fun onLiveReplayItemClick(liveReplayModel: LiveReplayModel, position: Int) {
                clickedPosition = position
                val intent = Intent(this@LivePlaybackListActivity, LivePlaybackActivity::class.java)
                intent.putExtra("key_live_replay_id", liveReplayModel.sessionId)
                startActivityForResult(intent, requestCode)
            }
        })
        adapter?.addListener(object : LivePlaybackAdapter.PlaybackSelectListener {
            // Called when the selection changes. With 3 rows selected the title reads "3" followed
            // by the item_selected text, and the delete button turns blue and becomes enabled.
            // With none selected it turns grey and is disabled.
            override fun onPlaybackSelect() {
                val selectedList = adapter?.getSelectedList()
                binding.toolbarView.txtTitleToolbar.text = "${selectedList?.size} ${getString(R.string.item_selected)}"
                if (selectedList != null && selectedList.size > 0) {
                    binding.imgDeletePlayback.setTintColor(this@LivePlaybackListActivity, R.color.blue_button)
                    binding.imgDeletePlayback.isEnabled = true
                } else {
                    binding.imgDeletePlayback.setTintColor(this@LivePlaybackListActivity, R.color.bg_middle_gray_color)
                    binding.imgDeletePlayback.isEnabled = false
                }
            }
        })

        binding.imgDeletePlayback.setOnClickListener {
            // The bottom sheet asks for confirmation; only its delete choice sends the current
            // selection to deleteLivePlayback.
            AdBottomSheetDialog().menuRemoveLivePlaybackList(this, object : LivePlaybackMenuListener {
                override fun onDeletePlaybackClick() {
                    adapter?.getSelectedList()?.let { selectedList ->
                        deleteLivePlayback(selectedList)
                    }
                }
            })
        }

        // Profile lists and large screens get 3 columns; all other cases get 2.
        val spanCount = if (isProfilePlayback || UIHelper.getIsLargeScreen()) 3 else 2
        layoutManager = GridLayoutManager(this, spanCount)
        // The layoutManager was assigned on the line above, so the non-null assertion holds here.
        // Only loading at the bottom is handled; the top callback does nothing.
        binding.incRecyclerViewLayout.recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager!!, false) {
            override fun onLoadMoreBottom(currentPage: Int, totalItemsCount: Int, view: RecyclerView) {
                page = currentPage
                loadLiveReplays()
            }

            override fun onLoadMoreTop(totalItemsCount: Int, view: RecyclerView) {

            }
        })
        binding.incRecyclerViewLayout.recyclerView.layoutManager = layoutManager
        binding.incRecyclerViewLayout.recyclerView.adapter = adapter
        // Loads the first page, since page is still 0 here.
        loadLiveReplays()
    }

    /**
     * Sends the session ids of the given rows to the server in one request. The rows leave the
     * adapter only after the server answers, and only the first id is tracked. An empty list skips
     * tracking but still sends the request.
     */
    fun deleteLivePlayback(playbackList: ArrayList<LiveReplayModel>) {
        val playbackIdList = arrayListOf<Int>()
        playbackList.forEach {
            playbackIdList.add(it.sessionId)
        }

        if (playbackIdList.isNotEmpty()) {
            Trackers.gaTracker?.trackLiveReplayDeleteEvent(playbackIdList[0])
        }

        GarvaToApplication.getInstance().appContext.userContext.deleteLivePlaybacks(playbackIdList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        // The full-screen loader blocks the screen until a response or an error
                        // arrives. The subscription is kept in disposable so that it can be
                        // cleared with the activity.
                        loadingView.show(supportFragmentManager, "deleteLivePlayback")
                        disposable.add(d)
                    }

                    override fun onNext(t: Response) {
                        loadingView.dismiss()
                        // Removes the rows locally. The grid is fully refreshed again once the
                        // success dialog closes.
                        adapter?.deletePlaybackList(playbackList)
                        SweetAlertDialog(this@LivePlaybackListActivity, SweetAlertDialog.SUCCESS_TYPE).apply {
                            setTitleText(this@LivePlaybackListActivity.resources.getString(R.string.success))
                            this.setContentText(this@LivePlaybackListActivity.resources.getString(R.string.delete_video_success))
                            setOnDismissListener {
                                adapter?.notifyDataSetChanged()
                            }
                        }.show()
                    }

                    override fun onError(e: Throwable) {
                        loadingView.dismiss()
                        val dialog = GarvatoDialogController(this@LivePlaybackListActivity)
                        // Only the loader is dismissed here; the rows and the selection stay as
                        // they were.
                        dialog.showErrorDialogByErrorCode(e, disposable, null, null)
                    }
                })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        // The select menu appears only for the user's own replays, so others' replays cannot be
        // bulk deleted.
        if (isMyPlayback) menuInflater.inflate(R.menu.select_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_selected -> {
                selectMenuItem = item
                // toggleSelectMode sets the final item title, so a title set here is replaced at
                // once.
                if (!selectMode) {
                    item.setTitle(R.string.select)
                    toggleSelectMode(true)
                } else {
                    item.setTitle(R.string.cancel)
                    toggleSelectMode(false)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Keeps the adapter, the delete bar, the menu title and the toolbar title in step. Turning
     * select mode on starts the count at 0 and turns off pull to refresh. Turning it off restores
     * the screen title and leaves the delete button grey and disabled.
     */
    fun toggleSelectMode(enable: Boolean) {
        if (enable) {
            selectMode = true
            adapter?.enableSelectMode(true)
            binding.groupDeletePlayback.visibility = View.VISIBLE
            selectMenuItem?.setTitle(R.string.cancel)
            binding.toolbarView.txtTitleToolbar.text = "${0} ${getString(R.string.item_selected)}"
            binding.incRecyclerViewLayout.swipeContainer.isEnabled = false
        } else {
            selectMode = false
            adapter?.enableSelectMode(false)
            binding.groupDeletePlayback.visibility = View.GONE
            selectMenuItem?.setTitle(R.string.select)
            binding.toolbarView.txtTitleToolbar.text = getString(R.string.live_playback)
            binding.incRecyclerViewLayout.swipeContainer.isEnabled = true
            binding.imgDeletePlayback.setTintColor(this@LivePlaybackListActivity, R.color.bg_middle_gray_color)
            binding.imgDeletePlayback.isEnabled = false
        }
    }

    /**
     * Requests 20 items for the current page. Own replays use the "me" list. For another user, a
     * non-zero userId picks that user's list and userId 0 picks all replays. For example,
     * isMyPlayback false with userId 0 calls getAllLiveReplay(page, 20).
     */
    fun loadLiveReplays() {
        var observer = GarvaToApplication.getInstance().appContext.userContext.getMeLiveReplayList(page, 20)

        if (!isMyPlayback) {
            observer = if (userId != 0) {
                GarvaToApplication.getInstance().appContext.userContext.getUserLiveReplayList(userId.toString(), page, 20)
            } else {
                GarvaToApplication.getInstance().appContext.userContext.getAllLiveReplay(page, 20)
            }
        }

        observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<LiveReplayModel>> {
                    override fun onComplete() {
                        isFirstPage = false
                    }

                    override fun onError(e: Throwable) {
                        DialogHelper.showErrorDialog(this@LivePlaybackListActivity, e, null)
                        binding.incRecyclerViewLayout.swipeContainer.isRefreshing = false
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        // The swipe spinner doubles as the loading indicator for every page and is
                        // cleared in onNext or onError.
                        binding.incRecyclerViewLayout.swipeContainer.isRefreshing = true
                    }

                    override fun onNext(liveReplayModels: List<LiveReplayModel>) {
                        // If the first page returns an empty list, the empty message is shown. Any
                        // later response hides it, even an empty one.
                        binding.incRecyclerViewLayout.txtEmptyList.visibility = if (liveReplayModels.isEmpty() && isFirstPage) View.VISIBLE else View.GONE
                        adapter?.addInfo(liveReplayModels)
                        binding.incRecyclerViewLayout.swipeContainer.isRefreshing = false
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result matters only for a replay opened from this list that returned RESULT_OK. A
        // null intent or a missing flag leaves the list unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val isDelete = data?.getBooleanExtra("IS_PLAYBACK_DELETE", false)
            if (isDelete == true) {
                clickedPosition?.let {
                    adapter?.deletePlaybackAtPosition(it)
                }
            }
        }
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Sets the default title; toggleSelectMode restores the same text when select mode ends.
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.live_playback)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen and list events are logged again each time the user
        // returns.
        GarvaToApplication.getInstance().firebaseAnalytics.setCurrentScreen(this, "live", null)
        Trackers.gaTracker?.trackLiveReplayListEvent()
    }

    override fun onBackPressed() {
        // While selecting, Back leaves select mode instead of closing the screen.
        if (selectMode)
            toggleSelectMode(false)
        else
            super.onBackPressed()
    }

    companion object {
        const val ZERO = 0
    }
}
