/*
 * Builds a create-post request from the editor's ordered blocks and an optional publish date. It
 * first drops redundant empty text blocks, then maps each remaining block by type into a request
 * content item, discarding embeds that have no content id and any unrecognised types.
 */
package com.melnevex.garvato.flow.home.createpost.domain

import com.melnevex.garvato.models.data.BaseCreatePostUiData
import com.melnevex.garvato.models.data.CreatePostDividerUiData
import com.melnevex.garvato.models.data.CreatePostEditTextUiData
import com.melnevex.garvato.models.data.CreatePostEmbedUiData
import com.melnevex.garvato.models.data.CreatePostImageUiData
import com.melnevex.garvato.models.data.CreatePostVideoUiData
import com.melnevex.garvato.models.request.CreatePostRequest
import com.melnevex.garvato.models.request.PostDividerContentRequest
import com.melnevex.garvato.models.request.PostEmbedContentRequest
import com.melnevex.garvato.models.request.PostMediaContentRequest
import com.melnevex.garvato.models.request.PostTextContentRequest
import java.util.ArrayList

class MapCreatePostRequestUseCaseImpl : MapCreatePostRequestUseCase {
    override fun execute(
        contentList: ArrayList<BaseCreatePostUiData>,
        publishDate: String?
    ): CreatePostRequest {
        // Holds the blocks kept after the empty-text pass; the check looks back at the original
        // contentList, not at this list.
        val contentListFixSt = mutableListOf<BaseCreatePostUiData>()

        // Skip an empty text block that directly follows another empty text block
        contentList.forEachIndexed { index, baseCreatePostUiData ->
            val before = if (index != 0 && contentList.size > index - 1) index - 1 else null
            if (baseCreatePostUiData is CreatePostEditTextUiData && before != null) {
                val beforeData = contentList[before]
                if (beforeData is CreatePostEditTextUiData) {
                    // A text block is dropped only when both it and the block directly before it
                    // are empty text; for example, texts "", "", "", "a" become "", "a", because
                    // each empty one is compared with the original previous item.
                    if (beforeData.text.isEmpty()) {
                        val isEmptyText = baseCreatePostUiData.text.isEmpty()
                        if (!isEmptyText) {
                            contentListFixSt.add(baseCreatePostUiData)
                        }
                    } else {
                        contentListFixSt.add(baseCreatePostUiData)
                    }
                } else {
                    contentListFixSt.add(baseCreatePostUiData)
                }
            } else {
                contentListFixSt.add(baseCreatePostUiData)
            }
        }

        val listContent = contentListFixSt.mapNotNull {
            when (it) {
                is CreatePostEditTextUiData -> {
                    // Trimming happens after the emptiness check, so a whitespace-only block
                    // survives that pass and is sent as empty text.
                    PostTextContentRequest(
                        text = it.text.trim()
                    )
                }
                is CreatePostImageUiData -> {
                    PostMediaContentRequest(
                        albumTitle = it.albumTitle,
                        medias = it.postMediaList
                    )
                }
                is CreatePostVideoUiData -> {
                    // Videos map to the same media request type as images, and both take
                    // postMediaList.
                    PostMediaContentRequest(
                        albumTitle = it.albumTitle,
                        medias = it.postMediaList
                    )
                }
                is CreatePostDividerUiData -> {
                    PostDividerContentRequest()
                }
                is CreatePostEmbedUiData -> {
                    // An embed without a content id yields null and is left out by mapNotNull;
                    // otherwise the id is sent as a string.
                    if (it.contentId != null) {
                        val contentId = it.contentId?.toString()
                        PostEmbedContentRequest(
                            contentType = it.contentType,
                            contentId = contentId,
                            title = it.title,
                            subTitle = it.subtitle,
                            mediaUrl = it.mediaUrl,
                            price = it.price,
                            pointPrice = it.pointPrice
                        )
                    } else {
                        null
                    }
                }
                else -> null
            }
        }

        return CreatePostRequest(
            publishDate = publishDate,
            contents = listContent
        )
    }
}
