/*
 * Shows discount codes in a RecyclerView, where each row is either a section title or a ticket
 * with a campaign name, a status badge and a validity line. Rows come from setData, which appends,
 * or from addTicket, which prepends; clearData empties the list. bindView first applies the
 * model's own status, then a ticket row may override it with NOT_TIME_YET and then with EXPIRED,
 * so the last override that applies wins. The timeout flag is read on every bind, so setting it
 * before data arrives affects all rows. Clicks go to the listener.
 */
package com.melnevex.garvato.flow.discountcode.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemDiscountCodeViewBinding
import com.melnevex.garvato.flow.discountcode.model.DiscountCodeModel
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.DiscountCodeStatus
import com.melnevex.garvato.services.model.enums.UrlProviderType

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.Days

class DiscountCodeAdapter(val listener: DiscountCodeListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row; adapter positions are indices into it, and only the methods
     * below change it.
     */
    private val discountCodeList = arrayListOf<DiscountCodeModel>()
    /**
     * When false, the red days-left styling and the automatic EXPIRED override are both skipped,
     * so the card shows a plain use-before date instead.
     */
    private var codeTimeOutEnabled = true

    /**
     * Appends rather than replaces, so calling it twice without clearData shows every code twice;
     * notifyDataSetChanged rebinds all rows.
     */
    fun setData(discountCodeMockList: List<DiscountCodeModel>) {
        discountCodeList.addAll(discountCodeMockList)
        notifyDataSetChanged()
    }

    /**
     * Index 0 puts the new ticket at the top, and notifyItemInserted(0) shifts every existing
     * position down by one.
     */
    fun addTicket(discountCodeModel: DiscountCodeModel) {
        discountCodeList.add(0, discountCodeModel)
        notifyItemInserted(0)
    }

    /**
     * Only stores the flag; rows already on screen keep their old look until they are rebound.
     */
    fun calculateCodeTimeOut(enable: Boolean) {
        this.codeTimeOutEnabled = enable
    }

    fun clearData() {
        this.discountCodeList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemDiscountCodeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscountCodeItem(binding)
    }

    override fun getItemCount(): Int {
        return this.discountCodeList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns DiscountCodeItem, so this check passes for every
        // row.
        if (holder is DiscountCodeItem)
            holder.bindView(this.discountCodeList[position])
    }

    inner class DiscountCodeItem(private val binding: ItemDiscountCodeViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(discountCodeModel: DiscountCodeModel) {
            val context = itemView.context

            // A title row hides the ticket group and a ticket row hides the title group, so a
            // recycled view never shows both.
            if (discountCodeModel.isSeparateTitleType) {
                binding.groupSeparateType.visibility = View.VISIBLE
                binding.groupTicketType.visibility = View.GONE
            } else {
                binding.groupSeparateType.visibility = View.GONE
                binding.groupTicketType.visibility = View.VISIBLE
            }

            binding.txtDiscountCodeTitle.text =
                discountCodeModel.discountCampaign?.name

            binding.btnUseCode.setOnClickListener {
                listener.onUseCodeClick(discountCodeModel)
            }

            // The model's status is applied first; the date checks below may replace it for ticket
            // rows.
            bindCodeStatus(context, discountCodeModel.status)

            if (!discountCodeModel.isSeparateTitleType) {

                // A missing end date falls back to now, which gives a day difference of 0 and the
                // red days-left styling when the timeout flag is on, while the EXPIRED check below
                // is skipped because it tests the raw end date for null.
                val endDate = discountCodeModel.discountCampaign?.endDate ?: Date()
                val endDateTime = DateTime(endDate)
                val currentDateTime = DateTimeHelper.timeStamp.toDateTime()
                // daysBetween counts whole days only, so an end 3 days and 20 hours away gives 3
                // and is highlighted; an end already past gives a negative count, which is also
                // highlighted.
                val dateDiff = Days.daysBetween(currentDateTime, endDateTime)

                if (dateDiff.days <= 3 && codeTimeOutEnabled) {
                    val calculateDayLeft = DateTimeHelper.calculateDayLeft(context, endDate)
                    binding.txtDiscountCodeTime.text = calculateDayLeft
                    binding.imgTimeOut.visibility = View.VISIBLE
                    TextViewCompat.setTextAppearance(binding.txtDiscountCodeTime, R.style.BodyText_Small_Bold)
                    binding.txtDiscountCodeTime.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_pink
                        )
                    )
                } else {
                    // Example: an end date in 10 days shows the use-code-before text followed by
                    // the end date formatted as dd.MM.yyyy, in grey without the timeout icon.
                    binding.txtDiscountCodeTime.text = context.getString(R.string.use_code_before)
                        .plus(" ").plus(
                        DateTimeHelper.getDateInFormat(endDate,"dd.MM.yyyy")
                            )
                    binding.imgTimeOut.visibility = View.GONE
                    binding.txtDiscountCodeTime.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bg_middle_gray_color
                        )
                    )
                    TextViewCompat.setTextAppearance(binding.txtDiscountCodeTime, R.style.BodyText_Small)
                }

                val effectiveDate = discountCodeModel.discountCampaign?.effectiveDate ?: Date()
                // A campaign that has not started yet replaces whatever validity text was set
                // above with its start time and forces NOT_TIME_YET, regardless of the model's
                // status.
                if (currentDateTime.millis < effectiveDate.time) {
                    binding.txtDiscountCodeTime.text =
                        context.getString(R.string.use_code_start_use)
                            .plus(" ").plus(
                            DateTimeHelper.getDateInFormat(effectiveDate, "dd.MM.yyyy HH:mm")
                        )
                    binding.imgTimeOut.visibility = View.GONE
                    binding.txtDiscountCodeTime.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bg_middle_gray_color
                        )
                    )
                    // Resets the bold weight that the BodyText_Small_Bold style may have applied
                    // in the days-left branch.
                    binding.txtDiscountCodeTime.setTypeface(null, Typeface.NORMAL)
                    bindCodeStatus(context, DiscountCodeStatus.NOT_TIME_YET.value)
                }

                // Applies as soon as a set end date has passed. This also overrides NOT_TIME_YET
                // when both apply.
                if (discountCodeModel.discountCampaign?.endDate != null
                    && endDateTime.isBefore(currentDateTime) && codeTimeOutEnabled
                ) {
                    bindCodeStatus(context, DiscountCodeStatus.EXPIRED.value)
                }

                // The raw code text is visible only in debug builds or the DEV and STAGING
                // environments and hidden in every other case.
                val devEnvironment = GarvaToApplication.instance
                    .appContext.getDevEnvironment(UrlProviderType.ALL)

                if (BuildConfig.DEBUG_MODE || devEnvironment == DevEnvironment.DEV
                    || devEnvironment == DevEnvironment.STAGING
                ) {
                    binding.txtCode.visibility = View.VISIBLE
                    binding.txtCode.text = discountCodeModel.code
                } else {
                    binding.txtCode.visibility = View.GONE
                }
            }

            // Passes the campaign id, code and the model's original status, which may be null, not
            // the status that was displayed after any override.
            binding.txtDiscountCondition.setOnClickListener {
                listener.onConditionClick(
                    discountCodeModel.discountCampaign?.campaignId,
                    discountCodeModel.code,
                    discountCodeModel.status
                )
            }
        }

        /**
         * Each branch sets the badge text, text colour, background and button state together. A
         * null status or one matching no branch changes none of them, so a recycled row keeps
         * whatever those views showed before.
         */
        private fun bindCodeStatus(context: Context, status: Int?) {
            when {
                status == DiscountCodeStatus.VALID.value -> {
                    binding.txtCodeStatus.text = context.getText(R.string.use_code)
                    binding.txtCodeStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    ImageLoaderHelper.load(
                        context,
                        binding.imgCodeStatusBackground,
                        R.drawable.bg_discount_code_enable_back
                    )
                    binding.btnUseCode.isEnabled = true
                }
                status == DiscountCodeStatus.INVALID.value -> {
                    binding.txtCodeStatus.text = context.getText(R.string.unusable)
                    binding.txtCodeStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_disable_gray
                        )
                    )
                    ImageLoaderHelper.load(
                        context,
                        binding.imgCodeStatusBackground,
                        R.drawable.bg_discount_code_disable_back
                    )
                    binding.btnUseCode.isEnabled = false
                }
                status == DiscountCodeStatus.USED.value -> {
                    binding.txtCodeStatus.text = context.getText(R.string.used)
                    binding.txtCodeStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_disable_gray
                        )
                    )
                    ImageLoaderHelper.load(
                        context,
                        binding.imgCodeStatusBackground,
                        R.drawable.bg_discount_code_disable_back
                    )
                    binding.btnUseCode.isEnabled = false
                }
                status == DiscountCodeStatus.EXPIRED.value -> {
                    binding.txtCodeStatus.text = context.getText(R.string.expire)
                    binding.txtCodeStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_disable_gray
                        )
                    )
                    ImageLoaderHelper.load(
                        context,
                        binding.imgCodeStatusBackground,
                        R.drawable.bg_discount_code_disable_back
                    )
                    binding.btnUseCode.isEnabled = false
                }
                // Keeps the same use-code text as VALID but grey, on the disabled background, with
                // the button off, so the code reads as usable only later.
                status == DiscountCodeStatus.NOT_TIME_YET.value -> {
                    binding.txtCodeStatus.text = context.getText(R.string.use_code)
                    binding.txtCodeStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_disable_gray
                        )
                    )
                    ImageLoaderHelper.load(
                        context,
                        binding.imgCodeStatusBackground,
                        R.drawable.bg_discount_code_disable_back
                    )
                    binding.btnUseCode.isEnabled = false
                }
            }
        }
    }

    /**
     * Implemented by the host screen; both callbacks receive the row's model data as bound.
     */
    interface DiscountCodeListener {
        fun onUseCodeClick(discountCodeModel: DiscountCodeModel)
        fun onConditionClick(campaignId: Int?, code: String?, status: Int?)
    }
}
