/*
 * Renders a warning row whose text ends in a tappable report link. bind builds the full sentence
 * and marks the report phrase with a ClickableSpan that calls the adapter's chat listener. It then
 * enables link movement so the span can receive taps. Each bind creates a fresh SpannableString,
 * so the old span is replaced, not added to.
 */
package com.melnevex.garvato.flow.chat.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatWarningBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.flow.chat.model.ChatModel

class WarningChatItemViewHolder(private val binding: ItemChatWarningBinding) :
    ChatItemViewHolder(binding.root) {

    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding?
        get() {
            return null
        }

    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)
        // The warning text and the report phrase are joined by one space. The report phrase is
        // fetched again below only to locate it inside the joined string.
        val warningMessage = String.format(
            "%s %s",
            context.getString(R.string.chat_warning_user),
            context.getString(R.string.report_this_user)
        )
        val reportMessage = context.getString(R.string.report_this_user)
        val ss = SpannableString(warningMessage)
        // The span runs from the first occurrence of the report phrase to the end of the text. For
        // example, "Be careful. Report user" gives 12..23, which covers "Report user". If the
        // warning text itself contained the phrase, the span would start at that earlier spot.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The safe calls make a tap do nothing while no adapter or listener is attached.
                chatAdapter2?.chatViewListener?.onWarningReportClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Colors the link and removes the underline that ClickableSpan draws by default.
                ds.color = ContextCompat.getColor(context, R.color.blue_sky_color)
                ds.isUnderlineText = false
            }
        }, warningMessage.indexOf(reportMessage), warningMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.warningText.text = ss
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        binding.warningText.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        fun create(parent: ViewGroup): WarningChatItemViewHolder {
            val binding = ItemChatWarningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WarningChatItemViewHolder(binding)
        }
    }
}
