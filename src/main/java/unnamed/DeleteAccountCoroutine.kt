/*
 * Permanently deletes the account by passing the stored confirmation string to the use case's
 * repository on each invoke.
 */
package unnamed

import com.melnevex.garvato.flow.account.domain.DeleteAccountUseCaseImpl

class DeleteAccountCoroutine(
    private val useCase: DeleteAccountUseCaseImpl,
    private val confirmation: String,
) {
    suspend operator fun invoke() = useCase.repository.deleteAccountPermanently(confirmation)
}
