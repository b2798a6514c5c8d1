/*
 * Shows media items in a RecyclerView as an image row, a video row or a trailing add-media row,
 * chosen by position and media type. Callers fill mediaList through setMediaList or addMediaList.
 * When canEdit is true, one add-media row follows the media and delete buttons are shown;
 * showCheckFileSize adds a size warning to video rows. Image, video and add clicks go out through
 * FeedMediaListener, while delete buttons change mediaList directly and notify the adapter.
 * Neither flag notifies on change, so a new value shows only when rows are next counted or bound.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.helper.FileHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.MediaType
import java.io.File

class FeedMediaAdapter(
    private val context: Context,
    val feedMediaListener: FeedMediaListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, getItemCount reports one position past the media, which getItemViewType maps to
     * the add-media row, and both row types show their delete button.
     */
    var canEdit = false

    /**
     * When true, each video row reads the file at the media's realUrl and shows a warning if it is
     * over 300 MB.
     */
    var showCheckFileSize = false

    /**
     * getMediaModel returns this same instance, so edits made through it change the adapter's data
     * without any notify call.
     */
    val mediaList = ArrayList<Media>()

    /**
     * View type 0, which has no named field, is the image row and is used for every media whose
     * type is not Video.
     */
    private val videoViewType = 1

    private val addMediaViewType = 2

    override fun getItemCount(): Int {
        return if (canEdit) {
            mediaList.size + 1
        } else {
            mediaList.size
        }
    }

    /**
     * Positions inside mediaList map by mediaType; any later position, which exists only when
     * canEdit is true, maps to the add row. Example: with 3 media and canEdit set, position 3
     * returns addMediaViewType.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < mediaList.size) {
            val media = mediaList[position]
            return if (media.mediaType == MediaType.Video) {
                videoViewType
            } else {
                0
            }
        }
        return addMediaViewType
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is FeedImageViewHolder -> {
                val media = mediaList[position]
                Glide.with(context)
                    .load(media.realUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions().placeholder(R.drawable.img_a_duang_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.mImage)

                if (canEdit) {
                    holder.mBtnDelete.visibility = View.VISIBLE
                } else {
                    holder.mBtnDelete.visibility = View.GONE
                }
                holder.mImage.setOnClickListener { feedMediaListener.onImageClick(media, mediaList) }
                // Removes by object and then notifies with the position captured at bind time. The
                // range change rebinds every later row so their listeners get shifted positions.
                // Example: deleting position 1 of 4 leaves 3 items, so rows 1 to 3 are rebound,
                // including the add row when canEdit is true.
                holder.mBtnDelete.setOnClickListener {
                    mediaList.remove(media)
                    notifyItemRemoved(position)
                    if (position != mediaList.size) { // Check if it's the last item
                        notifyItemRangeChanged(position, mediaList.size)
                    }
                }
            }
            is FeedVideoViewHolder -> {
                val media = mediaList[position]
                val url = media.realUrl

                ImageLoaderHelper.load(
                    context, holder.mImgVideoCover, media.thumbnailUrl,
                    R.drawable.img_a_duang_placeholder
                )

                holder.mImgVideoCover.setOnClickListener { feedMediaListener.onVideoFullScreenClick(media) }


                if (canEdit) {
                    holder.mBtnDelete.visibility = View.VISIBLE
                } else {
                    holder.mBtnDelete.visibility = View.GONE
                }
                // Same removal and rebinding steps as in the image row.
                holder.mBtnDelete.setOnClickListener {
                    mediaList.remove(media)
                    notifyItemRemoved(position)
                    if (position != mediaList.size) { // Check if it's the last item
                        notifyItemRangeChanged(position, mediaList.size)
                    }
                }

                // realUrl is read as a local file path, and its size is computed on every bind
                // even when showCheckFileSize is false.
                val fileMB: Double = FileHelper.getFileSizeMB(File(media.realUrl))

                if (showCheckFileSize) {
                    // This 300 MB limit is the same figure appended to the warning text below.
                    if (fileMB > 300) {
                        holder.mTxtVideoSizeWarnings.visibility = View.VISIBLE
                        holder.mTxtVideoSizeWarnings.text =
                            context.getString(R.string.please_delete_video_file_size_over) + " 300 MB"
                    } else {
                        holder.mTxtVideoSizeWarnings.visibility = View.GONE
                    }
                } else {
                    holder.mTxtVideoSizeWarnings.visibility = View.GONE
                }


            }
            is AddMediaHolder -> {
                // The add row carries no data and only reports the click.
                holder.itemView.setOnClickListener { feedMediaListener.onAddMediaClick() }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 0 and videoViewType inflates the add-media row.
        return when (viewType) {
            0 -> FeedImageViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.feed_media_image_view,
                    parent,
                    false
                )
            )
            videoViewType -> FeedVideoViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.feed_media_video_view,
                    parent,
                    false
                )
            )
            else -> AddMediaHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_add_image,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Replaces the contents with the given items instead of keeping the caller's list, then
     * rebinds every row.
     */
    fun setMediaList(mediaList: ArrayList<Media>) {
        this.mediaList.clear()
        this.mediaList.addAll(mediaList)
        notifyDataSetChanged()
    }

    class FeedImageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        internal var mImage = view.findViewById<ImageView>(R.id.image)
        internal var mBtnDelete = view.findViewById<FrameLayout>(R.id.btn_delete)
    }

    class FeedVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mBtnDelete = view.findViewById<FrameLayout>(R.id.btn_delete)

        internal var mGroupVideoView: ConstraintLayout = view.findViewById(R.id.group_video_view)
        internal var mVideoBgView: LinearLayout = view.findViewById(R.id.video_bg_view)
        internal var mImgVideoCover: ImageView = view.findViewById(R.id.img_video_cover)
        internal var mProgressBar: ProgressBar = view.findViewById(R.id.progress_bar)
        internal var mTxtVideoSizeWarnings: TextView = view.findViewById(R.id.txt_video_size_warning)

        /**
         * The play icon is loaded once, when the holder is created, rather than on each bind.
         */
        init {
            val btnPlayVideo: ImageView = view.findViewById(R.id.btn_play_video)
            Glide.with(view)
                .load(R.drawable.ic_play_button_white_circle)
                .into(btnPlayVideo)
        }

    }

    inner class AddMediaHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * onImageClick also receives the adapter's own mediaList, not a copy.
     */
    interface FeedMediaListener {
        fun onImageClick(media: Media, mediaList: ArrayList<Media>)

        fun onVideoFullScreenClick(mediaModel: Media)

        fun onAddMediaClick()
    }

    /**
     * Appends to the current items and rebinds every row.
     */
    fun addMediaList(mediaList: ArrayList<Media>) {
        this.mediaList.addAll(mediaList)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so changes made by the caller reach the adapter.
     */
    fun getMediaModel(): ArrayList<Media> {
        return mediaList
    }

    fun getMContext(): Context {
        return context
    }
}
