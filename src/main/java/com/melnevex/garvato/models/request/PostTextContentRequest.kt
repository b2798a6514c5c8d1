/*
 * Plain-text post block; text defaults to empty and type to TEXT.
 */
package com.melnevex.garvato.models.request

import com.melnevex.garvato.flow.home.model.PostType

data class PostTextContentRequest(
    var text: String = "",
    override val type: PostType = PostType.TEXT

) : BasePostContentRequest()
