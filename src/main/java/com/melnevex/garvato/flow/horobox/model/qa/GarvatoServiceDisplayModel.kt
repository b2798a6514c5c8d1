/*
 * Holds the values shown for one service entry. Every field is nullable and mutable, and equality
 * compares all twelve fields.
 */
package com.melnevex.garvato.flow.horobox.model.qa

data class GarvatoServiceDisplayModel(
    var id : Int?,
    var image: String?,
    var title : String?,
    var verification : Int?,
    var subTitle : String?,
    var rating : Float?,
    var answerCount : Int?,
    var commentCount : Int?,
    var price : Int?,
    var point : Int?,
    var flashSalePercent : Int?,
    var flashSalePrice : Int?
)
