/*
 * Updates an incoming chat row's coin-request view after a payment succeeds: it greys the status
 * label, changes its text to the paid-finished string and replaces the row's click listener.
 */
package com.melnevex.garvato.flow.chat.adapter

import androidx.viewbinding.ViewBinding

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatIncomingBinding
import com.melnevex.garvato.flow.chat.interfaces.callbacks.AcceptPayCoinCallback

import unnamed.CallResultClickListener

class PaySuccessCallback(private val adapter: ChatAdapter,
                         private val binding: ViewBinding
) : AcceptPayCoinCallback {

    override fun onRequestError(e: Throwable) {

    }

    /**
     * The binding must be an ItemChatIncomingBinding; any other type throws ClassCastException at
     * this cast, before any view is touched.
     */
    override fun onPaySuccess() {
        (binding as ItemChatIncomingBinding).incChatRequestPriceView.txtRequestCoinStatus.setBackgroundResource(
            R.color.gray_btn_bg_pressed_color
        )
        binding.incChatRequestPriceView.txtRequestCoinStatus.text =
            adapter.context.resources.getString(R.string.paid_finish)
        binding.incChatRequestPriceView.rootRequestPriceView.setOnClickListener(CallResultClickListener(6))

    }
}
