/*
 * Requests the blocked-user list for the page number held in the ref, passing 30, and suspends
 * until the call yields.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await
import kotlin.jvm.internal.Ref

suspend fun fetchBlockUserList(currentPage: Ref.IntRef) =
    CommonHelpers.getUserContext2(GarvaToApplication)
        .getBlockUserList(currentPage.element, 30)
        .await()
