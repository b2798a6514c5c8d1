/*
 * Binds a service timeline post. The shared post parts come from the base holder. The service view
 * then either shows the loaded service model with a click handler, or is cleared while the
 * listener is asked to load the service by content id.
 */
package com.melnevex.garvato.flow.home.timeline.adapter.viewholder

import com.melnevex.garvato.databinding.ItemPostTimelineServiceTypeBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.flow.home.model.PostStatus
import com.melnevex.garvato.models.data.PostService

import io.reactivex.disposables.CompositeDisposable

class PostTimelineServiceViewHolder(
    val binding: ItemPostTimelineServiceTypeBinding,
    actionListener: TimelineActionListener?,
    disposable: CompositeDisposable,
) :
    BaseTimelineViewHolder(binding.root, disposable, actionListener) {

    fun bindView(postService: PostService) {
        val feedModel = postService.item

        binding.apply {
            setHeader(feedModel, binding.feedPostHeaderView)
            setCaption(postService, binding.feedPostHeaderView)
            setFooter(feedModel, binding.footerView)
            setCommentPreview(feedModel, binding.commentPreview, lineUnderPreviewItem)
            // The alpha flag is true only for PostStatus.HIDDEN.
            setBanPostViewAlpha(rootLayout, postService.item.status == PostStatus.HIDDEN)
        }

        if (postService.serviceModel != null) {
            binding.serviceView.setServiceView(postService.serviceModel)
            // A tap sends the post item and its actionUrl to onSchemeClick. The service model
            // itself is not passed along.
            binding.serviceView.setOnClickListener {
                (adapterPosition as? Int)?.let { position ->
                    actionListener?.onSchemeClick(postService.item, postService.actionUrl)
                }
            }
        } else {
            // The stale view and handler are cleared because recycled holders may still hold a
            // previous post's service content.
            binding.serviceView.clearView()
            binding.serviceView.setOnClickListener(null)
            // Nothing is requested when contentId is null, so the view stays empty until a later
            // bind has serviceModel.
            postService.contentId?.toInt()?.let {
                actionListener?.onRequestService(it, postService.item.id)
            }
        }
    }
}
