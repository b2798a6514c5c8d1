/*
 * Switches the consent screen into view. It makes the heading visible, then replaces the fragment
 * container's contents with a new consent fragment under a fixed tag, and then shows the
 * container.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.extension.replaceFragment
import com.melnevex.garvato.flow.pdpa.ui.MainPdpaActivity
import com.melnevex.garvato.flow.pdpa.ui.fragment.PdpaConsentFragment

class PdpaActivityLambda(
   private val activity: MainPdpaActivity
) : (Unit) -> Unit {
   override fun invoke(p1: Unit) {
      activity.run {
         binding.heading.visibility = View.VISIBLE

         replaceFragment(
            binding.fragmentContainer.id,
            PdpaConsentFragment.newInstance(),
            "PdpaConsentFragment"
         )
         showFragmentContainer()
      }
   }
}
