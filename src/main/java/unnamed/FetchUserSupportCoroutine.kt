/*
 * Awaits the user-support value held by the application's user context and returns it.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await

suspend fun FetchUserSupportCoroutine(): Any?   = GarvaToApplication.instance.appContext.userContext.userSupport.await()
