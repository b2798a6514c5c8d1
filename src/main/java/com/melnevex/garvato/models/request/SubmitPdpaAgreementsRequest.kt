/*
 * Lists accepted and declined agreements, each identified by its id and version.
 */
package com.melnevex.garvato.models.request

data class SubmitPdpaAgreementsRequest(
    val accept: List<Item>,
    val decline: List<Item>
) {
    data class Item(
        val id: Int,
        val version: Int
    )
}
