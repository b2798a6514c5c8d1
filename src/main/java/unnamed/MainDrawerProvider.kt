/*
 * Supplies one of two drawer objects for the main activity on demand, with switchCase fixed at
 * construction.
 */
package unnamed

import com.melnevex.garvato.base.MainActivity

class MainDrawerProvider(
    val activity: MainActivity,
    val switchCase: Int
) : Function0<Any?> {
    /**
     * Zero builds a new MainDrawerController on each call; any other value returns the drawer
     * layout held by the activity's binding.
     */
    override fun invoke() = when (switchCase) {
        0 -> {
            MainDrawerController(
                activity
            )
        }
        else -> {
            activity.binding.incDrawerNavLayout
        }
    }
}
