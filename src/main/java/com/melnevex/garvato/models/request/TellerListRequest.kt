/*
 * Query for a teller list with optional sort, filter and period enums, a category id, and paging
 * that defaults to page 0 with length 5.
 */
package com.melnevex.garvato.models.request

import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort

data class TellerListRequest(
    var tellerSort: TellerSort? = null,
    var tellerFilter: TellerFilter? = null,
    var period: FilterPeriod? = null,
    val categoryId: Int = 0,
    var length: Int = 5,
    var page: Int = 0
)
