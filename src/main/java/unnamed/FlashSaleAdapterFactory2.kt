/*
 * Builds a FlashSaleQaAdapter for the flash sale service list screen and sets its listener to one
 * wrapping that activity, so adapter events reach the screen.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.flashsale.activity.FlashSaleServiceListActivity
import com.melnevex.garvato.flow.fortune.flashsale.activity.FlashSaleServiceListActivityAdapterListener
import com.melnevex.garvato.flow.fortune.flashsale.adapter.FlashSaleQaAdapter

class FlashSaleAdapterFactory2(private val activity: FlashSaleServiceListActivity) {

    operator fun invoke() = FlashSaleQaAdapter().apply {
        listener = FlashSaleServiceListActivityAdapterListener(activity)
    }

}
