/*
 * Fills an event parameter map with the purchase name, the price under "value" and the currency
 * code. Any existing entries with those keys are overwritten.
 */
package unnamed

class PurchaseEventTracker(
    private val purchaseName: String,
    private val price: Double,
    private val currencyCode: String
) : (MutableMap<String, Any>) -> Unit{


    override fun invoke(params: MutableMap<String, Any>) {
        with(params) {
            put("purchase_name", purchaseName)
            put("value", price)
            put("currency", currencyCode)
        }
    }

}
