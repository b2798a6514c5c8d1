/*
 * Deletes login devices through the repository, passing null as the argument.
 */
package unnamed

import com.melnevex.garvato.flow.login.repository.LoginRepositoryImpl

internal suspend fun deleteLoginDevicesContinuation(repository: LoginRepositoryImpl) = repository.deleteLoginDevices(null)
