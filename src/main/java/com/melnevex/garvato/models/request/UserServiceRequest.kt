/*
 * Holds paging and sort options for a user's services list, by default ten per page in descending
 * TOP order.
 */
package com.melnevex.garvato.models.request

import com.melnevex.garvato.services.model.enums.ServicesSort

class UserServiceRequest(
        var userId: Int = 0,
        var sortBy: String = ServicesSort.TOP.toString(),
        var page: Int = 0,
        var length: Int = 10,
        var isDesc: Boolean = true
)
