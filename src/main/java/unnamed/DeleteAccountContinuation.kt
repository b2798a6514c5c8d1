/*
 * Runs the repository's permanent account deletion with a null argument and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.account.repository.DeleteAccountRepositoryImpl

class DeleteAccountContinuation(private val repository: DeleteAccountRepositoryImpl) {
    suspend operator fun invoke() = repository.deleteAccountPermanently(null)
}
