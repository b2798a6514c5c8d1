/*
 * Shows one ranking row with rank, title, profile image, points and an optional join button. Rank,
 * title and image URL are observed properties whose observers do nothing until the binding exists.
 * For that reason the init block reads styled attributes first, then inflates, then applies rank,
 * title, image and points by hand. Join-button clicks go to a ClickRouter, and any other listener
 * is redirected to the binding root.
 */
package com.melnevex.garvato.flow.village.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ViewVillageRankItemBinding
import com.melnevex.garvato.extension.defaultLocale
import com.melnevex.garvato.helper.NumberFormatHelper
import kotlin.properties.Delegates
import unnamed.ClickRouter

class VillageRankItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    interface OnJoinButtonClickListener {
        fun onJoinButtonClick()
    }

    private lateinit var binding: ViewVillageRankItemBinding

    var memberCount: Int = 0
        set(value) {
            field = value
        }

    var rank: Int by Delegates.observable(0) { _, _, _ ->
        updateRankText()
    }

    var title: String? by Delegates.observable(null as String?) { _, _, newValue ->
        if (::binding.isInitialized) {
            binding.txtTitle.text = newValue
        }
    }

    var imageUrl: String? by Delegates.observable(null as String?) { _, _, _ ->
        loadImage()
    }

    /**
     * Unlike the observed properties, this setter reaches binding without a readiness check, so it
     * may only be set after construction has finished.
     */
    var isJoinable: Boolean = false
        set(value) {
            field = value
            binding.run {
                if (value) {
                    btnJoin.visibility = View.VISIBLE
                } else {
                    btnJoin.visibility = View.GONE
                }
            }
        }

    @JvmField
    var joinButtonListener: OnJoinButtonClickListener? = null

    var maxMembers: Int = 10

    /**
     * This has the same constraint as isJoinable, because updatePointText uses binding directly.
     */
    var point: Double = 0.0
        set(value) {
            field = value
            updatePointText()
        }

    init {
        attrs?.also {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.VillageRankItem,
                defStyleAttr,
                defStyleRes
            ).run {
                maxMembers = getInt(0, 10)
                memberCount = getInt(1, 0)
                // Assigning rank and title here fires their observers, which return early because
                // binding is not yet inflated; the steps after inflation apply both values.
                rank = getInt(2, DEFAULT_VALUE)
                title = getString(3)
                recycle()
            }
        }

        binding = ViewVillageRankItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.btnJoin.setOnClickListener(ClickRouter(this, 18))

        updateRankText()

        binding.txtTitle.text = title

        // Skipping Glide in edit mode keeps layout previews from starting an image load.
        if (!isInEditMode) {
            loadImage()
        }

        updatePointText()
    }

    fun setOnJoinButtonClickListener(listener: OnJoinButtonClickListener) {
        joinButtonListener = listener
    }

    private fun loadImage() {
        if (!::binding.isInitialized) return
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.no_user_image)
            .error(R.drawable.no_user_image)
            .into(binding.imvProfile)
    }

    private fun updatePointText() {
        with(binding) {
            val locale = context.resources.configuration.defaultLocale
            // Formatting follows the locale of the current resources configuration, so the same
            // point value can render differently across locales.
            txtPoint.text = NumberFormatHelper.formatNumberWithLocale(point, locale)
        }
    }

    private fun updateRankText() {
        if (!::binding.isInitialized) return
        val rankWithComma = NumberFormatHelper.getNumberWithComma(rank)
        // The formatted rank is passed as the argument of the garvato_village_rank_format string
        // resource.
        binding.txtRank
            .setText(context.getString(R.string.garvato_village_rank_format, rankWithComma))
    }

    /**
     * Listeners given to this view are registered on the binding root rather than on the frame
     * itself, which needs the binding to be inflated already.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.root.setOnClickListener(l)
    }

    fun setImage(@DrawableRes profileImage: Int) {
        Glide.with(context)
            .load(profileImage)
            .placeholder(R.drawable.img_a_duang_placeholder)
            .error(R.drawable.img_a_duang_placeholder)
            .into(binding.imvProfile)
    }

    /**
     * Both setImage overloads load directly, using a different placeholder than loadImage, and
     * leave imageUrl untouched. A later imageUrl assignment therefore replaces whatever image they
     * set.
     */
    fun setImage(imageUrl: String) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.img_a_duang_placeholder)
            .error(R.drawable.img_a_duang_placeholder)
            .into(binding.imvProfile)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
