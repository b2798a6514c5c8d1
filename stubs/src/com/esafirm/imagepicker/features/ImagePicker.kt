// Stand-in for esafirm's ImagePicker / RxImagePicker (JitPack only): picks through the system's
// document picker and hands back each picked item as a file copied into the app's cache.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import com.esafirm.imagepicker.model.Image
import java.io.File

abstract class ImagePicker {
    private var single = false
    private var includeVideo = false
    private var onlyVideo = false

    fun theme(resId: Int) = this
    fun includeVideo(include: Boolean) = apply { includeVideo = include }
    fun onlyVideo(only: Boolean) = apply { onlyVideo = only }
    fun toolbarImageTitle(title: String) = this
    /**
     * Ignored, unlike the library, whose picker stops selection at the limit; after multi() any
     * number can be picked here.
     */
    fun limit(count: Int) = this
    /**
     * Ignored: the system picker has no camera entry, unlike the library's own picker.
     */
    fun showCamera(show: Boolean) = this
    fun single() = apply { single = true }
    fun multi() = apply { single = false }
    // Look-and-feel options of the library's own picker screen; the system picker has none of them.
    fun language(language: String) = this
    fun folderMode(folderMode: Boolean) = this
    fun toolbarArrowColor(color: Int) = this
    fun toolbarFolderTitle(title: String) = this
    fun toolbarDoneButtonText(text: String) = this
    fun imageDirectory(directory: String) = this
    fun imageFullDirectory(path: String) = this
    open fun start() {}

    /** The system picker for what was asked: images, videos or both; one or many. */
    fun getIntent(context: Context): Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        type = if (onlyVideo) "video/*" else if (includeVideo) "*/*" else "image/*"
        if (includeVideo && !onlyVideo) putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single)
    }

    class ImagePickerWithActivity(private val activity: Activity) : ImagePicker() {
        override fun start() = activity.startActivityForResult(getIntent(activity), RC_IMAGE_PICKER)
    }

    companion object {
        const val RC_IMAGE_PICKER = 553

        @JvmStatic
        fun create(activity: Activity) = ImagePickerWithActivity(activity)

        @JvmStatic
        fun shouldHandle(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
            requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null

        /** The picked items of a picker result, each copied to a cache file. */
        @JvmStatic
        fun getImages(data: Intent?): List<Image> {
            // The library reads picked images from the result's extras, but here they are copied
            // from the returned URIs. That needs an application context, found by reflection, and
            // the result is an empty list when none is found.
            val context = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Application)
                ?: return emptyList()
            return toImages(context, data)
        }

        internal fun toImages(context: Context, data: Intent?): List<Image> {
            data ?: return emptyList()
            val uris = ArrayList<Uri>()
            data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
            if (uris.isEmpty()) data.data?.let { uris.add(it) }
            return uris.mapIndexedNotNull { i, uri -> copy(context, uri, i) }
        }

        private fun copy(context: Context, uri: Uri, index: Int): Image? {
            if (uri.scheme == "file") return uri.path?.let { Image(index.toLong(), File(it).name, it) }
            var name = "picked_${System.currentTimeMillis()}_$index"
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0)?.let { n -> name = n }
            }
            val file = File(context.cacheDir, name)
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { src -> file.outputStream().use { src.copyTo(it) } }
            return Image(index.toLong(), name, file.absolutePath)
        }
    }
}
