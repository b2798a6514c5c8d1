/*
 * Separator post block whose style string defaults to "line" and type to SEPARATOR.
 */
package com.melnevex.garvato.models.request

import com.melnevex.garvato.flow.home.model.PostType

data class PostDividerContentRequest(
    private val seperator: String = "line",
    override val type: PostType = PostType.SEPARATOR

) : BasePostContentRequest()
