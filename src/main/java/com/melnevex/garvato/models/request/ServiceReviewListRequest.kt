/*
 * Paging parameters for a service's reviews, defaulting to page 0 with length 5.
 */
package com.melnevex.garvato.models.request

data class ServiceReviewListRequest(
    var serviceId: Int = 0,
    var length: Int = 5,
    var page: Int = 0
)
