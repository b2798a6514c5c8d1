/*
 * Paged viewer ranking request where id, page and length must all be given.
 */
package com.melnevex.garvato.flow.live.data.model.request

data class LiveViewerRankRequest (
    val id: Int,
    val page: Int,
    val length: Int
)
