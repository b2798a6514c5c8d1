/*
 * Plain holder of a clicked purchase's price and gateway name.
 */
package com.melnevex.garvato.flow.portune.model

class GatewayPurchaseClick {
    var price: Int = 0
    var gatewayName: String = ""
}
