/*
 * Base activity for screens that read a single post. In onCreate it connects the shared read-post
 * view model's UI state to an observer, and it offers helpers that subclasses call to show a
 * post's images and videos, go back to the main feed, and handle the post action menu. Images open
 * in a full-screen viewer with an overlay for the caption, close, play and more-menu actions.
 * Before the viewer is shown, its inner dialog window is reached by reflection so it can draw edge
 * to edge. The bottom-sheet menu reports an integer code, which onBottomSheetMenuItemSelected
 * turns into a view model call, a confirmation dialog or the report sheet.
 */
package com.melnevex.garvato.flow.home.readpost.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.custom.view.PostOverlayView
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.PostItemMenuBottomSheetDialog
import com.melnevex.garvato.extension.loadImage
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel
import com.melnevex.garvato.flow.horobox.activity.qa.ExoVideoPlayerActivity
import com.melnevex.garvato.flow.report.ReportUserBottomSheetDialog
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.models.data.ImageInfo
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.UserGuestUtils
import com.stfalcon.imageviewer.StfalconImageViewer
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.AppUtils2
import unnamed.CallbackDispatcher2
import unnamed.ReadPostImageListener
import unnamed.ReadPostMenuAction
import unnamed.ReadPostStateObserver
import unnamed.ReportScreenshotProvider
import unnamed.SwitchingCallbackListener

/**
 * Subclasses can override onBottomSheetMenuItemSelected to add codes, since the base handles only
 * 1 to 5, 7 and 8.
 */
abstract class BaseReadPostActivity : GarvatoActivityV2() {

