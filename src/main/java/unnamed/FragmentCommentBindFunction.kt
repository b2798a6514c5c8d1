/*
 * Function object binding an existing View to a FragmentCommentBinding, usable wherever a (View)
 * -> binding function is expected.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FragmentCommentBinding

object FragmentCommentBindFunction : (View) -> FragmentCommentBinding {
  override operator fun invoke(view: View): FragmentCommentBinding {
    return FragmentCommentBinding.bind(view)
  }
}
