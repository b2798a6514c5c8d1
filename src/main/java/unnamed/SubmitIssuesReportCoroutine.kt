/*
 * Submits an issue report and mirrors its progress in the view model's report state flow. The
 * state becomes loading before the use case runs, an error holding the thrown exception if the use
 * case fails, and an update of true once it finishes.
 */
package unnamed

import android.content.Context
import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.extension.getApplicationContext
import com.melnevex.garvato.flow.helpcenter.viewmodel.HelpCenterIssuesReportViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun  SubmitIssuesReportCoroutine(scope:CoroutineScope, model:HelpCenterIssuesReportViewModel, issueText:String, issueList:List<IssueData?>?) {
    // Retries compareAndSet until no other writer changes the value between the read and the swap.
    while (true) {
        val old = model.mutableIssuesReportState.value
        if( model.mutableIssuesReportState.compareAndSet(old, UiState.Loading())) break
    }

    try {
        val useCase = model.submitIssuesReportUseCase
        val applicationContext: Context = getApplicationContext(model)
        useCase.execute(applicationContext, issueText, issueList)
    } catch (e:CancellationException) {
        throw e
    } catch (e:Throwable) {
        while (true) {
            val lastValue = model.mutableIssuesReportState.value
            if (model.mutableIssuesReportState.compareAndSet(lastValue, UiState.Error(e))) break
        }
        return
    }

    var lastValue: Any?
    while (true) {
        lastValue = model.mutableIssuesReportState.value
        if (model.mutableIssuesReportState.compareAndSet(lastValue, UiState.Update(true))) break
    }
}
