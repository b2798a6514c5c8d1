/*
 * Connects the live offer-service fragment to the player activity. A buy click opens
 * AskQuestionActivity for a result and passes it the chosen service. A service update is applied
 * only when its id matches the activity's current offer.
 */
package com.melnevex.garvato.flow.live.activity

import android.app.Dialog
import android.content.Intent

import com.melnevex.garvato.flow.horobox.activity.qa.AskQuestionActivity
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.fragment.LiveOfferServiceFragment

class OfferServiceListener(private val activity: LivePlayerActivity) : LiveOfferServiceFragment.LiveOfferServiceListener {
    override fun onBuyClick(servicesModel: ServicesModel?, dialog: Dialog?) {
        val intent = Intent(activity, AskQuestionActivity::class.java)
        intent.putExtra("user_service_model", servicesModel)
        // The result comes back to the activity under request code 324.
        activity.startActivityForResult(intent, 324)
        dialog?.dismiss()
    }

    override fun onUpdateService(serviceModel: ServicesModel) {
        if (serviceModel.id == activity.offerServiceId) {
            activity.updateOfferService(serviceModel)
        }
    }
}
