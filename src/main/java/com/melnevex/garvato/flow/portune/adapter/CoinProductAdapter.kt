/*
 * Shows coin products of several model types in a list. For each item it reads the coin amount,
 * bonus text, image, price and hover text from whichever of the four known types the item is, and
 * items of any other type leave every value empty. addProductList replaces the list as a whole,
 * and a tap hands the raw item back to the listener. Each bind sets both the visible and the
 * hidden state, so recycled rows never keep an earlier item's look.
 */
package com.melnevex.garvato.flow.portune.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.portune.model.AisTortuneModel
import com.melnevex.garvato.flow.portune.model.GatewayProductModel
import com.melnevex.garvato.flow.portune.model.TrueMortuneModel
import com.melnevex.garvato.flow.portune.model.TrueTortuneModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class CoinProductAdapter(private val mListener: CoinProductListener) : RecyclerView.Adapter<PortuneHolder>() {

    interface CoinProductListener {
        fun onProductClick(tortuneModel: Any)
    }

    /**
     * Holds mixed model types as Any, and onBindViewHolder picks the fields by runtime type.
     */
    private val mProductModelList = ArrayList<Any>()

    /**
     * Replaces rather than appends, so each call shows only the given list.
     */
    fun addProductList(productModelList: List<Any>) {
        mProductModelList.clear()
        mProductModelList.addAll(productModelList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mProductModelList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PortuneHolder, position: Int) {
        val product = mProductModelList[position]
        val parent = holder.itemView.context
        var coinValue = ""
        var coinBonusValue = ""
        var coinImageValue = ""
        var coinPriceValue = ""
        var coinHoverTextValue = ""
        if (product is AisTortuneModel)
        {
            coinValue = product.coin.toString()
            coinBonusValue = product.text ?: ""
            coinImageValue = product.imageUrl ?: ""
            coinPriceValue = product.price.toString()
            coinHoverTextValue = product.hoverText ?: ""
        }

        else if (product is TrueTortuneModel)
        {
            coinValue = product.coin.toString()
            coinBonusValue = product.text ?: ""
            coinImageValue = product.imageUrl ?: ""
            coinPriceValue = product.price.toString()
            coinHoverTextValue = product.hoverText ?: ""
        }

        else if (product is TrueMortuneModel)
        {
            // For this type the name, not a coin count, fills the amount text, which is later
            // shown without the coin suffix.
            coinValue = product.name.toString()
            coinBonusValue = product.text ?: ""
            coinImageValue = product.imageUrl ?: ""
            coinPriceValue = product.price.toString()
            coinHoverTextValue = product.hoverText ?: ""
        }
        else if (product is GatewayProductModel){
            coinValue = product.coin.toString()
            coinBonusValue = product.text ?: ""
            coinImageValue = product.imageUrl ?: ""
            coinPriceValue = product.price.toString()
            coinHoverTextValue = product.hoverText ?: ""
        }

        if (product is TrueMortuneModel) {
            holder.mTxtCoinAmount.text = coinValue
            // A price that already starts with the baht sign gets a space after it, so "฿100"
            // becomes "฿ 100"; any other price is shown unchanged.
            val priceStringFormat = if (coinPriceValue.first() == '฿') {
                val price = coinPriceValue.substring(1, coinPriceValue.length)
                "฿ $price"
            } else {
                coinPriceValue
            }
            holder.mTxtPrice.text = priceStringFormat
        } else {
            // Other types get the coin string resource appended after a space, and their price
            // gets a baht sign prefix, so a price of 99 shows as "฿ 99".
            holder.mTxtCoinAmount.text = String.format("%s", coinValue + " " + parent.resources.getString(R.string.coin))
            holder.mTxtPrice.text = "฿ $coinPriceValue"
        }
        holder.mTxtCoinBonus.text = coinBonusValue

        // A blank bonus, including the empty default, hides the bonus line.
        if (coinBonusValue.isBlank()) {
            holder.mTxtCoinBonus.visibility = View.GONE
        } else {
            holder.mTxtCoinBonus.visibility = View.VISIBLE
        }

        // A blank image URL falls back to the bundled coin icon.
        if (coinImageValue.isNotBlank())
            ImageLoaderHelper.load(parent, holder.mImgCoin, coinImageValue)
        else {
            ImageLoaderHelper.load(parent, holder.mImgCoin, R.drawable.ic_coin)
        }

        // Hover text highlights the product with a bordered background; without it the background
        // is cleared.
        if (coinHoverTextValue.isNotBlank()) {
            holder.mTxtRecommendCoin.text = coinHoverTextValue
            holder.mTxtRecommendCoin.visibility = View.VISIBLE
            holder.mBgProductCoinLayout.background = parent.getDrawable(R.drawable.bg_maincolor_rounded_corners_5dp_with_border_2dp)
        } else {
            holder.mTxtRecommendCoin.visibility = View.GONE
            holder.mBgProductCoinLayout.background = null
        }

        // The listener receives the original model object, so it must check the type itself.
        holder.itemView.setOnClickListener { mListener.onProductClick(product) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortuneHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_portune, parent, false)
        return PortuneHolder(view)
    }

}
