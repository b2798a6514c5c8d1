/*
 * Pairs an item id with an amount; both are required and have no defaults.
 */
package com.melnevex.garvato.models.request

data class SendGiftRequest(
    val id: Int,
    val amount: Int
)
