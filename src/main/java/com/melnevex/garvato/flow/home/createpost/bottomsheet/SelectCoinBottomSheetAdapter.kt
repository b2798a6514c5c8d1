/*
 * Feeds a RecyclerView with a fixed list of preset coin amounts plus one custom entry. Selection
 * lives in each model's isSelected flag: setSelectedCoin writes it and getSelectedCoin reads it.
 * setCustomCoin writes the custom amount from text. Both setters rebind every row, and
 * onBindViewHolder picks the text, icon and colours from the coin value and the custom flag.
 */
package com.melnevex.garvato.flow.home.createpost.bottomsheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.extension.getColorFromRes
import com.melnevex.garvato.flow.donate.DonateCoinSelectedModel

import unnamed.CoinSelectClickListener

class SelectCoinBottomSheetAdapter(
  val listener: OnSelectCoinBottomSheetListener,
  isAllowFree: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Six entries in fixed order: 1 (or 0 when isAllowFree), then 5, 10, 15 and 20, then the custom
   * entry starting at 0. setSelectedCoin positions index this list.
   */
  val coinList: ArrayList<DonateCoinSelectedModel> = arrayListOf(
    DonateCoinSelectedModel(coin = if (!isAllowFree) 1 else 0),
    DonateCoinSelectedModel(coin = 5),
    DonateCoinSelectedModel(coin = 10),
    DonateCoinSelectedModel(coin = 15),
    DonateCoinSelectedModel(coin = 20),
    DonateCoinSelectedModel(coin = 0, isCustomCoinType = true)
  )

  override fun getItemCount(): Int = coinList.size

  fun getSelectedCoin(): Int {
    // Returns 0 when nothing is selected, and also for a selected free entry or a selected custom
    // entry with no valid amount, so 0 alone cannot tell these cases apart.
    val model: DonateCoinSelectedModel? = coinList.firstOrNull { it.isSelected }
    return model?.coin ?: 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val context: Context = holder.itemView.context
    val model: DonateCoinSelectedModel = coinList[position]
    if (holder is DonateCoinSelectViewHolder) {
      if (model.isCustomCoinType) {
        holder.btnCoin.setOnClickListener(CoinSelectClickListener(this, model, 0))
      } else {
        holder.txtCoin.text = model.coin.toString()
        holder.btnCoin.setOnClickListener(CoinSelectClickListener(this, model, 1))
      }
      // Only an unset custom entry gets the text label and pink style. After setCustomCoin stores
      // 25, the custom row takes the else branch and looks like a preset showing 25 with the icon.
      if (model.coin == 0 && model.isCustomCoinType) {
        holder.txtCoin.text = "กำหนดเอง"
        holder.imageCoin.isVisible = false
        holder.txtCoin.setTextColor(context.getColorFromRes(R.color.white))
        holder.btnCoin.setBackgroundResource(R.drawable.bg_red_pink_rounded_corners_20dp)
      } else {
        holder.txtCoin.text =
          if (model.coin != 0) model.coin.toString() else context.getString(R.string.common_free_label)
        holder.imageCoin.isVisible = true
        holder.txtCoin.setTextColor(context.getColorFromRes(R.color.charcoal))
        holder.btnCoin.setBackgroundResource(R.drawable.bg_light_gray_rounded_corners_20dp)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return DonateCoinSelectViewHolder(View.inflate(parent.context, R.layout.item_select_coin_select_view, null))
  }

  fun setCustomCoin(coin: String) {
    val model: DonateCoinSelectedModel? = coinList.firstOrNull { it.isCustomCoinType }
    // Text that is not an Int, such as "" or "12a", stores 0, which puts the row back in its label
    // style.
    model?.let { it.coin = coin.toIntOrNull() ?: 0 }
    notifyDataSetChanged()
  }

  fun setSelectedCoin(position: Int) {
    // Positions at or past the end are ignored. Otherwise every flag is cleared first, so exactly
    // one entry ends up selected.
    if (position < coinList.size) {
      coinList.forEach { it.isSelected = false }
      coinList[position].isSelected = true
      notifyDataSetChanged()
    }
  }

  class DonateCoinSelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val btnCoin: LinearLayout = view.findViewById(R.id.btn_coin)
    val txtCoin: TextView = view.findViewById(R.id.txt_coin)
    val imageCoin: ImageView = view.findViewById(R.id.image_coin)
  }
}
