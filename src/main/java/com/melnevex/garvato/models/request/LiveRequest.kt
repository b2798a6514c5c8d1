/*
 * Paged live-list query defaulting to popular sort, live filter, page 0 of length 20, descending,
 * category 0, non-distinct.
 */
package com.melnevex.garvato.models.request

import com.melnevex.garvato.flow.live.data.model.enum_.LiveFilter
import com.melnevex.garvato.flow.live.data.model.enum_.LiveSort

data class LiveRequest(
    var sort: LiveSort = LiveSort.POPULAR,
    var filter: LiveFilter = LiveFilter.LIVE,
    var page: Int = 0,
    var length: Int = 20,
    var desc: Boolean = true,
    var categoryId: Int = 0,
    var isDistinct : Boolean = false
)
