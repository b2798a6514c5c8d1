/*
 * Abstract FrameLayout base for village ranking widgets that show an ordered list of
 * VillageTopRankFlagView items. Construction calls onInitAttributes, onInitBinding and onInitViews
 * in that order. Subclasses provide the binding and the item list, and the default onInitViews
 * puts a shared RankItemClickHandler on each item. The setRankingData overloads map a 1-based rank
 * onto that list.
 */
package com.melnevex.garvato.flow.village.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

abstract class VillageWidget @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    @AttrRes val defStyleAttr: Int = 0,
    @StyleRes val defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * While this is null, RankItemClickHandler drops item clicks.
     */
    var rankItemClickListener: OnRankItemClickListener? = null

    interface OnRankItemClickListener {
        fun onRankItemClick(flagView: VillageTopRankFlagView)
    }

    /**
     * This runs inside the base constructor, before any subclass property initializers, so the
     * hooks cannot rely on subclass fields that have initializers.
     */
    init {
        onInitAttributes()
        onInitBinding()
        onInitViews()
    }

    /*
     * ==============================================================================================
     * Public Methods
     * ==============================================================================================
     */

    fun setOnRankItemClickListener(listener: OnRankItemClickListener) {
        rankItemClickListener = listener
    }

    fun setRankingData(rank: Int, name: String, point: Double = 0.0) {
        // Rank is 1-based: rank 1 is index 0. A rank of 0, a negative rank or one beyond the list
        // size does nothing.
        val rankItem = getTopRankItems().getOrNull(rank - 1) ?: return
        rankItem.title = name
        rankItem.point = point
    }

    fun setRankingData(rank: Int, name: String, point: Double = 0.0, @DrawableRes imageRes: Int? = null) {
        val rankItem = getTopRankItems().getOrNull(rank - 1) ?: return

        rankItem.let {
            it.title = name
            it.point = point

            // A null imageRes keeps the image already shown.
            if (imageRes != null) {
                it.setImage(imageRes)
            }
        }
    }

    fun setRankingData(
        rank: Int,
        name: String,
        point: Double = 0.0,
        imageUrl: String? = null
    ) {
        val rankItem = getTopRankItems().getOrNull(rank - 1) ?: return
        rankItem.let {
            it.title = name
            it.point = point
            // Unlike the resource overload, this one always reloads the image, so a null URL still
            // goes to Glide.
            it.setImage(imageUrl)
        }
    }

    /*
     * ==============================================================================================
     * Abstract Properties
     * ==============================================================================================
     */

    abstract val isViewReady: Boolean

    /*
     * ==============================================================================================
     * Abstract Methods
     * ==============================================================================================
     */

    abstract fun getTopRankItems(): List<VillageTopRankFlagView>

    /**
     * Must create the item views, since onInitViews reads getTopRankItems right after this call.
     */
    abstract fun onInitBinding()

    /**
     * One handler instance serves every item and looks up the clicked view at click time.
     */
    open fun onInitViews() {
        val clickListener = RankItemClickHandler(this)
        getTopRankItems().forEach {
            it.setOnClickListener(clickListener)
        }
    }

    open fun onInitAttributes() = Unit

}
