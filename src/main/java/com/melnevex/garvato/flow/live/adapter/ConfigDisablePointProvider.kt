/*
 * Returns, on each call, the config-disable-point preference read through SharedPrefUtils with the
 * service adapter's context.
 */
package com.melnevex.garvato.flow.live.adapter

import com.melnevex.garvato.utils.SharedPrefUtils

class ConfigDisablePointProvider(private val serviceAdapter: LiveRecommendServiceAdapter) : Function0<Any?> {
    override fun invoke(): Any? {
        return SharedPrefUtils.getConfigDisablePoint(serviceAdapter.mContext)
    }
}
