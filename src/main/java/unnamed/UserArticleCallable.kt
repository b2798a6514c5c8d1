/*
 * Runs a user-article request as a Callable, so the provider call happens on whichever thread
 * calls call(), with every argument fixed at construction.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

class UserArticleCallable(
    val userContext: UserContext,
    val page: Int,
    val featured: Boolean,
    val pageSize: Int,
    val offset: Int,
    val ascending: Boolean,
    val sortBy: String,
) : Callable<Any?> {

    override fun call(): Any? {
        return userContext.mUserProvider.getUserArticle(
            page,
            featured,
            pageSize,
            offset,
            ascending,
            sortBy,
        )
    }
}
