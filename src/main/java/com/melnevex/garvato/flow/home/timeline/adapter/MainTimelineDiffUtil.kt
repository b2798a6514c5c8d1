/*
 * Tells ListAdapter's differ which timeline rows are the same post and whether a kept row needs
 * rebinding. Identity rests only on the post id. Content equality checks the model class, caption
 * and a fixed set of post and user fields before any type-specific model.
 */
package com.melnevex.garvato.flow.home.timeline.adapter

import androidx.recyclerview.widget.DiffUtil

import com.melnevex.garvato.models.data.BasePostUiModel
import com.melnevex.garvato.models.data.PostArticle
import com.melnevex.garvato.models.data.PostLiveOrPlayback
import com.melnevex.garvato.models.data.PostQuiz
import com.melnevex.garvato.models.data.PostService
import com.melnevex.garvato.models.data.TimelineErrorPage

class MainTimelineDiffUtil : DiffUtil.ItemCallback<BasePostUiModel>() {
    /**
     * Posts with equal ids match even across model classes; areContentsTheSame then reports them
     * as different, so the row is updated.
     */
    override fun areItemsTheSame(oldItem: BasePostUiModel, newItem: BasePostUiModel): Boolean {
        return oldItem.item.id == newItem.item.id
    }




    override fun areContentsTheSame(oldItem: BasePostUiModel, newItem: BasePostUiModel): Boolean {
        if (oldItem::class.java != newItem::class.java) return false
        if (oldItem.caption != newItem.caption)
            return false

        val newPost = newItem.item
        val oldPost = oldItem.item
        // The chain stops at the first differing field, and the type-specific branches below run
        // only once every shared field matches. Two posts that both have a null user compare equal
        // on all four user fields.
        if (oldPost.id != newPost.id) return false
        else if (oldPost.contents != newPost.contents) return false
        else if (oldPost.createdDate != newPost.createdDate) return false
        else if (oldPost.info != newPost.info) return false
        else if (oldPost.price != newPost.price) return false
        else if (oldPost.status != newPost.status) return false
        else if (oldPost.publishDate != newPost.publishDate) return false
        else if (oldPost.user?.frame != newPost.user?.frame) return false
        else if (oldPost.user?.isBlocked != newPost.user?.isBlocked) return false
        else if (oldPost.user?.nickname != newPost.user?.nickname) return false
        else if (oldPost.user?.profileImageUrl != newPost.user?.profileImageUrl) return false
        else if (oldPost.commentModel != newPost.commentModel) return false
        else if (oldPost.isLike != newPost.isLike) return false
        else if (oldItem is PostLiveOrPlayback && newItem is PostLiveOrPlayback) {
            // Live posts that match on every shared field but differ in liveModel return false
            // here and are rebound.
            if (oldItem.liveModel != newItem.liveModel) return false
        } else if (oldItem is PostService && newItem is PostService) {
            if (oldItem.serviceModel != newItem.serviceModel) return false
        }else if (oldItem is PostQuiz && newItem is PostQuiz) {
            if (oldItem.quizInfoModel != newItem.quizInfoModel) return false
        }else if (oldItem is PostArticle && newItem is PostArticle) {
            if (oldItem.articleByIdModel != newItem.articleByIdModel) return false
        } else if (oldItem is TimelineErrorPage && newItem is TimelineErrorPage) {
            // Once the shared fields match, error pages are also compared as whole objects with
            // equals.
            return oldItem == newItem

        } else return true

        // Reached only when a type-specific model compared equal as well.
        return true
    }
}
