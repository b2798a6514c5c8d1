/*
 * Binds a quiz timeline post. The shared post parts are set through the base holder. The quiz view
 * then either shows loaded quiz info, or, if that info is missing, is cleared while the listener
 * is asked to load it by content id.
 */
package com.melnevex.garvato.flow.home.timeline.adapter.viewholder

import com.melnevex.garvato.databinding.ItemPostTimelineQuizTypeBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.flow.home.model.PostStatus
import com.melnevex.garvato.models.data.PostQuiz

import io.reactivex.disposables.CompositeDisposable

class PostTimelineQuizViewHolder(
    val binding: ItemPostTimelineQuizTypeBinding,
    actionListener: TimelineActionListener?,
    disposable: CompositeDisposable,
) :
    BaseTimelineViewHolder(binding.root, disposable, actionListener) {

    fun bindView(postQuiz: PostQuiz) {
        val feedModel = postQuiz.item

        binding.apply {
            setHeader(feedModel, binding.feedPostHeaderView)
            setCaption(postQuiz, binding.feedPostHeaderView)
            setFooter(feedModel, binding.footerView)
            setCommentPreview(feedModel, binding.commentPreview, lineUnderPreviewItem)
            // The alpha flag is true only for PostStatus.HIDDEN, and any other status passes
            // false.
            setBanPostViewAlpha(rootLayout, postQuiz.item.status == PostStatus.HIDDEN)
        }

        if (postQuiz.quizInfoModel != null) {
            binding.quizView.setQuizView(postQuiz.quizInfoModel)
            // A tap passes the post item and its actionUrl to onSchemeClick. The quiz info itself
            // is not passed.
            binding.quizView.setOnClickListener {
                (adapterPosition as? Int)?.let { position ->
                    actionListener?.onSchemeClick(postQuiz.item, postQuiz.actionUrl)
                }
            }
        } else {
            // Clearing the view and its handler keeps a recycled holder from showing a previous
            // post's quiz or reacting to taps.
            binding.quizView.clearView()
            binding.quizView.setOnClickListener(null)
            // A null contentId sends no request, and the view stays cleared until a later bind
            // supplies quizInfoModel.
            postQuiz.contentId?.toInt()?.let {
                actionListener?.onRequestQuiz(it, postQuiz.item.id)
            }
        }
    }
}
