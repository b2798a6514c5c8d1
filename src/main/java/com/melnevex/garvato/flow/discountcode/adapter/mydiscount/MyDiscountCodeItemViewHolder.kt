/*
 * Binds one discount code row, starting from the server status and then letting the campaign's
 * effective date and end date override it in that order. updateStatus is the one place that maps a
 * status value to label, colour, background and use-button state. Both buttons report back through
 * the adapter's Listener.
 */
package com.melnevex.garvato.flow.discountcode.adapter.mydiscount

import android.annotation.SuppressLint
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
import com.melnevex.garvato.databinding.LayoutMyDiscountCodeItemBinding
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.response.DiscountCodeListResponse
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.DiscountCodeStatus
import com.melnevex.garvato.services.model.enums.UrlProviderType

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.Days

class MyDiscountCodeItemViewHolder(private val binding: LayoutMyDiscountCodeItemBinding, private val listener: MyDiscountCodesAdapter.Listener) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, listener: MyDiscountCodesAdapter.Listener): MyDiscountCodeItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LayoutMyDiscountCodeItemBinding.inflate(inflater, parent, false)
            return MyDiscountCodeItemViewHolder(binding, listener)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: DiscountCodeListResponse) {
        val context = binding.root.context

        /* Update Status */
        updateStatus(context, item.status)

        /* Discount Code Description Title*/
        binding.txtDiscountCodeTitle.text = item.discountCampaign?.name

        // A missing end date falls back to a fresh Date, so the campaign counts as ending at bind
        // time, and the same fallback feeds the text below.
        val endDateDT = item.discountCampaign?.endDate?.let { DateTime(it) } ?: DateTime(Date())
        val nowDT = DateTimeHelper.timeStamp.toDateTime()
        // Joda counts whole days and drops the remainder. An end 3 days 20 h ahead gives 3 and
        // takes the urgent branch, and an end already past gives zero or less and takes it too.
        val dayDiff = Days.daysBetween(nowDT, endDateDT)
        if (dayDiff.days <= 3) {
            /* Discount Code Time */
            val dayDiffText = DateTimeHelper.calculateDayLeft(context, item.discountCampaign?.endDate ?: Date())
            binding.txtDiscountCodeTime.text = dayDiffText
            binding.imgTimeOut.visibility = View.VISIBLE

            /* Style */
            TextViewCompat.setTextAppearance(binding.txtDiscountCodeTime, R.style.BodyText_Small_Bold)
            binding.txtDiscountCodeTime.setTextColor(ContextCompat.getColor(context, R.color.red_pink))
        } else {
            // Four or more whole days left: the end date is shown as day/month/year in grey, with
            // the clock icon hidden.
            val endDate = item.discountCampaign?.endDate ?: Date()
            binding.txtDiscountCodeTime.text = "${context.getString(R.string.use_code_before)} ${DateTimeHelper.getDateInFormat(endDate, "dd/MM/yyyy")}"
            binding.imgTimeOut.visibility = View.GONE

            /* Style */
            binding.txtDiscountCodeTime.setTextColor(ContextCompat.getColor(context, R.color.bg_middle_gray_color))
            TextViewCompat.setTextAppearance(binding.txtDiscountCodeTime, R.style.BodyText_Small)
        }

        val startDate = (item.discountCampaign?.effectiveDate ?: Date()).time
        val nowTimeStamp = nowDT.millis
        val afterIn2Sec = nowDT.plusSeconds(2).millis
        // Only a start more than 2 s after the helper's timestamp counts as not yet started. A
        // code starting in 1 s keeps its server status.
        if (nowTimeStamp < startDate && afterIn2Sec < startDate) {
            // This replaces the end-date text set above, and the status shown becomes NOT_TIME_YET
            // whatever the server sent.
            binding.txtDiscountCodeTime.text = "${context.getString(R.string.use_code_start_use)} ${DateTimeHelper.getDateInFormat(item.discountCampaign?.effectiveDate ?: Date(), "dd/MM/yyyy")}"
            binding.imgTimeOut.visibility = View.GONE

            /* Style */
            binding.txtDiscountCodeTime.setTextColor(ContextCompat.getColor(context, R.color.bg_middle_gray_color))
            // Resets any bold weight left by the urgent branch, since only the colour is set
            // above.
            binding.txtDiscountCodeTime.setTypeface(null, Typeface.NORMAL)
            updateStatus(context, DiscountCodeStatus.NOT_TIME_YET.value)
        }

        // This runs last, so expiry wins over both the server status and NOT_TIME_YET. It applies
        // as soon as a set end date has passed, so a code that ended 20 h ago is expired too.
        if (item.discountCampaign?.endDate != null && endDateDT.isBefore(nowDT)) {
            updateStatus(context, DiscountCodeStatus.EXPIRED.value)
        }

        /* Discount Code */
        val isDevEnv = GarvaToApplication.instance.appContext.getDevEnvironment(UrlProviderType.ALL)
        // The raw code is visible only in debug builds or when the app points at the dev or
        // staging environment.
        if (BuildConfig.DEBUG_MODE || isDevEnv == DevEnvironment.DEV || isDevEnv == DevEnvironment.STAGING) {
            binding.txtCode.visibility = View.VISIBLE
            binding.txtCode.text = item.code
        } else {
            binding.txtCode.visibility = View.GONE
        }

        /* Use Code Button */
        binding.btnUseCode.setOnClickListener {
            // Listeners are replaced on every bind, so a reused holder reports the item it now
            // shows. A click does nothing while updateStatus has the button disabled.
            listener.onUseCodeClicked(item)
        }

        /* Condition Button */
        binding.txtDiscountCondition.setOnClickListener {
            // This passes the status value from the server, not the NOT_TIME_YET or EXPIRED status
            // that may be shown on screen.
            listener.onConditionClicked(item.discountCampaign?.discountCampaignID, item.code, item.status)
        }
    }

    /**
     * Each matched status sets the label, colour, background and button state, so a later call
     * fully replaces an earlier one. A null or unmatched value matches no branch and leaves the
     * views unchanged.
     */
    private fun updateStatus(context: Context, status: Int?) {
        when {
            // Only VALID enables the use button and puts the white label on the enabled
            // background.
            status == DiscountCodeStatus.VALID.value -> {
                /* Discount Code Status */
                binding.txtCodeStatus.text = context.getText(R.string.use_code)
                binding.txtCodeStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
                ImageLoaderHelper.load(context, binding.imgCodeStatusBackground, R.drawable.bg_discount_code_enable_back)

                /* ENABLE USE CODE BUTTON */
                binding.btnUseCode.isEnabled = true
            }
            status == DiscountCodeStatus.INVALID.value -> {
                /* Discount Code Status */
                binding.txtCodeStatus.text = context.getText(R.string.use_code)
                binding.txtCodeStatus.setTextColor(ContextCompat.getColor(context, R.color.text_disable_gray))
                ImageLoaderHelper.load(context, binding.imgCodeStatusBackground, R.drawable.bg_discount_code_disable_back)

                /* DISABLE USE CODE BUTTON */
                binding.btnUseCode.isEnabled = false
            }
            status == DiscountCodeStatus.USED.value -> {
                /* Discount Code Status */
                binding.txtCodeStatus.text = context.getText(R.string.used)
                binding.txtCodeStatus.setTextColor(ContextCompat.getColor(context, R.color.text_disable_gray))
                ImageLoaderHelper.load(context, binding.imgCodeStatusBackground, R.drawable.bg_discount_code_disable_back)

                /* DISABLE USE CODE BUTTON */
                binding.btnUseCode.isEnabled = false
            }
            status == DiscountCodeStatus.EXPIRED.value -> {
                /* Discount Code Status */
                binding.txtCodeStatus.text = context.getText(R.string.expire)
                binding.txtCodeStatus.setTextColor(ContextCompat.getColor(context, R.color.text_disable_gray))
                ImageLoaderHelper.load(context, binding.imgCodeStatusBackground, R.drawable.bg_discount_code_disable_back)

                /* DISABLE USE CODE BUTTON */
                binding.btnUseCode.isEnabled = false
            }
            status == DiscountCodeStatus.NOT_TIME_YET.value -> {
                /* Discount Code Status */
                binding.txtCodeStatus.text = context.getText(R.string.use_code)
                binding.txtCodeStatus.setTextColor(ContextCompat.getColor(context, R.color.text_disable_gray))
                ImageLoaderHelper.load(context, binding.imgCodeStatusBackground, R.drawable.bg_discount_code_disable_back)

                /* DISABLE USE CODE BUTTON */
                binding.btnUseCode.isEnabled = false
            }
        }
    }
}
