/*
 * Adapts a UiState flow collector onto one of two screen callbacks chosen by kind. A kind of 0
 * routes states to the help-center issues dialog's handler, and any other kind routes them to the
 * Q&A activity's unread-count handler. The adapter exposes the matching function reference as its
 * delegate, so equality follows the wrapped target and method.
 */
package unnamed

import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.flow.helpcenter.dialog.HelpCenterIssuesReportDialog
import com.melnevex.garvato.flow.horobox.activity.QaHoroboxActivity
import com.melnevex.garvato.flow.horobox.model.qa.QuestionCountModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

internal class UiStateAdapter(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<UiState<*>>, FunctionAdapter {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: UiState<*>) {
        // The target must be the type that matches kind, or the cast throws ClassCastException.
        when (kind) {
            0 -> (target as HelpCenterIssuesReportDialog).onIssuesReportStateChange(value)
            else -> (target as QaHoroboxActivity).onUnReadQuestionCountStateChange(value as UiState<QuestionCountModel?>)
        }
    }

    /**
     * A new reference is built on each call; equals relies on these references comparing by
     * receiver, owner, name and signature rather than identity.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> AdaptedFunctionReference(
                2,
                target as HelpCenterIssuesReportDialog,
                HelpCenterIssuesReportDialog::class.java,
                "onIssuesReportStateChange",
                "onIssuesReportStateChange(Lcom/melnevex/garvato/base/UiState;)V",
                4,
            )
            else -> AdaptedFunctionReference(
                2,
                target as QaHoroboxActivity,
                QaHoroboxActivity::class.java,
                "onUnReadQuestionCountStateChange",
                "onUnReadQuestionCountStateChange(Lcom/melnevex/garvato/base/UiState;)V",
                4,
            )
        }

    // Two adapters are equal when they wrap the same function reference
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Matches equals: both use the delegate, so equal adapters share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
