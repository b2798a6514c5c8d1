/*
 * Gathers a service query's category, period, sorting, price filter, keywords, paging and average
 * thresholds in one mutable holder; every field except page and length may stay null.
 */
package com.melnevex.garvato.flow.fortune.servicefilter.data.model.request

import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort

/**
 * Page and length have no defaults, so every construction must supply both; the avg, avgValues and
 * avgPeriod trio has the same shape as userAvg, userAvgValues and userAvgPeriod.
 */
data class ServiceFilterRequest(
    var categoryId: Int? = null,
    var period: FilterPeriod? = null,
    var sortBy: ServicesSort? = null,
    var filter: ServicesPriceFilter? = null,
    var desc: Boolean? = null,
    var keywordList: ArrayList<String>? = null,
    var filterValuesList: ArrayList<String>? = null,
    var discountCode: String? = null,
    var page: Int,
    var length: Int,
    var avg: ServiceFilterAvg? = null,
    var avgValues: Int? = null,
    var avgPeriod: Int? = null,
    var userAvg: ServiceFilterAvg? = null,
    var userAvgValues: Int? = null,
    var userAvgPeriod: Int? = null,
    var extraParams: Map<String, String>? = null,
)
