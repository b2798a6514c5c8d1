/*
 * Deletes an account through the view model's use cases and reports each stage in
 * deleteAccountResult: failure when offline, then loading, then success or failure. Deletion runs
 * before notifications are disabled, and a failed step stops the steps after it.
 */
package unnamed

import android.content.Context
import android.util.Log

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.account.viewmodel.DeleteAccountViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class DeleteAccountSuspendLambda(
    private val viewModel: DeleteAccountViewModel,
    private val context: Context,
    private val accountId: String
) {
    suspend fun deleteAccount() {

        // When offline, the failure carries the localized internet message and no use case runs.
        if (!viewModel.networkHelper.isNetworkConnected()) {
            viewModel.deleteAccountResult.value = ResultFailed(Exception(context.getString(R.string.txt_internet_problem)))
            return
        }

        viewModel.deleteAccountResult.value = ResultLoading
        try {
            var result = viewModel.deleteAccountUseCase.execute(accountId)
            // Rethrowing a failed result sends it to the same catch block as thrown exceptions, so
            // both are logged and reported the same way.
            if (result is ResultFailed) {
                throw result.failed
            }

            result = viewModel.disableNotificationUseCase.execute()
            if (result is ResultFailed) {
                throw result.failed
            }

            viewModel.deleteAccountResult.value = ResultSuccess(Unit)
        } catch (exception: Throwable) {
            Log.e("DeleteAccountViewModel", "Failed to delete account", exception)
            viewModel.deleteAccountResult.value = ResultFailed(exception)
        }
    }
}
