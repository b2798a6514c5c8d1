/*
 * Receives the callbacks of the pre-live form, the live bottom menu, the mini banner and an alert
 * dialog, and turns each one into reads and writes on the LivePublisherActivity it holds, which
 * owns all shared state (camera flags, cover URL, live and schedule models, push config). Starting
 * a live takes one of three paths in onStartLive: an already loaded schedule, a known room fetched
 * from the server, or a new room created from the form. The zip and the creation path both end in
 * the same steps: dismiss the loading dialog, call preStartLive, hide the form and show the masks.
 * The actionId given at construction decides only what the dialog click does.
 */
package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.databinding.LiveBottomsheetOfferServiceBinding
import com.melnevex.garvato.extension.requestReadMediaPermissions
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.adapter.LiveRecommendServiceAdapter
import com.melnevex.garvato.flow.live.activity.ServiceClickListener
import com.melnevex.garvato.helper.DialogHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.melnevex.garvato.flow.live.data.model.request.CreateLiveRequest
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.model.RecommendService
import com.melnevex.garvato.flow.live.view.LiveAccessControllingActivity
import com.melnevex.garvato.flow.live.view.LiveSelectCategoryActivity
import com.melnevex.garvato.flow.live.view.customview.LiveBottomMenuView
import com.melnevex.garvato.flow.live.view.customview.MiniBannerView
import com.melnevex.garvato.flow.live.view.customview.PreLiveView
import com.melnevex.garvato.services.model.FrameModel
import com.melnevex.garvato.services.model.enums.LiveVideoSetting
import com.melnevex.garvato.utils.EndlessScrollRecycler
import com.melnevex.garvato.utils.SharedPrefUtils
import com.stfalcon.frescoimageviewer.ImageViewer
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Objects

/**
 * One instance may be registered for many listener roles at once; only onClick reads actionId, so
 * the other callbacks behave the same whatever id the instance was built with.
 */
