/*
 * Defers one article query until call runs, returning whatever the user context's article provider
 * gives back.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

/** Loads articles through the user context's article provider. */
class ArticlesCallable(
    val userContext: UserContext,
    val idList: ArrayList<String>?,
    val pageIndex: Int,
    val pageSize: Int,
    val sort: Int,
    val flag: Boolean,
    val sortBy: String
) : Callable<Any?> {

    override fun call(): Any? {
        // The arguments pass through in constructor order, and idList may be null.
        return userContext.mArticleProvider.getArticles(idList, pageIndex, pageSize, sort, flag, sortBy)
    }
}
