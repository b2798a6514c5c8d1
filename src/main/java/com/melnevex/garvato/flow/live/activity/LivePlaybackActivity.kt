/*
 * Plays back a recorded live session through a bound VideoPlayerService whose player is attached
 * to and detached from the on-screen video view. onCreate checks email verification, reads the
 * replay id, optional URL and owner from the intent, and binds the service. When the service
 * connects, the replay model is fetched once and cached, playback is set up, and either the
 * viewer's own info or the uploader's follow state is shown. The exiting flag separates a
 * deliberate close from a plain pause: only a plain pause hands a playing player to the foreground
 * service. Delete and not-found paths return RESULT_OK with IS_PLAYBACK_DELETE and, when known,
 * live_id.
 */
package com.melnevex.garvato.flow.live.activity

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.androidnetworking.error.ANError
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.custom.playback.view.AdMediaController
import com.melnevex.garvato.custom.playback.view.AdSuperVideoPlayer
import com.melnevex.garvato.custom.playback.view.MediaToolbar
import com.melnevex.garvato.custom.playback.view.VodRspData
import com.melnevex.garvato.databinding.ActivityLivePlaybackBinding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.flow.live.dialog.LivePlaybackMenuBottomSheetDialog
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.service.VideoPlayerService
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.GarvatoDialogType
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.services.model.enums.ShareAction
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.DispatchRunnable6

class LivePlaybackActivity : GarvatoActivityV2() {

