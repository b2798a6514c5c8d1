/*
 * Turns the post editor's blocks and existing content metadata into an ordered list of replace
 * operations for updating a post. The single execute method always emits a Status operation. It
 * adds PublishDate and Price operations only when their sources are present, and ends with one
 * Contents operation that holds the whole content list. Editor blocks are mapped by their runtime
 * type into Content entries, and their media items are copied through the private toPostMedia
 * extension.
 */
package com.melnevex.garvato.flow.home.createpost.domain

import com.melnevex.garvato.flow.home.model.Content
import com.melnevex.garvato.flow.home.model.PatchPostModel
import com.melnevex.garvato.flow.home.model.PostMedia
import com.melnevex.garvato.flow.home.model.PostType
import com.melnevex.garvato.models.data.BaseCreatePostUiData
import com.melnevex.garvato.models.data.CreatePostDividerUiData
import com.melnevex.garvato.models.data.CreatePostEditTextUiData
import com.melnevex.garvato.models.data.CreatePostEmbedUiData
import com.melnevex.garvato.models.data.CreatePostImageUiData
import com.melnevex.garvato.models.data.CreatePostMediaData
import com.melnevex.garvato.models.data.CreatePostVideoUiData

class ConvertPostUiDataToJsonPatchUseCaseImpl : ConvertPostUiDataToPatchModelUseCase {
    /**
     * Copies the four shared media fields into a fresh PostMedia; it is used both for image album
     * items and for the single video item.
     */
    private fun CreatePostMediaData.toPostMedia() = PostMedia().also {
        it.caption = this.caption
        it.mediaUrl = this.mediaUrl
        it.thumbnailMediaUrl = this.thumbnailMediaUrl
        it.type = this.type
    }

    override fun execute(
        feedMetaData: List<Content>?,
        postUiData: List<BaseCreatePostUiData>?,
        postNow: Boolean,
        publishDate: String?
    ): List<PatchPostModel> {
        // Operations are appended in a fixed order: Status, then PublishDate and Price when
        // present, then Contents last; for example, postNow false with a publish date and no price
        // gives three entries: Status 0, PublishDate, Contents.
        val jsonPatchModelList = mutableListOf<PatchPostModel>()

        // 1 when posting now, otherwise 0
        val statusJsonPatch =
            PatchPostModel(
                op = "replace",
                from = "",
                path = "/Status",
                value = if (postNow) 1 else 0
            )
        jsonPatchModelList.add(statusJsonPatch)
        if (publishDate != null) {
            jsonPatchModelList.add(
                PatchPostModel(
                    op = "replace",
                    from = "",
                    path = "/PublishDate",
                    value = publishDate
                )
            )
        }

        // Only the last metadata entry's price is read; a null list, an empty list or a null price
        // adds no Price operation, and the value is sent through toInt.
        feedMetaData?.lastOrNull()?.price?.let { price ->
            val priceJsonPatch =
                PatchPostModel(
                    op = "replace",
                    from = "",
                    path = "/Price",
                    value = price.toInt()
                )
            jsonPatchModelList.add(priceJsonPatch)
        }

        val translateUiListToContentList = postUiData?.map {
            when (it) {
                is CreatePostEditTextUiData ->
                    Content().apply {
                        this.text = it.text
                        this.type = PostType.TEXT

                    }
                is CreatePostDividerUiData -> Content().apply {
                    this.seperator = "line"
                    this.type = PostType.SEPARATOR
                }
                is CreatePostImageUiData -> Content().apply {
                    this.albumTitle = it.albumTitle
                    // Each album item becomes its own PostMedia, keeping the album order.
                    this.media = it.mediaList.map { media -> media.toPostMedia() }
                    this.type = PostType.MEDIA
                }
                is CreatePostVideoUiData -> Content().apply {
                    this.albumTitle = it.albumTitle
                    // A video block holds one media item, wrapped in a one-element list so it
                    // matches the image shape.
                    this.media = listOf(it.media.toPostMedia())
                    this.type = PostType.MEDIA
                }
                is CreatePostEmbedUiData ->
                    Content().apply {
                        this.contentType = it.contentType
                        this.contentId = it.contentId
                        this.title = it.title
                        this.subTitle = it.subtitle
                        this.mediaUrl = it.mediaUrl
                        this.price = it.price
                        this.type = PostType.EMBED
                    }
                else -> null
            }
        } ?: emptyList()

        // Existing metadata entries come first and the new editor blocks follow; filterNotNull
        // drops the nulls produced for unrecognised block types.
        val list = ((feedMetaData ?: emptyList()) + translateUiListToContentList).filterNotNull()
        val contentPatch =
            PatchPostModel(
                op = "replace",
                from = "",
                path = "/Contents",
                value = list
            )

        jsonPatchModelList.add(contentPatch)
        return jsonPatchModelList
    }
}
