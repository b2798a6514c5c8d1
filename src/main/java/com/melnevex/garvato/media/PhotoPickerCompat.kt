/*
 * Lets screens pick photos or videos, or take a photo, and hands the result as a list of Uris to
 * callbacks waiting in a queue. registerActivity must run first: it stores the activity, registers
 * the result launchers and sets the fragment manager that registerFragment may later replace. Each
 * public pick call queues its callback and then opens one of two pickers. From API 33 it uses the
 * system content picker, optionally behind a camera-or-gallery bottom sheet. Below that it uses
 * CustomRxImagePicker. Every result path ends in notifyCallbacks, which gives the same list to
 * every queued callback and empties the queue. Camera shots are written to a temp cache file,
 * copied to the public Pictures folder and then deleted.
 */
package com.melnevex.garvato.media

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.esafirm.imagepicker.model.Image
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.CustomRxImagePicker
import com.melnevex.garvato.databinding.BottomSheetImageSourceSelectorBinding
import com.melnevex.garvato.delegate.viewbinding.DialogFragmentViewBindingDelegate
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.utils.AdLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * multipleSelectionLimit caps multi-select in the library picker only; -1 leaves the library's own
 * limit in place.
 */
class PhotoPickerCompat(
    private val multipleSelectionLimit: Int = 10,
) {
    /**
     * Authority passed to FileProvider.getUriForFile in takePhoto, built from the application id.
     */
    private val fileProviderId: String by lazy { "${BuildConfig.APPLICATION_ID}.provider" }
    /**
     * Cleared by the lifecycle observer on destroy; most methods below return early or skip their
     * work while it is null.
     */
    var activity: FragmentActivity? = null
    private var lifecycleObserver: DefaultLifecycleObserver? = null
    private lateinit var fragmentManager: FragmentManager
    /**
     * FIFO queue. Every callback queued before a result arrives receives that same result.
     */
    private val callbacks = ArrayDeque<(List<Uri>) -> Unit>()
    /**
     * Set by takePhoto and read by the save step. The file is deleted after copying, but the field
     * keeps its reference.
     */
    var tempImageFile: File? = null
    private var photoPickerLauncher: ActivityResultLauncher<String>? = null
    private var multiPhotoPickerLauncher: ActivityResultLauncher<String>? = null
    private var takePictureLauncher: ActivityResultLauncher<Uri>? = null

    /**
     * True only when an activity is registered and the device runs API 33 or higher.
     */
    private fun isPhotoPickerAvailable(): Boolean {
        return activity?.let { Build.VERSION.SDK_INT >= 33 } ?: false
    }

    /**
     * With no temp file, it empties the queue with an empty list and returns null, so the caller's
     * own empty report then finds nothing queued.
     */
    suspend fun saveTempImageToPublicDir(): Uri? {
        if (tempImageFile == null) {
            notifyCallbacks(emptyList())
            return null
        }
        // RELATIVE_PATH exists only from API 29, so older devices copy the file straight into the
        // public directory instead.
        return if (Build.VERSION.SDK_INT < 29) {
            saveTempImageToPublicDirLegacy()
        } else {
            val context = activity?.applicationContext ?: return null
            val tempFile = tempImageFile ?: return null
            val contentResolver = context.contentResolver
            val collection = if (Build.VERSION.SDK_INT < 29) {
                MediaStore.Images.Media.getContentUri("external_primary")
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            // Insert the image through MediaStore and copy the temp file into it
            withContext(Dispatchers.IO) {
                // The entry keeps the temp file's name, such as IMG_123.jpg, and lands under
                // Pictures in the app's folder.
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, tempFile.name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/GARVATO")
                }
                // A failed insert returns null. In that case nothing is copied, the temp file is
                // still deleted and null is returned.
                val imageUri = contentResolver.insert(collection, values)
                imageUri?.let {
                    contentResolver.openOutputStream(it)?.use { out ->
                        tempFile.inputStream().use { input ->
                            input.copyTo(out)
                        }
                    }
                }
                deleteTempFile()
                imageUri
            }
        }
    }

    /**
     * Copies into the public Pictures folder by plain file I/O, then asks the media scanner to
     * index the copy.
     */
    private suspend fun saveTempImageToPublicDirLegacy(): Uri? {
        val context = activity?.applicationContext ?: return null
        val tempFile = tempImageFile ?: return null

        val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val destinationDir = File(externalStoragePublicDirectory, "GARVATO")
        withContext(Dispatchers.IO) {
            destinationDir.mkdirs()
        }
        // Uses the temp file's name; outputStream truncates any existing file of that name.
        val destinationFile = File(destinationDir, tempFile.name)

        withContext(Dispatchers.IO) {
            tempFile.inputStream().use { `in` ->
                destinationFile.outputStream().use { out ->
                    `in`.copyTo(out)
                }
            }
        }

        val uri = Uri.fromFile(destinationFile)
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        context.sendBroadcast(intent)

        deleteTempFile()

        return uri
    }

    /**
     * The boolean result of delete is ignored, and tempImageFile is left pointing at the deleted
     * path.
     */
    suspend fun deleteTempFile() {
        tempImageFile?.let { tempFile ->
            withContext(Dispatchers.IO) {
                tempFile.delete()
            }
        }
    }

    /**
     * Maps the flags onto the library picker. Images plus videos enables video mode, images alone
     * disables it, and videos alone selects only-video mode. With neither flag set, the library
     * defaults apply.
     */
    private fun launchImagePicker(showCamera: Boolean, selectImage: Boolean, selectVideo: Boolean, multiSelect: Boolean) {
        val currentActivity = activity ?: return
        CustomRxImagePicker(currentActivity).apply {
            setSingleMode(!multiSelect)
            if (multiSelect && multipleSelectionLimit != -1) setPickLimit(multipleSelectionLimit)
            if (showCamera) setShowCamera(true)
            if (selectImage && selectVideo) setIsEnableVideoMode(true)
            else if (selectImage) setIsEnableVideoMode(false)
            else if (selectVideo) setIsOnlyVideoMode(true)
            openRxImagePicker(object : CustomRxImagePicker.ImagePickerListener {
                override fun onPickImageFinish(mediaList: MutableList<Image>) {
                    notifyCallbacks(mediaList.map { Uri.parse("file://${it.path}") })
                }
            })
        }
    }

    private fun launchVisualMediaPicker(showCamera: Boolean, selectImage: Boolean, selectVideo: Boolean, multiSelect: Boolean) {
        val launcher = if (multiSelect) multiPhotoPickerLauncher else photoPickerLauncher
        // MIME filter for GetContent/GetMultipleContents. When neither type is asked for, it falls
        // back to images.
        val mediaType = when {
            selectImage && selectVideo -> "*/*"
            selectImage -> "image/*"
            selectVideo -> "video/*"
            else -> "image/*"
        }
        val request = mediaType

        // Without the camera option the picker opens at once; otherwise the bottom sheet lets the
        // user choose camera or gallery first.
        if (!showCamera) {
            launcher?.launch(request)
        } else {
            val lastVisibleFragmentFm = activity?.supportFragmentManager
                ?.fragments
                ?.lastOrNull()
                ?.childFragmentManager

            Log.d("PhotoPickerCompat", "lastVisibleFragmentFm = $lastVisibleFragmentFm, fragmentManager= $fragmentManager")

            val fm = fragmentManager ?: activity?.supportFragmentManager ?: run {
                AdLog.e("PhotoPickerCompat", "Cannot get fragment manager")
                return
            }
            // A sheet already showing under this tag means a pick is in progress. This call then
            // returns, but its callback stays queued and receives that pick's result.
            val existing = fm.findFragmentByTag("ImageSourceSelector")
            if (existing != null) return
            ImageSourceSelectorBottomSheet().apply {
                setOnSourceSelectedListener { which ->
                    when (which) {
                        SELECTED_CAMERA -> {
                            // Say the queue is [A] before takePhoto queues a forwarder F, making
                            // it [A, F]. On the result, A gets the list, then F calls
                            // notifyCallbacks with an empty queue, which does nothing.
                            takePhoto { uris ->
                                notifyCallbacks(uris)
                            }
                        }
                        SELECTED_GALLERY -> {
                            launcher?.launch(request)
                        }
                        // Closed or cancelled: the queued callbacks get nothing picked, as a
                        // cancelled gallery pick hands them, so none is left for the next pick.
                        SELECTED_NONE -> notifyCallbacks(emptyList())
                    }
                }
            }.show(fm, "ImageSourceSelector")
        }
    }

    /**
     * The system picker hands content uris, which only its caller may read for a while. They are
     * copied into the cache and handed on as file uris, as the library picker hands its items, so
     * that the screens can read their paths (uploads compress the file at the path).
     */
    private fun notifyPicked(pickedUriList: List<Uri>) {
        // With no activity, the queued callbacks get an empty list at once.
        val currentActivity = activity ?: return notifyCallbacks(emptyList())
        currentActivity.lifecycleScope.dispatch {
            val files = withContext(Dispatchers.IO) {
                // mapNotNull drops items whose stream cannot be opened, so callbacks may get fewer
                // Uris than were picked, or none.
                pickedUriList.mapNotNull { uri ->
                    val resolver = currentActivity.contentResolver
                    // The copy keeps the picked item's type in its name (photo or video).
                    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                    // A type such as image/jpeg gives a name like PICK_1234.jpg in cacheDir. The
                    // copies are not deleted here.
                    resolver.openInputStream(uri)?.use { input ->
                        File.createTempFile("PICK_", ".$extension", currentActivity.cacheDir).apply { outputStream().use { input.copyTo(it) } }
                    }
                }
            }
            notifyCallbacks(files.map { Uri.fromFile(it) })
        }
    }

    /**
     * repeat reads the size once, so a callback queued during this loop, for example by a callback
     * starting a new pick, waits for the next result. Each callback is removed before it is
     * called.
     */
    fun notifyCallbacks(pickedUriList: List<Uri>) {
        repeat(callbacks.size) {
            callbacks.removeFirst()(pickedUriList)
        }
    }

//region Lifecycle
    fun registerActivity(activity: FragmentActivity) {
        this.activity = activity
        // Clears the activity reference on destroy so this object does not keep a destroyed
        // activity; the launchers are not unregistered here.
        this.lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activity.lifecycle.removeObserver(this)
                this@PhotoPickerCompat.activity = null
            }
        }
        activity.lifecycle.addObserver(lifecycleObserver!!)

        // System picker launchers are registered only on API 33 and above. Below that they stay
        // null, and the pick calls use the library picker.
        if (isPhotoPickerAvailable()) {
            multiPhotoPickerLauncher = this.activity?.registerForActivityResult(
                ActivityResultContracts.GetMultipleContents()
            ) {
                notifyPicked(it)
            }

            photoPickerLauncher = this.activity?.registerForActivityResult(
                ActivityResultContracts.GetContent()
            ) { uri ->
                notifyPicked(listOfNotNull(uri))
            }
        }

        // The camera launcher is registered on every API level, since takePhoto uses it
        // everywhere.
        takePictureLauncher = this.activity?.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // A null from the save step, such as a failed MediaStore insert, is reported as an
                // empty list. The save step moves its file work to IO itself, so the callbacks
                // run on the main thread.
                activity.lifecycleScope.dispatch {
                    saveTempImageToPublicDir()?.let { notifyCallbacks(listOf(it)) }
                        ?: notifyCallbacks(emptyList())
                }
            } else {
                notifyCallbacks(emptyList())
            }
        }

        // Set last, so a registerFragment call made before registerActivity is overwritten here.
        fragmentManager = activity.supportFragmentManager
    }

    /**
     * Makes the bottom sheet show in the fragment's child manager. Call it after registerActivity
     * so the activity's manager does not replace it.
     */
    fun registerFragment(fragment: Fragment) {
        fragmentManager = fragment.childFragmentManager
    }
