/*
 * Suspends on the use case's repository to delete the account temporarily.
 */
package unnamed

import com.melnevex.garvato.flow.account.domain.DisableAccountUseCaseImpl

suspend fun DisableAccountUseCaseImpl.test() =
    repository.deleteAccountTemporarily()
