package unnamed

import com.melnevex.garvato.flow.common.domain.FetchUserDataUseCaseImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that loads the profile of [userId] through the use case's repository.
 */
internal class FetchUserProfileLambda2(
    private val useCase: FetchUserDataUseCaseImpl,
    private val userId: String,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Returns the repository result unchanged; it is typed Any?, so callers must cast it.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? = useCase.userRepository.getUserProfile(userId)

}