//endregion

//region Public functions
    fun pickPhotos(useCamera: Boolean = false, allowMultipleSelection: Boolean = false, callback: ((images: List<Uri>) -> Unit)? = null) {
        // A null callback queues nothing, but the result still reaches callbacks queued earlier.
        callback?.let { callbacks.addLast(it) }
        // isPhotoPickerAvailable is always false below API 33, so this branch is taken exactly on
        // those versions.
        if (Build.VERSION.SDK_INT < 33 && !isPhotoPickerAvailable()) {
            launchImagePicker(useCamera, true, false, allowMultipleSelection)
        } else {
            launchVisualMediaPicker(useCamera, true, false, allowMultipleSelection)
        }
    }

    fun pickPhotosAndVideos(allowMultipleSelection: Boolean = false, callback: ((files: List<Uri>) -> Unit)? = null) {
        callback?.let { callbacks.addLast(it) }
        if (Build.VERSION.SDK_INT < 33 && !isPhotoPickerAvailable()) {
            launchImagePicker(false, true, true, allowMultipleSelection)
        } else {
            launchVisualMediaPicker(false, true, true, allowMultipleSelection)
        }
    }

    /**
     * Offers the camera, so on API 33 and above the source sheet is shown first.
     */
    fun pickPhotosAndVideosOrTakePhoto(allowMultipleSelection: Boolean = false, callback: ((files: List<Uri>) -> Unit)? = null) {
        callback?.let { callbacks.addLast(it) }
        if (Build.VERSION.SDK_INT < 33 && !isPhotoPickerAvailable()) {
            launchImagePicker(true, true, true, allowMultipleSelection)
        } else {
            launchVisualMediaPicker(true, true, true, allowMultipleSelection)
        }
    }

    fun pickVideos(allowMultipleSelection: Boolean = false, callback: ((files: List<Uri>) -> Unit)? = null) {
        callback?.let { callbacks.addLast(it) }
        if (Build.VERSION.SDK_INT < 33 && !isPhotoPickerAvailable()) {
            launchImagePicker(false, false, true, allowMultipleSelection)
        } else {
            launchVisualMediaPicker(false, false, true, allowMultipleSelection)
        }
    }

    @SuppressLint("QueryPermissionsNeeded", "MissingPermission")
    fun takePhoto(callback: ((files: List<Uri>) -> Unit)? = null) {
        callback?.let { callbacks.addLast(it) }
        // With no activity nothing launches, and the callback stays queued until some later
        // result.
        activity?.lifecycleScope?.dispatch {
            // Each call creates a new temp file and replaces the previous reference.
            tempImageFile = File.createTempFile("IMG_", ".jpg", activity?.cacheDir)
            // The camera app writes into this content Uri; the takePictureLauncher result in
            // registerActivity handles what follows.
            val outputFileUri = FileProvider.getUriForFile(activity!!, fileProviderId, tempImageFile!!)
            takePictureLauncher?.launch(outputFileUri)
        }
    }
