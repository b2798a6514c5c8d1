/*
 * Posts the device for support with both arguments null and returns the repository's result.
 */
package unnamed

import com.melnevex.garvato.flow.login.repository.LoginRepositoryImpl

suspend fun deviceSupportContinuation(loginRepository: LoginRepositoryImpl) =
    loginRepository.postDeviceForSupport(null, null)
