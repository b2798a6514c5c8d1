/*
 * Returns the active user's id, or null when no user is set.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication

internal object UserIdProvider : () -> Int? {
    override fun invoke(): Int? =
        GarvaToApplication.activeUser.user?.userId
}
