/*
 * Shows the images of a post album for captioning, lets the user add, delete or retry uploading
 * images, and returns the album when saved. The album and the tapped image URL arrive as intent
 * extras, and the album's media list seeds CreatePostEditImageViewModel. That view model's image
 * list, changed-position and save-enabled streams drive the adapter and the Save button. New
 * images come from the gallery through PhotoPickerCompat or from the camera through a TakePicture
 * launcher, once RxPermissions grants access, and each is passed to the view model to upload.
 * Leaving without saving asks the view model to delete unused images.
 */
package com.melnevex.garvato.flow.home.createpost.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityEditImagesCaptionBinding
import com.melnevex.garvato.dialog.MenuChooseMediaBottomSheetDialogFragment
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.requestReadMediaPermissions
import com.melnevex.garvato.extension.requestTakePhotoPermissions
import com.melnevex.garvato.extension.smoothScrollSnapToCenter
import com.melnevex.garvato.flow.home.createpost.adapter.EditImageCaptionAdapter
import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostEditImageViewModel
import com.melnevex.garvato.helper.CameraHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.models.data.CreatePostImageUiData
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.PostMediaType
import com.melnevex.garvato.models.data.CreatePostMediaUploadStatus
import com.tbruyelle.rxpermissions2.RxPermissions
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import java.io.File

