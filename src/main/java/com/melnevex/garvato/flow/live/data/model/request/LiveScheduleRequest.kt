/*
 * Paged schedule query; page defaults to 0 and filterLatest to false.
 */
package com.melnevex.garvato.flow.live.data.model.request

data class LiveScheduleRequest (
    val page: Int = 0,
    val length: Int,
    val filterLatest: Boolean = false
)
