/*
 * Prices for display. Callers must pass the coin and point prices, and the rest default to null.
 */
package com.melnevex.garvato.flow.horobox.model.qa

data class GarvatoServicePriceDisplayModel(
    val coinPrice : Int?,
    val pointPrice : Int?,
    val flashSalePrice : Int? = null,
    val revenue : Int? = null,
    val revenueType : Int? = null
)
