/*
 * Holds direct references to the six views of one coin-product row, each looked up once with
 * findViewById when the holder is built. An adapter can then fill them on every bind without
 * searching the view tree again.
 */
package com.melnevex.garvato.flow.portune.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R

class PortuneHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mBgProductCoinLayout: LinearLayout = view.findViewById(R.id.bg_coin_product_layout)
    val mTxtCoinAmount: TextView = view.findViewById(R.id.txt_coin_price)
    val mTxtCoinBonus: TextView = view.findViewById(R.id.txt_coin_bonus)
    val mTxtPrice: TextView = view.findViewById(R.id.txt_price)
    val mImgCoin: ImageView = view.findViewById(R.id.img_coin)
    val mTxtRecommendCoin: TextView = view.findViewById(R.id.txt_recommend_coin)
}
