/*
 * Submits an issue report and shows its progress as a read-only state flow that starts at Initial.
 * submitIssuesReport sets Loading, then calls the use case with the application context, the
 * details text and the media list. It publishes Update(true) when execute returns and Error
 * holding the exception when it throws.
 */
package com.melnevex.garvato.flow.helpcenter.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.helpcenter.domain.SubmitIssuesReportUseCase
import com.melnevex.garvato.flow.horobox.model.qa.Media
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HelpCenterIssuesReportViewModel(
    application: Application,
    val submitIssuesReportUseCase: SubmitIssuesReportUseCase
) : AndroidViewModel(application) {

    val mutableIssuesReportState = MutableStateFlow<UiState<Boolean>>(UiState.Initial())
    val issuesReportState: StateFlow<UiState<Boolean>> = mutableIssuesReportState.asStateFlow()

    fun submitIssuesReport(details: String, mediaList: List<Media>) {
        viewModelScope.dispatch {
            mutableIssuesReportState.value = UiState.Loading()
            mutableIssuesReportState.value = try {
                submitIssuesReportUseCase.execute(getApplication(), details, mediaList)
                UiState.Update(true)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, not caught below, so a cancelled submission ends the
                // coroutine and is not published as Error.
                throw e
            } catch (e: Throwable) {
                UiState.Error(e)
            }
        }
    }
}
