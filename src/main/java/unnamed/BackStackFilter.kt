/*
 * Acts as a predicate on navigation destinations, returning true only when the controller's back
 * stack map has no entry for the destination's id.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import kotlin.jvm.functions.Function1

class BackStackFilter(private val controller: NavController, val kind: Int): Function1<NavDestination, Boolean> {
    override fun invoke(destination: NavDestination): Boolean {
        return when (kind) {
            0 -> !(controller.backStackMap.containsKey(destination.id))
            else -> !(controller.backStackMap.containsKey(destination.id))
        }
    }
}
