/*
 * Handles a tap on a donate coin row: index 0 asks the adapter's listener to edit the coin, and
 * any other index selects it and redraws the list.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.donate.DonateCoinSelectAdapter
import com.melnevex.garvato.flow.donate.DonateCoinSelectedModel

class DonateCoinClickListener(
    private val adapter: DonateCoinSelectAdapter,
    private val coinModel: DonateCoinSelectedModel,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                adapter.listener.onSelectEditCoin(coinModel.coin)
                return
            }
            else -> {
                adapter.listener.onCoinSelect(coinModel.coin)
                // Every entry is cleared before this model is marked, so no earlier selection
                // survives alongside this one.
                adapter.coinList.forEach { it.isSelected = false }
                coinModel.isSelected = true
                adapter.notifyDataSetChanged()
            }
        }
    }
}
