/*
 * AppContext variant that chooses its API key by whether the ALL environment is DEV, and on an
 * environment change saves the choice before the base class pushes the new key into the
 * microservice context.
 */
package com.melnevex.garvato.services

import android.content.Context

import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.UrlProviderType

class AppContextTh(context: Context) : AppContext(context) {

    override fun getApiKey() = if (getDevEnvironment(UrlProviderType.ALL) == DevEnvironment.DEV) {
        "YOUR_TH_DEV_API_KEY"
    } else {
        "YOUR_TH_API_KEY"
    }

    override fun setAllEnvironment(environment: DevEnvironment, key: UrlProviderType) {
        super.setDevEnvironment(environment, key)
        super.setAllEnvironment(environment, key)
    }
}
