/*
 * Creates a controller on demand for the comment fragment: mode 0 builds a DonateController from
 * its activity, any other mode a VerifyEmailController from its context, and both share the
 * fragment's disposable.
 */
package unnamed

import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.home.timeline.CommentFragment
import com.melnevex.garvato.flow.userprofile.controller.VerifyEmailController

internal class ControllerFactoryLambda(private val fragment: CommentFragment, private val mode: Int) :
        Function0<Any> {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                return DonateController(fragment.requireActivity(), fragment.disposable)
            }
            else -> return VerifyEmailController(fragment.requireContext(), fragment.disposable)
        }
    }
}
