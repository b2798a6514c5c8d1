/*
 * Holds an optional numeric id and email plus a purchase UUID that is random for each instance
 * unless one is passed in.
 */
package com.melnevex.garvato.models.data

import java.util.UUID

data class AGDeveloperPayload(
    val melnevexNumericId: Int?,
    val email: String?,
    val purchaseUuid: String = UUID.randomUUID().toString()
)
