package unnamed

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.R

/**
 * Returns the [ViewModelStoreOwner] stored in the view's tag, or null if there is none.
 */
val ViewTreeModelStoreOwnerFinder:
            (View) -> ViewModelStoreOwner? = { view ->
    view.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
}
