/*
 * Continuation object for loadExpiredQuestions: when resumed, it stores the delivered result,
 * flags its label and calls loadExpiredQuestions again with itself, so that call can continue from
 * the saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxItemsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes QaHoroboxItemsViewModel.loadExpiredQuestions(0) after a suspension, keeping the delivered result.
class HoroboxItemsContinuation(
    val viewModel: QaHoroboxItemsViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit and keeps the lower bits, so a label of 2 becomes Int.MIN_VALUE or 2.
        label = label or Int.MIN_VALUE
        val loadExpiredQuestions =
            QaHoroboxItemsViewModel::loadExpiredQuestions as (QaHoroboxItemsViewModel, Int, Continuation<Any?>) -> Any?
        return loadExpiredQuestions(viewModel, 0, this)
    }
}
