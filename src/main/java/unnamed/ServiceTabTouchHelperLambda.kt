/*
 * Creates an ItemTouchHelper around the fragment's callbackTouchHelper. Each call creates a new
 * helper, and a helper has no effect until it is attached to a RecyclerView.
 */
package unnamed

import androidx.recyclerview.widget.ItemTouchHelper
import com.melnevex.garvato.flow.userprofile.fragment.ProfileServiceTabFragment
import kotlin.jvm.internal.Lambda

internal class ServiceTabTouchHelperLambda(val fragment: ProfileServiceTabFragment) : Lambda<ItemTouchHelper>(0), Function0<ItemTouchHelper> {
    override fun invoke(): ItemTouchHelper = ItemTouchHelper(this.fragment.callbackTouchHelper)
}
