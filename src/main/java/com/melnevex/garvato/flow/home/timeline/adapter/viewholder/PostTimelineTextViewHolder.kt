/*
 * Binds a plain text timeline post using only the shared header, caption, footer, comment preview
 * and hidden-status alpha from the base holder, with no extra content view.
 */
package com.melnevex.garvato.flow.home.timeline.adapter.viewholder

import com.melnevex.garvato.databinding.ItemPostTimelineTextTypeBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.flow.home.model.PostStatus
import com.melnevex.garvato.models.data.PostText

import io.reactivex.disposables.CompositeDisposable

class PostTimelineTextViewHolder(
    val binding: ItemPostTimelineTextTypeBinding,
    actionListener: TimelineActionListener?,
    disposable: CompositeDisposable,
) :
    BaseTimelineViewHolder(binding.root, disposable, actionListener) {

    /**
     * Each call sets all five shared parts, so a recycled holder is fully overwritten for the new
     * post.
     */
    fun bindView(postText: PostText) {
        val feedModel = postText.item

        binding.apply {
            setHeader(feedModel, binding.feedPostHeaderView)
            setCaption(postText, binding.feedPostHeaderView)
            setFooter(feedModel, binding.footerView)
            setCommentPreview(feedModel, binding.commentPreview, lineUnderPreviewItem)
            setBanPostViewAlpha(rootLayout, postText.item.status == PostStatus.HIDDEN)
        }
    }

}
