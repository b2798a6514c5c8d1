/*
 * Holds a HidePostUseCaseImpl whose execute load calls with null.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.domain.HidePostUseCaseImpl

// Resumes HidePostUseCaseImpl.execute()
class HidePostContinuation2(private val useCase: HidePostUseCaseImpl) {
    suspend fun load() = useCase.execute(null)
}
