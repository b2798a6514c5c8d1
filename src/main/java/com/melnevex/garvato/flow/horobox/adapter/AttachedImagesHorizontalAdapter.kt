/*
 * Shows attached media as a horizontal RecyclerView strip and lets the user add, preview and
 * remove items, all against the caller's imageList. New items come from two pickers:
 * CustomRxImagePicker results go through notifyAfterSelected, and PhotoPickerCompat results go
 * through notifyAfterUrisSelected. Both append to imageList, report each new index and then the
 * count and limit to AttachedImagesListener. Every removal (delete icon, long click or the preview
 * overlay) goes through deleteAttachedFile. While under maxImages and not preview-only, one extra
 * trailing "add" tile is bound after the media items.
 */
package com.melnevex.garvato.flow.horobox.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.esafirm.imagepicker.model.Image
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.CustomRxImagePicker
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.extension.getFileMediaType
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.media.PhotoPickerCompat
import com.melnevex.garvato.services.model.enums.MediaType
import com.melnevex.garvato.utils.ImageCropper
import com.stfalcon.frescoimageviewer.ImageViewer
import com.wang.avi.AVLoadingIndicatorView

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.MainScope

class AttachedImagesHorizontalAdapter : RecyclerView.Adapter<AttachedImagesHorizontalAdapter.ImageViewHolder> {
    internal var disposable: CompositeDisposable? = null
    internal var attachedImagesListener: AttachedImagesListener? = null
    /**
     * The explicit JvmName values keep these generated property setters from clashing on the JVM
     * with the hand-written setImageCropper, setPhotoPicker and setMaxImages functions below,
     * which have the same signatures.
     */
    @set:JvmName("setImageCropperProperty")
    var imageCropper: ImageCropper? = null
    @set:JvmName("setPhotoPickerProperty")
    var photoPicker: PhotoPickerCompat? = null
    private val coroutineScope = MainScope()

    /**
     * When true, getItemCount drops the add tile, long-click delete is cleared, the preview
     * overlay hides its delete button and tapping a media item with no realUrl does nothing. The
     * delete icon in the list still follows deleteIconEnabled only.
     */
    private var previewOnly: Boolean = false

    /**
     * Stores the caller's list reference, so the add, removeAt and clear calls here change the
     * caller's list too.
     */
    internal var imageList: MutableList<Media>
    @get:JvmName("maxImagesProperty")
    @set:JvmName("setMaxImagesProperty")
    var maxImages: Int = 5
    internal var deleteIconEnabled: Boolean = false
    /**
     * Fixed at construction; onCreateViewHolder uses it to choose between the center-mode layout
     * and the normal layout.
     */
    private val enableCenterItem: Boolean
    private var videoModeEnabled = false
    internal val context: Context

    /**
     * previewOnly keeps its default of false with this constructor.
     */
    constructor(context: Context, imageList: MutableList<Media>, enableCenterItem: Boolean) {
        this.context = context
        this.imageList = imageList
        this.enableCenterItem = enableCenterItem
    }

    constructor(context: Context, imageList: MutableList<Media>, previewOnly: Boolean, enableCenterItem: Boolean) {
        this.context = context
        this.imageList = imageList
        this.previewOnly = previewOnly
        this.enableCenterItem = enableCenterItem
    }

    // selection
    fun selectImageWithImagePicker() {
        // Asks the picker only for the remaining free slots: with maxImages 5 and 3 attached,
        // pickLimit is 2.
        val pickLimit = maxImages - imageList.size

        CustomRxImagePicker(context)
                .setIsEnableVideoMode(this.videoModeEnabled)
                .setPickLimit(pickLimit)
                .openRxImagePicker(object : CustomRxImagePicker.ImagePickerListener {
                    override fun onPickImageFinish(mediaList: MutableList<Image>) {
                        notifyAfterSelected(mediaList)
                    }
                })
    }

    // An unsupported file discards the whole selection
    private fun notifyAfterSelected(mediaList: List<Image>) {
        // Results are staged here so that imageList is only touched once the whole selection has
        // been checked.
        val mediaTmp = ArrayList<Media>()
        for (image in mediaList) {
            val uriFile = image.path
            val uri = Uri.parse(uriFile)
            val mediaType = uri.getFileMediaType(context)
            if (mediaType == MediaType.Unknown) {
                Toast.makeText(context, context.getString(R.string.select_file_fail), Toast.LENGTH_SHORT).show()
                mediaTmp.clear()
                break
            }

            mediaTmp.add(Media(uriFile, uriFile, mediaType))
        }

        // After an unsupported file, mediaTmp is empty, so nothing is added, but the rebind and
        // the count update below still run.
        for (media in mediaTmp) {
            imageList.add(media)
            // Called right after the add, so the index reported (size - 1) is the index of this
            // item: with 2 items before, it reports 2.
            notifyImageAttachedFilePath(media.realUrl)
        }
        notifyDataSetChanged()
        notifyImagesUpdate()
    }

