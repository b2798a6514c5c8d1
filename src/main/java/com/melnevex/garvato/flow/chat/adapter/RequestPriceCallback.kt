/*
 * Reconciles an incoming chat row's coin-request and review views with the offer status a request
 * returns. statusValue is the status the row was built with, and offerPriceModel.status is the
 * fresh one. Only the three combinations in onRequestFinish change the views; any other pair
 * leaves the row untouched. Each branch sets label text and background from resources and installs
 * a new click listener.
 */
package com.melnevex.garvato.flow.chat.adapter

import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatIncomingBinding
import com.melnevex.garvato.flow.chat.interfaces.callbacks.RequestCoinStatusCallback
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import com.melnevex.garvato.services.model.enums.OfferPriceStatus

import unnamed.CallResultClickListener
import unnamed.MultiActionClickListener
import unnamed.ChatOfferDetailClickListener

class RequestPriceCallback(
    private val statusValue: Int,
    private val binding: ViewBinding,
    private val model: ChatModel,
    private val adapter: ChatAdapter
) : RequestCoinStatusCallback {
    override fun onRequestError(e: Throwable) {

    }

    override fun onRequestFinish(offerPriceModel: OfferPriceModel) {
        // Kotlin binds && before ||, so this branch matches a local NOT_PAID row whose fresh
        // status is END_AND_READY_TO_REVIEW, PAID_AND_IN_SERVICE or REVIEWED. For example,
        // statusValue NOT_PAID with a fresh status of REVIEWED lands here and shows the
        // paid-finished label.
        when {
            statusValue == OfferPriceStatus.NOT_PAID.value &&
                    (offerPriceModel.status == OfferPriceStatus.END_AND_READY_TO_REVIEW.value || offerPriceModel.status == OfferPriceStatus.PAID_AND_IN_SERVICE.value)
                    || statusValue == OfferPriceStatus.NOT_PAID.value && offerPriceModel.status == OfferPriceStatus.REVIEWED.value -> {
                (binding as ItemChatIncomingBinding).incChatRequestPriceView.txtRequestCoinStatus.text =
                    adapter.context.resources.getString(R.string.paid_finish)
                binding.incChatRequestPriceView.txtRequestCoinStatus.setBackgroundResource(
                    R.color.gray_btn_bg_pressed_color
                )
                binding.incChatRequestPriceView.rootRequestPriceView.setOnClickListener(
                    CallResultClickListener(5)
                )
            }
            // When the status is still NOT_PAID, the label shows the pay string on main_app_color
            // and the row gets a MultiActionClickListener tied to the chat model.
            statusValue == OfferPriceStatus.NOT_PAID.value && offerPriceModel.status == OfferPriceStatus.NOT_PAID.value -> {
                (binding as ItemChatIncomingBinding).incChatRequestPriceView.txtRequestCoinStatus.setBackgroundResource(
                    R.color.main_app_color
                )
                binding.incChatRequestPriceView.txtRequestCoinStatus.text =
                    adapter.context.resources.getString(R.string.paid)
                binding.incChatRequestPriceView.rootRequestPriceView.setOnClickListener(
                    MultiActionClickListener(adapter, model, 7, binding)
                )
            }
            // Matches a row already at END_AND_READY_TO_REVIEW whose fresh status is the same or
            // REVIEWED.
            statusValue == OfferPriceStatus.END_AND_READY_TO_REVIEW.value && offerPriceModel.status == OfferPriceStatus.END_AND_READY_TO_REVIEW.value
                    || statusValue == OfferPriceStatus.END_AND_READY_TO_REVIEW.value && offerPriceModel.status == OfferPriceStatus.REVIEWED.value -> {
                // sendDate must be non-null here or the !! throws; the end time is set before the
                // coin-request view is hidden and the review panel is shown.
                adapter.setEndOfferTime(binding, model.sendDate!!)
                (binding as ItemChatIncomingBinding).incChatRequestPriceView.rootRequestPriceView.isGone =
                    true
                binding.incChatOfferReviewView.rootChatOfferReviewView.isGone = false

                // A null review leads to the review action with a MultiActionClickListener;
                // otherwise the read label opens the existing review through the offer detail
                // listener.
                if (offerPriceModel.review == null) {
                    binding.incChatOfferReviewView.txtStatusOfferReview.text =
                        adapter.context.resources.getString(R.string.review)
                    binding.incChatOfferReviewView.groupActionReviewOffer.setOnClickListener(
                        MultiActionClickListener(adapter, offerPriceModel, 8, binding)
                    )
                } else {
                    binding.incChatOfferReviewView.txtStatusOfferReview.text =
                        adapter.context.resources.getString(R.string.read)
                    binding.incChatOfferReviewView.groupActionReviewOffer.setOnClickListener(
                        ChatOfferDetailClickListener(adapter, offerPriceModel, 0)
                    )
                }
            }
        }
    }
}
