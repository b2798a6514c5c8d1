/*
 * Fetches a service by id and returns it as a ServicesModel, or null when the request throws or
 * yields another type.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

suspend fun loadChatServiceModelLambda(
    serviceId: Int,
    delegate: ChatCachedDataDelegate
): ServicesModel? {
    return try {
        val requestResult = GarvaToApplication.Companion
            .getInstance()
            .appContext
            .userContext
            .getServicesById(serviceId)
            .await(delegate.disposables)
        requestResult as? ServicesModel
    } catch (e: Throwable) {
        null
    }
}