    fun selectImageWithPhotoPicker() {
        photoPicker?.pickPhotos(true, true) { uris ->
            notifyAfterUrisSelected(uris)
        }
    }

    fun notifyAfterUrisSelected(uris: List<Uri>) {
        // Unlike notifyAfterSelected, unknown media types are not rejected here; each URI is
        // appended with whatever type getFileMediaType returns.
        coroutineScope.dispatch {
            for (uri in uris) {
                val url = uri.toString()
                imageList.add(Media(url, url, uri.getFileMediaType(context)))
                notifyImageAttachedFilePath(url)
            }
            notifyDataSetChanged()
            notifyImagesUpdate()
        }
    }

    fun notifyImageAttachedFilePath(fileUri: String?) {
        // Reports the last index, so this is only correct when called right after an append.
        attachedImagesListener?.onImageAttachedFilePath(fileUri, imageList.size - 1)
    }

    fun notifyImagesUpdate() {
        attachedImagesListener?.onImagesUpdate(imageList.size, maxImages)
    }

    /**
     * Listeners get neither per-item delete callbacks nor a count update from this.
     */
    fun clearInfo() {
        imageList.clear()
        notifyDataSetChanged()
    }

    fun showImagePreview(currentPosition: Int) {
        // Follows the page the viewer is showing, through the image change listener, so the
        // overlay's delete removes the image on screen rather than the one first opened.
        var positionRemove = currentPosition
        var viewer: ImageViewer? = null

        val overlayLayout = RelativeLayout(context)
        overlayLayout.setPadding(8, 8, 8, 8)

        // With attachToRoot true, inflate returns overlayLayout itself, so the lookups below
        // search the overlay.
        val options = LayoutInflater.from(context).inflate(R.layout.attached_overlay, overlayLayout, true)

        val builderH = GenericDraweeHierarchyBuilder.newInstance(context.resources)
                .setFailureImage(R.drawable.ic_image_black_24dp)
                .setProgressBarImage(ProgressBarDrawable())

        // The viewer is shown before the button listeners are attached; those lambdas read the
        // viewer variable when clicked, so by then it is set.
        viewer = ImageViewer.Builder<Media>(context, imageList)
                .setFormatter { media -> media.realUrl }
                .setOverlayView(overlayLayout)
                .setCustomDraweeHierarchyBuilder(builderH)
                .setStartPosition(currentPosition)
                .setImageChangeListener { i ->
                    positionRemove = i
                }.show()

        options.findViewById<ImageView>(R.id.img_dismiss).setOnClickListener { viewer?.dismiss() }
        options.findViewById<ImageView>(R.id.img_delete).apply {
            setOnClickListener {
                deleteAttachedFile(positionRemove)
                viewer?.dismiss()
            }

            if (previewOnly)
                this.visibility = View.GONE
        }
    }

    /**
     * With maxImages 5 and 3 items (not preview-only), the count is 4 and position 3 is the add
     * tile; with 5 items it is 5 and there is no add tile.
     */
    override fun getItemCount(): Int {
        val count = imageList.size
        return if (previewOnly || count >= maxImages) {
            count
        } else {
            count + 1
        }
    }

    fun getMaxImages(): Int {
        return maxImages
    }

    fun setAttachedImagesListener(listener: AttachedImagesListener) {
        this.attachedImagesListener = listener
    }

    fun setDisableDeleteIcon() {
        deleteIconEnabled = false
        notifyDataSetChanged()
    }

    fun setDisposable(disposable: CompositeDisposable) {
        this.disposable = disposable
    }

    fun setEnableDeleteIcon() {
        deleteIconEnabled = true
        notifyDataSetChanged()
    }

    fun setEnableVideoMode() {
        // Only CustomRxImagePicker reads this flag; the photo-picker path ignores it.
        videoModeEnabled = true
    }

    fun setImageCropper(imageCropper: ImageCropper) {
        this.imageCropper = imageCropper
    }

    fun setMaxImages(max: Int) {
        this.maxImages = max
        // Rebinds because the limit decides whether the add tile is counted.
        notifyDataSetChanged()
    }

    fun setPhotoPicker(photoPicker: PhotoPickerCompat) {
        this.photoPicker = photoPicker
    }