//endregion

//region Nested classes
    class ImageSourceSelectorBottomSheet : BottomSheetDialogFragment() {

        /**
         * The view is inflated in onCreateView, and the delegate binds to it for setupListeners.
         */
        private val binding by DialogFragmentViewBindingDelegate(BottomSheetImageSourceSelectorBinding::class, true)

        override fun getTheme(): Int = R.style.BottomSheetTransparent

        private var sourceListener: OnSourceSelectedListener? = null
        /**
         * Tells a chosen source apart from a plain dismiss, so onDismiss reports SELECTED_NONE
         * only when nothing was picked.
         */
        private var sourceChosen = false

        fun setOnSourceSelectedListener(listener: OnSourceSelectedListener?) {
            sourceListener = listener
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            return inflater.inflate(R.layout.bottom_sheet_image_source_selector, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            setupListeners()
        }

        override fun onDismiss(dialog: DialogInterface) {
            // Reports before super.onDismiss, so the queued callbacks are emptied even when the
            // sheet is swiped away or closed with back.
            if (!sourceChosen) sourceListener?.onSourceSelected(SELECTED_NONE)
            super.onDismiss(dialog)
        }

        private fun setupListeners() {
            binding.txtCamera.setOnClickListener {
                // The flag is set before dismiss(), whose onDismiss would otherwise also report
                // SELECTED_NONE.
                sourceChosen = true
                sourceListener?.onSourceSelected(SELECTED_CAMERA)
                dismiss()
            }
            binding.txtGallery.setOnClickListener {
                sourceChosen = true
                sourceListener?.onSourceSelected(SELECTED_GALLERY)
                dismiss()
            }
            binding.txtCancel.setOnClickListener {
                // Cancel chooses no source, so onDismiss reports SELECTED_NONE.
                dismiss()
            }
        }

        /**
         * A fun interface, so launchVisualMediaPicker can pass a lambda to
         * setOnSourceSelectedListener.
         */
        fun interface OnSourceSelectedListener {
            fun onSourceSelected(source: Int)
        }
    }
//endregion

    companion object {
        /**
         * Values passed to OnSourceSelectedListener. SELECTED_NONE means the sheet closed without
         * a source chosen (Cancel, back or swipe-away).
         */
        const val SELECTED_NONE = -1
        const val SELECTED_CAMERA = 0
        const val SELECTED_GALLERY = 1
    }
}
