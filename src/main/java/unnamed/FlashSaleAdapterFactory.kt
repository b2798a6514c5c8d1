/*
 * Builds a new FlashSaleQaAdapter on each invoke and sets its listener to a
 * FlashSaleServiceListActivity$adapter$2$1$1 bound to the given activity.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.flashsale.adapter.FlashSaleQaAdapter
import com.melnevex.garvato.flow.fortune.flashsale.ui.FlashSaleServiceListActivity
import com.melnevex.garvato.flow.fortune.flashsale.ui.`FlashSaleServiceListActivity$adapter$2$1$1`

class FlashSaleAdapterFactory(
    private val activity: FlashSaleServiceListActivity
) : Function0<FlashSaleQaAdapter?> {
    override fun invoke(): FlashSaleQaAdapter {
        return FlashSaleQaAdapter().apply {
            // The listener is set inside apply, so callers never get the adapter without it.
            this.listener = `FlashSaleServiceListActivity$adapter$2$1$1`(this@FlashSaleAdapterFactory.activity)
        }
    }
}
