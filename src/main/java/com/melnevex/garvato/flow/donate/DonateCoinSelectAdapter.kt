/*
 * Shows a grid of donation amounts: four fixed amounts and one custom entry. Tapping a fixed
 * amount selects it and reports it through onCoinSelect; tapping the custom entry only requests
 * editing through onSelectEditCoin, and that amount is selected later when setCustomCoin gets the
 * entered text. Selection lives in each model's isSelected flag and is read back with
 * getSelectedCoin.
 */
package com.melnevex.garvato.flow.donate

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R

class DonateCoinSelectAdapter(
    val listener: DonateCoinSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The custom entry is last, at index 4, and starts with coin 0, which its cell shows as the
     * fixed label.
     */
    val coinList: ArrayList<DonateCoinSelectedModel> = arrayListOf(
        DonateCoinSelectedModel(1),
        DonateCoinSelectedModel(5),
        DonateCoinSelectedModel(10),
        DonateCoinSelectedModel(20),
        DonateCoinSelectedModel(0, true)
    )

    override fun getItemCount(): Int {
        return coinList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = View.inflate(parent.context, R.layout.item_donate_coin_select_view, null)
        return DonateCoinSelectViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = coinList[position]
        if (holder is DonateCoinSelectViewHolder) {
            if (item.isCustomCoinType) {
                // จำนวนเหรียญเอง
                if (item.coin == 0) {
                    holder.txtCoin.text = "กำหนดเอง"
                } else {
                    holder.txtCoin.text = item.coin.toString()
                }
                // Tapping the custom cell does not change selection; the listener opens an editor
                // and later calls setCustomCoin.
                holder.btnCoin.setOnClickListener {
                    listener.onSelectEditCoin(item.coin)
                }
            } else {
                // จำนวนเหรียญที่กำหนดไว้
                holder.txtCoin.text = item.coin.toString()
                holder.btnCoin.setOnClickListener {
                    // indexOf uses data-class equality; the fixed amounts 1, 5, 10 and 20 all
                    // differ, so it finds this cell's own entry.
                    setSelectedCoin(coinList.indexOf(item))
                    listener.onCoinSelect(item.coin)
                }
            }
            if (item.isSelected) {
                // เป็นการกดเลือก
                holder.btnCoin.setBackgroundResource(R.drawable.bg_red_pink_rounded_with_red_border_20dp)
            } else {
                // รายการเหรียญอื่นๆ ที่ไม่ได้ถูกเลือก
                holder.btnCoin.setBackgroundResource(R.drawable.bg_light_gray_rounded_corners_10dp)
            }
        }
    }

    fun setCustomCoin(coin: String) {
        coinList.firstOrNull { it.isCustomCoinType }?.apply {
            // Example: "35" stores 35 and the cell shows 35; text that is not an Int, such as
            // "abc", stores 0, which shows the fixed label again.
            this.coin = coin.toIntOrNull() ?: 0
            // The custom amount becomes the selected one, as a tap on a fixed amount does.
            setSelectedCoin(coinList.indexOf(this))
            listener.onCoinSelect(this.coin)
        }
        notifyDataSetChanged()
    }

    fun setSelectedCoin(position: Int) {
        // Only the upper bound is checked; after a valid call exactly one entry is selected and
        // every cell is rebound.
        if (position < coinList.size) {
            coinList.forEach {
                it.isSelected = false
            }
            coinList[position].isSelected = true
            notifyDataSetChanged()
        }
    }

    fun getSelectedCoin(): Int {
        // Gives 0 while nothing is selected, as right after construction.
        return coinList.firstOrNull { it.isSelected }?.coin ?: 0
    }

    class DonateCoinSelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val btnCoin: LinearLayout = view.findViewById(R.id.btn_coin)
        val txtCoin: TextView = view.findViewById(R.id.txt_coin)
    }
}
