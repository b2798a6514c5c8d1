/*
 * Turns one feed post, plus an optional embed, into the ordered rows of the read screen: an owner
 * header first, rows for each content block, and a reactions row last. Before walking the contents
 * it builds one zoom gallery of every image and video thumbnail in the post, so image rows and
 * some albums can point into the same ordered list. Whether any media block holds more than one
 * item decides which image list each album gets. A matching embed is inserted at index 1, right
 * after the owner row.
 */
package com.melnevex.garvato.flow.home.readpost.mapper

import com.melnevex.garvato.flow.home.model.Content
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PostType
import com.melnevex.garvato.models.data.BaseReadPostUiData
import com.melnevex.garvato.models.data.ImageInfo
import com.melnevex.garvato.models.data.ReadAlbumData
import com.melnevex.garvato.models.data.ReadEmbedData
import com.melnevex.garvato.models.data.ReadImageData
import com.melnevex.garvato.models.data.ReadPostOwnerData
import com.melnevex.garvato.models.data.ReadPostReactData
import com.melnevex.garvato.models.data.ReadSeparator
import com.melnevex.garvato.models.data.ReadTextData
import com.melnevex.garvato.models.data.ReadVideoData

/**
 * Holds no fields, so one instance can map any number of posts.
 */
class ReadPostMapper {

