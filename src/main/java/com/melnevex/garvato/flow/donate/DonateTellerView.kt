/*
 * Shows a running donation total and a title picked from the product type, inflating its layout
 * into itself on first use. donateTotal is set by setDonateSummary, increased by onDonateSuccess
 * and reset by clearDonateSummary, and each write also refreshes the count label. show sets the
 * title and sends taps on the root layout to the given listener.
 */
package com.melnevex.garvato.flow.donate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.DonateTellerViewBinding
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.enums.ProductType

class DonateTellerView : ConstraintLayout, DonateListener {

    /**
     * Inflated lazily and attached to this view, so the child views exist only once binding is
     * first read.
     */
    private val binding by lazy {
        DonateTellerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var donateTotal: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun clearDonateSummary() {
        donateTotal = 0
        binding.txtDonateCount.text = "$donateTotal"
    }

    override fun onDonateSuccess(count: Int) {
        // Adds to the current total: for example, 1200 from setDonateSummary plus 50 gives 1250,
        // shown through NumberFormatHelper.
        donateTotal += count
        binding.txtDonateCount.text = NumberFormatHelper.getNumberWithComma(donateTotal)
    }

    fun setDonateSummary(donateCount: Int) {
        donateTotal = donateCount
        binding.txtDonateCount.text = NumberFormatHelper.getNumberWithComma(donateCount)
    }

    fun show(productType: ProductType, listener: DonateCustomViewListener) {
        // Any product type other than the three listed falls back to the generic donate text.
        binding.txtTitle.text = when (productType) {
            ProductType.ARTICLE -> context.getString(R.string.support_article_to_encourage)
            ProductType.QUIZ -> context.getString(R.string.support_quiz_to_encourage)
            ProductType.SERVICE -> context.getString(R.string.support_service_to_encourage)
            else -> context.getString(R.string.donate_teller)
        }

        binding.rootLayout.setSafeOnClickListener {
            listener.onDonateClick(this)
        }
    }
}
