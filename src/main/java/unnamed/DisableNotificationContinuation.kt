/*
 * Suspends the caller until the delete-account repository's disableNotification call returns.
 */
package unnamed

import com.melnevex.garvato.flow.account.repository.DeleteAccountRepositoryImpl

suspend fun DisableNotificationContinuation(repository: DeleteAccountRepositoryImpl) {
	repository.disableNotification()
}
