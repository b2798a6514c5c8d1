/*
 * Suspend function object that, when run in a coroutine scope, moves a service from one list
 * position to another through the use case's user profile repository.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.domain.ChangeUserServiceOrderUseCaseImpl
import kotlinx.coroutines.CoroutineScope

class ChangeServiceOrderLambda(
    private val useCase: ChangeUserServiceOrderUseCaseImpl,
    private val fromIndex: Int,
    private val toIndex: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return useCase.userProfileRepository.changeServiceOrder(
            fromIndex, toIndex
        )
    }
}
