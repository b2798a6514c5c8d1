/*
 * Binds a timeline post that holds a live or playback item. The shared header, caption, footer,
 * comment preview and hidden-status alpha are set through the base holder's helpers. The live view
 * is then reset and filled in one of three ways. If the live model flags isRemove, the view is
 * marked as removed. If there is no live model yet, the listener is asked to load it. Otherwise
 * the model is shown with a click handler.
 */
package com.melnevex.garvato.flow.home.timeline.adapter.viewholder

import com.melnevex.garvato.databinding.ItemPostTimelineLiveOrPlaybackTypeBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.flow.home.model.PostStatus
import com.melnevex.garvato.models.data.PostLiveOrPlayback

import io.reactivex.disposables.CompositeDisposable

class PostTimelineLiveOrPlaybackViewHolder(
    val binding: ItemPostTimelineLiveOrPlaybackTypeBinding,
    actionListener: TimelineActionListener?,
    disposable: CompositeDisposable,
) : BaseTimelineViewHolder(binding.root, disposable, actionListener) {

    fun bindView(postLiveOrPlayback: PostLiveOrPlayback) {
        val feedModel = postLiveOrPlayback.item

        binding.apply {
            setHeader(feedModel, binding.feedPostHeaderView)
            setCaption(postLiveOrPlayback, binding.feedPostHeaderView)
            setFooter(feedModel, binding.footerView)
            setCommentPreview(feedModel, binding.commentPreview, lineUnderPreviewItem)
            setBanPostViewAlpha(rootLayout, postLiveOrPlayback.item.status == PostStatus.HIDDEN)
        }

        // A null liveModel gives false here, so the branch below can tell "not loaded yet" apart
        // from "removed".
        val isReplayWasRemove = postLiveOrPlayback.liveModel?.isRemove == true

        // Holders are recycled, so the view is cleared and its listener dropped before each bind.
        // Without this, a previous post's live content or click handler could remain on this row.
        binding.liveView.clearView()
        binding.liveView.setOnClickListener(null)

        if (postLiveOrPlayback.liveModel == null || isReplayWasRemove) {
            if(isReplayWasRemove) {
                binding.liveView.setReplayWasRemove(isReplayWasRemove)
            } else {
                // Live data not loaded yet: ask the listener to fetch it
                postLiveOrPlayback.contentId?.toInt()?.let {
                    // No request is made when contentId is null.
                    actionListener?.onRequestLive(it, postLiveOrPlayback.item.id)
                }
            }

        } else {
            binding.liveView.setLive(postLiveOrPlayback.liveModel)
            // The handler reads liveModel again at click time and passes it with the post id to
            // onLiveClick.
            binding.liveView.setOnClickListener {
                (adapterPosition as? Int)?.let {
                    postLiveOrPlayback.liveModel?.let { live -> actionListener?.onLiveClick(live, postLiveOrPlayback.item.id) }
                }
            }
        }
    }
}
