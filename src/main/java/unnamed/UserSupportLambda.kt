/*
 * Suspends until the user context's support request completes, and returns its result.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await

suspend inline fun userSupportLambda() =
    GarvaToApplication.instance.appContext.userContext.getUserSupport().await()
