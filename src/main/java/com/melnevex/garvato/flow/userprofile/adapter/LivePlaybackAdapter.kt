/*
 * Shows a list of live replay models in a RecyclerView, backed by a private list that addInfo
 * appends to and the clear and delete methods shrink. The constructor flag picks one row layout
 * for every row. Only the profile layout supports select mode, where a tap flips the model's
 * isSelected flag instead of reporting a replay click. enableSelectMode(false) clears every flag,
 * getSelectedList collects the flagged models, and deletePlaybackList removes them. Row taps go to
 * LivePlaybackListener and selection changes go to PlaybackSelectListener.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper

/**
 * isUseProfileItem is fixed for the adapter's lifetime, so every row uses the same holder class.
 */
class LivePlaybackAdapter(
    val mContext: Context,
    private val isUseProfileItem: Boolean,
    val mLivePlaybackListener: LivePlaybackListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Select mode only changes ProfileLivePlaybackHolder rows; LivePlaybackHolder rows bind the
     * same way whatever its value.
     */
    private var isSelectMode: Boolean = false
    /**
     * Set directly or through addListener; when null, taps still flip the selection but nobody is
     * told.
     */
    var playbackSelectListener: PlaybackSelectListener? = null
    /**
     * Backing list whose indexes are the adapter positions used by onBindViewHolder and the delete
     * methods.
     */
    private val videoList = ArrayList<LiveReplayModel>()

    interface LivePlaybackListener {
        fun onLiveReplayItemClick(liveReplayModel: LiveReplayModel, position: Int)
    }

    interface PlaybackSelectListener {
        fun onPlaybackSelect()
    }

    /**
     * Appends without replacing or de-duplicating, then redraws every row.
     */
    fun addInfo(videoList: List<LiveReplayModel>) {
        this.videoList.addAll(videoList)
        notifyDataSetChanged()
    }

    fun clear() {
        videoList.clear()
        notifyDataSetChanged()
    }

    fun addListener(listener: PlaybackSelectListener) {
        playbackSelectListener = listener
    }

    /**
     * Turning select mode on keeps any existing flags. Turning it off clears every model's flag,
     * so a later getSelectedList returns an empty list.
     */
    fun enableSelectMode(enable: Boolean) {
        isSelectMode = enable

        if (!enable) {
            videoList.forEach {
                it.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns a new list in display order, which is empty when nothing is flagged.
     */
    fun getSelectedList(): ArrayList<LiveReplayModel> {
        val selectedList = ArrayList<LiveReplayModel>()
        videoList.forEach {
            if (it.isSelected) selectedList.add(it)
        }
        return selectedList
    }

    /**
     * position must be a valid index into the current list.
     */
    fun deletePlaybackAtPosition(position: Int) {
        videoList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Each model's index is found by indexOf at the moment it is removed, so earlier removals are
     * allowed for. For example, to remove the models at 1 and 3 out of five rows, the first goes
     * from index 1 and the second is then found at index 2.
     */
    fun deletePlaybackList(selectedReplayList: ArrayList<LiveReplayModel>) {
        selectedReplayList.forEach {
            val position = videoList.indexOf(it)
            videoList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, videoList.size - 1)
        }
    }

    override fun getItemCount(): Int = videoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is not read, because every row shares one layout.
        return if (isUseProfileItem) {
            ProfileLivePlaybackHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.item_profile_live_playback,
                    parent,
                    false
                )
            )
        } else {
            LivePlaybackHolder(
                LayoutInflater.from(mContext).inflate(
                    R.layout.item_live_playback,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = videoList[position]

        if (holder is LivePlaybackHolder) {
            // A blank or whitespace-only title such as "  " trims to empty and shows the
            // live_playback string instead.
            holder.mTxtLiveName.text = if (model.title.trim().isEmpty()) {
                mContext.getText(R.string.live_playback)
            } else {
                model.title
            }
            holder.mTxtViewCount.text = model.viewerCount.toString()
            holder.mTxtTellerName.text = model.user?.nickname
            holder.mTxtLiveDate.text = DateTimeHelper.getDateInFormat(
                model.createdDate,
                "dd.MM.yy"
            )
            ImageLoaderHelper.load(
                holder.itemView.context,
                holder.mImgCover,
                model.coverUrl,
                R.drawable.img_live_no_cover
            )
            // adapterPosition is read at click time, so it reflects moves and removals made since
            // the row was bound.
            holder.itemView.setOnClickListener {
                mLivePlaybackListener?.onLiveReplayItemClick(model, holder.adapterPosition)
            }
        } else if (holder is ProfileLivePlaybackHolder) {
            holder.mTxtLiveName.text = if (model.title.trim().isEmpty()) {
                mContext.getText(R.string.live_playback)
            } else {
                model.title
            }
            holder.mTxtViewCount.text = model.viewerCount.toString()
            holder.mTxtTellerName.text = model.user?.nickname
            holder.mTxtLiveDate.text = DateTimeHelper.getDateInFormat(
                model.createdDate,
                "dd.MM.yy"
            )
            ImageLoaderHelper.load(
                holder.itemView.context,
                holder.mImgCover,
                model.coverUrl,
                R.drawable.img_live_no_cover
            )

            if (isSelectMode) {
                holder.mSelectedLayout.visibility = View.VISIBLE
                holder.mImgSelect.visibility = View.VISIBLE

                // A selected row shows the check icon and the dim overlay; an unselected row shows
                // the empty circle.
                if (model.isSelected) {
                    holder.mImgSelect.setImageResource(R.drawable.ic_selected)
                    holder.mDimSelectedLayout.visibility = View.VISIBLE
                } else {
                    holder.mImgSelect.setImageResource(R.drawable.circle_unselect)
                    holder.mDimSelectedLayout.visibility = View.GONE
                }

                // The flag is flipped on the model itself, so it survives rebinds and is what
                // getSelectedList reads. notifyItemChanged rebinds only this row to refresh its
                // icon and overlay.
                holder.itemView.setOnClickListener {
                    model.isSelected = !model.isSelected
                    notifyItemChanged(holder.adapterPosition)

                    playbackSelectListener?.onPlaybackSelect()
                }

            } else {
                // Recycled holders may still carry select-mode visibility, so these views are
                // hidden on every bind outside select mode.
                holder.mSelectedLayout.visibility = View.GONE
                holder.mImgSelect.visibility = View.GONE
                holder.itemView.setOnClickListener {
                    mLivePlaybackListener?.onLiveReplayItemClick(model, holder.adapterPosition)
                }
            }

        }

    }

    /**
     * Plain row holder, whose child views are looked up once when the holder is created.
     */
    internal inner class LivePlaybackHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgCover: ImageView = view.findViewById(R.id.img_cover)
        internal var mTxtLiveName: TextView = view.findViewById(R.id.txt_live_name)
        internal var mTxtViewCount: TextView = view.findViewById(R.id.txt_view_count)
        internal var mTxtLiveDate: TextView = view.findViewById(R.id.txt_live_date)
        internal var mTxtTellerName: TextView = view.findViewById(R.id.txt_teller_name)
    }

    /**
     * Profile row holder, which adds the select icon, the select layout and the dim overlay used
     * in select mode.
     */
    internal inner class ProfileLivePlaybackHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgCover: ImageView = view.findViewById(R.id.img_cover)
        internal var mTxtLiveName: TextView = view.findViewById(R.id.txt_live_name)
        internal var mTxtViewCount: TextView = view.findViewById(R.id.txt_view_count)
        internal var mTxtLiveDate: TextView = view.findViewById(R.id.txt_live_date)
        internal var mTxtTellerName: TextView = view.findViewById(R.id.txt_teller_name)
        internal var mSelectedLayout: ConstraintLayout = view.findViewById(R.id.selected_layout)
        internal var mImgSelect: ImageView = view.findViewById(R.id.img_select)
        internal var mDimSelectedLayout: ImageView = view.findViewById(R.id.dim_selected_layout)
    }
}
