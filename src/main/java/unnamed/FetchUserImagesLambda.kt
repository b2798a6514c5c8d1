package unnamed

import com.melnevex.garvato.flow.userprofile.domain.FetchUserImagesUseCaseImpl
import com.melnevex.garvato.models.request.UserServiceRequest

/** Coroutine body that fetches the user's images from the profile repository. */
class FetchUserImagesLambda(
    val useCase: FetchUserImagesUseCaseImpl,
    val request: UserServiceRequest,
) {
    /**
     * Returns whatever the repository yields for the request captured at construction.
     */
    suspend operator fun invoke(): Any? {
        return useCase.userProfileRepository.fetchUserImages(request)
    }
}