class LivePublisherActivityListener(
    val activity: LivePublisherActivity,
    val actionId: Int,
) : PreLiveView.OnCloseListener,
    PreLiveView.OnSwapCameraListener,
    PreLiveView.OnSelectCoverImageListener,
    PreLiveView.OnRemoveCoverImageListener,
    PreLiveView.OnSelectAccessTypeListener,
    PreLiveView.OnSelectCategoryListener,
    PreLiveView.OnLiveFrameSelectedListener,
    PreLiveView.OnShareToTimelineCheckedChangeListener,
    PreLiveView.OnStartLiveListener,
    LiveBottomMenuView.OnLiveMenuItemSelectedListener,
    MiniBannerView.OnMiniBannerItemClickListener,
    SweetAlertDialog.OnSweetClickListener,
    BiFunction<LiveScheduleModel, LiveModel, LiveModel> {

    /**
     * Combines a schedule and a live into the activity's state and header views and passes the
     * live through unchanged, so a zip using this function emits the LiveModel; a null title shows
     * as an empty string.
     */
    override fun apply(schedule: LiveScheduleModel, live: LiveModel): LiveModel {
        activity.liveScheduleModel = schedule
        activity.liveModel = live
        activity.liveMaskTopBinding.txtName.text = live.liveUserModel?.nickname
        activity.binding.preLive.liveTitle = schedule.title ?: ""
        activity.liveMaskTopBinding.verifiedBadgeView.setView(live.liveUserModel?.verification)
        activity.liveMaskTopBinding.imgUserProfile.setImageWithoutFrame(schedule.user?.profileImageUrl)
        return live
    }

    /**
     * With actionId 11 the dialog ends the broadcast: if no live exists yet there is nothing to
     * end, so the screen just closes; otherwise pushing stops and the end request is sent while
     * the activity stays open. Any other id finishes the activity without dismissing the dialog
     * first.
     */
    override fun onClick(senderDialog: SweetAlertDialog) {
        when (actionId) {
            11 -> {
                if (activity.liveModel == null) {
                    senderDialog.dismissWithAnimation()
                    activity.finish()
                } else {
                    activity.stopPushing()
                    // liveModel was checked non-null in the condition above and is read again
                    // here.
                    activity.requestEndLiveObserver(activity.liveModel!!.id)
                    senderDialog.dismissWithAnimation()
                }
            }

            else -> activity.finish()
        }
    }

    override fun onClose() {
        activity.finish()
    }

    /**
     * The flag is flipped first so setFrontCamera receives the new side, keeping pushConfig in
     * step with the pusher for any later setConfig.
     */
    override fun onSwapCamera() {
        activity.isFrontCamera = !activity.isFrontCamera
        activity.livePusher?.switchCamera()
        activity.pushConfig?.setFrontCamera(activity.isFrontCamera)
    }

    /**
     * A null or empty cover opens the photo picker; an existing cover is shown full screen
     * instead, so the user must remove it before picking another.
     */
    override fun onSelectCoverImage() {
        activity.coverImageUrl.orEmpty().also {
            if (it.isEmpty()) {
                // The picked picture goes to LivePublisherResultHandler's cover upload.
                activity.mPhotoPicker?.pickPhotos(callback = LivePublisherResultHandler(activity, 3))
            } else
                ImageViewer.Builder(activity, arrayListOf(it)).show()
        }
    }

    /**
     * With the cover cleared, onStartLive falls back to the user's profile image.
     */
    override fun onRemoveCoverImage() {
        activity.coverImageUrl = null
    }

    /**
     * The current access data goes along so the chooser can show it; the choice returns to the
     * activity's onActivityResult under request code 325.
     */
    override fun onSelectAccessType() {
        Intent(activity, LiveAccessControllingActivity::class.java).also {
            it.putExtra("ACCESS_TYPE", activity.liveAccessData)
            activity.startActivityForResult(it, 325)
        }
    }

    /**
     * The selected category id is passed in; the result returns under request code 324.
     */
    override fun onSelectCategory() {
        Intent(activity, LiveSelectCategoryActivity::class.java).also {
            it.putExtra("CATEGORY_SELECTED", activity.liveCategoryData.id)
            activity.startActivityForResult(it, 324)
        }
    }

    override fun onShareToTimelineCheckedChange(isChecked: Boolean) {
        SharedPrefUtils.setShareLiveToTimelineSetting(activity, isChecked)
    }

    /**
     * A selected frame wins: the unselected one is unequipped only when selectedFrame is null, and
     * both null does nothing.
     */
    override fun onLiveFrameSelected(
        selectedFrame: FrameModel?,
        unSelectedFrame: FrameModel?
    ) {
        selectedFrame?.also {
            activity.viewModel.equipLiveFrame(it)
        } ?: run {
            unSelectedFrame?.also {
                activity.viewModel.unEquipLiveFrame(it)
            }
        }
    }

    override fun onStartLive() {
        activity.lottieLoading.show(activity.supportFragmentManager, "lottie")
        // Only null is replaced: an empty string stays empty and is sent as such by the creation
        // path below.
        if (activity.coverImageUrl == null) {
            activity.coverImageUrl = GarvaToApplication.getActiveUser().user?.profileImageUrl
        }
        // A schedule already on the activity short-cuts both server paths; its id is handed to
        // requestLiveInfo.
        activity.liveScheduleModel?.also {
            activity.requestLiveInfo(it.id)
        } ?: also {
            // A non-zero roomId means the room exists, so its schedule and live are fetched in
            // parallel; zip waits for one item from each before combining them.
            if (activity.roomId != 0) {
                Observable.zip(
                    GarvaToApplication.getInstance().appContext.userContext.getLiveSchedule(
                        activity.roomId
                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                    GarvaToApplication.getInstance().appContext.userContext.getLive(activity.roomId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                    BiFunction { schedule: LiveScheduleModel, live: LiveModel ->
                        activity.liveScheduleModel = schedule
                        activity.liveModel = live
                        activity.liveMaskTopBinding.txtName.text = live.liveUserModel?.nickname
                        activity.binding.preLive.liveTitle = schedule.title ?: ""
                        activity.liveMaskTopBinding.verifiedBadgeView
                            .setView(live.liveUserModel?.verification)
                        activity.liveMaskTopBinding.imgUserProfile.setImageWithoutFrame(schedule.user?.profileImageUrl)
                        live
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Either failing request ends in the error callback below, so the loading
                        // dialog is dismissed on both outcomes.
                        activity.lottieLoading.dismissAllowingStateLoss()
                        activity.preStartLive(it)
                        activity.binding.preLive.visibility = View.GONE
                        activity.setMaskVisibility(View.VISIBLE, View.VISIBLE)
                    }, {
                        activity.lottieLoading.dismissAllowingStateLoss()
                        DialogHelper.showErrorDialog(activity, it)
                    })
            } else {
                // The room is created with the pre-live form; the live then starts from it.
                val preLive = activity.binding.preLive
                // The coroutine is tied to the activity's lifecycle and is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    val live = try {
                        GarvaToApplication.getInstance().appContext.userContext.postBroadcastRoomToServerV2(
                            preLive.liveTitle,
                            activity.coverImageUrl.orEmpty(),
                            preLive.tags,
                            activity.liveAccessData,
                            0,
                            null,
                            activity.liveCategoryData.id
                        )
                    } catch (e: Throwable) {
                        // Any failure of the creation call shows the error and returns, so
                        // preStartLive is never reached.
                        activity.lottieLoading.dismissAllowingStateLoss()
                        DialogHelper.showErrorDialog(activity, e)
                        return@launch
                    }
                    // Dismissed before the checks below so the loading dialog closes on both the
                    // toast path and the success path.
                    activity.lottieLoading.dismissAllowingStateLoss()

                    // A null result, or one without a user, counts as failure and only shows the
                    // generic error toast.
                    if (live?.liveUserModel == null) {
                        Toast.makeText(activity, R.string.message_error, Toast.LENGTH_SHORT)
                            .show()
                        return@launch
                    }

                    activity.preStartLive(live)
                    // The form gives way to the live's mask, as the other ways of starting do
                    activity.binding.preLive.visibility = View.GONE
                    activity.setMaskVisibility(View.VISIBLE, View.VISIBLE)
                }
            }
        }
    }

    /**
     * Item codes: 1 opens chat input, 2 toggles the microphone, 3 opens the options sheet, 4 opens
     * the service offer sheet, 6 toggles the camera, 7 swaps the camera; any other value does
     * nothing.
     */
    override fun onLiveMenuItemSelected(item: Int) {
        when (item) {
            1 -> {
                activity.enableChat(
                    activity.liveMaskBinding.groupEdtChat,
                    activity.liveMaskBinding.edtMessage
                )
            }

            2 -> activity.toggleMicrophone()
            3 -> {
                activity.showBottomSheetMenu(
                    true,
                    true,
                    LiveOptionMenuInitializer(activity)
                )
            }

            4 -> {
                // A new dialog is built on every selection and replaces the one the activity held
                // before.
                activity.bottomSheetDialog = BottomSheetDialog(activity)
                if (activity.bottomSheetDialog?.isShowing == false) {
                    val bottomSheet = LiveBottomsheetOfferServiceBinding.inflate(
                        LayoutInflater.from(activity)
                    )
                    activity.bottomSheetDialog?.setContentView(bottomSheet.root)

                    // The first page is requested right away; the progress bar and empty text are
                    // passed so the request can update them.
                    activity.requestServices(
                        bottomSheet.txtNoService,
                        bottomSheet.progressBarServiceList
                    )

                    bottomSheet.txtBottomSheetTitle.text =
                        activity.getString(R.string.select_offer_service)
                    activity.recommendServiceAdapter = LiveRecommendServiceAdapter(
                        activity,
                        ServiceClickListener(activity)
                    )

                    val linearLayoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    val endLessScroll =
                        object : EndlessScrollRecycler(linearLayoutManager) {
                            // Each time the list nears its end the page counter moves one forward
                            // and the next page is requested with the same views.
                            override fun onLoadMore(recyclerView: RecyclerView) {
                                bottomSheet.progressBarServiceList.visibility = View.GONE
                                // The next page of the host's services.
                                activity.servicesPage++
                                activity.requestServices(bottomSheet.txtNoService, bottomSheet.progressBarServiceList)
                            }
                        }

                    bottomSheet.recyclerView.apply {
                        layoutManager = linearLayoutManager
                        adapter = activity.recommendServiceAdapter
                        addOnScrollListener(endLessScroll)
                    }

                    // Closing, showing and dismissing are handled by separate listener classes,
                    // told apart by the codes 9 and 2.
                    bottomSheet.btnCloseBottomSheet.setOnClickListener(
                        LivePublisherClickListener(
                            activity,
                            9
                        )
                    )
                    activity.bottomSheetDialog?.setOnShowListener(
                        ShowListenerDispatcher(
                            activity,
                            2
                        )
                    )
                    activity.bottomSheetDialog?.setOnDismissListener(
                        DialogDismissListener(
                            activity,
                            2
                        )
                    )
                    activity.bottomSheetDialog?.show()
                }
            }

            6 -> {
                activity.apply {
                    // The branch flips isCameraEnabled and sends the matching video setting for
                    // the live, or for id 0 when no live exists. Example: camera on, so the cover
                    // image appears, the flag becomes false and DISABLE_CAMERA is sent.
                    if (isCameraEnabled) {
                        binding.imgCloseCameraLiveCover.visibility = View.VISIBLE
                        liveMaskBinding.liveBottomMenuView.isCameraEnabled = false
                        isCameraEnabled = false
                        observeSignalRMessage(
                            liveModel?.id ?: 0,
                            LiveVideoSetting.DISABLE_CAMERA.toString()
                        )
                    } else {
                        binding.imgCloseCameraLiveCover.visibility = View.GONE
                        liveMaskBinding.liveBottomMenuView.isCameraEnabled = true
                        isCameraEnabled = true
                        observeSignalRMessage(
                            liveModel?.id ?: 0,
                            LiveVideoSetting.ENABLE_CAMERA.toString()
                        )
                    }

                    // Uses the flag as just flipped: turning the camera off stops the preview and
                    // switches the push to audio only, and setConfig applies that change to the
                    // pusher.
                    livePusher?.stopCameraPreview(!isCameraEnabled)
                    pushConfig?.enablePureAudioPush(!isCameraEnabled)
                    livePusher?.setConfig(pushConfig)

                    // The preview is restarted on videoView only when the camera was just turned
                    // back on.
                    if (isCameraEnabled) {
                        livePusher?.startCameraPreview(binding.videoView)
                    }
                }
            }

            7 -> {
                activity.apply {
                    // Same steps as onSwapCamera, reached from the bottom menu.
                    isFrontCamera = !isFrontCamera
                    livePusher?.switchCamera()
                    pushConfig?.setFrontCamera(isFrontCamera)
                }
            }
        }
    }

    override fun onMiniBannerItemClick(data: BannerModel) {
        // A banner without a link is ignored entirely, including tracking; the fragment manager is
        // set on Scheme before navigation.
        data.linkUrl?.also { url ->
            Scheme().apply {
                setFragmentManager(activity.supportFragmentManager)
            }.navigate(activity, url, true)
            // Tracking runs after navigation and is skipped when no tracker is set.
            Trackers.gaTracker?.trackLiveMiniBannerItemClick(data.id.toString())
        }
    }
}
