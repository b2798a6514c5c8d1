/*
 * Shows one embed slot of the create-post list. It picks the service card or the live card by
 * content type, fills it and sets the placeholder message. It then wires the row click and both
 * close actions to the adapter listener. Whether a card or the placeholder is visible is decided
 * last, from whether contentId is set.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutCreatePostEmbedBinding
import com.melnevex.garvato.flow.home.model.PostEmbedType
import com.melnevex.garvato.models.data.CreatePostEmbedUiData

class CreatePostEmbedViewHolder(val itemBinding: LayoutCreatePostEmbedBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    companion object {
        fun create(parent: ViewGroup): CreatePostEmbedViewHolder {
            val itemBinding =
                LayoutCreatePostEmbedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return CreatePostEmbedViewHolder(itemBinding)
        }
    }

    fun bindView(createPostEmbedUiData: CreatePostEmbedUiData, createPostListener: CreatePostAdapter.Listener) {
        // Both close buttons are enabled on every bind, whichever card ends up visible.
        itemBinding.embedServiceView.showCloseButton = true
        itemBinding.embedLiveView.showCloseButton = true

        // ARTICLE, SERVICE and QUIZ share the service card and differ only in the placeholder
        // message. Any other type leaves the cards and message as a recycled holder last had them.
        when (createPostEmbedUiData.contentType) {
            PostEmbedType.ARTICLE -> {
                itemBinding.embedServiceView.setEmbed(createPostEmbedUiData)
                itemBinding.defaultView.setMessage(itemBinding.root.context.getString(R.string.select_article))
            }
            PostEmbedType.SERVICE -> {
                itemBinding.embedServiceView.setEmbed(createPostEmbedUiData)
                itemBinding.defaultView.setMessage(
                    itemBinding.root.context.getString(
                        R.string.select_question_service
                    )
                )
            }
            PostEmbedType.LIVE -> {
                itemBinding.embedLiveView.setEmbed(createPostEmbedUiData)
                itemBinding.defaultView.setMessage(itemBinding.root.context.getString(R.string.select_live_replay))
            }
            PostEmbedType.QUIZ -> {
                itemBinding.embedServiceView.setEmbed(createPostEmbedUiData)
                itemBinding.defaultView.setMessage(itemBinding.root.context.getString(R.string.select_quiz))
            }
            else -> {

            }
        }

        // The whole row reports the same item whether it is filled or still a placeholder.
        itemBinding.root.setOnClickListener {
            createPostListener.onEmbedClick(
                createPostEmbedUiData
            )
        }
        // Both close actions are installed regardless of type; only the visible card can receive
        // the click.
        itemBinding.embedServiceView.onCloseClick(
            EmbedServiceDeleteAction(
                createPostListener,
                createPostEmbedUiData,
                this
            )
        )
        itemBinding.embedLiveView.onCloseClick(
            EmbedLiveDeleteAction(
                createPostListener,
                createPostEmbedUiData,
                this
            )
        )

        // For example, LIVE with a contentId shows cardEmbedLiveView, hides embedServiceView and
        // hides the placeholder. A null contentId shows only the placeholder for any type. A type
        // outside the four named ones, with contentId set, hides both cards and the placeholder.
        if (createPostEmbedUiData.contentId != null) {
            with(createPostEmbedUiData) {
                itemBinding.embedServiceView.isVisible =
                    contentType == PostEmbedType.ARTICLE || contentType == PostEmbedType.SERVICE || contentType == PostEmbedType.QUIZ
                itemBinding.cardEmbedLiveView.isVisible = contentType == PostEmbedType.LIVE
                itemBinding.defaultView.isGone = true
            }
        } else {
            itemBinding.cardEmbedLiveView.isGone = true
            itemBinding.embedServiceView.isGone = true
            itemBinding.defaultView.isVisible = true
        }
    }
}
