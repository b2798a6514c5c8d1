/*
 * Receives the product settings for a country and turns the matching gateways into grid entries.
 * For each setting, every gateway key that checkStringContain finds in its portuneGateway text
 * gets an entry in the fragment's shared paymentMap, carrying that setting's text. Once all
 * settings are read, the whole map goes to showGateways, including the default store entry. Both
 * success and failure clear the refreshing indicator, but only a non-null settings list with the
 * fragment still attached changes the map or the screen.
 */
package com.melnevex.garvato.flow.portune.fragment

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.portune.model.PortuneInfo
import com.melnevex.garvato.flow.portune.model.ProductSettingAllModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class GetPortuneSettingAllObserver(val fragment: GatewayFragment) : Observer<ProductSettingAllModel> {

    /**
     * On failure the map keeps whatever it already held, which after a refresh is the single store
     * default, and showGateways is not called.
     */
    override fun onError(e: Throwable) {
        fragment.portuneListener?.onShowRefreshing(false)
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        // The subscription is handed to the fragment's disposable container, so it is tracked
        // together with the fragment's other requests.
        fragment.disposable.add(d)
    }

    override fun onNext(productSettingAllModel: ProductSettingAllModel) {
        fragment.portuneListener?.onShowRefreshing(false)
        val settings = productSettingAllModel.settings
        // fragment.resources throws when the fragment is not attached, so a detached fragment
        // skips both the map update and showGateways.
        if (settings != null && fragment.activity != null) {
            for (settingAllBean in settings) {
                // One setting can match several keys. For example, a portuneGateway of
                // "TrueMoney,AIS" with country "th" adds both the truemoney and ais entries, and a
                // later setting that matches the same key overwrites the earlier text.
                if (fragment.checkStringContain(settingAllBean.portuneGateway, fragment.truemoneyKey)) {
                    fragment.paymentMap[fragment.truemoneyKey] =
                        PortuneInfo(
                            R.drawable.ic_truemortune, fragment.resources.getString(R.string.truemortune),
                            settingAllBean.text
                        )
                }

                if (fragment.checkStringContain(settingAllBean.portuneGateway, fragment.aisKey)) {
                    fragment.paymentMap[fragment.aisKey] =
                        PortuneInfo(
                            R.drawable.ic_ais_tortune, fragment.resources.getString(R.string.ais),
                            settingAllBean.text
                        )
                }

                if (fragment.checkStringContain(settingAllBean.portuneGateway, fragment.truemoveKey)) {
                    fragment.paymentMap[fragment.truemoveKey] =
                        PortuneInfo(
                            R.drawable.ic_truemove, fragment.resources.getString(R.string.truemove_tortune),
                            settingAllBean.text
                        )
                }

                if (fragment.checkStringContain(settingAllBean.portuneGateway, fragment.airpayKey))
                    fragment.paymentMap[fragment.airpayKey] =
                        PortuneInfo(
                            R.drawable.ic_shopeepor_logo, fragment.resources.getString(R.string.shopeepor),
                            settingAllBean.text
                        )

                if (fragment.checkStringContain(settingAllBean.portuneGateway, fragment.twoC2pKey)) {
                    fragment.paymentMap[fragment.twoC2pKey] =
                        PortuneInfo(
                            R.drawable.ic_scsp, fragment.resources.getString(R.string.credit_card),
                            settingAllBean.text
                        )
                }

                if (fragment.checkStringContain(settingAllBean.portuneGateway, fragment.payplusKey)) {
                    fragment.paymentMap[fragment.payplusKey] =
                        PortuneInfo(
                            R.drawable.ic_kbank, fragment.resources.getString(R.string.kbank),
                            settingAllBean.text
                        )
                }

                if (fragment.checkStringContain(settingAllBean.portuneGateway, fragment.gbprimeKey)) {
                    fragment.paymentMap[fragment.gbprimeKey] =
                        PortuneInfo(
                            R.drawable.ic_qr_code, fragment.resources.getString(R.string.qr_code),
                            settingAllBean.text
                        )
                }
            }
            // Called once after the loop with the fragment's own map as data, so any debug entries
            // that showGateways adds go into this same map.
            fragment.showGateways(fragment.paymentMap)
        }
    }
}
