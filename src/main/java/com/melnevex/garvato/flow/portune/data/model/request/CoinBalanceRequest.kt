/*
 * Request carrying the id of the user whose coin balance is read.
 */
package com.melnevex.garvato.flow.portune.data.model.request

data class CoinBalanceRequest(val userMelnevexId: Int)
