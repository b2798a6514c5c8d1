/*
 * Runs the live category use case with argument false and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.live.domain.GetLiveCategoryUseCase

class GetLiveCategoryContinuation(val getLiveCategoryUseCase: GetLiveCategoryUseCase) {

    suspend fun invoke() = getLiveCategoryUseCase.execute(false)

}
