/*
 * Embedded-content post block; every descriptive field is a nullable var, and type defaults to
 * EMBED.
 */
package com.melnevex.garvato.models.request

import com.melnevex.garvato.flow.home.model.PostEmbedType
import com.melnevex.garvato.flow.home.model.PostType

/**
 * Only type has a default, so callers must pass every other field, even when it is null.
 */
data class PostEmbedContentRequest(
    var contentType: PostEmbedType?,
    var contentId: String?,
    var title: String?,
    var subTitle: String?,
    var mediaUrl: String?,
    var price: Int?,
    var pointPrice: Int?,
    override val type: PostType = PostType.EMBED

) : BasePostContentRequest()
