/*
 * Reads GarvaToApplication.activeUser.user anew on every invoke, as a zero-argument function.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication

object ActiveUserProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return GarvaToApplication.activeUser.user;
    }
}
