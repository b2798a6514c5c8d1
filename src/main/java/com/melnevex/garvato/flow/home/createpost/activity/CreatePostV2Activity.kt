/*
 * Runs the screen for writing a new post or article, or for editing a post. The list is a
 * ConcatAdapter of a header adapter, the body adapter fed from the view model's createPostList
 * and, in article mode only, a footer adapter. Body edits go to the view model at insertPosition,
 * which follows the focused body item. Images are added to the list and then uploaded by the view
 * model; videos are added and then uploaded through UploadVideoProgressDialogFragment. Posting
 * calls createPost directly when editing, or goes through a now-or-schedule sheet otherwise; each
 * result raises a notification, and success finishes with RESULT_OK.
 */
package com.melnevex.garvato.flow.home.createpost.activity

import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.databinding.ActivityCreatePostV2Binding
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.MenuChooseMediaBottomSheetDialogFragment
import com.melnevex.garvato.dialog.common.SettingArticlePriceBottomSheetDialog
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.extension.isIntentAvailable
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.requestLivePublisherPermissions
import com.melnevex.garvato.extension.requestReadMediaPermissions
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.createpost.adapter.CreateArticleFooterAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.CreatePostAdapter
import com.melnevex.garvato.flow.home.createpost.adapter.CreatePostHeaderAdapter
import com.melnevex.garvato.flow.home.createpost.bottomsheet.ArticlePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.createpost.bottomsheet.LiveCreatePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.createpost.bottomsheet.PostOptionBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.createpost.bottomsheet.ServiceCreatePostBottomSheetDialogFragment
import com.melnevex.garvato.flow.home.createpost.dialog.UploadVideoProgressDialogFragment
import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostViewModel
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PostEmbedType
import com.melnevex.garvato.flow.home.schedulepost.activity.CreatePostScheduleActivity
import com.melnevex.garvato.flow.horobox.activity.qa.ExoVideoPlayerActivity
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.flow.userprofile.activity.CreateQaServiceActivity
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController
import com.melnevex.garvato.helper.CameraHelper
import com.melnevex.garvato.helper.FileHelper2
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.models.data.BaseCreatePostUiData
import com.melnevex.garvato.models.data.CreateArticleFooterUiData
import com.melnevex.garvato.models.data.CreatePostEmbedUiData
import com.melnevex.garvato.models.data.CreatePostHeaderUiData
import com.melnevex.garvato.models.data.CreatePostImageUiData
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.CreatePostMode
import com.melnevex.garvato.models.data.CreatePostVideoUiData
import com.melnevex.garvato.models.data.PostMediaType
import com.melnevex.garvato.models.data.SettingArticlePriceBottomSheetModel
import com.melnevex.garvato.services.model.enums.FeatureVerifyEmailType
import com.melnevex.garvato.utils.DeviceUuidFactory
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.util.Observer
import java.util.Timer
import kotlin.concurrent.schedule
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import com.melnevex.garvato.extension.requestTakePhotoPermissions

/**
 * Besides running the screen, it is the callback target for its three adapters, the live, service,
 * article and post-option bottom sheets and the video upload dialog, and a java.util.Observer
 * registered with AppWatcher from onCreate to onDestroy.
 */