    fun setPreviewState(isPreview: Boolean) {
        // Unlike the other state setters, this one does not rebind; visible rows keep their old
        // state until the next notify.
        this.previewOnly = isPreview
    }

    private fun deleteAttachedFile(currentImagePosition: Int) {
        // The position can be the add tile's index or out of date after earlier removals; indexes
        // past the list are ignored. The listener is called before removal, so it gets the URL and
        // the index the item had.
        if (currentImagePosition < imageList.size) {
            attachedImagesListener?.onImageAttachedDeleted(imageList[currentImagePosition].realUrl.orEmpty(), currentImagePosition)
            imageList.removeAt(currentImagePosition)
            notifyDataSetChanged()
            notifyImagesUpdate()
        }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.apply {
            // Holders are recycled, so visibility is reset before each bind.
            mImageView.visibility = View.GONE
            mImgPlayVideo.visibility = View.GONE
            if (deleteIconEnabled) {
                mImageDelete.visibility = View.VISIBLE
                // Captures the bind-time position. Each add or remove calls notifyDataSetChanged,
                // which rebinds rows and refreshes this value.
                mImageDelete.setOnClickListener { deleteAttachedFile(position) }
            } else {
                mImageDelete.visibility = View.GONE
            }

            if (position < imageList.size) {
                mImageView.visibility = View.VISIBLE
                mLoading.visibility = View.VISIBLE

                val media = imageList[position]

                mImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                when (media.mediaType) {
                    // Videos show their thumbnail with a play badge, and a tap hands realUrl to
                    // any app that handles ACTION_VIEW.
                    MediaType.Video -> {
                        mImageView.setOnClickListener {
                            Intent(Intent.ACTION_VIEW).apply {
                                this.data = Uri.parse(imageList[position].realUrl)
                            }.let(context::startActivity)
                        }
                        mImgPlayVideo.visibility = View.VISIBLE

                        ImageLoaderHelper.load(itemView.context, mImageView, media.thumbnailUrl)
                    }
                    // Audio items load no image and get no tap handler here.
                    MediaType.Audio -> {
                    }
                    else -> {
                        // Items with a realUrl open the fullscreen preview. Items without one show
                        // their thumbnail, and a tap reopens the picker unless previewOnly is set.
                        if (media.realUrl != null) {
                            ImageLoaderHelper.loadWithSkipCache(itemView.context, mImageView, media.realUrl)
                            mImageView.setOnClickListener {
                                showImagePreview(position)
                            }
                        } else {
                            ImageLoaderHelper.loadWithSkipCache(itemView.context, mImageView, media.thumbnailUrl)
                            mImageView.setOnClickListener {
                                if (!previewOnly) {
                                    selectImageWithImagePicker()
                                }
                            }
                        }

                        mImgPlayVideo.visibility = View.GONE
                    }
                }

                if (!previewOnly) {
                    mImageView.setOnLongClickListener {
                        deleteAttachedFile(position)
                        true
                    }
                } else {
                    mImageView.setOnLongClickListener(null)
                }
            } else if (!previewOnly) {
                mImageView.visibility = View.VISIBLE
                mImageView.scaleType = ImageView.ScaleType.FIT_XY
                ImageLoaderHelper.loadWithBitmap(itemView.context, mImageView, "", R.drawable.bg_attached_image_add)

                mLoading.visibility = View.GONE
                mImageDelete.visibility = View.GONE

                mImageView.setOnClickListener {
                    selectImageWithPhotoPicker()
                }
                mImageView.setOnLongClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // viewType is ignored: the add tile and the media items share one holder type.
        return if (enableCenterItem) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.attached_view_center_mode, parent, false)
            ImageViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.attached_view, parent, false)
            ImageViewHolder(itemView)
        }
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mLoading: AVLoadingIndicatorView = view.findViewById(R.id.loading_image)
        var mImgPlayVideo: ImageView = view.findViewById(R.id.img_play_video)
        var mImageView: ImageView = view.findViewById(R.id.image_view)
        var mImageDelete: ImageView = view.findViewById(R.id.img_delete)
    }

    /**
     * onImageAttachedFilePath fires after each append with its index, onImageAttachedDeleted fires
     * before a removal, and onImagesUpdate fires after each batch add or delete with the count and
     * limit.
     */
    interface AttachedImagesListener {
        fun onImageAttachedFilePath(filepath: String?, positionInList: Int)

        fun onImageAttachedDeleted(filepath: String, positionDelete: Int)

        fun onImagesUpdate(count: Int, max: Int)
    }
}
