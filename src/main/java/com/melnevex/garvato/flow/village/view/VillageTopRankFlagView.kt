/*
 * Shows one ranked entry: a profile image, a name and an optional formatted point value, with
 * gold, silver or bronze styling for ranks 1 to 3. Values can come from XML attributes during init
 * and from code afterwards. The constructing flag makes the rank, flagType and pointType setters
 * only store values until the binding is inflated. Init then applies the style, the title and the
 * points once and clears the flag, so later setters redraw straight away.
 */
package com.melnevex.garvato.flow.village.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ViewVillageTopRankFlagBinding
import com.melnevex.garvato.extension.defaultLocale
import com.melnevex.garvato.extension.dpToPx
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.helper.NumberFormatHelper

class VillageTopRankFlagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Stays true until the end of init, because XML attributes are read before the binding exists.
     */
    private var constructing: Boolean = true

    /**
     * Assigned in init only after the attributes are read, which is why applyRankStyle and the
     * title setter check isInitialized.
     */
    private lateinit var binding: ViewVillageTopRankFlagBinding

    var rank: Int = 0
        set(value) {
            field = value
            if (!constructing) {
                applyRankStyle()
            }
        }

    var title: String? = null
        set(value) {
            field = value
            if (!constructing && this::binding.isInitialized) {
                binding.txtName.text = value
            }
        }

    /**
     * Unlike the other setters, this one redraws without checking constructing. Init never assigns
     * it.
     */
    var point: Double = 0.0
        set(value) {
            field = value
            updatePointView()
        }

    var flagType: FlagType = FlagType.NORMAL
        set(value) {
            field = value
            if (!constructing) {
                applyRankStyle()
            }
        }

    var pointType: PointType = PointType.NONE
        set(value) {
            field = value
            if (!constructing) {
                updatePointView()
            }
        }

    init {

        // Gives the layout editor a gold-styled preview. A rank read from attrs below replaces it.
        if (isInEditMode) {
            rank = 1
        }

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.VillageTopRankFlagView, defStyleAttr,
                defStyleRes
            ).apply {
                // Attributes are read by their position in the styleable. Each enum uses the
                // stored integer as its ordinal, so for example 2 gives PointType.ENLARGED.
                rank = getInt(2, 0)
                title = getString(3)
                flagType = FlagType.values()[getInt(0, 0)]
                pointType =
                    PointType.values()[getInt(1, 0)]
            }
            // The TypedArray must be recycled once its values have been read.
            typedArray.recycle()
        }

        val inflater = LayoutInflater.from(context)
        binding = ViewVillageTopRankFlagBinding.inflate(inflater, this, true)

        // This is the first real styling, because the setters above skipped it while constructing
        // was true.
        applyRankStyle()

        if (this::binding.isInitialized) {
            binding.txtName.text = title
        }

        updatePointView()

        constructing = false

    }

    /*
     * ==============================================================================================
     * Private Methods
     * ==============================================================================================
     */

    private fun updatePointView() {
        // NONE hides the whole point container and skips formatting.
        if (pointType == PointType.NONE) {
            binding.pointContainer.gone()
            return
        }

        binding.pointContainer.visible()
        var maxTextSize = 0
        var minTextSize = 0
        // Sizes are in sp: NORMAL runs from 14 down to 10, ENLARGED from 16 down to 12. The else
        // branch covers NONE, which has already returned.
        when (pointType) {
            PointType.NORMAL -> {
                maxTextSize = 14
                minTextSize = 10
            }

            PointType.ENLARGED -> {
                maxTextSize = 16
                minTextSize = 12
            }

            else -> Unit
        }

        binding.txtPoint.apply {
            setTextSize(maxTextSize.toFloat())
            // Auto-sizing shrinks the text in 1 sp steps between the minimum and the maximum until
            // it fits.
            setAutoSizeTextTypeUniformWithConfiguration(
                minTextSize,
                maxTextSize,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            // The point is formatted with the locale taken from the current configuration.
            text = NumberFormatHelper.formatNumberWithLocale(
                point,
                context.resources.configuration.defaultLocale
            )
        }

    }

    private fun applyRankStyle() {
        if (!this::binding.isInitialized) {
            return
        }

        // These hold resource ids, not resolved colors or pixels, except for strokeWidth, which is
        // converted from dp.
        var bgColor = 0
        var strokeColor = 0
        var strokeWidth = 0
        // -255 means no ribbon / flag drawable for this rank
        var ribbonFigure = 0
        var backgroundFileDrawable = 0
        // Example: rank 2 gives a silver light background, a 4 dp silver dark stroke, and the
        // silver ribbon and flag. Any rank outside 1 to 3, including the default 0, gives a
        // transparent background, a 2 dp white stroke and no ribbon or flag.
        when (rank) {
            1 -> {
                bgColor = R.color.garvato_village_ranking_gold_light
                strokeColor = R.color.garvato_village_ranking_gold_dark
                strokeWidth = 4.dpToPx(context)
                ribbonFigure = R.drawable.img_ranking_ribbon_gold
                backgroundFileDrawable = R.drawable.bg_garvato_village_ranking_flag_gold
            }

            2 -> {
                bgColor = R.color.garvato_village_ranking_silver_light
                strokeColor = R.color.garvato_village_ranking_silver_dark
                strokeWidth = 4.dpToPx(context)
                ribbonFigure = R.drawable.img_ranking_ribbon_silver
                backgroundFileDrawable = R.drawable.bg_garvato_village_ranking_flag_silver
            }

            3 -> {
                bgColor = R.color.garvato_village_ranking_bronze_light
                strokeColor = R.color.garvato_village_ranking_bronze_dark
                strokeWidth = 4.dpToPx(context)
                ribbonFigure = R.drawable.img_ranking_ribbon_bronze
                backgroundFileDrawable = R.drawable.bg_garvato_village_ranking_flag_bronze
            }

            else -> {
                bgColor = R.color.transparent
                strokeColor = R.color.white
                strokeWidth = 2.dpToPx(context)
                ribbonFigure = -255
                backgroundFileDrawable = -255
            }
        }

        // NORMAL forces a transparent background whatever the rank, so only EXTENDED shows the
        // tint. The ribbon and flag still follow the rank.
        if (flagType == FlagType.NORMAL) {
            bgColor = R.color.transparent
        }

        binding.apply {

            // Resolves the color resource id to a color value for the current theme.
            viewBackground.setBackgroundColor(ContextCompat.getColor(context, bgColor))

            imvProfile.apply {
                setStrokeColorResource(strokeColor)
                setStrokeWidth(strokeWidth.toFloat())
            }

            if (ribbonFigure != -255) {
                imvRibbon.visibility = VISIBLE
                imvRibbon.setImageResource(ribbonFigure)
            } else {
                imvRibbon.visibility = GONE
            }

            if (backgroundFileDrawable != -255) {
                viewFlag.visibility = VISIBLE
                viewFlag.setBackgroundResource(backgroundFileDrawable)
            } else {
                viewFlag.visibility = GONE
            }

        }

        // Names in the top three may wrap to two lines; all other names are limited to one.
        binding.txtName.maxLines = if (rank in 1..3) 2 else 1

    }

    /*
     * ==============================================================================================
     * Public Methods
     * ==============================================================================================
     */

    fun setImage(imageUrl: String?) {
        // Glide shows the placeholder while the URL loads and shows it again if the load fails.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.img_a_duang_placeholder)
            .error(R.drawable.img_a_duang_placeholder)
            .into(binding.imvProfile)
    }

    /**
     * Loads the drawable resource with the same placeholder and error images as the URL overload.
     */
    fun setImage(@DrawableRes imageRes: Int) {
        Glide.with(context)
            .load(imageRes)
            .placeholder(R.drawable.img_a_duang_placeholder)
            .error(R.drawable.img_a_duang_placeholder)
            .into(binding.imvProfile)
    }

    /*
     * ==============================================================================================
     * Inner Type Defined
     * ==============================================================================================
     */

    enum class FlagType {
        /**
         * The order matters, because the XML integer is used as the ordinal.
         */
        NORMAL, EXTENDED
    }

    /**
     * The ordinal comes from the XML integer, and NONE is also the code default.
     */
    enum class PointType {
        NONE, NORMAL, ENLARGED
    }
}
