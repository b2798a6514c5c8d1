/*
 * Paged query for the live list, where category, sort and filter may each be left null.
 */
package com.melnevex.garvato.flow.live.data.model.request

import com.melnevex.garvato.flow.live.data.model.enum_.LiveFilter
import com.melnevex.garvato.flow.live.data.model.enum_.LiveSort

/**
 * Only length has no default, and page starts at 0.
 */
data class AllLivesRequest(
    val categoryId: Int? = null,
    val sortBy: LiveSort? = null,
    val filter: LiveFilter? = null,
    val page: Int = 0,
    val length: Int
)
