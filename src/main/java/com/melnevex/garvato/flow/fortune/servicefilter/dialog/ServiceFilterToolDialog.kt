/*
 * Shows a full-screen filter dialog with four radio groups for sort order, price, period and
 * service category, and reports the chosen values through OnApplyFilterListener. newInstance packs
 * the category list and the current and default values into the fragment arguments, and onCreate
 * unpacks them and saves the current values as the initial state. onViewCreated checks the buttons
 * that match the selection, builds one button per category, and then attaches a shared listener.
 * That listener reads every group back into the selection fields and enables Apply only while the
 * selection differs from the saved initial state.
 */
package com.melnevex.garvato.flow.fortune.servicefilter.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.DialogServiceFilterToolBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort

class ServiceFilterToolDialog : DialogFragment() {

    companion object {
        const val TAG = "ServiceFilterToolDialog"
        /**
         * Selection and default values are stored as enum ordinals or raw category ids, and a key
         * that is left out means null.
         */
        private const val ARG_CATEGORY = "arg_category"

        // ค่าการเลือก (current selection)
        private const val ARG_SORT_BY = "arg_sort_by"
        private const val ARG_PRICE = "arg_price"
        private const val ARG_PERIOD = "arg_period"
        private const val ARG_CATEGORY_ID = "arg_category_id"

        // ค่า default
        private const val ARG_DEFAULT_SORT_BY = "arg_default_sort"
        private const val ARG_DEFAULT_PRICE = "arg_default_price"
        private const val ARG_DEFAULT_PERIOD = "arg_default_period"
        private const val ARG_DEFAULT_CATEGORY_ID = "arg_default_category_id"

        /**
         * Every value is optional, and a null leaves its key out of the bundle, which onCreate
         * reads back as null. Enums travel as ordinals, so the enum order must still match when
         * onCreate indexes values() with them. The category list is required, because onCreate
         * reads it with a non-null assertion.
         */
        fun newInstance(
            categories: List<ServiceCategoryModel>,
            sortBy: ServicesSort? = null,
            priceFilter: ServicesPriceFilter? = null,
            periodFilter: FilterPeriod? = null,
            categoryId: Int? = null,
            // ค่า default
            defaultSort: ServicesSort? = null,
            defaultPriceFilter: ServicesPriceFilter? = null,
            defaultPeriodFilter: FilterPeriod? = null,
            defaultCategoryId: Int? = null,
        ): ServiceFilterToolDialog {
            return ServiceFilterToolDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArray(ARG_CATEGORY, categories.toTypedArray())

                    sortBy?.let { putInt(ARG_SORT_BY, it.ordinal) }
                    priceFilter?.let { putInt(ARG_PRICE, it.ordinal) }
                    periodFilter?.let { putInt(ARG_PERIOD, it.ordinal) }
                    categoryId?.let { putInt(ARG_CATEGORY_ID, it) }

                    defaultSort?.let { putInt(ARG_DEFAULT_SORT_BY, it.ordinal) }
                    defaultPriceFilter?.let { putInt(ARG_DEFAULT_PRICE, it.ordinal) }
                    defaultPeriodFilter?.let { putInt(ARG_DEFAULT_PERIOD, it.ordinal) }
                    defaultCategoryId?.let { putInt(ARG_DEFAULT_CATEGORY_ID, it) }
                }
            }
        }
    }

    /**
     * Uses the generated bind function rather than an inflate, so it depends on the layout
     * inflated in onCreateView.
     */
    val binding by viewBinding(DialogServiceFilterToolBinding::bind)
    private var categories: List<ServiceCategoryModel> = emptyList()

    // selection
    var sortBy: ServicesSort? = null
    /**
     * The selection fields, with sortBy above, start from the arguments and are rewritten from the
     * radio groups on every checked change. A categoryId of 0 stands for the All button.
     */
    var priceFilter: ServicesPriceFilter? = null
    var periodFilter: FilterPeriod? = null
    var categoryId: Int? = null

    // สถานะก่อนเปิด (ใช้เทียบเพื่อ enable Apply)
    private var initialCategoryId: Int? = null
    /**
     * Set once in onCreate and compared by ordinal in updateApplyButton, so a null selection field
     * matches only a null initial value.
     */
    private var initialSortOrdinal: Int? = null
    private var initialPriceOrdinal: Int? = null
    private var initialPeriodOrdinal: Int? = null

    // default
    var defaultSortBy: ServicesSort? = null
    /**
     * The default fields, along with defaultSortBy, are only filled from the arguments here. The
     * Apply button's state depends on the initial values, not on these.
     */
    var defaultPriceFilter: ServicesPriceFilter? = null
    var defaultPeriodFilter: FilterPeriod? = null
    var defaultCategoryId: Int? = null

    /**
     * Renames the generated setter on the JVM so that it does not clash with
     * setOnApplyFilterListener(listener), which would otherwise have the same signature.
     */
    @set:JvmName("setOnApplyFilterListenerProperty")
    var onApplyFilterListener: OnApplyFilterListener? = null
    /**
     * One instance serves all four groups, so a change in any group recomputes every selection
     * field.
     */
    private val checkChangeListener by lazy {
        RadioGroup.OnCheckedChangeListener { _, _ -> updateSelectedOptions() }
    }
    /**
     * Maps the generated view ids of category buttons to their models, because view ids are
     * unrelated to category ids.
     */
    private val categoryModelsById = mutableMapOf<Int, ServiceCategoryModel>()
    /**
     * Keeps category buttons and map entries from being added more than once for the same fragment
     * instance.
     */
    private var categoriesInitialized = false

    /**
     * Any of the four values can be null when its group has no checked button.
     */
    interface OnApplyFilterListener {
        fun onApplyFilter(
            sortBy: ServicesSort?,
            priceFilter: ServicesPriceFilter?,
            periodFilter: FilterPeriod?,
            categoryId: Int?,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing is read, so categories stay empty and every selection and
        // initial field stays null.
        arguments?.let { args ->
            @Suppress("UNCHECKED_CAST")
            categories = args.getParcelableArray(ARG_CATEGORY)!!.toList() as List<ServiceCategoryModel>

            // current selection
            args.getInt(ARG_SORT_BY, -255).takeIf { it != -255 }
                ?.let { sortBy = ServicesSort.values()[it] }
            // As in the sort read above, -255 is the getInt fallback that marks a missing key, and
            // takeIf turns it into null so the field stays unset. A real category id of -255 would
            // therefore read the same as no id, and an ordinal outside the enum's range throws
            // when it indexes values().
            args.getInt(ARG_PRICE, -255).takeIf { it != -255 }
                ?.let { priceFilter = ServicesPriceFilter.values()[it] }
            args.getInt(ARG_PERIOD, -255).takeIf { it != -255 }
                ?.let { periodFilter = FilterPeriod.values()[it] }
            args.getInt(ARG_CATEGORY_ID, -255).takeIf { it != -255 }
                ?.let { categoryId = it }

            // default
            args.getInt(ARG_DEFAULT_SORT_BY, -255).takeIf { it != -255 }
                ?.let { defaultSortBy = ServicesSort.values()[it] }
            args.getInt(ARG_DEFAULT_PRICE, -255).takeIf { it != -255 }
                ?.let { defaultPriceFilter = ServicesPriceFilter.values()[it] }
            args.getInt(ARG_DEFAULT_PERIOD, -255).takeIf { it != -255 }
                ?.let { defaultPeriodFilter = FilterPeriod.values()[it] }
            args.getInt(ARG_DEFAULT_CATEGORY_ID, -255).takeIf { it != -255 }
                ?.let { defaultCategoryId = it }


            // snapshot current as "initial"
            initialSortOrdinal = sortBy?.ordinal
            // This runs after all reads and copies only the current values, never the defaults.
            initialPriceOrdinal = priceFilter?.ordinal
            initialPeriodOrdinal = periodFilter?.ordinal
            initialCategoryId = categoryId
        }
    }

    /**
     * A transparent window background lets only the layout's own drawing show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_service_filter_tool, container, false)
        return view
    }

    /**
     * The window is stretched to fill the screen with no dimming behind it, so the layout alone
     * defines what surrounds the filter panel.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setDimAmount(0f)
        }
    }

    /**
     * Buttons are checked before bindListeners runs, so these programmatic checks do not call
     * updateSelectedOptions and the fields keep their argument values. updateApplyButton then
     * finds the selection equal to the initial state and disables Apply.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateSortSelection()
        updatePriceSelection()
        updatePeriodSelection()
        populateCategories()

        // The three buttons share one click listener class and are told apart only by the integer
        // 0, 1 or 2 that is passed along with the dialog.
        binding.btnApply.setOnClickListener(unnamed.ServiceFilterClickListener(this,0))
        binding.btnClose.setOnClickListener(unnamed.ServiceFilterClickListener(this,1))
        binding.btnReset.setOnClickListener(unnamed.ServiceFilterClickListener(this,2))

        // ✅ สีปุ่มตาม enabled/disabled
        val colorPrimary = ContextCompat.getColor(view.context, R.color.red_pink)
        val colorDisabled = ContextCompat.getColor(view.context, R.color.light_ash)
        binding.btnApply.setTextColor(Color.WHITE)
        // The enabled state maps to red_pink and the disabled state to light_ash, so setting
        // isEnabled in updateApplyButton is enough to recolour the button.
        binding.btnApply.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(colorPrimary, colorDisabled)
        )

        updateApplyButton()
        bindListeners()
    }

    fun bindListeners() {
        binding.radioGroupSortBy.setOnCheckedChangeListener(checkChangeListener)
        binding.radioGroupPrice.setOnCheckedChangeListener(checkChangeListener)
        binding.radioGroupPeriod.setOnCheckedChangeListener(checkChangeListener)
        binding.radioGroupCategory.setOnCheckedChangeListener(checkChangeListener)
    }

    /**
     * Adds one RadioButton per category under a fresh view id and records it in
     * categoryModelsById, so updateSelectedOptions can map the checked view back to its model. The
     * last button gets no bottom margin: with three categories, indexes 0 and 1 get the dimension
     * margin and index 2 gets 0.
     */
    fun populateCategories() {
        val marginBottom =
            resources.getDimensionPixelSize(R.dimen.service_filter_option_bottom_marin)
        val lastIndex = categories.lastIndex

        // เพิ่ม category
        if(!categoriesInitialized) {
            categories.forEachIndexed { index, model ->
                val generatedId = View.generateViewId()
                categoryModelsById[generatedId] = model
                val bottomMargin = if (index == lastIndex) 0 else marginBottom
                val radioButton = RadioButton(context).apply {
                    id = generatedId
                    text = model.name.orEmpty()
                    layoutParams = RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, bottomMargin)
                    }
                    categoryId?.let { current ->
                        this.isChecked = current == model.id
                    }
                    buttonTintList = ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_checked),
                            intArrayOf(android.R.attr.state_checked)
                        ),
                        intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.red_pink),
                            ContextCompat.getColor(requireContext(), R.color.red_pink)
                        )
                    )
                    // A button starts checked only when its model id equals categoryId, and the
                    // RadioGroup keeps at most one checked child as the buttons are added.
                    this.isChecked = categoryId == model.id
                }.also { binding.radioGroupCategory.addView(it) }
            }
            categoriesInitialized = true
        }

        // ถ้า category = 0 ให้เลือก All ด้วย
        binding.radioBtnCategoryAll.isChecked = (categoryId == 0)
    }

    /**
     * Checks the button for periodFilter. A null value checks nothing, and no button is ever
     * unchecked here.
     */
    fun updatePeriodSelection() {
        when (periodFilter) {
            FilterPeriod.DAILY -> binding.radioBtnPeriodDaily
            FilterPeriod.WEEKLY -> binding.radioBtnPeriodWeekly
            FilterPeriod.MONTHLY -> binding.radioBtnPeriodMonthly
            FilterPeriod.ALL -> binding.radioBtnPeriodAllTime
            else -> null
        }?.isChecked = true
    }

    /**
     * GREATER, LOWER, INRANGE and NOT_FREE all show as the single Not Free button, while ALL or
     * null checks nothing.
     */
    fun updatePriceSelection() {
        when (priceFilter) {
            ServicesPriceFilter.FREE -> binding.radioBtnPriceFree
            ServicesPriceFilter.GREATER,
            ServicesPriceFilter.LOWER,
            ServicesPriceFilter.INRANGE,
            ServicesPriceFilter.NOT_FREE -> binding.radioBtnPriceNotFree

            else -> null
        }?.isChecked = true
    }

    /**
     * Each sort value has its own button, and null checks nothing.
     */
    fun updateSortSelection() {
        when (sortBy) {
            ServicesSort.POPULAR -> binding.radioBtnSortByPopular
            ServicesSort.RATING -> binding.radioBtnSortByReviewScore
            ServicesSort.DATE -> binding.radioBtnSortByDate
            ServicesSort.AVG_RESPONSE -> binding.radioBtnSortByResponseTime
            ServicesSort.PRICE_DESCENDING -> binding.radioBtnPriceDescending
            ServicesSort.PRICE_ASCENDING -> binding.radioBtnPriceAscending
            else -> null
        }?.isChecked = true
    }

    // อ่านค่าที่เลือกจาก radio group แล้วอัปเดตปุ่ม Apply
    private fun updateSelectedOptions() {
        // All four groups are re-read on each change, not just the one that fired, so every field
        // mirrors the buttons, and a group with nothing checked gives null.
        sortBy = when (binding.radioGroupSortBy.checkedRadioButtonId) {
            binding.radioBtnSortByPopular.id -> ServicesSort.POPULAR
            binding.radioBtnSortByReviewScore.id -> ServicesSort.RATING
            binding.radioBtnSortByDate.id -> ServicesSort.DATE
            binding.radioBtnSortByResponseTime.id -> ServicesSort.AVG_RESPONSE
            binding.radioBtnPriceDescending.id -> ServicesSort.PRICE_DESCENDING
            binding.radioBtnPriceAscending.id -> ServicesSort.PRICE_ASCENDING
            else -> null
        }
        // For example, an initial INRANGE with Not Free checked gives INRANGE again, while an
        // initial FREE, ALL or null gives NOT_FREE.
        priceFilter = when (binding.radioGroupPrice.checkedRadioButtonId) {
            binding.radioBtnPriceFree.id -> ServicesPriceFilter.FREE
            // Not Free keeps an initial GREATER, LOWER or INRANGE, so it still matches the snapshot
            // when another group changes.
            binding.radioBtnPriceNotFree.id -> initialPriceOrdinal
                ?.let { ServicesPriceFilter.values()[it] }
                ?.takeIf { it != ServicesPriceFilter.FREE && it != ServicesPriceFilter.ALL }
                ?: ServicesPriceFilter.NOT_FREE
            else -> null
        }
        periodFilter = when (binding.radioGroupPeriod.checkedRadioButtonId) {
            binding.radioBtnPeriodDaily.id -> FilterPeriod.DAILY
            binding.radioBtnPeriodWeekly.id -> FilterPeriod.WEEKLY
            binding.radioBtnPeriodMonthly.id -> FilterPeriod.MONTHLY
            binding.radioBtnPeriodAllTime.id -> FilterPeriod.ALL
            else -> null
        }
        val checkedCategoryId = binding.radioGroupCategory.checkedRadioButtonId
        // The All button maps to 0, and a generated button maps through categoryModelsById to its
        // model id. Any id not in the map gives null.
        categoryId = if (checkedCategoryId == binding.radioBtnCategoryAll.id) {
            0
        } else {
            categoryModelsById[checkedCategoryId]?.id
        }
        updateApplyButton()
    }

    fun setOnApplyFilterListener(listener: OnApplyFilterListener) {
        this.onApplyFilterListener = listener
    }

    /**
     * Example: with an initial sort of null, checking Date makes DATE.ordinal differ from null,
     * which turns Apply on. A user cannot uncheck a radio button, so an initially empty group
     * cannot return to null, and Apply stays enabled from then on.
     */
    fun updateApplyButton() {
        val dirty = !(sortBy?.ordinal == initialSortOrdinal &&
                priceFilter?.ordinal == initialPriceOrdinal &&
                periodFilter?.ordinal == initialPeriodOrdinal &&
                categoryId == initialCategoryId)
        binding.btnApply.isEnabled = dirty
    }

    /**
     * Adds the dialog under TAG, so the same tag can be used to find it in the manager later.
     */
    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }
}
