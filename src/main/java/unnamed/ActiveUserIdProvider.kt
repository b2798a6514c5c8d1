/*
 * Supplies the active user's id, or null when no user is present.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication

object ActiveUserIds : () -> Int? {
    override fun invoke(): Int? = GarvaToApplication.Companion.getActiveUser().getUser()?.userId
}
