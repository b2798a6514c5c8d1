/*
 * Pages live replays into a RecyclerView, led by an optional "create live" row. Items with
 * isCreateLive true get view type 0 and a plain inflated layout, whose click is wired in
 * onBindViewHolder. All other items get a playback card bound by LivePlaybackHolder. Both row
 * kinds report clicks to the optional listener.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemLivePlaybackSmallBinding
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.helper.DateTimeHelper

class PostLivePlaybackPagedListAdapter :
    PagingDataAdapter<LiveReplayModel, RecyclerView.ViewHolder>(LiveReplayComparator) {

  var listener: PostLiveListener? = null

  companion object {
    private const val DEFAULT_VIEW_TYPE = 0
  }

  object LiveReplayComparator : DiffUtil.ItemCallback<LiveReplayModel>() {
    override fun areContentsTheSame(
        oldItem: LiveReplayModel,
        newItem: LiveReplayModel
    ): Boolean {
      return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: LiveReplayModel,
        newItem: LiveReplayModel
    ): Boolean {
      // Identity needs sessionId, videoUrl and title to all match. If only the title changes, the
      // row is treated as a different item rather than as changed contents.
      return (oldItem.sessionId == newItem.sessionId
          && oldItem.videoUrl == newItem.videoUrl &&
          oldItem.title == newItem.title)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The item is read before the holder check, but only the playback branch uses it, and only
    // when it is not null.
    val item = getItem(position)
    if (holder is CreateLiveHolder) {
      // The create row has no bind method, so its click listener is set here on every bind.
      holder.itemView.setOnClickListener { listener?.onLiveCreateClick() }
    } else if (holder is LivePlaybackHolder && item != null) {
      holder.bind(item)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == DEFAULT_VIEW_TYPE) {
      val itemView =
          LayoutInflater.from(parent.context).inflate(R.layout.item_live_create, parent, false)
      CreateLiveHolder(itemView)
    } else {
      val itemView =
          ItemLivePlaybackSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      LivePlaybackHolder(itemView)
    }
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    return if (item?.isCreateLive == true) {
      DEFAULT_VIEW_TYPE
    } else {
      1
    }
  }

  inner class LivePlaybackHolder(val binding: ItemLivePlaybackSmallBinding) :
      RecyclerView.ViewHolder(binding.root) {
    fun bind(item: LiveReplayModel) {
      val context = binding.root.context
      Glide.with(context)
          .load(item.coverUrl)
          .apply(RequestOptions().placeholder(R.drawable.img_live_no_cover))
          .into(binding.imgCover)
      binding.txtLiveName.text =
          if (item.title.trim().isEmpty()) context.getText(R.string.live_playback) else item.title
      binding.txtViewCount.text = item.viewerCount.toString()
      // With no user, the text is set to null and the view shows empty.
      binding.txtTellerName.text = item.user?.nickname
      // The created date is shown with the pattern dd.MM.yy, which gives two-digit day, month and
      // year.
      binding.txtLiveDate.text = DateTimeHelper.getDateInFormat(item.createdDate, "dd.MM.yy")
      itemView.setOnClickListener { listener?.onLivePlaybackClick(item) }
    }
  }

  inner class CreateLiveHolder(view: View) : RecyclerView.ViewHolder(view)

  interface PostLiveListener {
    fun onLiveCreateClick()

    fun onLivePlaybackClick(liveReplayModel: LiveReplayModel)
  }
}
