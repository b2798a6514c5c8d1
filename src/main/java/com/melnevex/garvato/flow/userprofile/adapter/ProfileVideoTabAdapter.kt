/*
 * Feeds a RecyclerView with FileModel videos plus optional loading placeholders, building a
 * view-binding VideoHolder for ordinary rows and a LoadingHolder for placeholders. Each video row
 * shows a thumbnail and its creation date. The video type decides whether a playback badge appears
 * and which VideoListener callback a tap fires. Pages are appended with addVideoDataList inside
 * showLoading(true/false), and single videos can be removed by numeric id with an item-level
 * notify.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemProfileVideoBinding
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.VideoType

import java.util.Locale

class ProfileVideoTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val videoModelList: ArrayList<FileModel> = ArrayList()
    private val loadingViewType = 1
    var videoListener: VideoListener? = null

    fun setListener(videoListener: VideoListener) {
        this.videoListener = videoListener
    }

    fun addVideoDataList(videoModelList: List<FileModel>) {
        this.videoModelList.addAll(videoModelList)
        notifyDataSetChanged()
    }

    fun clearData() {
        videoModelList.clear()
        notifyDataSetChanged()
    }

    /**
     * This returns the backing list itself, so edits made through it skip every notify call.
     */
    fun getDataList(): ArrayList<FileModel> {
        return videoModelList
    }

    /**
     * This matches the first entry whose string id parses to this Int, and null or non-numeric ids
     * never match. With ids "7", "x" and "9", removeVideo(9) removes index 2 and notifies only
     * that row.
     */
    fun removeVideo(id: Int) {
        val video = videoModelList.firstOrNull { it.id?.toIntOrNull() == id }
        video?.let {
            // The index has to be read before removal, because notifyItemRemoved needs the row's
            // old position.
            val index = videoModelList.indexOf(video)
            videoModelList.remove(video)
            notifyItemRemoved(index)
        }
    }

    fun getItem(position: Int): FileModel {
        return videoModelList[position]
    }

    override fun getItemCount(): Int {
        return videoModelList.size
    }

    /**
     * Loading entries get type 1 and all others get 0, which onCreateViewHolder turns into
     * LoadingHolder and VideoHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isLoadingType) loadingViewType else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoHolder -> {
                val video = getItem(position)
                holder.bindView(video)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemProfileVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoHolder(binding)
            }
            else -> LoadingHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false))
        }
    }

    /**
     * Each true call adds one placeholder at the end, and false removes all of them.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow) {
            val temp = FileModel()
            temp.isLoadingType = true
            videoModelList.add(temp)
            notifyDataSetChanged()
        } else {
            videoModelList.removeAll(videoModelList.filter { it.isLoadingType })
            notifyDataSetChanged()
        }
    }

    inner class VideoHolder(val binding: ItemProfileVideoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(video: FileModel) {
            // Only thumbnailUrl is passed here, with no fall-back to fileUrl when it is null.
            ImageLoaderHelper.loadWithCenterCrop(itemView.context, binding.imgImage, video.thumbnailUrl, R.drawable.img_a_duang_placeholder)

            binding.txtVideoLength.visibility = View.GONE

            // videoType is compared with each enum's type value. Any other value matches neither
            // branch, so the badge visibility and click listener stay as they were.
            when (video.videoType) {
                VideoType.VIDEO_UPLOAD.type -> {
                    binding.txtPlaybackBadge.visibility = View.GONE
                    binding.rootLayout.setOnClickListener {
                        videoListener?.onVideoClick(video)
                    }
                }
                VideoType.LIVE_PLAYBACK.type -> {
                    binding.txtPlaybackBadge.visibility = View.VISIBLE
                    binding.txtVideoLength.visibility = View.GONE
                    binding.rootLayout.setOnClickListener {
                        videoListener?.onLiveReplayClick(video)
                    }
                }
            }

            // The date is shown on two lines, day, short month and year above a 12-hour time with
            // its AM/PM marker, using English names from Locale.US. A null date leaves the text
            // unchanged.
            video.createDate?.let {
                binding.txtVideoDate.text = DateTimeHelper.getDateInFormat(it, "d MMM yyyy\nh:mm aa", Locale.US)
            }
        }
    }

    fun setIsProvider(isProvider: Boolean) {
    }

    /**
     * The host implements this to receive taps: onVideoClick for uploaded videos and
     * onLiveReplayClick for live playback entries.
     */
    interface VideoListener {
        fun onVideoClick(videoModel: FileModel)
        fun onLiveReplayClick(videoModel: FileModel)
    }

    fun setIsMyProfile(isMyProfile: Boolean) {
        notifyDataSetChanged()
    }
}
