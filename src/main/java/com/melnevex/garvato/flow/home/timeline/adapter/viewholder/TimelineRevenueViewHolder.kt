/*
 * Binds a timeline row that shows the user's monthly revenue and a verification warning. The click
 * handlers are wired once in init and pass taps to the optional listener. bindView has to run for
 * each item to fill in the revenue text, show or hide the warning sign, and build the warning
 * text. The trailing phrase of that text is an underlined clickable span. The warning sign, the
 * warning text view and that span all lead to onRevenueWarningClick.
 */
package com.melnevex.garvato.flow.home.timeline.adapter.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FeedRevenueViewBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.models.data.MyRevenueSection
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus
import com.melnevex.garvato.services.model.enums.VerifyMobileStatus

class TimelineRevenueViewHolder(
    val binding: FeedRevenueViewBinding,
    actionListener: TimelineActionListener?
) : BaseTimelineViewHolder(binding.root, null, actionListener) {

    companion object {
        const val ZERO = 0
    }

    /**
     * The listeners are attached once, when the holder is created, so they are not stacked again
     * on each bind. Because actionListener is nullable, taps do nothing when no listener was
     * given.
     */
    init {
        binding.groupRevenue.setOnClickListener { actionListener?.onRevenueClick() }
        binding.verifyWarningSign.setOnClickListener { actionListener?.onRevenueWarningClick() }
        binding.txtWarningRevenue.setOnClickListener { actionListener?.onRevenueWarningClick() }
    }

    fun bindView(myRevenueSection: MyRevenueSection) {
        val userModel = myRevenueSection.userModel
        val userVerificationModel = myRevenueSection.userVerificationModel
        val context = itemView.context
        var currency = context.getString(R.string.baht)
        // Only the Vietnamese store changes the currency label. Every other store keeps the baht
        // string.
        if (UIHelper.isVnStore(context)) {
            // VietNam
            currency = context.getString(R.string.vn_revenue_full_currency)
        }
        // A revenue of exactly 0f is formatted from the literal 0f. Any other value is formatted
        // as it is. In both cases the currency label follows after a space, and the "%s" format
        // passes the string through unchanged.
        if (userModel.monthlyRevenue == 0f) {
            binding.txtRevenue.text = String.format(
                "%s",
                "${NumberFormatHelper.getNumberWithFormatTwoDigits(0f)} $currency"
            )
        } else {
            binding.txtRevenue.text = String.format(
                "%s",
                "${NumberFormatHelper.getNumberWithFormatTwoDigits(userModel.monthlyRevenue)} $currency"
            )
        }
        // The sign is hidden only when the ID card and bank account statuses both equal
        // VerifyEmailStatus.VERIFIED.value and the mobile status equals
        // VerifyMobileStatus.VERIFIED. Any other combination shows it.
        if (userVerificationModel.idCardStatus == VerifyEmailStatus.VERIFIED.value &&
            userVerificationModel.bankAccountStatus == VerifyEmailStatus.VERIFIED.value &&
            userVerificationModel.mobileNumberStatus == VerifyMobileStatus.VERIFIED
        ) {
            binding.verifyWarningSign.visibility = View.GONE
        } else {
            binding.verifyWarningSign.visibility = View.VISIBLE
        }
        val underlineString = context.getString(R.string.register_to_receive_income)
        val text =
            "${context.getString(R.string.register_to_receive_income_warning)} ${context.getString(R.string.register_to_receive_income)}"
        val ss = SpannableString(text)
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                actionListener?.onRevenueWarningClick()
            }
        }
        // The span runs from the first occurrence of the link phrase to the end of the text.
        // Because the phrase is appended last, indexOf never returns -1. Example: warning "Verify
        // now" (10 chars) plus a space plus "Register" gives 19 chars, so the span covers 11 to
        // 19.
        ss.setSpan(
            clickableSpan,
            text.indexOf(underlineString),
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtWarningRevenue.text = ss
        // LinkMovementMethod is what lets the span receive taps. The transparent highlight stops a
        // coloured background from flashing on the tapped text.
        binding.txtWarningRevenue.movementMethod = LinkMovementMethod.getInstance()
        binding.txtWarningRevenue.highlightColor = Color.TRANSPARENT
    }
}