class EditImagesCaptionActivity : GarvatoActivityV2(),
    EditImageCaptionAdapter.Listener {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditImagesCaptionBinding.inflate(layoutInflater)
    }
    val viewModel by viewModel<CreatePostEditImageViewModel>()
    val mAdapter by lazy {
        EditImageCaptionAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before super.onCreate so they already hold their values for any setup the
        // base class runs inside onCreate, and the picker is registered while the activity is
        // still being created.
        postAlbum = intent.getParcelableExtra("KEY_POST_ALBUM")
        postImageUrl = intent.getStringExtra("KEY_POST_IMAGE_URL")
        photoPicker = PhotoPickerCompat().apply {
            registerActivity(this@EditImagesCaptionActivity)
        }
        super.onCreate(savedInstanceState)
    }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbar

    override fun setUpActionbar(supportActionBar: ActionBar?) {
        super.setUpActionbar(supportActionBar)
        // Dark status bar icons are requested because the status bar is set to white on the next
        // line.
        WindowInsetsControllerCompat(window, binding.root).isAppearanceLightStatusBars = true
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        binding.txtTitleToolbar.text = getString(R.string.add_image_caption)
    }

    override fun attachObserver() {
        observe(viewModel.getEnableCreatePostButton()) { enable ->
            setButtonPostColor(enable)
        }
        observe(viewModel.getImageList()) {
            // toList() hands the adapter a new list instance each time, so a diffing adapter does
            // not skip an update made to the same underlying list.
            mAdapter.submitList(it.toList())
        }
        observe(viewModel.getNotifyAdapterPosition()) {
            // Redraws only the row at the position the view model reports, without resubmitting
            // the list.
            mAdapter.notifyItemChanged(it)
        }
    }

    override fun bindView() {
        with(binding) {
            btnCancel.setOnClickListener {
                onBackPressed()
            }
            btnSave.setOnClickListener {
                isSubmitted = true
                setResult(RESULT_OK, Intent().apply {
                    // Sends the album back under the same key it was read from.
                    putExtra("KEY_POST_ALBUM", postAlbum)
                })
                finish()
            }
            recycleView.apply {
                layoutManager = LinearLayoutManager(
                    this@EditImagesCaptionActivity,
                    RecyclerView.VERTICAL, false)
                adapter = mAdapter
            }
            // Seeds the view model with the album's media, passing null when the album or its list
            // is null.
            viewModel.setImageList(postAlbum?.mediaList)
            postAlbum?.let { album ->
                // Position of the finished upload matching the image that was tapped, -1 if none
                val position = album.mediaList?.indexOfFirst { data ->
                    (data.localFilePath == postImageUrl || data.mediaUrl == postImageUrl) &&
                        data.uploadStatus == CreatePostMediaUploadStatus.FINISH
                }
                // Scrolls only when a finished match exists, and a match at index 3 is skipped
                // when the list holds more than four items. If mediaList is null, position is
                // null, the check passes and the list scrolls to DEFAULT_POSITION 0.
                if ((position != 3 || (album.mediaList?.size ?: 0) <= 4) && position != -1) {
                    recycleView.smoothScrollSnapToCenter(position ?: DEFAULT_POSITION)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onAddImageClick() {
        val fragment = MenuChooseMediaBottomSheetDialogFragment.newInstance("image")
        fragment.run {
            // Only the gallery and camera menu values are handled, so any other selection does
            // nothing.
            onMenuSelected = { value ->
                when (value) {
                    MenuChooseMediaBottomSheetDialogFragment.MENU_CHOOSE_IMAGE_FROM_GALLERY -> selectImageFromGallery()
                    MenuChooseMediaBottomSheetDialogFragment.MENU_TAKE_PHOTO -> takePicture()
                }
            }
            show(supportFragmentManager, "MenuItemPostBottomSheetDialogFragment")
        }
    }

    override fun onDeleteImageClick(createPostMediaData: CreatePostMediaData) {
        viewModel.deleteImage(createPostMediaData)
    }

    override fun onRetryUploadClick(createPostMediaData: CreatePostMediaData) {
        // Retry goes through the same upload call as a newly added image, passing the existing
        // media item.
        viewModel.uploadImage(this, createPostMediaData)
    }

    override fun onBackPressed() {
        // Unless Save was tapped, the view model is asked to delete unused images, and the
        // keyboard is hidden before the screen closes.
        if (!isSubmitted)
            viewModel.fetchDeleteUnusedImage()
        UIHelper.hideSoftKeyboard(this)
        super.onBackPressed()
    }

    fun setButtonPostColor(isEnable: Boolean) {
        binding.btnSave.apply {
            if (isEnable) {
                isEnabled = true
                alpha = 1.0f
            } else {
                isEnabled = false
                // A disabled Save button is dimmed to 30% opacity rather than hidden.
                alpha = 0.3f
            }
        }
    }

    /******** Manage handler action from media picker (Camera and Gallery) ********/
    private lateinit var photoPicker: PhotoPickerCompat
    /**
     * Absolute path of the file the camera writes to, which the TakePicture callback reads to
     * upload the photo.
     */
    var photoPath: String? = null
    var postAlbum: CreatePostImageUiData? = null
    private var postImageUrl: String? = null

    // Set once the captions are saved, so unused uploads are not deleted on back
    var isSubmitted = false

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Gallery Handler
     */
    fun selectImageFromGallery() {
        // Only the first picked URI is uploaded, and only when its path is non-null, which then
        // becomes localFilePath.
        RxPermissions(this).requestReadMediaPermissions(true).subscribe { granted ->
            if (granted) {
                photoPicker.pickPhotos { uris ->
                    uris.firstOrNull()?.let {
                        val path = it.path
                        if (path != null)
                            viewModel.uploadImage(this, CreatePostMediaData(type = PostMediaType.IMAGE.toString()).apply {
                                localFilePath = path
                            })
                    }
                }
            }
        }
    }

    /**
     * Camera Handler
     */
    var cameraImageUri: Uri? = null

    fun takePicture() {
        RxPermissions(this).requestTakePhotoPermissions().subscribe { granted ->
            if (granted) {
                // A new file under filesDir receives the photo. On failure the error is only
                // printed and the camera is not opened.
                cameraHelper.createPhotoFileToDirectory(filesDir) { file: File?, error: Throwable? ->
                    if (file == null || error != null) {
                        error?.printStackTrace()
                    } else {
                        photoPath = file.absolutePath
                        // FileProvider needs an authority that matches the provider declared in
                        // the manifest, here the package name plus .provider, to give the camera
                        // app a content URI for the private file.
                        val uri = FileProvider.getUriForFile(
                            applicationContext,
                            baseContext.packageName + ".provider", file
                        )
                        cameraImageUri = uri
                        takePictureLauncher.launch(uri)
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initializer, during construction, which meets the AndroidX rule
     * that result launchers be registered before the activity is started.
     */
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) photoPath?.let {
                // The saved photo goes through rotateImageIfRequired before upload, and a
                // cancelled or failed capture uploads nothing.
                cameraHelper.rotateImageIfRequired(it)
                viewModel.uploadImage(this, CreatePostMediaData(type = PostMediaType.IMAGE.toString()).apply {
                    localFilePath = it
                })
            }
        }

    /**
     * Koin's inject resolves lazily, on first use, which here is inside takePicture's permission
     * callback.
     */
    val cameraHelper: CameraHelper by inject()
}
