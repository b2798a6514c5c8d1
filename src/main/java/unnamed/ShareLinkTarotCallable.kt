/*
 * Wraps a tarot share-link request as a Callable. The web provider call runs only when call() is
 * executed, and its result is returned untyped.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.enums.OgShareType

import java.util.concurrent.Callable

class ShareLinkTarotCallable(
    val userContext: UserContext,
    val typeId: OgShareType,
    val tarotId: Int,
    val content: String,
    val align: String,
    val collection: String
) : Callable<Any?> {
    override fun call(): Any? {
        return userContext.mWebProvider.getShareLinkTarot(typeId, tarotId, content, align, collection)
    }
}
