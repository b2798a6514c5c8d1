/*
 * Delivers the loaded ServicesModel, or the Throwable, to callers of onRequestServiceInfo.
 */
package com.melnevex.garvato.flow.chat.interfaces.callbacks

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

interface RequestServiceCallback {
    fun onRequestFinish(servicesModel: ServicesModel)
    fun onRequestError(e: Throwable)
}