    /**
     * Assigned on each openViewer call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewer: StfalconImageViewer<String>
    /**
     * Both view models are resolved through Koin lazily, on first access, and are scoped to this
     * activity.
     */
    val viewModel: ReadPostViewModel by viewModel()
    val blockUserViewModel: BlockUserViewModel by viewModel()
    /**
     * Set to true right after the viewer is shown.
     */
    var isViewerOpened: Boolean = false
    /**
     * Each openViewer call replaces it with the overlay built for the new viewer.
     */
    var overlayView: PostOverlayView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observe(
            viewModel.commonReadPostUiState,
            ReadPostStateObserver(this)
        )
    }

    fun loadImage(imageView: ImageView, url: String?) {
        imageView.loadImage(url)
    }

    fun openVideoPlayer(videoUrl: String) {
        val intent = Intent(this, ExoVideoPlayerActivity::class.java)
        intent.putExtra("video_path", videoUrl)
        startActivity(intent)
    }

    //** Use only `show(true)` for viewer
    fun openViewer(
        startPosition: Int,
        target: ImageView,
        imageInfo: List<ImageInfo>
    ) {
        // Only the addresses go to the viewer, while the full ImageInfo list is kept for the
        // caption and change listener, so index i means the same item in both lists.
        val imageUrls: List<String> = imageInfo.map { it.image }

        viewer = StfalconImageViewer.Builder<String>(
            this,
            imageUrls,
            ReadPostImageListener(this)
        )
            .withStartPosition(startPosition)
            .withTransitionFrom(target)
            .withImageChangeListener(CallbackDispatcher2(21, this, imageInfo))
            .withDismissListener(ReadPostImageListener(this))
            .withHiddenStatusBar(false)
            .apply {
                overlayView = PostOverlayView(this@BaseReadPostActivity).also {
                    // startPosition must be a valid index into imageInfo; with 3 images, a
                    // startPosition of 3 throws IndexOutOfBoundsException here.
                    it.setCaption(imageInfo[startPosition], imageInfo.size)
                    it.onCloseClick = ReadPostMenuAction(this@BaseReadPostActivity, 3)
                    // The overlay passes the video address of the item shown when play is tapped.
                    it.onPlayVideoClicked = { videoUrl ->
                        openVideoPlayer(videoUrl)
                    }
                    it.onShowMoreMenu = ReadPostMenuAction(this@BaseReadPostActivity, 4)
                }
                this.withOverlayView(overlayView)
            }
            .run {
                // This colors the activity's own window, not the viewer's, just before the viewer
                // is built; withHiddenStatusBar(false) keeps the status bar visible over the
                // viewer.
                setStatusBar(R.color.black)

                build()
            }

        // reach the viewer's inner dialog so it can draw behind the system bars
        val dialogField = viewer.javaClass.getDeclaredField("dialog")
        dialogField.isAccessible = true
        val dialog = dialogField.get(viewer)

        // The viewer holds an object whose own private "dialog" field is the AlertDialog;
        // getDeclaredField throws NoSuchFieldException if either field name is absent.
        val dialog2Field = dialog.javaClass.getDeclaredField("dialog")
        dialog2Field.isAccessible = true
        val dialog2 = dialog2Field.get(dialog) as AlertDialog

        // Done after build and before show, so the flags and the insets listener are in place when
        // the window first appears.
        dialog2.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT

            // With decor fitting off, the content lays out under the system bars, and the listener
            // on the decor view receives the bar insets instead.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            ViewCompat.setOnApplyWindowInsetsListener(
                decorView,
                SwitchingCallbackListener(this@BaseReadPostActivity, 10)
            )
        }

        // Field access is reset once the dialog is obtained; the AlertDialog reference stays
        // usable.
        dialog2Field.isAccessible = false
        dialogField.isAccessible = false

        viewer.show(true)

        isViewerOpened = true
    }

    fun returnToFeed(reloadFeed: Boolean) {
        if (reloadFeed) {
            // Only a true reloadFeed notifies the watcher before navigating.
            AppUtils2.setWatchState(13, null, AppWatcher.getInstance())
        }
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("SCHEME", "garvato://post")
        // If a MainActivity is already in the task, CLEAR_TOP finishes the activities above it,
        // including this one, and delivers the intent with the "SCHEME" extra to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    fun setStatusBar(color: Int) {
        // On API levels below 23 the argument is ignored and colorPrimaryDark is used; color must
        // be a color resource id, not a color value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, color)
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        }
    }

    fun showBottomSheetMenu() {
        // Without a current post the menu is not shown at all.
        val currentFeedModel = viewModel.currentFeedModel ?: return
        val dialog = PostItemMenuBottomSheetDialog.newInstance(currentFeedModel).also {
            it.setOnMenuSelected { showAt ->
                onBottomSheetMenuItemSelected(showAt)
            }
        }
        dialog.show(supportFragmentManager)
    }

    open fun onBottomSheetMenuItemSelected(menu: Int) {
        // Any other code, such as 6, does nothing here.
        when (menu) {
            1 -> {
                viewModel.hidePost()
            }
            2 -> {
                viewModel.showPost()
            }
            3 -> {
                when {
                    // Guests get a prompt instead, so the email check runs only for signed-in
                    // users.
                    UserGuestUtils.isUserGuest() -> {
                        UserGuestUtils.showDialogUserGuest(this)
                    }
                    else -> {
                        val verifyController = VerifyEmailController(this, disposable)
                        // The report sheet opens only when this check passes.
                        if (verifyController.checkIsEmailVerify(FeatureVerifyEmailType.ReportPost)) {
                            // This return leaves the whole method, not only this branch, when no
                            // post is loaded.
                            val feedModel = viewModel.currentFeedModel ?: return
                            ReportUserBottomSheetDialog.create(feedModel)
                                .also {
                                    it.setOnGetBitmapListener(ReportScreenshotProvider(this, 1))
                                }.show(supportFragmentManager)
                        }
                    }
                }
            }
            4 -> {
                // Codes 4 and 5 share this dialog and differ only in isPinPost and the action run
                // on confirm.
                GarvatoDialogController(this).showPinAndUnpinDialog(
                    isPinPost = true,
                    onPositiveClick = ReadPostMenuAction(this, 2)
                )
            }
            5 -> {
                GarvatoDialogController(this).showPinAndUnpinDialog(
                    isPinPost = false,
                    onPositiveClick = ReadPostMenuAction(this, 1)
                )
            }
            7 -> {
                GarvatoDialogController(this).showDeletePostDialog(
                    deleteClick = ReadPostMenuAction(this, 0)
                )
            }
            8 -> {
                // The view model blocks the post's creator and, on success, returns to the feed.
                lifecycleScope.launch {
                    viewModel.currentFeedModel?.let { currentFeedModel ->
                        viewModel.blockUser(currentFeedModel.user?.userId ?: 0)
                    }
                }
            }
        }
    }
}
