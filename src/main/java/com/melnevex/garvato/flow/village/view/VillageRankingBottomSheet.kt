/*
 * Shows a single ranking entry (rank, title, revenue and profile image) as a sheet that slides in
 * and out at the bottom of its parent by changing translationY. Construction reads the styled
 * attributes, inflates the binding and records the slide distance in sheetHeight. It then places
 * the sheet either below the parent's bottom edge or resting on it, straight away if layout is
 * already done and otherwise on the first layout. show() and dismiss() each shift translationY by
 * exactly sheetHeight after a 100 ms post. Visibility gates both calls, so they take effect only
 * in alternation.
 */
package com.melnevex.garvato.flow.village.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ViewVillageRankingBottomSheetBinding
import com.melnevex.garvato.extension.defaultLocale
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.utils.AdLog

class VillageRankingBottomSheet @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleInt: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleInt) {

    companion object {
        const val DEFAULT_ANIMATION_DURATION = 250L
    }

    private val TAG = "ADVRankingBSheet"

    private lateinit var binding: ViewVillageRankingBottomSheetBinding

    private var sheetHeight: Int = 0
    private var initiallyHidden: Boolean = true
    private var dismissing: Boolean = false

    /**
     * Each public property setter stores the value and updates the view only once binding exists,
     * so assignments made earlier, such as those from the styled attributes in init, only store
     * the field.
     */
    var rank: Int = 0
        set(value) {
            field = value

            if (this::binding.isInitialized) {
                binding.txtRank.text = NumberFormatHelper.getNumberWithComma(field)
            }
        }
    var title: String? = null
        set(value) {
            field = value
            if (this::binding.isInitialized) {
                binding.txtTitle.text = field
            }
        }
    /**
     * The text is formatted with the locale from the current resource configuration.
     */
    var revenue: Double = 0.0
        set(value) {
            field = value
            if (this::binding.isInitialized) {
                binding.txtRevenue.text =
                    NumberFormatHelper.formatNumberWithLocale(field, context.resources.configuration.defaultLocale)
            }
        }
    /**
     * The image is loaded through ImageLoaderHelper with no_user_image passed as its drawable, not
     * through the Glide calls in setImage.
     */
    var imageUrl: String? = null
        set(value) {
            field = value
            if (this::binding.isInitialized) {
                ImageLoaderHelper.load(context, binding.imvProfile, field, R.drawable.no_user_image)
            }
        }

    init {
        attrs?.also { set ->
            context.obtainStyledAttributes(set, R.styleable.VillageRankingBottomSheet, defStyleAttr, defStyleInt)
                .apply {
                    // Attributes are read by their index in the styleable array. initiallyHidden
                    // defaults to true, so a sheet declared without that attribute starts
                    // invisible and below the parent.
                    rank = getInt(1, 0)
                    title = getString(2)

                    initiallyHidden = getBoolean(0, true)

                    // The TypedArray is recycled as soon as its values are read, since nothing
                    // later in init uses it.
                    recycle()
                }
        }

        binding = ViewVillageRankingBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

        // sheetHeight is the distance show() and dismiss() slide by. It is measured here and
        // replaced by the laid-out height on the first layout.
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)
        )
        sheetHeight = measuredHeight

        // INVISIBLE rather than GONE keeps the sheet in layout, so it still gets a height and a
        // position to slide from.
        visibility = if (initiallyHidden) View.INVISIBLE else View.VISIBLE

        // With a finished layout and none pending, top and bottom are final and the position can
        // be set now. Otherwise a one-shot layout listener sets it.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val parent = parent as? ViewGroup
            if (parent != null) {
                // Hidden puts the sheet's top at the parent's bottom; visible puts its bottom
                // there. For example, parent height 1000, top 700 and bottom 1000 give 300 when
                // hidden and 0 when visible.
                translationY =
                    parent.height - (if (initiallyHidden) top else bottom).toFloat()
            } else {
                AdLog.w(TAG, "Parent is not a ViewGroup.")
            }
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, l: Int, t: Int, r: Int, b: Int,
                    oldL: Int, oldT: Int, oldR: Int, oldB: Int
                ) {
                    // The listener removes itself first, so only the first layout sets
                    // translationY and later layouts cannot jump the sheet mid-slide.
                    v.removeOnLayoutChangeListener(this)
                    // b - t is the laid-out height, which replaces the value measured in init.
                    sheetHeight = b - t

                    val parent = parent as? ViewGroup
                    if (parent != null) {
                        translationY =
                            parent.height - (if (initiallyHidden) top else bottom).toFloat()
                    } else {
                        AdLog.w(TAG, "Parent is not a ViewGroup.")
                    }
                }
            })
        }

        // Swallows clicks on the sheet.
        binding.container.setOnClickListener { }
    }

    /**
     * Returns the measured height from the last measure pass less 6 dp.
     */
    fun getContentHeight(): Int = measuredHeight - UIHelper.dpToPx(6)

    fun dismiss(duration: Long = DEFAULT_ANIMATION_DURATION, onEnd: (() -> Unit)? = null) {
        // The dismissing flag blocks a second dismiss during the delay or the animation. With
        // sheetHeight 300, translationY goes from 0 to 300 rather than 600.
        if (visibility == View.VISIBLE && !dismissing) {
            dismissing = true
            // The slide starts 100 ms after the call, and the sheet stays VISIBLE until the
            // animation ends.
            postDelayed({
                animate()
                    .translationYBy(sheetHeight.toFloat())
                    .setDuration(duration)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            dismissing = false
                            // The sheet turns invisible only after it has slid out, so the user
                            // sees it leave.
                            visibility = View.INVISIBLE
                            if (onEnd != null) {
                                onEnd()
                            }
                        }
                    })
            }, 100L)
        }
    }

    fun show(duration: Long = DEFAULT_ANIMATION_DURATION, onEnd: (() -> Unit)? = null) {
        // Visibility is set before the post, so a second show within the delay is ignored. The
        // sheet then slides up by sheetHeight, for example from 300 back to 0.
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
            postDelayed({
                animate()
                    .translationYBy(-sheetHeight.toFloat())
                    .setDuration(duration)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            if (onEnd != null) {
                                onEnd()
                            }
                        }
                    })
            }, 100L)
        }
    }

    /**
     * Both setImage overloads load through Glide bound to the root view and use the same drawable
     * as both placeholder and error image.
     */
    fun setImage(imageUrl: String?) {
        Glide
            .with(binding.root)
            .load(imageUrl)
            .placeholder(R.drawable.img_a_duang_placeholder)
            .error(R.drawable.img_a_duang_placeholder)
            .into(binding.imvProfile)
    }

    fun setImage(@DrawableRes imageRes: Int) {
        Glide
            .with(binding.root)
            .load(imageRes)
            .placeholder(R.drawable.img_a_duang_placeholder)
            .error(R.drawable.img_a_duang_placeholder)
            .into(binding.imvProfile)
    }
}
