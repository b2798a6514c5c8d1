/*
 * Shows five rank rows under an optional header that has a title and see-more controls, built on
 * VillageWidget. Header visibility and title live in observed properties that touch views only
 * once the binding exists, so the init block reads styled attributes and then pushes both values
 * into the views. One click listener object is shared by the root, the header and both see-more
 * views. A progress bar can be swapped in for the rank rows while data loads.
 */
package com.melnevex.garvato.flow.village.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ViewTopFiveVillageWidgetBinding
import kotlin.properties.Delegates

class TopFiveVillageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : VillageWidget(context, attrs, defStyleAttr, defStyleRes) {

    interface OnSeeMoreClickListener {
        fun onSeeMoreClick()
    }

    /**
     * This is a public lateinit, so reading it before onInitBinding has run throws
     * UninitializedPropertyAccessException. isViewReady reports whether that assignment has
     * happened.
     */
    lateinit var binding: ViewTopFiveVillageWidgetBinding

    /**
     * Setting this before the binding exists only records the value; the init block applies it once
     * the views are inflated.
     */
    var isHeaderEnabled: Boolean by Delegates.observable(true) { _, _, _ ->
        updateHeaderVisibility()
    }
    /**
     * A title set before inflation is applied to the
     * header later in the init block.
     */
    var title: String? by Delegates.observable(null as String?) { _, _, newValue ->
        if (isViewReady) {
            binding.txtHeaderTitle.text = newValue
        }
    }
    @JvmField
    var seeMoreListener: OnSeeMoreClickListener? = null

    override val isViewReady: Boolean
        get() = ::binding.isInitialized

    /**
     * Rows come back in rank order, from first to fifth, and the call needs the binding to be
     * inflated already.
     */
    override fun getTopRankItems(): List<VillageTopRankFlagView> = binding.run {
            listOf(
                rankItemFirst,
                rankItemSecond,
                rankItemThird,
                rankItemForth,
                rankItemFifth
            )
        }

    fun setOnSeeMoreClickListener(listener: OnSeeMoreClickListener) {
        seeMoreListener = listener
    }

    private fun updateHeaderVisibility() {
        if (!isViewReady) {
            return
        }
        binding.run {
            if (isHeaderEnabled) {
                headerContainer.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the header's space in the layout while it is
                // hidden.
                headerContainer.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The loading and loaded states exclude each other: each call shows one of the progress bar
     * and the rank rows, and takes the other out of layout with GONE.
     */
    fun showLoadingProgress() {
        with(binding) {
            progressBar.visibility = View.VISIBLE
            rankBarsContainer.visibility = View.GONE
        }
    }

    fun hideLoadingProgress() {
        with(binding) {
            progressBar.visibility = View.GONE
            rankBarsContainer.visibility = View.VISIBLE
        }
    }

    // Read and applied here and not in onInitAttributes/onInitViews: the base constructor calls
    // those before this class's delegates above exist.
    init {
        initAttributes()
        // This is called explicitly because initAttributes returns early when attrs is null, and
        // in that case the default header state would otherwise never reach the views.
        updateHeaderVisibility()

        if (isViewReady) {
            binding.txtHeaderTitle.text = title
        }
    }

    private fun initAttributes() {
        val attributes = attrs ?: return
        // Styleable indices 0 and 1 hold the header flag and the title. A missing title falls back
        // to the string resource, and the TypedArray is recycled once both are read.
        context.theme.obtainStyledAttributes(attributes, R.styleable.TopFiveVillageWidget, defStyleAttr, defStyleRes).run {
            isHeaderEnabled = getBoolean(0, true)
            title = getString(1)
                ?: context.getString(R.string.garvato_village_ranking_widget_header_title)
            recycle()
        }
    }

    override fun onInitBinding() {
        binding = ViewTopFiveVillageWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onInitViews() {
        super.onInitViews()

        val clickListener = TopFiveWidgetClickListener(this)
        with(binding) {
            root.setOnClickListener(clickListener)
            headerContainer.setOnClickListener(clickListener)
            txtHeaderSeeMore.setOnClickListener(clickListener)
            imvHeaderSeeMore.setOnClickListener(clickListener)
        }
    }

}
