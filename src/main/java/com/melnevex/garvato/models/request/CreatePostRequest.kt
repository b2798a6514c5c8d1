/*
 * Builds a post-creation payload; status defaults to PostStatus.ACTIVE, sent as its ordinal
 * number.
 */
package com.melnevex.garvato.models.request

import com.melnevex.garvato.flow.home.model.PostStatus

data class CreatePostRequest(
        val status: Int = PostStatus.ACTIVE.ordinal,
        val contents: List<BasePostContentRequest>,
        val publishDate: String? = null
)
