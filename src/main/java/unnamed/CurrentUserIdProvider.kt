/*
 * Returns the active user's ID, or null if no user is set.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication

internal class CurrentUserIdProvider : Function0<Int?> {
    override fun invoke() : Int? = GarvaToApplication.Companion.getActiveUser().user?.userId
}
