/*
 * Wraps the generated bind call as a function value. A View of the post option bottom sheet layout
 * can then be turned into its binding wherever a (View) -> binding is expected.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.LayoutPostOptionBottomSheetBinding

object PostOptionBindingFunction : (View) -> LayoutPostOptionBottomSheetBinding {

    override fun invoke(view: View): LayoutPostOptionBottomSheetBinding {
        return LayoutPostOptionBottomSheetBinding.bind(view)
    }

}
