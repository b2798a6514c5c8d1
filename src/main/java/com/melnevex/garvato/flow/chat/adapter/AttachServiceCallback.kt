/*
 * Fills the service card inside a chat bubble once a service request completes, writing into the
 * views of the binding it was built with. Each result first closes the loading state through the
 * adapter, then branches on whether the binding is an incoming or outgoing row. A binding of any
 * other type only gets its loading closed. Errors go to the adapter's error renderer, while
 * success writes the title, detail, price, image and action state, leaving most view logic to
 * ChatAdapter helpers.
 */
package com.melnevex.garvato.flow.chat.adapter

import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatIncomingBinding
import com.melnevex.garvato.databinding.ItemChatOutgoingBinding
import com.melnevex.garvato.flow.chat.interfaces.callbacks.RequestServiceCallback
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

/**
 * Holds one adapter and one row binding, so an instance serves a single bound row and always
 * writes into that same binding object when the request ends.
 */
class AttachServiceCallback(
    private val adapter: ChatAdapter,
    private val binding: ViewBinding
) : RequestServiceCallback {
    override fun onRequestError(e: Throwable) {
        // Loading is closed before the type check, so it happens even for a binding of neither
        // handled type.
        adapter.closeServiceLoading(binding)
        when (binding) {
            is ItemChatIncomingBinding -> {
                adapter.setServiceError(
                    e,
                    binding.incChatServiceActionView.imgService,
                    binding.incChatServiceActionView.txtServiceTitle,
                    binding.incChatServiceActionView.txtServiceDetail,
                    binding.incChatServiceActionView.groupButtonAction
                )
            }
            is ItemChatOutgoingBinding -> {
                // Same arguments as the incoming branch, but the two bindings are distinct
                // generated types, so the shared view group has to be reached through each smart
                // cast separately.
                adapter.setServiceError(
                    e,
                    binding.incChatServiceActionView.imgService,
                    binding.incChatServiceActionView.txtServiceTitle,
                    binding.incChatServiceActionView.txtServiceDetail,
                    binding.incChatServiceActionView.groupButtonAction
                )
            }
        }
    }

    override fun onRequestFinish(servicesModel: ServicesModel) {
        adapter.closeServiceLoading(binding)
        when (binding) {
            is ItemChatIncomingBinding -> {
                // Only the incoming branch hides the offer review panel before showing the service
                // card; the outgoing branch leaves that panel as it is.
                binding.incChatOfferReviewView.rootChatOfferReviewView.isGone = true
                binding.incChatServiceActionView.txtServiceTitle.text = servicesModel.title
                binding.incChatServiceActionView.txtServiceDetail.text = servicesModel.detail
                // adapter.disablePoint is passed before the prices are set, and when flashSale is
                // null the flash-sale price argument is null as well.
                binding.incChatServiceActionView.garvatoPriceView
                    .setConfigDisablePoint(adapter.disablePoint)
                    .showPointAsText()
                    .reverseFlashSale()
                    .setPrice(
                        servicesModel.price,
                        servicesModel.pointPrice,
                        servicesModel.flashSale?.flashSalePrice
                    )
                // Incoming rows colour the action group with main_app_color, while outgoing rows
                // use blue.
                binding.incChatServiceActionView.groupButtonAction.setBackgroundResource(R.color.main_app_color)
                adapter.setImageService(
                    binding.incChatServiceActionView.imgService,
                    servicesModel.serviceMediaModelList
                )
                // For incoming rows, groupButtonAction is passed as both of the last two
                // arguments, whereas the outgoing branch passes rootServiceActionView as the last
                // one.
                adapter.setServiceStatusAction(
                    servicesModel,
                    binding.incChatServiceActionView.txtServiceViewDetail,
                    binding.incChatServiceActionView.groupButtonAction,
                    binding.incChatServiceActionView.groupButtonAction
                )
            }

            is ItemChatOutgoingBinding -> {
                // Mirrors the incoming branch except for three points: it does not hide the review
                // panel, it uses the blue background, and it passes a different last argument to
                // setServiceStatusAction.
                binding.incChatServiceActionView.txtServiceTitle.text = servicesModel.title
                binding.incChatServiceActionView.txtServiceDetail.text = servicesModel.detail
                binding.incChatServiceActionView.garvatoPriceView
                    .setConfigDisablePoint(adapter.disablePoint)
                    .showPointAsText()
                    .reverseFlashSale()
                    .setPrice(
                        servicesModel.price,
                        servicesModel.pointPrice,
                        servicesModel.flashSale?.flashSalePrice
                    )
                binding.incChatServiceActionView.groupButtonAction.setBackgroundResource(R.color.blue)
                adapter.setImageService(
                    binding.incChatServiceActionView.imgService,
                    servicesModel.serviceMediaModelList
                )
                adapter.setServiceStatusAction(
                    servicesModel,
                    binding.incChatServiceActionView.txtServiceViewDetail,
                    binding.incChatServiceActionView.groupButtonAction,
                    binding.incChatServiceActionView.rootServiceActionView
                )
            }
        }
    }

}
