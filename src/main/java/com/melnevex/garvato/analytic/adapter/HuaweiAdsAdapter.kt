/*
 * Hooks Huawei ad setup into the adapter lifecycle; initialize() only hands the application
 * context to AdEngineInitializer.
 */
package com.melnevex.garvato.analytic.adapter

import android.content.Context
import com.melnevex.garvato.ads.AdEngineInitializer

class HuaweiAdsAdapter(context: Context) : BaseAnalyticAdapter(context) {
    
    override fun initialize() {
        AdEngineInitializer.initHuaweiAds(applicationContext)
    }
}
