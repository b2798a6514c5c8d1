/*
 * AppContext variant whose environment change saves the choice and then reinstalls the stored
 * token without a listener, refreshing it if it has expired; unlike the base version, it leaves
 * the microservice context alone.
 */
package com.melnevex.garvato.services

import android.content.Context

import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.model.enums.UrlProviderType

class AppContextVn(context: Context) : AppContext(context) {

    // The same key is used for every environment
    override fun getApiKey() =
        if (getDevEnvironment(UrlProviderType.ALL) == DevEnvironment.DEV) "YOUR_VN_API_KEY"
        else "YOUR_VN_API_KEY"

    override fun setAllEnvironment(environment: DevEnvironment, key: UrlProviderType) {
        super.setDevEnvironment(environment, key)
        super.restoreActiveUserFromStorage(null)
    }
}
