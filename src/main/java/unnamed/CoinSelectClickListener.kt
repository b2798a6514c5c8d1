/*
 * Click listener for one coin row, with the behavior chosen by clickType. Type 0 only reports the
 * coin to onSelectEditCoin. Any other type reports it to onCoinSelect, clears every selection
 * flag, marks this model and redraws the list.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.donate.DonateCoinSelectedModel
import com.melnevex.garvato.flow.home.createpost.bottomsheet.SelectCoinBottomSheetAdapter

class CoinSelectClickListener(private val adapter: SelectCoinBottomSheetAdapter,
                              private val model: DonateCoinSelectedModel,
                              private val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                adapter.listener.onSelectEditCoin(model.coin)
            }
            else -> {
                adapter.listener.onCoinSelect(model.coin)
                // Every flag in coinList is cleared before this model is marked, so the model set
                // on the next line is the only flag set to true here.
                for (coin in adapter.coinList) {
                    coin.isSelected = false
                }
                model.isSelected = true
                adapter.notifyDataSetChanged()
            }
        }
    }
}