    /**
     * Inflated on first access; getLayout returns its root, so every view reference here goes
     * through this one instance.
     */
    val binding: ActivityLivePlaybackBinding by lazy { ActivityLivePlaybackBinding.inflate(layoutInflater) }
    /**
     * Cancelable full-screen loader; deleteLivePlayback shows it, and the delete callbacks and the
     * own-replay branch of the replay load dismiss it.
     */
    private val loading = LottieFullScreenLoading.newInstance(canCancel = true)

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; every use goes through
     * ?. so calls made before binding finishes are skipped.
     */
    private var playerService: VideoPlayerService? = null
    /**
     * Lazy so that bindService in onCreate and unbindService in onDestroy receive the same object,
     * which unbinding requires.
     */
    private val serviceConnection: ServiceConnection by lazy {
        object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // A binder of any other type leaves playerService null, and
                // onPlayerServiceConnected then attaches nothing.
                playerService = (service as? VideoPlayerService.Binder)?.service
                onPlayerServiceConnected()
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                playerService = null
            }
        }
    }

    /**
     * Null until getLiveReplay emits; once set, a later service connection reuses it instead of
     * fetching again, and showBottomSheetMenu does nothing while it is null.
     */
    var liveReplay: LiveReplayModel? = null

    /**
     * 0 when the intent lacks the extra; this value is still sent to the watch and replay
     * requests.
     */
    private var liveReplayId = 0
    /**
     * When present, bindView starts playback from it without waiting for the replay model.
     */
    private var liveReplayUrl: String? = null

    /**
     * Passed to setUseInfo when the replay belongs to someone other than the signed-in user.
     */
    var owner: UserModel? = null

    /**
     * Kept in a field so onActivityResult can forward results to its callbackManager after the
     * share flow returns.
     */
    var shareHelper: ShareHelper? = null

    val blockUserViewModel: BlockUserViewModel by viewModel()

    /**
     * Set on every deliberate exit path before finish; onPause then skips detaching the player and
     * starting foreground playback.
     */
    private var exiting: Boolean = false

    private val videoPlayCallback = object : AdSuperVideoPlayer.VideoPlayCallbackImpl {
        // Destroys and hides the player view, then drops back to portrait if landscape was
        // requested.
        override fun onCloseVideo() {
            binding.videoPlayer.onDestroy()
            binding.videoPlayer.visibility = View.GONE
            resetPageToPortrait()
        }

        // Keeps the page type in step with the requested orientation: landscape pairs with EXPAND,
        // portrait with SHRINK. onConfigurationChanged then resizes the view.
        override fun onSwitchPageType() {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.videoPlayer.setPageType(AdMediaController.PageType.SHRINK)
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                binding.videoPlayer.setPageType(AdMediaController.PageType.EXPAND)
            }
        }

        override fun onLoadVideoInfo(data: VodRspData) = runOnUiThread(DispatchRunnable6(this@LivePlaybackActivity, 11))

        override fun onPlayFinish() {}

        // In landscape, back only leaves full screen; the activity closes only when back is
        // pressed in portrait.
        override fun onBack() {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.videoPlayer.setPageType(AdMediaController.PageType.SHRINK)
            } else {
                exiting = true
                finish()
            }
        }

        override fun onMenuClick() {
            showBottomSheetMenu()
        }

    }

    /**
     * Intent extra keys; callers must put the id, URL and owner under these exact strings.
     */
    companion object {
        private const val KEY_LIVE_REPLAY_ID = "key_live_replay_id"
        private const val KEY_LIVE_REPLAY_URL = "key_live_replay_url"
        private const val USER_MODEL = "user_model"
    }

    override fun getLayout(): View =
        binding.root

    override fun getToolBar(): Toolbar? =
        null

    override fun attachObserver() {
    }

    /**
     * The progress bar stays visible until playVideo hides it, or until the replay load fails.
     */
    override fun bindView() {
        binding.progressBarView.visibility = View.VISIBLE
        binding.videoPlayer.setVideoPlayCallback(videoPlayCallback)

        binding.videoPlayer.setMediaToolbarListener(object : MediaToolbar.MediaToolbarListener {
            // Following leads to an unfollow confirmation, otherwise a follow request; a missing
            // user falls back to id 0 and an empty nickname.
            override fun onFollowButtonClick(isFollowingModel: IsFollowingModel, user: UserModel?) {
                if (isFollowingModel.isFollowing) {
                    unFollowUser(user?.userId ?: 0, user?.nickname ?: "")
                } else {
                    followUser(user?.userId ?: 0, user?.nickname ?: "")
                }
            }

        })

        // Reports the view; the response and any error are ignored, and the subscription joins the
        // inherited disposable collection.
        GarvaToApplication.instance.appContext.userContext.watchLivePlayback(liveReplayId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    this@LivePlaybackActivity.disposable.add(d)
                }

                override fun onNext(response: Response) {

                }

                override fun onError(e: Throwable) {
                }

            })

        // If the service has not connected yet, the let block is skipped and only the view
        // receives the URL; onPlayerServiceConnected later sets the URL again from the model.
        if (liveReplayUrl != null) {
            binding.videoPlayer.setPlayUrl(liveReplayUrl!!)
            playerService?.let {
                it.videoUrl = liveReplayUrl!!
                it.isPlaybackStarted = true
            }
            playVideo()
        }
    }

    /**
     * Attaches the bound player and loads the replay info when it is not loaded yet.
     */
    private fun onPlayerServiceConnected() {
        // The view only renders the player held by the service; onPause detaches it and onResume
        // attaches it again.
        playerService?.run {
            binding.videoPlayer.attachPlayer(player)
        }

        // Fetches the replay only once per activity instance; a reconnect takes the else branch
        // and reuses the cached model.
        if (liveReplay == null) {
            GarvaToApplication.instance.appContext.userContext.getLiveReplay(liveReplayId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<LiveReplayModel> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        // Shows the player's own progress indicator while the request is in
                        // flight.
                        binding.videoPlayer.showProgressLoading(true)
                    }

                    override fun onNext(liveReplayModel: LiveReplayModel) {
                        // The service gets the model before it is cached here, matching the order
                        // in the cached-model branch.
                        playerService?.setInfo(liveReplayModel)
                        liveReplay = liveReplayModel
                        Trackers.gaTracker?.trackLiveReplayViewEvent(liveReplayModel)

                        // A null or empty video URL shows an error dialog whose OK closes the
                        // page, and playback is not set up.
                        if (TextUtils.isEmpty(liveReplayModel.videoUrl)) {
                            GarvatoDialogController(this@LivePlaybackActivity).showSimpleDialog(
                                DialogDetailModel().apply {
                                    dialogType = GarvatoDialogType.ERROR
                                    titleResource = R.string.something_went_wrong_title
                                    contentResource = R.string.live_playback_not_ready
                                    positiveText = getString(R.string.ok)
                                    positiveCallback = object : DialogCallback {
                                        override fun onClick(dialog: Dialog) {
                                            dialog.dismiss()
                                            exiting = true
                                            finish()
                                        }

                                    }
                                }
                            )
                        } else {
                            // Replaces any URL taken from the intent with the server's, so
                            // playVideo may run twice when both exist.
                            binding.videoPlayer.setPlayUrl(liveReplayModel.videoUrl)
                            playVideo()
                        }

                        val currentUser = GarvaToApplication.activeUser.user
                        // Compares user ids; if both are null they count as equal and the
                        // own-replay branch runs. For example, uploader 42 and viewer 42 give own
                        // info with a null follow state.
                        if (liveReplayModel.user?.userId == currentUser?.userId) {
                            binding.videoPlayer.setUseInfo(liveReplayModel, null, currentUser)
                            binding.videoPlayer.setFollowButton(true)
                            loading.dismiss()
                        } else {
                            // Another user's replay needs the follow state first; a missing
                            // uploader id is sent as 0.
                            requestUserInfo(liveReplayModel.user?.userId ?: 0)
                        }
                    }

                    // Hides the progress bar and shows the deleted-playback dialog; the page
                    // closes when OK is pressed.
                    override fun onError(e: Throwable) {
                        binding.progressBarView.visibility = View.GONE
                        GarvatoDialogController(this@LivePlaybackActivity).showDialogPlaybackIsDeleted(e, object :
                            DialogCallback {
                            override fun onClick(dialog: Dialog) {
                                dialog.dismiss()

                                // Only a 404 ANError returns a result telling the caller the
                                // replay is gone, with its id; any other error closes the page
                                // without setting a result.
                                if (e is ANError && e.errorCode == 404) {
                                    val intent = Intent().apply {
                                        putExtra("IS_PLAYBACK_DELETE", true)
                                        putExtra("live_id", liveReplayId)
                                    }
                                    setResult(Activity.RESULT_OK, intent)
                                }
                                exiting = true
                                finish()
                            }

                        })
                    }
                })
        } else {
            // The cached model is reused with no network request.
            playerService?.setInfo(liveReplay!!)
            playVideo()
        }
    }

    /**
     * Only adjusts view state: shows the player, hides the progress bar, stops controller
     * auto-hide and enables swipe with empty listeners.
     */
    fun playVideo() {
        binding.videoPlayer.visibility = View.VISIBLE
        binding.progressBarView.visibility = View.GONE

        binding.videoPlayer.isAutoHideController = false
        binding.videoPlayer.enableSwipe(object : AdSuperVideoPlayer.SwipeMaskListener {
            override fun addMaskTouchEvent() {

            }

            override fun removeMaskTouchEvent() {

            }

        })

        // runOnUiThread runs at once when already on the main thread, otherwise it posts to it.
        runOnUiThread { binding.videoPlayer.setControllerVisibility(false) }
    }

    /**
     * Requests the profile, then the follow state; flatMap drops the profile, so only the
     * IsFollowingModel reaches onNext.
     */
    private fun requestUserInfo(userId: Int) {
        GarvaToApplication.instance.appContext.userContext.getUserProfile(userId = userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { isFollowingModel ->
                GarvaToApplication.instance.appContext.userContext.isUserFollowing(userId)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
            }.subscribe(object : Observer<IsFollowingModel> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    this@LivePlaybackActivity.disposable.add(d)
                    binding.videoPlayer.showProgressLoading(true)
                }

                override fun onNext(isFollowingModel: IsFollowingModel) {
                    // liveReplay is cached in the replay onNext before this request starts, so it
                    // is normally set here; the owner shown comes from the intent extra.
                    if (liveReplay != null) {
                        binding.videoPlayer.setUseInfo(liveReplay!!, isFollowingModel, owner)
                    }
                }

                // Shows an error dialog; the page stays open and playback continues.
                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@LivePlaybackActivity, e, null)
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // Reports this page to analytics under the screen name "live".
        GarvaToApplication.instance.firebaseAnalytics.setCurrentScreen(this, "live", null)
    }

    override fun onResume() {
        super.onResume()
        // Returning to the page takes playback back from the foreground service and shows it in
        // the view again.
        playerService?.run {
            binding.videoPlayer.attachPlayer(player)
            stopForeground()
        }
    }

    override fun onPause() {
        // On a plain pause, such as switching apps, the view releases the player and a playing
        // service goes to the foreground to keep running; when exiting, both steps are skipped.
        if (!exiting) {
            playerService?.run {
                binding.videoPlayer.detachPlayer()
                if (isPlaying) {
                    startForeground()
                }
            }
        }
        super.onPause()
    }

    override fun onBackPressed() {
        // Set before stopping, so the onPause that follows does not start foreground playback.
        exiting = true
        playerService?.run {
            stop()
            stopForeground()
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Stops playback even when the page closes by a path other than back.
        playerService?.run {
            stop()
            stopForeground()
        }
        // unbindService throws if nothing is bound, for example when onCreate took the unverified
        // branch; the error is only logged.
        try {
            unbindService(serviceConnection)
        } catch (e: Exception) {
            Log.e("LivePlaybackAct", "Cannot unbind service", e)
        }
        super.onDestroy()
        // The player view is destroyed after super.onDestroy, as the last step.
        binding.videoPlayer.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The verification check runs before super.onCreate, so unverified users never bind the
        // service or read the extras.
        VerifyEmailController(this, disposable).run {
            if (checkIsEmailVerify(showDialog = true, featureVerifyEmailType = FeatureVerifyEmailType.LiveBroadcast)) {
                // Keeps the screen awake while this page is showing.
                window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

                // Extras are read before super.onCreate, so the id, URL and owner are already set
                // when the base class's setup runs.
                intent?.let {
                    liveReplayId = it.getIntExtra(KEY_LIVE_REPLAY_ID, 0)
                    liveReplayUrl = it.getStringExtra(KEY_LIVE_REPLAY_URL)
                    owner = it.getParcelableExtra(USER_MODEL)
                }
                // BIND_AUTO_CREATE starts the service if needed; onServiceConnected arrives later
                // and asynchronously, so playerService is not yet set during the rest of onCreate.
                bindService(Intent(this@LivePlaybackActivity, VideoPlayerService::class.java), serviceConnection, BIND_AUTO_CREATE)

                super.onCreate(savedInstanceState)
                setupEdgeToEdge()

            } else {
                // Android requires super.onCreate even when the page closes at once, or it throws.
                super.onCreate(savedInstanceState)
                finish()
            }
        }
    }

    private fun setupEdgeToEdge() {
        // The content is laid out under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Transparent system bars
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // The listener resets padding to zero and passes the insets on unchanged, so no view is
        // pushed away from the transparent bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            root.setPadding(0, 0, 0, 0)
            insets
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape fills the screen with the player and sets fullscreen; portrait clears
        // fullscreen and layout-no-limits and uses a 200 dp tall, full-width player.
        if (binding.videoPlayer != null) {
            if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.decorView.invalidate()

                val screenWidth = UIHelper.getWidthInPx(this)
                val screenHeight = UIHelper.getHeightInPx(this)

                binding.videoPlayer.layoutParams.height = screenHeight.toInt()
                binding.videoPlayer.layoutParams.width = screenWidth.toInt()
            } else if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                val attributes = window.attributes
                // ANDing with the inverse clears only the fullscreen bit and keeps every other
                // window flag.
                attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                this.window.attributes = attributes
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

                val screenWidth = UIHelper.getWidthInPx(this)
                val height = UIHelper.dip2px(this, 200f)

                // Height comes from UIHelper.dip2px applied to 200; the width still matches the
                // screen.
                binding.videoPlayer.layoutParams.height = height
                binding.videoPlayer.layoutParams.width = screenWidth.toInt()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a ShareHelper made by the share menu item has a callbackManager to receive this
        // result; otherwise nothing is forwarded.
        if (shareHelper != null && shareHelper!!.callbackManager != null) {
            shareHelper!!.callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun followUser(userId: Int, nickname: String) {
        // A successful response turns the follow button on and logs the follow with the given id
        // and nickname.
        GarvaToApplication.instance.appContext.userContext.followUser(userId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {
                    this@LivePlaybackActivity.disposable.add(d)
                }

                override fun onNext(response: Response) {
                    Trackers.gaTracker?.trackUserFollowEvent(userId, nickname)
                    binding.videoPlayer.setFollowButton(true)
                }

                override fun onError(e: Throwable) {
                    DialogHelper.showErrorDialog(this@LivePlaybackActivity, e, null)
                }
            })
    }

    /**
     * Does nothing until the replay model is cached; isCurrentUser decides which menu the sheet is
     * built for.
     */
    private fun showBottomSheetMenu() {
        liveReplay?.run {
            // When both ids are null this is true, so the sheet is built as for the owner.
            val isCurrentUser = (GarvaToApplication.activeUser.user?.userId == user?.userId)
            val menuSheet = LivePlaybackMenuBottomSheetDialog(isCurrentUser)

            menuSheet.setOnItemMenuSelectedListener { buttonId ->
                menuSheet.dismiss()

                when (buttonId) {
                    LivePlaybackMenuBottomSheetDialog.MenuItem.SHARE_VIDEO -> {
                        // The model is saved under its own name because inside the nested
                        // anonymous objects this refers to them, not the replay.
                        val model = this@run
                        shareHelper = ShareHelper(this@LivePlaybackActivity).apply {
                            // A null permalink is shared as an empty string; a share event is
                            // logged only when the share succeeds.
                            setShareContent(model.permalink.orEmpty()).addButtonActionListener(object : ShareHelper.ShareButtonActionListener {
                                override fun onShareSuccessful(action: ShareAction) {
                                    Trackers.gaTracker?.trackLiveReplayShareEvent(model.sessionId, model.title, action.toString())
                                }

                                override fun onSelectedAction(action: ShareAction) {
                                }
                            }).showMenuPopup()
                        }
                    }

                    LivePlaybackMenuBottomSheetDialog.MenuItem.DELETE_VIDEO -> {
                        val model = this@run
                        // Deleting needs confirmation; only the positive button calls
                        // deleteLivePlayback.
                        GarvatoDialogController(this@LivePlaybackActivity).showSimpleDialog(
                            DialogDetailModel().apply {
                                dialogType = GarvatoDialogType.DELETE
                                titleResource = R.string.delete_video_title
                                contentResource = R.string.delete_video_content
                                positiveText = getString(R.string.delete)
                                positiveCallback = object : DialogCallback {
                                    override fun onClick(dialog: Dialog) {
                                        dialog.dismiss()
                                        deleteLivePlayback(model.sessionId)
                                    }
                                }
                                negativeText = getString(R.string.cancel)
                            }
                        )
                    }

                    LivePlaybackMenuBottomSheetDialog.MenuItem.BLOCK_USER -> {
                        // Blocking only shows a toast here; no request is made.
                        Toast.makeText(this@LivePlaybackActivity, R.string.feature_developing_message, Toast.LENGTH_LONG).show()
                    }

                    else -> {
                    }
                }
            }

            menuSheet.show(supportFragmentManager)
        }
    }

    /**
     * The delete event is logged before the request, so it is logged even when the delete later
     * fails.
     */
    fun deleteLivePlayback(sessionId: Int) {
        Trackers.gaTracker?.trackLiveReplayDeleteEvent(sessionId)

        GarvaToApplication.instance.appContext.userContext.deleteLivePlayback(sessionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    // The loader appears as soon as the request is subscribed and hides on either
                    // outcome.
                    loading.show(supportFragmentManager, "deleteLivePlayback")
                    disposable.add(d)
                }

                override fun onNext(t: Response) {
                    loading.dismiss()

                    val dialog = SweetAlertDialog(this@LivePlaybackActivity, SweetAlertDialog.SUCCESS_TYPE).apply {
                        setTitleText(resources.getString(R.string.success))
                        setContentText(resources.getString(R.string.delete_video_success))
                        // The page closes only when the success dialog is dismissed, returning
                        // IS_PLAYBACK_DELETE true and the session id.
                        setOnDismissListener {
                            val intent = Intent().apply {
                                putExtra("IS_PLAYBACK_DELETE", true)
                                putExtra("live_id", sessionId)
                            }
                            setResult(RESULT_OK, intent)
                            exiting = true
                            finish()
                        }
                    }
                    dialog.show()
                }

                override fun onError(e: Throwable) {
                    loading.dismiss()
                    // On failure the caller gets RESULT_OK with IS_PLAYBACK_DELETE false and no
                    // live_id, then the page closes.
                    GarvatoDialogController(this@LivePlaybackActivity).showDialogPlaybackIsDeleted(e, object :
                        DialogCallback {
                        override fun onClick(dialog: Dialog) {
                            dialog.dismiss()

                            val intent = Intent().apply {
                                putExtra("IS_PLAYBACK_DELETE", false)
                            }
                            setResult(RESULT_OK, intent)
                            exiting = true
                            finish()
                        }

                    })
                }
            })
    }

    private fun resetPageToPortrait() {
        // Only changes anything when landscape was requested; a portrait page is left unchanged.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.videoPlayer.setPageType(AdMediaController.PageType.SHRINK)
        }
    }

    private fun unFollowUser(userId: Int, nickname: String) {
        // Shows a confirmation first; the unfollow request is sent only from the positive button,
        // and the dialog stays open until the request succeeds or fails.
        GarvatoDialogController(this@LivePlaybackActivity).showSimpleDialog(
            DialogDetailModel().apply {
                dialogType = GarvatoDialogType.DELETE
                titleResource = R.string.content_confirm_unfollow
                contentString = nickname
                positiveText = getString(R.string.unfollow)
                positiveCallback = object : DialogCallback {
                    override fun onClick(dialog: Dialog) {
                        GarvaToApplication.instance.appContext.userContext.unfollowUser(userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Response> {
                                override fun onComplete() {
                                }

                                override fun onSubscribe(d: Disposable) {
                                    disposable.add(d)
                                }

                                override fun onNext(t: Response) {
                                    Trackers.gaTracker?.trackUserUnFollowEvent(userId, nickname)
                                    binding.videoPlayer.setFollowButton(false)
                                    dialog.dismiss()
                                }

                                override fun onError(e: Throwable) {
                                    DialogHelper.showErrorDialog(this@LivePlaybackActivity, e, null)
                                    dialog.dismiss()
                                }

                            })
                    }
                }
                negativeText = getString(R.string.cancel)
            }
        )
    }
}
