/*
 * When invoked, shows the PDPA heading, puts a new agreement fragment into the fragment container,
 * and then shows the container.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.extension.replaceFragment
import com.melnevex.garvato.flow.pdpa.ui.MainPdpaActivity
import com.melnevex.garvato.flow.pdpa.ui.fragment.PdpaAgreementFragment
import kotlin.jvm.internal.Lambda

class PdpaAgreementLambda2(private val activity: MainPdpaActivity) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.binding.heading.setVisibility(View.VISIBLE)
        // Each call creates a fresh fragment instance with the tag PdpaAgreementFragment.
        activity.replaceFragment(activity.binding.fragmentContainer.getId(),
                PdpaAgreementFragment.newInstance(), "PdpaAgreementFragment")
        // The container is shown only after the fragment has been placed in it.
        activity.showFragmentContainer()
    }
}
