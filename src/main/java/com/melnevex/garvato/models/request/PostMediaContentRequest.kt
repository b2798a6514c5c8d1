/*
 * Media-album post block holding a title and a list of PostMedia, with type defaulting to MEDIA.
 */
package com.melnevex.garvato.models.request

import com.melnevex.garvato.flow.home.model.PostMedia
import com.melnevex.garvato.flow.home.model.PostType

/**
 * Private constructor properties still take part in equals, hashCode and toString.
 */
data class PostMediaContentRequest(
    private val albumTitle: String,
    private val medias: List<PostMedia>,
    override val type: PostType = PostType.MEDIA
) : BasePostContentRequest()
