/*
 * Wraps one general-articles page request in a Callable, passing the page, page size and refresh
 * flag to the user context's article provider when called.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

class GeneralArticlesCallable(
    private val page: Int,
    private val pageSize: Int,
    private val userContext: UserContext,
    private val refresh: Boolean
) : Callable<Any> {

    override fun call(): Any? {
        return userContext.mArticleProvider.getArticlesGeneral(page, pageSize, refresh)
    }

}