    /**
     * A null model gives an empty list. embedData is only used when an EMBED content carries its
     * contentId. isFullVersion decides whether image blocks become one row per image or a single
     * album row.
     */
    fun mapToModel(
        model: FeedModel?,
        embedData: ReadEmbedData?,
        isFullVersion: Boolean = false
    ): List<BaseReadPostUiData> {
        val mappedModels = mutableListOf<BaseReadPostUiData>()
        if (model != null) {
            mappedModels.add(
                ReadPostOwnerData(
                    createdDate = model.createdDate.orEmpty(),
                    userInfo = model.user
                )
            )

            // Built before the loop because full-version image rows and albums in single-image
            // posts all share this one list.
            val zoomImageList: ArrayList<ImageInfo> = ArrayList()
            model.contents?.let {
                zoomImageList.recursiveGetOrderZoomingImage(it)
            }

            // True when no MEDIA block has more than one item, including when contents is null.
            // For example, blocks with 1 and 1 items give true, and blocks with 1 and 3 items give
            // false.
            val isSingleImageModePost = model.contents?.firstOrNull {
                it.type == PostType.MEDIA && it.getMediaList().size > 1
            } == null

            model.contents?.forEach {

                when (it.type) {
                    PostType.TEXT -> {
                        mappedModels.add(ReadTextData(it.text.orEmpty()))
                    }
                    PostType.SEPARATOR -> {
                        mappedModels.add(ReadSeparator())
                    }
                    PostType.MEDIA -> {
                        // A MEDIA block with null or empty media adds no row.
                        if (it.media.orEmpty().isNotEmpty()) {
                            // Only the first item's type is checked, so a block that starts with a
                            // video becomes one video row even if later items are images.
                            if (it.media?.first()?.type == "video") {
                                mappedModels.add(
                                    ReadVideoData(
                                        albumTitle = it.albumTitle.orEmpty(),
                                        medias = it.getMediaList()
                                    )
                                )
                            } else {
                                if (isFullVersion) {
                                    mappedModels.addAll(
                                        ArrayList<ReadImageData>().apply {
                                            // dataIndex is the 0-based position of the first zoom
                                            // entry with the same URL, or -1 when none matches.
                                            // Every row gets the whole shared list, so the viewer
                                            // can open at that image and page through the entire
                                            // post.
                                            it.media?.forEachIndexed { pos, mediaItem ->
                                                val dataIndex =
                                                    zoomImageList.indexOfFirst { zoomItem ->
                                                        zoomItem.image == mediaItem.mediaUrl.toString()
                                                    }
                                                // Only the last item of this content shows the
                                                // album name.
                                                if (it.media!!.size - 1 == pos)
                                                    // With three images, positions 0 and 1 hide the
                                                    // album name and position 2 shows it.
                                                    add(
                                                        ReadImageData(
                                                            albumTitle = it.albumTitle.toString(),
                                                            imageUrl = mediaItem.mediaUrl.toString(),
                                                            imagePosition = dataIndex,
                                                            imageInfoList = zoomImageList,
                                                            isShowAlbumName = true
                                                        )
                                                    )
                                                else
                                                    add(
                                                        ReadImageData(
                                                            albumTitle = it.albumTitle.toString(),
                                                            imageUrl = mediaItem.mediaUrl.toString(),
                                                            imagePosition = dataIndex,
                                                            imageInfoList = zoomImageList,
                                                            isShowAlbumName = false
                                                        )
                                                    )
                                            }
                                        }
                                    )
                                } else {
                                    // The album gets its own image list only in multi-image posts.
                                    // In single-image posts it reuses the shared zoom list that
                                    // spans every block.
                                    mappedModels.add(
                                        ReadAlbumData(
                                            albumTitle = it.albumTitle.orEmpty(),
                                            medias = it.getMediaList(),
                                            imageInfo = if (!isSingleImageModePost)
                                                ArrayList<ImageInfo>().apply {
                                                    if (it.type == PostType.MEDIA) {
                                                        // This numbering restarts at 1 for each album and
                                                        // counts only image-typed items. The shared list
                                                        // counts videos too, so the two numberings can
                                                        // differ. These entries pass no fifth argument.
                                                        var imageIndex = 0
                                                        it.media?.forEach { mediaItem ->
                                                            if (mediaItem.type?.contains("image") == true) {
                                                                imageIndex++
                                                                add(
                                                                    ImageInfo(
                                                                        imageIndex,
                                                                        mediaItem.caption.orEmpty(),
                                                                        mediaItem.mediaUrl.toString(),
                                                                        it.albumTitle.toString(),
                                                                    )
                                                                )
                                                            }
                                                        }
                                                    }
                                                } else zoomImageList,
                                            onlyOne = isSingleImageModePost
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Index 1 places the embed directly after the owner row, wherever the EMBED
                    // block sits in contents. Each matching EMBED block inserts another copy at
                    // that position.
                    PostType.EMBED -> {
                        if (embedData != null && it.contentId == embedData.contentId)
                            mappedModels.add(1, embedData)
                    }
                    else -> {}

                }

            }
            // Added after the loop so reactions always close the list for a non-null model.
            mappedModels.add(ReadPostReactData(model))


        }
        // Holds only the owner, content and reaction rows built above, or nothing when model was
        // null.
        return mappedModels
    }


    // Collects the images and video thumbnails of all media contents, numbered from 1
    private inline fun ArrayList<ImageInfo>.recursiveGetOrderZoomingImage(contents: List<Content>) {
        // One counter runs across all contents, so the numbers are continuous through the whole
        // post. For example, an image, then a video, then an image are numbered 1, 2 and 3. Items
        // whose type names neither image nor video are skipped and use no number.
        var imageIndex = 1
        contents.forEach {
            if (it.type == PostType.MEDIA) {
                it.media?.forEach { mediaItem ->
                    if (mediaItem.type?.contains("image") == true) {
                        // Image entries pass null as the fifth argument. Video entries below pass
                        // the thumbnail as the image and the media URL as the fifth argument.
                        add(
                            ImageInfo(
                                imageIndex,
                                mediaItem.caption.orEmpty(),
                                mediaItem.mediaUrl.toString(),
                                it.albumTitle.toString(),
                                null,
                            )
                        )
                        imageIndex++
                    } else if (mediaItem.type?.contains("video") == true) {
                        add(
                            ImageInfo(
                                imageIndex,
                                mediaItem.caption.orEmpty(),
                                mediaItem.thumbnailMediaUrl.toString(),
                                it.albumTitle.toString(),
                                mediaItem.mediaUrl.toString(),
                            )
                        )
                        imageIndex++

                    }

                }
            }
        }
    }

}
