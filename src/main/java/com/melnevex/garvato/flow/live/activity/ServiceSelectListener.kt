/*
 * When a recommended service is tapped, opens the offer fragment for it and then dismisses the
 * service bottom sheet, if the activity holds one.
 */
package com.melnevex.garvato.flow.live.activity

import androidx.appcompat.app.AppCompatDialog

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.adapter.LiveRecommendServiceAdapter

class ServiceSelectListener(val activity: LivePlayerActivity) : LiveRecommendServiceAdapter.LiveRecommendServiceListener {

    override fun onServiceClick(serviceModel: ServicesModel) {
        activity.openLiveOfferServiceFragment(serviceModel)
        val dialog: AppCompatDialog? = activity.serviceBottomSheetDialog
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
