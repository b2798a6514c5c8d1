/*
 * Returns one of three views from the activity's binding, chosen by id: 0 gives the bottom button
 * include, 1 the user ask header, and any other value the payment layout.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.activity.qa.AskQuestionActivity
import kotlin.jvm.internal.Lambda

internal class AskQuestionBindingProvider(
    private val activity: AskQuestionActivity,
    private val id: Int
) : Lambda<Any?>(0), Function0<Any?> {
    public override fun invoke(): Any? {
        return when (id) {
            0 -> activity.binding.incBottomButton
            1 -> activity.binding.headerUserAskView
            else -> activity.binding.questionPaymentLayout
        }
    }
}
