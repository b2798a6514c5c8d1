/*
 * Calls the extend-timeout endpoint for one service id and converts the response with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.horobox.domain.ExtendServiceTimeoutUseCaseImpl

class ExtendServiceTimeoutAction(
    private val useCase: ExtendServiceTimeoutUseCaseImpl,
    private val serviceId: Int
) {

    suspend fun run() = useCase.questionsService.extendServiceTimeout(serviceId).convertToResult()
}
