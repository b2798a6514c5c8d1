/*
 * Returns the LifecycleOwner stored in a view's view_tree_lifecycle_owner tag, or null if the tag
 * is unset or holds another type.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner

internal object ViewTreeLifecycleOwnerFinder : (View) -> LifecycleOwner? {
    override fun invoke(viewParent: View): LifecycleOwner? {
        return viewParent.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as? LifecycleOwner
    }
}
