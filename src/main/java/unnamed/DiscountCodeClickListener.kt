/*
 * Click listener for a discount code row: action 0 reports a use-code click with the model, and
 * any other action reports a condition click with the campaign id, code and status.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.discountcode.adapter.DiscountCodeAdapter
import com.melnevex.garvato.flow.discountcode.model.DiscountCodeModel

class DiscountCodeClickListener(
    val adapter: DiscountCodeAdapter,
    val model: DiscountCodeModel,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                adapter.listener.onUseCodeClick(model)
            }
            else -> {
                adapter.listener.onConditionClick(
                    model.discountCampaign?.campaignId,
                    model.code,
                    model.status
                )
            }
        }
    }
}
