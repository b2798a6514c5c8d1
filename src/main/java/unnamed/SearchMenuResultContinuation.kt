package unnamed

import com.melnevex.garvato.flow.search.domain.GetSearchMenuResultUseCase

/**
 * Suspending extension that runs the search menu use case and returns its result.
 */
internal suspend fun GetSearchMenuResultUseCase.`searchMenuResultContinuation`() = this.execute()
