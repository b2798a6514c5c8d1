/*
 * Binds an article post by filling the header, caption, footer and comment preview through the
 * base class helpers, then dimming the row when the post is hidden. When the article details are
 * already loaded, it renders them in the article view and routes taps to the listener with the
 * post's action URL. Otherwise it blanks the article view and asks the listener to load the
 * article by content id and post id.
 */
package com.melnevex.garvato.flow.home.timeline.adapter.viewholder

import com.melnevex.garvato.databinding.ItemPostTimelineArticleTypeBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.flow.home.model.PostStatus
import com.melnevex.garvato.models.data.PostArticle
import io.reactivex.disposables.CompositeDisposable

class PostTimelineArticleViewHolder(
    private val binding: ItemPostTimelineArticleTypeBinding,
    actionListener: TimelineActionListener?,
    disposable: CompositeDisposable
) : BaseTimelineViewHolder(binding.root, disposable, actionListener) {

    fun bindView(postArticle: PostArticle) {
        setHeader(postArticle.item, binding.feedPostHeaderView)
        setCaption(postArticle, binding.feedPostHeaderView)
        setFooter(postArticle.item, binding.footerView)
        setCommentPreview(
            postArticle.item,
            binding.commentPreview,
            binding.lineUnderPreviewItem
        )
        setBanPostViewAlpha(
            binding.rootLayout,
            postArticle.item.status == PostStatus.HIDDEN
        )
        postArticle.articleByIdModel?.let {
            binding.articleView.setArticleView(it)
            binding.articleView.setOnClickListener {
                actionListener?.onSchemeClick(postArticle.item, postArticle.getActionUrl())
            }
        } ?: run {
            binding.articleView.clearView()
            binding.articleView.setOnClickListener(null)
            // Without a content id nothing is requested and the article view stays empty; with
            // one, the request fires again on every bind until the model carries the loaded
            // article.
            if (postArticle.contentId != null) {
                actionListener?.onRequestArticle(
                    postArticle.contentId!!.toInt(),
                    postArticle.item.id
                )
            }
        }
    }

}
