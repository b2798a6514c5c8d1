/*
 * Holds the content attached to a feed post, read by Gson through the SerializedName keys and
 * Parcelable for passing between components. Every field is nullable and defaults to null, so
 * callers must handle absent values. getMediaList turns the raw media entries into Media objects
 * tagged as image or video.
 */
package com.melnevex.garvato.flow.home.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.services.model.enums.MediaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    @SerializedName("albumTitle") var albumTitle: String? = null,
    @SerializedName("category") var category: String? = null,
    @SerializedName("contentId") var contentId: Int? = null,
    @SerializedName("contentType") var contentType: PostEmbedType? = null,
    @SerializedName("coverImageUrl") var coverImageUrl: String? = null,
    @SerializedName("mediaUrl") var mediaUrl: String? = null,
    @SerializedName("medias") var media: List<PostMedia>? = null,
    @SerializedName("price") var price: Int? = null,
    @SerializedName("seperator") var seperator: String? = null,
    @SerializedName("subTitle") var subTitle: String? = null,
    @SerializedName("tags") var tags: List<String>? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("type") var type: PostType? = null
) : Parcelable {

    /**
     * Builds a new list on each call, so changes to the result do not affect media.
     */
    fun getMediaList(): ArrayList<Media> {
        val mediaList: ArrayList<Media> = ArrayList()
        // If media is null, the loop is skipped and an empty list is returned.
        if (media != null) {
            // The !! is needed because media is a var, so Kotlin cannot smart-cast it after the
            // null check.
            for (mediaItem in media!!) {
                // Each type string is matched by substring, and the image test runs first: a type
                // such as "image/png" becomes Image, and one containing both words also becomes
                // Image. Entries with a null type or neither word are left out.
                when {
                    mediaItem.type?.contains("image") == true ->
                        mediaList.add(Media(mediaItem.thumbnailMediaUrl, mediaItem.mediaUrl, MediaType.Image))
                    mediaItem.type?.contains("video") == true ->
                        mediaList.add(Media(mediaItem.thumbnailMediaUrl, mediaItem.mediaUrl, MediaType.Video))
                }
            }
        }
        return mediaList
    }
}
