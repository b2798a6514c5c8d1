/*
 * Wraps the owner's user-provider auth call, with the given refresh flag, in a Callable.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import java.util.concurrent.Callable

class AuthCallable(private val owner:UserContext, private val refresh:Boolean): Callable<Any?> {
    override fun call(): Any? {
        return owner.mUserProvider.auth(refresh)
    }

}
