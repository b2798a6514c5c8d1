/*
 * Advances the consent flow after the user acts on an agreement, signalling the screen through the
 * view model's LiveData. It submits the current required agreement, then steps to the next
 * required one. After the last, it shows the optional agreements dated by their newest
 * publication, or goes to the main page if there are none.
 */
package unnamed

import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel
import com.melnevex.garvato.helper.DateTimeHelper
import java.util.Date

class PdpaAgreementCheckCoroutine(val viewModel: MainPdpaViewModel) {

    suspend fun check() {
        if (viewModel.requiredAgreements.isEmpty() && viewModel.optionalAgreements.isEmpty()) {
            // Go to the main page
            viewModel._launchMainPageLiveData.value = Unit
            return
        }
        try {
            viewModel.submitCurrentAgreement()
        } catch (throwable: Throwable) {
            // The index does not move on failure, so the same required agreement is shown again
            // with the error.
            viewModel._errorLiveData.value = throwable
            viewModel._showRequiredAgreementLiveData.value = Unit
            return
        }

        if (!viewModel.isLastRequiredAgreement()) {
            viewModel.currentIndex = viewModel.currentIndex.inc()
            // getOrNull leaves currentRequiredAgreement null rather than throwing if the index
            // passes the list end.
            viewModel.currentRequiredAgreement = viewModel.requiredAgreements.getOrNull(viewModel.currentIndex)
            viewModel.currentRequiredAgreement?.publishedDate?.let {
                val date = DateTimeHelper.getLocalTime(it)
                viewModel._lastUpdateDateLiveData.value = date.toDate()
            }
            viewModel._showRequiredAgreementLiveData.value = Unit
            return
        }

        viewModel.currentRequiredAgreement = null
        if (viewModel.optionalAgreements.isEmpty()) {
            // Go to the main page
            viewModel._launchMainPageLiveData.value = Unit
            return
        }

        // Latest published date among the optional agreements, 0 when none has one
        var lastUpdateAt =
            viewModel.optionalAgreements.firstOrNull()?.publishedDate?.run { DateTimeHelper.getLocalTime(this).toDate() }?.time
                ?: 0L
        // A missing date counts as 0; times 5, none, 9 leave lastUpdateAt at 9.
        viewModel.optionalAgreements.forEach {
            val temp = it.publishedDate?.run { DateTimeHelper.getLocalTime(this).toDate() }?.time ?: 0L
            if (lastUpdateAt < temp)
                lastUpdateAt = temp
        }
       // Zero means no optional agreement has a date, so the last-update date keeps its earlier
       // value.
       if(lastUpdateAt!=0L)
        viewModel._lastUpdateDateLiveData.value = Date(lastUpdateAt)

        // Show the optional agreements
        viewModel._showOptionalAgreementsLiveData.value = Unit
    }
}
