/*
 * Adds nullable teller fields; without SerializedName, Gson matches JSON keys to the field names.
 */
package com.melnevex.garvato.flow.fortune.widget.model

class WidgetSuggestTellerModel : BaseWidgetItemsModel() {
    var nickname: String ?=null
    var liveSessionId: Int ?=null
    var userId: Int ?=null
    var profileUrl: String ?=null
    var isLive: Boolean ?=null
}
