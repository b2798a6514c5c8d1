/*
 * Turns timeline feed responses into one UI post model per feed, choosing the model from the
 * feed's contents. The private list extension does the per-feed work. A META entry wins outright.
 * Otherwise the first non-empty TEXT becomes the title, TEXT entries are counted and then
 * stripped, and the first remaining entry that is neither TEXT nor SEPARATOR goes to
 * Content.toUiModel, which picks the post class by type and embed kind. Mapping changes the input
 * feeds, because each feed's contents are replaced by a copy without TEXT entries.
 */
package com.melnevex.garvato.flow.home.timeline.mapper

import com.melnevex.garvato.flow.home.model.Content
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PostEmbedType
import com.melnevex.garvato.flow.home.model.PostType
import com.melnevex.garvato.models.data.BasePostUiModel
import com.melnevex.garvato.models.data.PostArticle
import com.melnevex.garvato.models.data.PostImage
import com.melnevex.garvato.models.data.PostLiveOrPlayback
import com.melnevex.garvato.models.data.PostMeta
import com.melnevex.garvato.models.data.PostQuiz
import com.melnevex.garvato.models.data.PostService
import com.melnevex.garvato.models.data.PostText

class FeedModelResponseToUiModelMapper {

    /**
     * A null input gives an empty list.
     */
    fun map(input: List<FeedModel>?): List<BasePostUiModel> {
        return input.map()
    }

    companion object {
        /**
         * An EMBED whose content type is none of the four checked here falls to the last branch,
         * which builds PostText(feed) without the title or the show-more flag.
         */
        private fun Content.toUiModel(feed: FeedModel, judulPost: String, availableShowMoreText: Boolean): BasePostUiModel {
            return if (type == PostType.META) {
                PostMeta(
                    feed,
                    judulPost,
                    availableShowMoreText
                )
            } else if (type == PostType.EMBED && contentType == PostEmbedType.SERVICE) {
                PostService(
                    feed,
                    judulPost,
                    availableShowMoreText,
                    contentId = contentId
                )
            } else if (type == PostType.EMBED && contentType == PostEmbedType.ARTICLE) {
                PostArticle(
                    feed,
                    judulPost,
                    availableShowMoreText,
                    contentId = contentId
                )
            } else if (type == PostType.EMBED && contentType == PostEmbedType.LIVE) {
                PostLiveOrPlayback(
                    feed,
                    judulPost,
                    availableShowMoreText,
                    contentId = contentId
                )
            } else if (type == PostType.EMBED && contentType == PostEmbedType.QUIZ) {
                PostQuiz(
                    feed,
                    judulPost,
                    availableShowMoreText,
                    contentId = contentId
                )
            } else if (type == PostType.MEDIA) {
                // Counts MEDIA entries with a non-empty media list. For example, two such entries
                // make isMoreThanOneAlbums true, while one such entry plus one with empty media
                // makes it false.
                val mediaMureCount = feed.contents?.count {
                    it.type == PostType.MEDIA && !it.media.isNullOrEmpty()
                } ?: 0
                PostImage(
                    feed,
                    judulPost,
                    availableShowMoreText,
                    mediaList = getMediaList(),
                    isMoreThanOneAlbums = mediaMureCount > 1
                )
            } else {
                PostText(feed)
            }
        }


        private fun List<FeedModel>?.map(): List<BasePostUiModel> {
            return this?.map {
                // Stays empty when the feed has no non-empty TEXT entry.
                var judulPost = ""
                // A META content takes over the whole post
                it.contents?.let { contents ->
                    contents.firstOrNull { content -> content.type == PostType.META }
                        ?.let { content ->
                            return@map content.toUiModel(
                                feed = it,
                                judulPost = "",
                                availableShowMoreText = true
                            )
                        }
                }

                // Only the first non-empty TEXT becomes the title; later texts still count toward
                // show-more.
                it.contents?.let {
                    it.firstOrNull { it.type == PostType.TEXT && !it.text.isNullOrEmpty() }?.let {
                        judulPost = it.text ?: ""
                    }
                }
                // TEXT entries are counted before they are removed below.
                val countText = it.contents?.count {
                    it.type == PostType.TEXT && !it.text.isNullOrEmpty()
                } ?: 0
                // This writes back into the caller's FeedModel, so both later steps and the caller
                // see contents without TEXT entries.
                it.contents = it.contents?.toMutableList()?.apply {
                    removeAll { it.type == PostType.TEXT }
                }
                // Counts every MEDIA entry, including those with empty media, unlike the album
                // count in toUiModel.
                val countImage = it.contents?.count {
                    it.type == PostType.MEDIA
                } ?: 0
                // Two non-empty texts give true; one text with two MEDIA entries gives true; one
                // text with one MEDIA entry gives false.
                val availableShowMoreText = countText > 1 || (countText >= 1 && countImage > 1)
                it.contents?.firstOrNull {
                    it.type == PostType.EMBED || !(it.type == PostType.TEXT || it.type == PostType.SEPARATOR)
                }?.let { content ->
                    return@map content.toUiModel(
                        feed = it,
                        judulPost = judulPost,
                        availableShowMoreText = availableShowMoreText
                    )
                } ?: kotlin.run {
                    // Reached when only SEPARATOR entries remain or contents is null.
                    PostText(it, judulPost, availableShowMoreText)
                }
            } ?: kotlin.run { listOf() }
        }


    }


}
