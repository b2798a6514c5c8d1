/*
 * Suspends until the user context creates a chat room for the given ids, awaited through the given
 * CompositeDisposable.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await
import io.reactivex.disposables.CompositeDisposable

suspend fun createChatRoom(springBootUser: List<Int>, compoSite: CompositeDisposable) =
    GarvaToApplication.getUserContext().createChatRoom(springBootUser).await(compoSite)
