package com.melnevex.garvato.flow.portune.fragment

import com.melnevex.garvato.flow.portune.model.GeoIpModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class GetGeoIpObserver(val fragment: GatewayFragment, val feature: String) : Observer<GeoIpModel> {


    override fun onSubscribe(d: Disposable) {
        // Registers the subscription with the fragment's disposable and shows the refreshing
        // indicator while the lookup runs.
        fragment.disposable.add(d)
        fragment.portuneListener?.onShowRefreshing(true)
    }

    override fun onNext(geoIpModel: GeoIpModel) {
        // This must be set before the settings request, because checkStringContain reads it when
        // those results arrive.
        fragment.countryCode = geoIpModel.countryCode
        fragment.getPortuneSettingAll(fragment.countryCode, feature)
    }

    override fun onError(e: Throwable) {
        // Without a geo IP result, clear the refreshing indicator and still load the settings
        // with the country code currently held by the fragment.
        fragment.portuneListener?.onShowRefreshing(false)
        fragment.getPortuneSettingAll(fragment.countryCode, feature)
    }

    override fun onComplete() {

    }
}