class CreatePostV2Activity : GarvatoActivityV2(), CreatePostAdapter.Listener, LiveCreatePostBottomSheetDialogFragment.Listener,
    ServiceCreatePostBottomSheetDialogFragment.Listener, ArticlePostBottomSheetDialogFragment.Listener,
    UploadVideoProgressDialogFragment.Listener, PostOptionBottomSheetDialogFragment.Listener, Observer, CreatePostHeaderAdapter.CreateArticleListener,
    CreateArticleFooterAdapter.Listener {

    companion object {
        private const val EXTRA_IS_EDITING = "extra_is_editing"
        private const val EXTRA_FEED_MODEL = "extra_feed_model"
        /**
         * Builds the launch intent. In bindView, isEditing decides between posting at once and
         * opening the post-option sheet, and feedModel is read back only when the view model
         * reports isEditing.
         */
        fun newIntent(context: Context, isEditing: Boolean, feedModel: FeedModel): Intent {
            return Intent(context, CreatePostV2Activity::class.java).apply {
                putExtra(EXTRA_IS_EDITING, isEditing)
                putExtra(EXTRA_FEED_MODEL, feedModel)
            }
        }
    }

    /**
     * Inflated on first use; the binding getter below exposes it to CreatePostBodyObserver.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityCreatePostV2Binding.inflate(layoutInflater) }
    val binding: ActivityCreatePostV2Binding
        get() {
            return viewBinding
        }
    /**
     * Shared with CreatePostBodyObserver and the picker listeners, which read and write its state
     * through this activity.
     */
    val viewModel: CreatePostViewModel by viewModel()
    val cameraHelper: CameraHelper by inject()
    val loadingDialog4 = LottieFullScreenLoading.newInstance(true)

    /**
     * Filled in onCreate from the "embed_data" extra. When present, bindView hides the menu layout
     * and hands the embed to the view model through setEmbed.
     */
    var embedData: CreatePostEmbedUiData? = null
    /**
     * Comes from the "open_image_bottom_sheet" extra; if it is true, bindView opens the image menu
     * once without a tap.
     */
    var openImageBottomSheet: Boolean = false

    /**
     * Holds the outcome of the last create or update. While it is false, onBackPressed asks the
     * view model to delete all media.
     */
    var isSubmitted: Boolean = false
    /**
     * Registered with this activity in onCreate. The gallery pickers call it through ?. and so do
     * nothing while it is null.
     */
    var photoPicker: PhotoPickerCompat? = null

    /**
     * Body adapter; the activity is both its context and its listener.
     */
    val createPostAdapter: CreatePostAdapter by lazy { CreatePostAdapter(this, this) }
    val createHeaderAdapter: CreatePostHeaderAdapter by lazy { CreatePostHeaderAdapter(this, this) }
    private val createArticleFooterAdapter: CreateArticleFooterAdapter by lazy { CreateArticleFooterAdapter(this, this) }
    /**
     * Starts as header then body. The footer is appended after them only in article mode, so the
     * header always comes first.
     */
    val concatAdapter: ConcatAdapter by lazy { ConcatAdapter(createHeaderAdapter, createPostAdapter) }

    /**
     * Id of the last create-post notification, cancelled by the one-second timer and again in
     * onDestroy.
     */
    private var notificationId: Int = 0
    var pendingMediaPath: String? = null

    /**
     * Decides where the next body item goes: a focus of -1 gives -1, a focus of 2 gives 3 (just
     * after the focused item), and no focus gives itemCount, which appends at the end.
     * CreatePostBodyObserver sets the focus to the item before a removed range, so the next insert
     * lands where the removed items were.
     */
    val insertPosition: Int
        get() {
            return if (viewModel.currentFocusPosition == -1) -1
            else if (viewModel.currentFocusPosition != null) viewModel.currentFocusPosition!!.plus(1)
            else createPostAdapter.itemCount
        }

    /**
     * Null list, position, header and button values are ignored by their handlers.
     */
    override fun attachObserver() {
        observe(viewModel.errorLiveEvent, ::observeError)
        observe(viewModel.createPostList, ::observeCreatePostList)
        observe(viewModel.enableCreatePostButton) { isEnabled -> isEnabled?.let { setPostButtonEnabled(it) } }
        observe(viewModel.createPostResponse) {
            // Only ResultSuccess and ResultFailed reach observeCreatePostResponse, as true or
            // false; any other result maps to null and is ignored there.
            observeCreatePostResponse(when (it) { is ResultSuccess -> true; is ResultFailed -> false; else -> null })
        }
        observe(viewModel.notifyAdapterPosition, ::notifyAdapterItemChanged)
        observe(viewModel.headerArticle, ::observeArticle)

        // The schedule value, whether null or not, decides through checkScheduleLive how the live
        // publisher starts.
        viewModel.checkScheduleLive.observe(this) { checkScheduleLive(it) }

    }

    override fun bindView() {
        val isEditing = intent.getBooleanExtra(EXTRA_IS_EDITING, false)
        // Mode switches reported by the view model update the header and footer adapters through
        // handleSwitchPostMode. The listener is set before setCreateOrEdit, so it is in place for
        // any switch that call reports.
        viewModel.switchPostModeListener = { createPostMode, headerData, footerData ->
            handleSwitchPostMode(createPostMode, headerData, footerData)
        }
        viewModel.setCreateOrEdit(!isEditing, CreatePostMode.POST)

        // The body adapter gets the mode now, before the list is attached, and is updated again on
        // each switch in handleSwitchPostMode.
        this.createPostAdapter.postMode = viewModel.createPostMode

        embedData?.let {
            this.binding.menuLayout.visibility = View.GONE
            viewModel.setEmbed(it)
        }

        binding.btnCancel.setOnClickListener { this.finish() }

        // Editing saves at once; a new post opens the post-option sheet, whose choice returns
        // through onOptionSelected.
        binding.btnPost.setOnClickListener {
            if (isEditing) {
                viewModel.createPost()
            } else {
                val fragment = PostOptionBottomSheetDialogFragment()
                fragment.show(supportFragmentManager, "PostOptionBottomSheetDialogFragment")
            }
        }

        binding.addEditTextButton.setSafeOnClickListener(300) {
            viewModel.addEditTextBubble(insertPosition)
        }

        binding.addLineButton.setSafeOnClickListener(300) {
            viewModel.addDivider(insertPosition)
        }

        if (openImageBottomSheet) {
            handleMediaBottomSheet("image")
        }

        binding.addImageButton.setSafeOnClickListener(300) {
            handleMediaBottomSheet("image")
        }

        binding.addVideoButton.setSafeOnClickListener(300) {
            handleMediaBottomSheet("video")
        }

        binding.btnTest.setOnClickListener {
            LiveCreatePostBottomSheetDialogFragment.newInstance()
                .show(supportFragmentManager, "LiveCreatePostBottomSheetDialogFragment")
        }

        // The header is filled in both modes; the footer is filled and appended only when the
        // screen starts in article mode.
        createHeaderAdapter.updateData(viewModel.initCreatePostHeader(), viewModel.createPostMode)
        if(viewModel.createPostMode == CreatePostMode.ARTICLE) {
            createArticleFooterAdapter.updateData(viewModel.articleFooterDataSet)
            concatAdapter.addAdapter(createArticleFooterAdapter)
        }


        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        this.binding.recycleView.apply {
            layoutManager = linearLayoutManager
            // The observer is registered on the body adapter, not the ConcatAdapter. The positions
            // it receives and the focus it sets are therefore body positions, not positions in the
            // combined list.
            createPostAdapter.registerAdapterDataObserver(CreatePostBodyObserver(linearLayoutManager, this@CreatePostV2Activity))
            adapter = concatAdapter
        }
        if (viewModel.isEditing) {
            // An editing launch without a FeedModel extra ends bindView here and loads nothing.
            val feedModel : FeedModel = intent.getParcelableExtra(EXTRA_FEED_MODEL) ?: return
            viewModel.setUiDataFromFeedModel(feedModel)
        }
    }

    override fun checkEnableCreatePost() {
        viewModel.checkEnableCreatePost()
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbar
    }

    /**
     * A null schedule opens the publisher without schedule data under "live_schedule_model".
     */
    fun startLivePublisher(schedule: LiveScheduleModel?) {
        closeProgressConnectSignalR()
        val intent = Intent(this, LivePublisherActivity::class.java)
        intent.putExtra("live_schedule_model", schedule)
        startActivity(intent)
    }

    /**
     * With a schedule, a dialog lets the user start either with that schedule or without one; with
     * no schedule, an unscheduled live starts at once.
     */
    fun checkScheduleLive(schedule: LiveScheduleModel?) {
        closeProgressConnectSignalR()
        if (schedule != null) {
            GarvatoDialogController(this).showCreateLiveFromScheduleDialog(
                schedule,
                { startLivePublisher(schedule) },
                { startLivePublisher(null) }
            )
        } else {
            startLivePublisher(null)
        }
    }

    /**
     * Tries resolveActivity first and falls back to isIntentAvailable. If neither finds a handler,
     * nothing is launched and no error is shown.
     */
    fun dispatchTakeVideoIntent() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            videoCaptureLauncher.launch(intent)
        } else if (isIntentAvailable(intent)) {
            videoCaptureLauncher.launch(intent)
        }
    }

    /**
     * Gallery picks form one album inserted at insertPosition. The picked files' paths are used
     * for display and for upload, numbered from 1.
     */
    fun handleMediaBottomSheet(mediaType: String) {
        val fragment = MenuChooseMediaBottomSheetDialogFragment.newInstance(mediaType)
        fragment.onMenuSelected = { menu ->
            when (menu) {
                // A photo taken from this menu goes to captureImageUriLauncher and joins the body;
                // the article cover uses captureImageLauncher instead.
                MenuChooseMediaBottomSheetDialogFragment.MENU_TAKE_PHOTO -> takePicture(captureImageUriLauncher)
                MenuChooseMediaBottomSheetDialogFragment.MENU_CHOOSE_IMAGE_FROM_GALLERY -> selectImageFromGalleryV2(true) { uris ->
                    val paths = uris.mapNotNull { it.path }
                    val uiData = CreatePostImageUiData(mediaList = paths.map {
                        CreatePostMediaData(type = PostMediaType.IMAGE.toString(), uri = it)
                    })
                    viewModel.addImage(insertPosition, uiData)
                    viewModel.uploadImages(this, uiData, paths, 1)
                }
                // Videos taken or picked from this menu both end in addVideo and an
                // UploadVideoProgressDialogFragment.
                MenuChooseMediaBottomSheetDialogFragment.MENU_TAKE_VIDEO -> dispatchTakeVideoIntent()
                MenuChooseMediaBottomSheetDialogFragment.MENU_CHOOSE_VIDEO_FROM_GALLERY -> selectVideoFromGalleryV2()
            }
        }
        fragment.show(supportFragmentManager, "MenuItemPostBottomSheetDialogFragment")
    }

    /**
     * Called through the view model's switchPostModeListener. Switching to POST removes the
     * footer, refreshes the header and tells the body adapter its mode. Switching to any other
     * mode refreshes the header and footer data, tells the body adapter its mode and appends the
     * footer after the last adapter. Both branches then notify position 1 of the combined list.
     */
    fun handleSwitchPostMode(createPostMode: CreatePostMode, headerData: CreatePostHeaderUiData, footerData: CreateArticleFooterUiData) {
        if (createPostMode == CreatePostMode.POST) {
            if (concatAdapter.adapters.size > 1) {
                concatAdapter.removeAdapter(createArticleFooterAdapter)
                createHeaderAdapter.updateData(headerData, viewModel.createPostMode)
                createPostAdapter.postMode = createPostMode
                concatAdapter.notifyItemChanged(1)
            }
        } else {
            createHeaderAdapter.updateData(headerData, viewModel.createPostMode)
            createArticleFooterAdapter.updateData(footerData)
            createPostAdapter.postMode = createPostMode
            concatAdapter.addAdapter(concatAdapter.adapters.size, createArticleFooterAdapter)
            concatAdapter.notifyItemChanged(1)
        }
    }

    /**
     * Notification channels exist from Android 8.0 (API 26) on, so the channel is created only
     * there.
     */
    fun isOreoPlus(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * Chooses the text from the success flag and the editing state: created, updated or failed.
     * The channel is created on each call with the message as its description; creating a channel
     * with an existing id does not add a second one. The notification uses DeviceUuidFactory's
     * notificationID, and a one-second timer removes it again.
     */
    fun notifyCreatePost(isSuccess: Boolean) {
        val message = when {
            isSuccess && !viewModel.isEditing -> getString(R.string.create_post_success_subtitle)
            isSuccess && viewModel.isEditing -> getString(R.string.update_post_success_subtitle)
            else -> getString(R.string.create_post_fail_subtitle)
        }
        val channelId = "create_post_notification"
        if (isOreoPlus()) {
            val channel = NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            channel.description = message
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        // setVibrate with a single 0 gives a pattern with no vibration time in it.
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(message)
            .setVibrate(longArrayOf(0L))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // Stored so that the timer below and onDestroy cancel the same id.
        notificationId = DeviceUuidFactory(applicationContext).notificationID
        NotificationManagerCompat.from(this).notify(notificationId, builder.build())
        // Remove the notification again shortly after it is shown
        Timer("create_post_notification_timer", false).schedule(1000L) {
            // Runs on the Timer's own thread, not the main thread.
            removeNotificationFromStatusBar()
        }
    }

    private fun removeNotificationFromStatusBar() {
        NotificationManagerCompat.from(this).cancel(notificationId)
    }

    /**
     * Asks for media read permission first; on refusal nothing happens and the callback is never
     * called. isMultiple is false for the article cover and true for body albums.
     */
    fun selectImageFromGalleryV2(isMultiple: Boolean, onImagesSelected: (List<Uri>) -> Unit) {
        RxPermissions(this).requestReadMediaPermissions(true).subscribe { isGranted ->
            if (isGranted) {
                photoPicker?.pickPhotos(allowMultipleSelection = isMultiple, callback = onImagesSelected)
            }
        }
    }

    /**
     * Only the first picked video is used. Its Uri string is stored in the item, and the Uri
     * itself goes to the upload dialog.
     */
    fun selectVideoFromGalleryV2() {
        RxPermissions(this).requestReadMediaPermissions(readVideo = true).subscribe { isGranted ->
            if (isGranted) {
                photoPicker?.pickVideos { uris -> uris.firstOrNull()?.let { videoUri ->
                    val uiData = CreatePostVideoUiData(media = CreatePostMediaData(type = PostMediaType.VIDEO.toString(), uri = videoUri.toString()))
                    viewModel.addVideo(insertPosition, uiData)
                    UploadVideoProgressDialogFragment.newInstance(uiData, videoUri)
                        .show(supportFragmentManager, UploadVideoProgressDialogFragment.TAG)
                } }
            }
        }
    }

    /**
     * The Uri that cameraHelper reports is kept in captureImageUri, and the launcher passed in
     * reads that field back when the camera returns. The cover photo and body photos share this
     * one field, so only the latest photo request is remembered.
     */
    fun takePicture(launcher: ActivityResultLauncher<Uri>) {
        cameraHelper.takePicture(launcher) { _, uri -> captureImageUri = uri }
    }

    /**
     * Header updates refresh position 0 of the header adapter.
     */
    private fun observeArticle(articleHeader: CreatePostHeaderUiData?) {
        if (articleHeader == null) return
        createHeaderAdapter.updateData(articleHeader, viewModel.createPostMode)
        createHeaderAdapter.notifyItemChanged(0)
    }

    private fun observeCreatePostList(mutableList: MutableList<BaseCreatePostUiData>?) {
        if (mutableList == null) return
        // toList hands the adapter a new list on each update, rather than the view model's mutable
        // list itself.
        createPostAdapter.submitList(mutableList.toList())
    }

    private fun notifyAdapterItemChanged(adapterPosition: Int?) {
        if (adapterPosition == null) return
        // The position counts from the first body item, so it is notified on the body adapter
        // rather than on the ConcatAdapter.
        createPostAdapter.notifyItemChanged(adapterPosition)
    }


    /**
     * A disabled button is also dimmed to 30% opacity.
     */
    fun setPostButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.btnPost.isEnabled = true
            binding.btnPost.alpha = 1.0f
        } else {
            binding.btnPost.isEnabled = false
            binding.btnPost.alpha = 0.3f
        }
    }

    /**
     * A failure leaves the screen open with isSubmitted false, so leaving by back then calls
     * deleteAllMedia. Both outcomes raise a notification.
     */
    private fun observeCreatePostResponse(isSuccess: Boolean?) {
        isSuccess ?: return
        isSubmitted = isSuccess
        notifyCreatePost(isSuccess)
        if (isSuccess) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun observeError(throwable: Throwable?) {
        showMessageError(throwable?.message.toString())

    }

    private fun showMessageError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    /**
     * Article cover photo: on success the captured Uri string becomes the cover through
     * setImageArticle; a cancelled capture changes nothing.
     */
    val captureImageLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        val uri = captureImageUri
        if (isSuccess && uri != null) {
            viewModel.setImageArticle(uri.toString())
        }
    }
    /**
     * Photo taken for the body. It becomes a one-image album, uploaded as image number 1. The camera
     * writes it to a media store entry: it is copied into the cache first and handed on as that
     * file's path, as the gallery's picks are (the upload compresses the file at the path).
     */
    val captureImageUriLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        val uri = captureImageUri
        if (isSuccess && uri != null) {
            // The copy and the adds run inside lifecycleScope.dispatch; if the copy yields no
            // file, nothing is added or uploaded.
            lifecycleScope.dispatch {
                val path = FileHelper2.createTempFileFromUri(this@CreatePostV2Activity, uri)?.path ?: return@dispatch
                val uiData = CreatePostImageUiData(mediaList = listOf(
                    CreatePostMediaData(type = PostMediaType.IMAGE.toString(), uri = path)
                ))
                viewModel.addImage(insertPosition, uiData)
                viewModel.uploadImages(this@CreatePostV2Activity, uiData, listOf(path), 1)
            }
        }
    }
    /**
     * Camera video: the Uri comes from the result intent's data, and a cancelled capture or a
     * missing Uri adds nothing.
     */
    private val videoCaptureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val videoUri = result.data?.data
        if (result.resultCode == RESULT_OK && videoUri != null) {
            val uiData = CreatePostVideoUiData(media = CreatePostMediaData(type = PostMediaType.VIDEO.toString(), uri = videoUri.toString()))
            viewModel.addVideo(insertPosition, uiData)
            UploadVideoProgressDialogFragment.newInstance(uiData, videoUri)
                .show(supportFragmentManager, UploadVideoProgressDialogFragment.TAG)
        }
    }
    /**
     * The caption screen returns the album under the same "KEY_POST_ALBUM" key it was sent with,
     * and the album is then passed to updateAlbum.
     */
    private val editImageCaptionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val album: CreatePostImageUiData? = result.data?.getParcelableExtra("KEY_POST_ALBUM")
            if (album != null) {
                viewModel.updateAlbum(album)
            }
        }
    }
    /**
     * A service chosen on its detail screen goes through onSelectedService, the same callback the
     * service sheet's listener uses.
     */
    private val qaServiceDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val service: ServicesModel? = result.data?.getParcelableExtra("service_model")
            if (service != null) {
                onSelectedService(service)
            }
        }
    }
    /**
     * A replay chosen on the playback screen is set on the embed being viewed through
     * onSelectedLivePlayback.
     */
    private val livePlaybackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val liveReplay: LiveReplayModel? = result.data?.getParcelableExtra("live_replay_model")
            if (liveReplay != null) {
                onSelectedLivePlayback(liveReplay)
            }
        }
    }
    /**
     * A newly created service is embedded the same way as one picked from the list.
     */
    private val createQaServiceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val service: ServicesModel? = result.data?.getParcelableExtra("service_model")
            if (service != null) {
                onSelectedService(service)
            }
        }
    }

    /**
     * The schedule screen's "schedule_date" string, which may be null, is passed straight to
     * createPost.
     */
    private val createPostScheduleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.createPost(result.data?.getStringExtra("schedule_date"))
        }
    }
    private val articleCategoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // A missing category extra is sent as an empty string.
            viewModel.updateArticleCategory(result.data!!.getStringExtra(CreateArticleCategoryActivity.KEY_SELECTED_RESULT) ?: "")
        }
    }
    /**
     * Target Uri of the latest camera photo; takePicture sets it and both photo launchers read it.
     */
    var captureImageUri: Uri? = null

    /**
     * insertPosition is built on this focused body position.
     */
    override fun onEditTextFocus(position: Int) {
        viewModel.currentFocusPosition = position
    }

    override fun onDeleteView(baseCreatePostUiData: BaseCreatePostUiData) {
        viewModel.deleteBubble(baseCreatePostUiData)

    }

    override fun onImageClick(imageUrl: String, createPostImageUiData: CreatePostImageUiData) {
        val intent = Intent(this, EditImagesCaptionActivity::class.java)
        intent.putExtra("KEY_POST_ALBUM", createPostImageUiData)
        intent.putExtra("KEY_POST_IMAGE_URL", imageUrl)
        editImageCaptionLauncher.launch(intent)

    }

    override fun onVideoClick(media: Media) {
        val intent = Intent(this, ExoVideoPlayerActivity::class.java)
        intent.putExtra("video_path", media.realUrl)
        startActivity(intent)
    }

    /**
     * Stores the tapped embed in currentViewEmbed, so a later onSelectedService, onSelectedArticle
     * or onSelectedLivePlayback updates this one. An embed with a contentId opens its detail
     * screen; one without opens the picker sheet for its type. A quiz without a contentId, and any
     * other type, do nothing.
     */
    override fun onEmbedClick(createPostEmbedUiData: CreatePostEmbedUiData) {
        viewModel.currentViewEmbed = createPostEmbedUiData
        val contentId = createPostEmbedUiData.contentId

        when (createPostEmbedUiData.contentType) {
            PostEmbedType.ARTICLE -> {
                if (contentId != null) {
                    val intent = Intent(this, ArticleDetailActivity::class.java)
                    intent.putExtra("article_id", contentId)
                    startActivity(intent)
                } else {
                    val articlePostBottomSheetDialogFragment = ArticlePostBottomSheetDialogFragment.newInstance()
                    articlePostBottomSheetDialogFragment.show(supportFragmentManager, "ArticlePostBottomSheetDialogFragment")
                }
            }
            PostEmbedType.SERVICE -> {
                if (contentId != null) {
                    val intent = Intent(this, QaServiceDetailActivity::class.java)
                    intent.putExtra("service_id", contentId)
                    // Opened for a result, so a service picked there can replace the embed.
                    qaServiceDetailLauncher.launch(intent)


                } else {
                    val serviceCreatePostBottomSheetDialogFragment = ServiceCreatePostBottomSheetDialogFragment.newInstance()
                    serviceCreatePostBottomSheetDialogFragment.show(supportFragmentManager, "ServiceCreatePostBottomSheetDialogFragment")
                }
            }
            PostEmbedType.QUIZ -> {
                if (contentId != null) {
                    val intent = Intent(this, QuizLandingActivity::class.java)
                    intent.putExtra("key_quiz_id", contentId)
                    startActivity(intent)
                }
            }
            PostEmbedType.LIVE -> {
                if (contentId != null) {
                    val intent = Intent(this, LivePlaybackActivity::class.java)
                    intent.putExtra("key_live_replay_id", contentId)
                    livePlaybackLauncher.launch(intent)
                } else {
                    val liveCreatePostBottomSheetDialogFragment = LiveCreatePostBottomSheetDialogFragment.newInstance()
                    liveCreatePostBottomSheetDialogFragment.show(supportFragmentManager, "LiveCreatePostBottomSheetDialogFragment")
                }
            }
            else -> {

            }
        }
    }

    override fun onDeleteEmbed(createPostEmbedUiData: CreatePostEmbedUiData) {
        // clearData runs on the embed item itself; the view model is only asked to re-check the
        // post button.
        createPostEmbedUiData.clearData()
        viewModel.checkEnableCreatePost()
    }

    override fun onSelectedService(serviceModel: ServicesModel) {
        // When no embed is being viewed, updateEmbed receives null.
        viewModel.updateEmbed(viewModel.currentViewEmbed?.setServiceEmbed(serviceModel))
    }

    override fun onSelectedArticle(articleModel: ArticleModel) {
        viewModel.updateEmbed(viewModel.currentViewEmbed?.setArticleEmbed(articleModel))
    }

    override fun onSelectedLivePlayback(liveReplayModel: LiveReplayModel) {
        viewModel.updateEmbed(viewModel.currentViewEmbed?.setLiveReplayEmbed(liveReplayModel))
    }

    override fun onAddEditText() {
        viewModel.addEditTextBubble(insertPosition)
    }

    /**
     * Opens the same caption screen as onImageClick, but without an image URL.
     */
    override fun onAddAlbumCaptionClick(createPostImageUiData: CreatePostImageUiData) {
        val intent = Intent(this, EditImagesCaptionActivity::class.java)
        intent.putExtra("KEY_POST_ALBUM", createPostImageUiData)
        editImageCaptionLauncher.launch(intent)
    }

    override fun onDeleteAlbumClick(createPostImageUiData: CreatePostImageUiData) {
        viewModel.deleteMedia(createPostImageUiData)
    }

    override fun onRetryUploadMediaClick(createPostImageUiData: CreatePostImageUiData) {

        // Media that has not been uploaded yet
        val failedMedia = createPostImageUiData.mediaList.filter { it.mediaUrl == null }
        // Counts the images already uploaded so the numbering continues. An album of 5 with 2
        // lacking mediaUrl gives 3, so the retry uploads those 2 as images 4 and 5. Failed entries
        // without a uri are dropped from the upload but still counted.
        val currentUploadIndex = createPostImageUiData.mediaList.size - failedMedia.size
        viewModel.uploadImages(this, createPostImageUiData, failedMedia.mapNotNull { it.uri }, currentUploadIndex + 1)

    }

    override fun onDeleteVideoClick(videoUiData: CreatePostVideoUiData) {
        viewModel.deleteMedia(videoUiData)
    }

    /**
     * A local path (set by CreatePostVideoPickerListener) is preferred over the stored Uri string;
     * with neither, nothing happens.
     */
    override fun onRetryUploadVideoClick(videoUiData: CreatePostVideoUiData) {
        val localPath = videoUiData.media.localFilePath
        val uri = videoUiData.media.uri?.let { Uri.parse(it) }
        if (localPath != null) {
            UploadVideoProgressDialogFragment.newInstance(videoUiData, localPath)
                .show(supportFragmentManager, UploadVideoProgressDialogFragment.TAG)
        } else if (uri != null) {
            UploadVideoProgressDialogFragment.newInstance(videoUiData, uri)
                .show(supportFragmentManager, UploadVideoProgressDialogFragment.TAG)
        }
    }

    /**
     * Email verification comes first, then the live publisher permissions; only a grant opens the
     * publisher, with no schedule.
     */
    override fun onCreateLiveClicked() {
        val controller = VerifyEmailController(this, disposable)

        if (controller.checkIsEmailVerify(FeatureVerifyEmailType.LiveBroadcast)) {
            val permissionBuffer = RxPermissions(this)
            val disposable = permissionBuffer.requestLivePublisherPermissions(this).subscribe { isGrant ->
                if (isGrant) {
                    startLivePublisher(null)
                }
            }
            // The local disposable shadows the field, hence the qualified name; the subscription
            // is added to the activity's disposable container.
            this@CreatePostV2Activity.disposable.add(disposable)
        }
    }

    override fun onItemArticleImageCoverClick() {
        // validate
        if(viewModel.isHasImage()) return

        // A photo taken from this menu goes to captureImageLauncher, which sets the cover. The
        // gallery pick here is single, and only its first Uri is used.
        val menuBottomSheet = MenuChooseMediaBottomSheetDialogFragment.newInstance("image")
        menuBottomSheet.onMenuSelected = { menu ->
            when (menu) {
                MenuChooseMediaBottomSheetDialogFragment.MENU_TAKE_PHOTO -> takePicture(captureImageLauncher)
                MenuChooseMediaBottomSheetDialogFragment.MENU_CHOOSE_IMAGE_FROM_GALLERY -> selectImageFromGalleryV2(false) { uris ->
                    uris.firstOrNull()?.let { viewModel.setImageArticle(it.toString()) }
                }
            }
        }
        val showMenu = {
            menuBottomSheet.show(supportFragmentManager, "Menu-ImageCover-CreateArticle")
        }
        // The menu opens only if the camera (and storage below Android 13) is granted. Otherwise an
        // error toast is shown.
        val disposable = RxPermissions(this).requestTakePhotoPermissions()
            .subscribe { result ->
                if(result) {
                    showMenu()
                } else {
                    showMessageError("สิทธิ์การเข้าถึงกล้องหรือบันทึกไฟล์ถูกยกเลิก")
                }
            }
        this@CreatePostV2Activity.disposable.add(disposable)
    }

    override fun onItemDeleteImageArticleClick() {
        viewModel.deleteImageArticle()
    }

    override fun onItemArticlePriceClick() {
        val settingPriceBottomSheet = SettingArticlePriceBottomSheetDialog.newInstance(SettingArticlePriceBottomSheetModel(
            title = getString(R.string.create_article_setting_price_article_label),
            subTitle = getString(R.string.create_article_select_price_label),
            titleEditCoin = getString(R.string.custom),
            subTitleEditCoin = getString(R.string.create_article_input_price_label),
            titleSubmitButtonByEdit = getString(R.string.submit)
        ))
        // The sheet closes itself only after the price has been passed to the view model.
        settingPriceBottomSheet.setOnSelectedPrice { price ->
            viewModel.updatePriceArticle(price)
            settingPriceBottomSheet.dismiss()
        }
        settingPriceBottomSheet.show(supportFragmentManager, "SettingPriceBottomSheet")
    }

    override fun onItemArticleCategoryClick() {
        val categoryIntent = Intent(this, CreateArticleCategoryActivity::class.java)
        // The current category goes out as "selected_category"; the chosen one returns through
        // articleCategoryLauncher.
        categoryIntent.putExtra("selected_category", viewModel.getSelectedCategory)
        articleCategoryLauncher.launch(categoryIntent)
    }

    override fun onItemRemoveArticleClick() {

    }

    override fun onCreateArticleClicked() {

    }

    /**
     * The view model is told first. The cache copy used for the upload is then deleted, and a
     * failure to delete is only printed.
     */
    override fun onUploaded(data: CreatePostVideoUiData, cacheFilePath: String) {
        viewModel.uploadedVideo(data)

        try {
            File(cacheFilePath).delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With item data, the item is passed to deleteItem and the error message is shown in a dialog.
     * The cache file is deleted in every case, even when data is null.
     */
    override fun onUploadFailed(data: CreatePostVideoUiData?, error: Throwable, cacheFilePath: String) {
        if (data != null) {
            viewModel.deleteItem(data)

            val dialogController = GarvatoDialogController(this)
            val model = DialogDetailModel()
            model.imageResource = R.drawable.ic_avatar_sad
            model.imageHeight = UIHelper.dpToPx(150)
            model.titleResource = R.string.sorry
            model.contentString = error.message.toString()
            model.positiveText = resources.getString(R.string.ok)
            model.positiveButtonColor = R.color.blue_dialog
            model.showCloseButton = false
            dialogController.showSimpleDialog(model)
        }

        try {
            File(cacheFilePath).delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * NOW posts at once. SCHEDULE opens the schedule screen, whose result calls createPost with
     * the date. SAVE_DRAFT only shows a toast.
     */
    override fun onOptionSelected(optionSelected: PostOptionBottomSheetDialogFragment.PostOptionEvent) {
        when (optionSelected) {
            PostOptionBottomSheetDialogFragment.PostOptionEvent.NOW -> {
                viewModel.createPost()
            }
            PostOptionBottomSheetDialogFragment.PostOptionEvent.SCHEDULE -> {
                val categoryIntent = Intent(this, CreatePostScheduleActivity::class.java)
                createPostScheduleLauncher.launch(categoryIntent)
            }
            PostOptionBottomSheetDialogFragment.PostOptionEvent.SAVE_DRAFT -> {
                Toast.makeText(this, "$optionSelected : ยังทำไม่ได้ รอไปก่อนนะจ๊ะ", Toast.LENGTH_SHORT).show()
            }
            else -> {

            }
        }
    }

    /**
     * Only an AppWatchMessage with code 10 closes this screen; anything else is ignored.
     */
    override fun update(o: java.util.Observable?, data: Any) {
        if (data is AppWatchMessage) {
            val code = data.messageCode

            if (code == 10) {
                finish()
            }
        }
    }


    /**
     * Leaving before a successful submit asks the view model to delete all media, then goes back
     * as usual.
     */
    override fun onBackPressed() {
        if (isSubmitted == false) {
            viewModel.deleteAllMedia()
        }
        super.onBackPressed()
    }

    /**
     * Needs email verification; the created service comes back through createQaServiceLauncher.
     */
    override fun onCreateServiceClicked() {
        val controller = VerifyEmailController(this, disposable)
        if (controller.checkIsEmailVerify(FeatureVerifyEmailType.CreateQuestion)) {
            val intent = Intent(this, CreateQaServiceActivity::class.java)
            createQaServiceLauncher.launch(intent)
        }
    }

    /**
     * Stores the intent extras and registers the photo picker before super.onCreate, ahead of the
     * base class's own setup. The AppWatcher subscription made here lasts until onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppWatcher.getInstance().addObserver(this)
        val myData: CreatePostEmbedUiData? = intent.getParcelableExtra("embed_data")
        this.embedData = myData
        openImageBottomSheet = intent.getBooleanExtra("open_image_bottom_sheet", false)

        photoPicker = PhotoPickerCompat().also { it.registerActivity(this) }

        super.onCreate(savedInstanceState)
    }

    /**
     * The toolbar title follows the mode, and the post button starts disabled until
     * enableCreatePostButton turns it on.
     */
    override fun setUpActionbar(mActionbar: ActionBar?) {
        super.setUpActionbar(mActionbar)

        val controller = WindowInsetsControllerCompat(window, binding.root)
        controller.isAppearanceLightStatusBars = true

        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        binding.txtTitleToolbar.text = if(viewModel.createPostMode == CreatePostMode.POST) getString(R.string.create_post) else getString(R.string.create_article_wording)

        setPostButtonEnabled(false)

    }

    override fun onDestroy() {
        AppWatcher.getInstance().deleteObserver(this)

        // Cancels a notification that is still showing if the activity goes away before the timer
        // fires.
        with(NotificationManagerCompat.from(this)) {
            cancel(notificationId)
        }
        super.onDestroy()
    }

}
