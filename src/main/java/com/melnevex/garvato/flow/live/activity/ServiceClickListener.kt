/*
 * Reacts to a service picked from the recommend list: it stores the service on the activity,
 * resets the purchase count, broadcasts the choice over the live hub and closes the sheet.
 */
package com.melnevex.garvato.flow.live.activity

import com.google.gson.Gson
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.adapter.LiveRecommendServiceAdapter
import com.melnevex.garvato.flow.live.model.ServicePurchaseModel
import com.melnevex.garvato.services.model.enums.LiveMessageType

class ServiceClickListener(private val activity: LivePublisherActivity) : LiveRecommendServiceAdapter.LiveRecommendServiceListener {
    override fun onServiceClick(serviceModel: ServicesModel) {
        activity.serviceModel = serviceModel
        activity.selectedService = serviceModel
        activity.purchaseCount = 0
        // The message carries only the id and a zero count, serialized with Gson under the SERVICE
        // type code; if getLiveHub returns null nothing is sent.
        val servicePurchaseModel = ServicePurchaseModel()
        servicePurchaseModel.id = serviceModel.id
        servicePurchaseModel.purchaseCount = 0
        activity.getLiveHub()?.sendLiveMessage(Gson().toJson(servicePurchaseModel), LiveMessageType.SERVICE.code)

        if (activity.bottomSheetDialog != null) {
            activity.bottomSheetDialog!!.dismiss()
        }
    }
}
