/*
 * Runs the view model's referral dialog detail use case for the given code and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel

suspend fun FetchReferralDetailCoroutine(viewModel: WidgetViewModel, code: String) = viewModel.fetchReferralDialogFullDetailUseCase.execute(code)
