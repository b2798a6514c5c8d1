/*
 * Renders a price badge made of a coin group and a point group, inflated once into this layout and
 * then filled by either setPrice or setPriceByType. The display flags are switched on by separate
 * methods and read only inside setPrice, so they must be set before setPrice runs to affect it;
 * setPriceByType ignores them. setPrice chooses a free or priced look from the coin amount, while
 * setPriceByType chooses one of three looks from a revenue type code. Each call sets only the view
 * properties its branch touches, so everything else keeps the values from earlier calls.
 */
package com.melnevex.garvato.flow.horobox.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemPriceViewBinding
import com.melnevex.garvato.services.model.enums.RevenueQaType

class CustomPriceView : LinearLayout {

    /**
     * Assigned by initBinding, which every constructor calls, so the setters can use it straight
     * after construction.
     */
    private lateinit var binding: ItemPriceViewBinding
    /**
     * When true, the priced branch of setPrice hides the point group even if pointPrice is
     * positive.
     */
    private var disablePoint = false
    private var pointIconOnly = false
    private var inTimeLine = false
    private var pointAsNumber = true

    /**
     * Sentinel coin amount that hides the coin group. For example, setPrice(-1, 50) shows only the
     * point group, as long as disablePoint is false.
     */
    private val noCoinPrice = -1

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initBinding()
    }

    /**
     * Inflates without attaching and then adds the root by hand. Calling this again adds a second
     * copy and repoints binding to the newest one.
     */
    fun initBinding() {
        val inflater = LayoutInflater.from(context)
        binding = ItemPriceViewBinding.inflate(inflater, this, false)
        addView(binding.root)
    }

    fun setConfigDisablePoint(configDisablePoint: Boolean) {
        this.disablePoint = configDisablePoint
    }

    fun setPrice(coinPrice: Int, pointPrice: Int) {
        // A coin price of 0 shows the free label with the countdown icon and hides the point group
        // whatever pointPrice is.
        if (coinPrice == 0) {
            binding.txtCoinPrice.text = context.getString(R.string.common_free_label)
            binding.txtCoinPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.yellow_dark_color
                )
            )
            binding.imgCoin.setImageResource(R.drawable.ic_time_count_down)
            binding.groupCoinPrice.background = AppCompatResources.getDrawable(
                context,
                R.drawable.bg_white_gray_rounded_corners_5dp
            )
            binding.groupPointPrice.visibility = View.GONE
            binding.groupCoinPrice.visibility = View.VISIBLE
            // Timeline style uses white bold text on a translucent black background; otherwise the
            // text is yellow on a rounded white-gray background.
            if (inTimeLine) {
                binding.txtCoinPrice.setTextColor(ContextCompat.getColor(context, R.color.white))
                TextViewCompat.setTextAppearance(binding.txtCoinPrice, R.style.BodyText_Bold)
                binding.groupCoinPrice.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_black_transparent50_rounded_corners
                )
            } else {
                binding.txtCoinPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.yellow_dark_color
                    )
                )
                binding.groupCoinPrice.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_white_gray_rounded_corners_5dp
                )
            }
        } else {
            // Every non-zero amount lands here, including negative values such as noCoinPrice, so
            // its digits are written even when the group is hidden below.
            binding.txtCoinPrice.text = coinPrice.toString()
            binding.txtCoinPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.yellow_dark_color
                )
            )
            binding.imgCoin.setImageResource(R.drawable.ic_coin)
            // The same timeline or default styling is applied to both groups, even if the point
            // group ends up hidden.
            if (inTimeLine) {
                binding.txtCoinPrice.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.txtPointPrice.setTextColor(ContextCompat.getColor(context, R.color.white))
                TextViewCompat.setTextAppearance(binding.txtCoinPrice, R.style.BodyText_Bold)
                TextViewCompat.setTextAppearance(binding.txtPointPrice, R.style.BodyText_Bold)
                binding.groupCoinPrice.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_black_transparent50_rounded_corners
                )
                binding.groupPointPrice.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_black_transparent50_rounded_corners
                )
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
                binding.groupCoinPrice.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_white_gray_rounded_corners_5dp
                )
                binding.groupPointPrice.background = AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_white_gray_rounded_corners_5dp
                )
            }

            // For example, setPrice(100, 0) shows the coin group only, and setPrice(100, 20) also
            // shows the point group unless disablePoint is set.
            if (pointPrice > 0 && !disablePoint) {
                binding.groupPointPrice.visibility = View.VISIBLE
            } else {
                binding.groupPointPrice.visibility = View.GONE
            }
            if (coinPrice == noCoinPrice) {
                binding.groupCoinPrice.visibility = View.GONE
            } else {
                binding.groupCoinPrice.visibility = View.VISIBLE
            }
            // Shows the digits by default; after showPointAsText it shows the point label string
            // instead.
            if (pointAsNumber) {
                binding.txtPointPrice.text = "$pointPrice"
            } else {
                binding.txtPointPrice.text = context.getString(R.string.point)
            }

            // Hides only the text inside the point group, so the icon stays visible whenever the
            // group itself is visible.
            if (pointIconOnly) {
                binding.txtPointPrice.visibility = View.GONE
            } else {
                binding.txtPointPrice.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Matches revenueType against RevenueQaType codes; a code that matches none of the three
     * leaves the view unchanged. The timeline, text and icon-only flags are not applied here.
     */
    fun setPriceByType(price: Int, revenueType: Int) {
        if (revenueType == RevenueQaType.FREE.code) {
            binding.txtCoinPrice.text = context.getString(R.string.common_free_label)
            binding.txtCoinPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.yellow_dark_color
                )
            )
            binding.imgCoin.setImageResource(R.drawable.ic_time_count_down)
            binding.groupCoinPrice.background = AppCompatResources.getDrawable(
                context,
                R.drawable.bg_white_gray_rounded_corners_5dp
            )
            binding.groupPointPrice.visibility = View.GONE
        } else if (revenueType == RevenueQaType.COIN.code) {
            // Inside the coin type, a price of 0 still shows the free label and countdown icon.
            // Coin group visibility is left as it was.
            if (price == 0) {
                binding.txtCoinPrice.text = context.getString(R.string.common_free_label)
                binding.imgCoin.setImageResource(R.drawable.ic_time_count_down)
            } else {
                binding.txtCoinPrice.text = price.toString()
                binding.imgCoin.setImageResource(R.drawable.ic_coin)
            }
            binding.txtCoinPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.yellow_dark_color
                )
            )
            binding.groupCoinPrice.background = AppCompatResources.getDrawable(
                context,
                R.drawable.bg_white_gray_rounded_corners_5dp
            )
            binding.groupCoinPrice.background = AppCompatResources.getDrawable(
                context,
                R.drawable.bg_white_gray_rounded_corners_5dp
            )
            binding.groupPointPrice.visibility = View.GONE
        } else if (revenueType == RevenueQaType.POINT.code) {
            // The point amount is always shown as digits here, regardless of showPointAsText, and
            // the coin group is hidden.
            binding.txtPointPrice.text = price.toString()
            binding.groupPointPrice.visibility = View.VISIBLE
            binding.groupCoinPrice.visibility = View.GONE
            binding.txtPointPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.yellow_dark_color
                )
            )
            binding.groupPointPrice.background = AppCompatResources.getDrawable(
                context,
                R.drawable.bg_white_gray_rounded_corners_5dp
            )
        }
    }

    /**
     * These switches only ever turn their option on; no method turns them back off.
     */
    fun showInTimeLine() {
        inTimeLine = true
    }

    fun showPointAsText() {
        pointAsNumber = false
    }

    fun showPointOnlyIcon() {
        pointIconOnly = true
    }
}
