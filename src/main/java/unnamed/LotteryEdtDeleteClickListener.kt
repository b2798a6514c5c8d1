package unnamed

import android.view.View
import com.melnevex.garvato.flow.fortune.reading.adapter.TarotCardDetailPagerAdapter
import com.melnevex.garvato.flow.fortune.reading.model.TarotModel
import com.melnevex.garvato.flow.lottery.adapter.LotteryEdtAdapter

/**
 * Click on an item at `position` of an adapter; `kind` names the adapter: 1 a tarot card page of
 * TarotCardDetailPagerAdapter (opens the card through its listener), 3 the delete icon of a
 * LotteryEdtAdapter row (removes the row and reports the list change).
 */
class LotteryEdtDeleteClickListener(
    private val owner: Any,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val adapter = owner as TarotCardDetailPagerAdapter
                @Suppress("UNCHECKED_CAST")
                adapter.detailListener.onCardItemClicked(position, adapter.tarotCards as List<TarotModel>)
            }
            else -> {
                val adapter = owner as LotteryEdtAdapter
                // The position was taken at bind time; a row already gone is left alone.
                if (position < adapter.lotteryList.size) {
                    adapter.lotteryList.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    adapter.notifyItemRangeChanged(0, adapter.lotteryList.size)
                    adapter.listener.onListChange()
                }
            }
        }
    }
}
