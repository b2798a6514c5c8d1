/*
 * Displays a service price as a coin amount, a point amount, a free label, or a flash-sale price
 * next to the struck-through original. Chainable setters such as darkMode, reverseFlashSale,
 * showInTimeLine and showPointOnlyIcon only set flags. They must therefore be called before
 * setPrice or setPriceByType, which read those flags while filling the views. Both price setters
 * first run updateFlashSale, which swaps the regular price block for the flash-sale block whenever
 * a flash-sale price is present, and then style the coin and point groups.
 */
package com.melnevex.garvato.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.GarvatoPriceViewBinding
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.extension.setStrikeText
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServicePriceDisplayModel
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.RevenueQaType

class GarvatoPriceView : LinearLayout {

    //Point or Coin or Free(Coin)
    private val binding: GarvatoPriceViewBinding by lazy {
        // garvato_price_view is inflated into this view on first use (no layout puts the children
        // inside the view's tag, so bind(this) found none).
        GarvatoPriceViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * When true, setPrice hides the point amount text while leaving the rest of the point group
     * visible.
     */
    private var pointOnlyIcon: Boolean = false
    /**
     * Read by setPrice to choose white bold text on a translucent dark background instead of
     * yellow text on a light rounded background.
     */
    var inTimeLine = false
    var darkMode = false
    private var reverseFlashSale = false
    /**
     * A coinPrice equal to this hides the coin group in setPrice; it still takes the paid branch,
     * so the point settings still apply.
     */
    val emptyCoinPrice = -1
    /**
     * When true, the numeric point price is shown; when false, the R.string.point text is shown
     * instead, which is what showPointAsText selects.
     */
    var pointAsText = true
    @JvmField
    var configDisablePoint = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * oldServicePrice is the coin price passed by the callers, and a null one leaves the
     * strike-through text empty. Dark mode recolors only the left old-price text. reverseFlashSale
     * moves the old price to the right-hand text and gives the flash-sale block 5 dp by 1 dp
     * padding. Without a flash price the default block is shown again, so a reused view returns to
     * the regular layout.
     */
    fun updateFlashSale(oldServicePrice: Int?, flashSalePrice: Int?) {
        if (darkMode)
            binding.txtOldServicePrice.setTextColor(ContextCompat.getColor(context, R.color.white))
        if (flashSalePrice != null) {
            binding.defaultPriceView.visibility = View.GONE
            binding.groupFlashSalePriceView.visibility = View.VISIBLE
            binding.txtFlashSalePrice.text = flashSalePrice.getNumberWithComma()
            if (reverseFlashSale) {
                binding.txtOldServicePrice.visibility = View.GONE
                binding.txtOldServicePriceRight.visibility = View.VISIBLE
                binding.txtOldServicePriceRight.text =
                    oldServicePrice?.getNumberWithComma()
                binding.txtOldServicePriceRight.setStrikeText()
                binding.flashSaleView.setPadding(
                    UIHelper.dpToPx(5), UIHelper.dpToPx(1),
                    UIHelper.dpToPx(5), UIHelper.dpToPx(1)
                )
            } else {
                binding.txtOldServicePrice.visibility = View.VISIBLE
                binding.txtOldServicePriceRight.visibility = View.GONE
                binding.txtOldServicePrice.text = oldServicePrice?.getNumberWithComma()
                binding.txtOldServicePrice.setStrikeText()
            }
        } else {
            binding.defaultPriceView.visibility = View.VISIBLE
            binding.groupFlashSalePriceView.visibility = View.GONE
        }
    }

    fun darkMode(): GarvatoPriceView {
        this.darkMode = true
        return this
    }

    fun reverseFlashSale(): GarvatoPriceView {
        this.reverseFlashSale = true
        return this
    }

    fun setConfigDisablePoint(configDisablePoint: Boolean): GarvatoPriceView {
        this.configDisablePoint = configDisablePoint
        return this
    }

    fun setPrice(
        coinPrice: Int = 0,
        pointPrice: Int = 0,
        flashSalePrice: Int? = null
    ): GarvatoPriceView {
        updateFlashSale(coinPrice, flashSalePrice)
        // 0 means free: the coin group shows the free label with the countdown icon, and the point
        // group is hidden. Any other value, including emptyCoinPrice, goes to the paid branch. For
        // example, setPrice(0, 50) never shows the 50 points.
        when (coinPrice) {
            0 -> {
                binding.txtCoinPrice.text = context.getString(R.string.common_free_label)
                binding.txtCoinPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.yellow_dark_color
                    )
                )
                binding.imgCoin.setImageResource(R.drawable.ic_time_count_down)
                binding.groupCoinPrice.setBackgroundResource(R.drawable.bg_white_gray_rounded_corners_5dp)
                binding.groupPointPrice.visibility = View.GONE
                binding.groupCoinPrice.visibility = View.VISIBLE
                // The color and background set just above are replaced here according to
                // inTimeLine; the text appearance is changed only in timeline mode.
                if (inTimeLine) {
                    binding.txtCoinPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    TextViewCompat.setTextAppearance(binding.txtCoinPrice, R.style.BodyText_Bold)
                    binding.groupCoinPrice.setBackgroundResource(R.drawable.bg_black_transparent50_rounded_corners)
                } else {
                    binding.txtCoinPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.yellow_dark_color
                        )
                    )
                    binding.groupCoinPrice.setBackgroundResource(R.drawable.bg_white_gray_rounded_corners_5dp)
                }
            }
            else -> {
                binding.txtCoinPrice.text = coinPrice.getNumberWithComma()
                binding.txtCoinPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.yellow_dark_color
                    )
                )
                binding.imgCoin.setImageResource(R.drawable.ic_coin)
                if (inTimeLine) {
                    binding.txtCoinPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.txtPointPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    TextViewCompat.setTextAppearance(binding.txtCoinPrice, R.style.BodyText_Bold)
                    TextViewCompat.setTextAppearance(binding.txtPointPrice, R.style.BodyText_Bold)
                    binding.groupCoinPrice.setBackgroundResource(R.drawable.bg_black_transparent50_rounded_corners)
                    binding.groupPointPrice.setBackgroundResource(R.drawable.bg_black_transparent50_rounded_corners)
                } else {
                    binding.txtCoinPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.yellow_dark_color
                        )
                    )
                    binding.txtPointPrice.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.yellow_dark_color
                        )
                    )
                    binding.groupCoinPrice.setBackgroundResource(R.drawable.bg_white_gray_rounded_corners_5dp)
                    binding.groupPointPrice.setBackgroundResource(R.drawable.bg_white_gray_rounded_corners_5dp)
                }
                // Points are shown only when positive and not disabled by config. For example,
                // setPrice(120, 0) shows coins only, and setPrice(120, 30) with configDisablePoint
                // true also hides the 30.
                if (pointPrice > 0 && !configDisablePoint) binding.groupPointPrice.visibility = View.VISIBLE else binding.groupPointPrice.visibility = View.GONE

                // So setPrice(emptyCoinPrice, 30) shows only the point group, provided points are
                // enabled.
                if (coinPrice == emptyCoinPrice) binding.groupCoinPrice.visibility = View.GONE else binding.groupCoinPrice.visibility = View.VISIBLE

                if (pointAsText) {
                    binding.txtPointPrice
                        .text =
                        pointPrice.toString()
                } else {
                    binding.txtPointPrice
                        .text =
                        context.getString(R.string.point)
                }
                if (pointOnlyIcon) binding.txtPointPrice.visibility = View.GONE else binding.txtPointPrice.visibility = View.VISIBLE
            }
        }
        return this
    }

    /**
     * Chooses the layout from revenueType rather than from the price value. A type matching none
     * of the three codes leaves the coin and point groups as they were, with only the flash-sale
     * state updated. The flash-sale comparison uses coinPrice, while the displayed amount comes
     * from revenue. inTimeLine, pointAsText and pointOnlyIcon are not read here.
     */
    fun setPriceByType(priceDisplayModel: GarvatoServicePriceDisplayModel): GarvatoPriceView {
        val price = priceDisplayModel.revenue
        val revenueType = priceDisplayModel.revenueType
        val flashSalePrice = priceDisplayModel.flashSalePrice
        updateFlashSale(priceDisplayModel.coinPrice, flashSalePrice)
        when (revenueType) {
            RevenueQaType.FREE.code -> {
                binding.txtCoinPrice.text = context.getString(R.string.common_free_label)
                binding.txtCoinPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.yellow_dark_color
                    )
                )
                binding.imgCoin.setImageResource(R.drawable.ic_time_count_down)
                binding.groupCoinPrice
                    .background =
                    context.getDrawable(R.drawable.bg_white_gray_rounded_corners_5dp)
                binding.groupPointPrice.visibility = View.GONE
                binding.groupCoinPrice.visibility = View.VISIBLE
            }
            RevenueQaType.COIN.code -> {
                // A coin type with revenue 0 still shows the free label and countdown icon; a null
                // revenue leaves the text null.
                if (price == 0) {
                    binding.txtCoinPrice.text = context.getString(R.string.common_free_label)
                    binding.imgCoin.setImageResource(R.drawable.ic_time_count_down)
                } else {
                    binding.txtCoinPrice.text = price?.getNumberWithComma()
                    binding.imgCoin.setImageResource(R.drawable.ic_coin)
                }

                binding.txtCoinPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.yellow_dark_color
                    )
                )
                binding.groupCoinPrice
                    .setBackgroundResource(R.drawable.bg_white_gray_rounded_corners_5dp)
                binding.groupPointPrice.visibility = View.GONE
                binding.groupCoinPrice.visibility = View.VISIBLE
            }
            // Point prices appear as plain digits without comma grouping. The point group is shown
            // even when revenue is 0, and configDisablePoint is not checked.
            RevenueQaType.POINT.code -> {
                binding.txtPointPrice.text = price?.toString()
                binding.groupPointPrice.visibility = View.VISIBLE
                binding.groupCoinPrice.visibility = View.GONE
                binding.txtPointPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.yellow_dark_color
                    )
                )
                binding.groupPointPrice
                    .setBackgroundResource(R.drawable.bg_white_gray_rounded_corners_5dp)
            }
        }
        return this
    }

    fun showInTimeLine(): GarvatoPriceView {
        this.inTimeLine = true
        return this
    }

    /**
     * Sets pointAsText to false, so setPrice then writes the R.string.point text instead of the
     * numeric point price.
     */
    fun showPointAsText(): GarvatoPriceView {
        this.pointAsText = false
        return this
    }

    /**
     * Affects only txtPointPrice in later setPrice calls; setPriceByType does not read it.
     */
    fun showPointOnlyIcon(): GarvatoPriceView {
        this.pointOnlyIcon = true
        return this
    }
}
