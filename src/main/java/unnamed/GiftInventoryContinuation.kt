package unnamed

import com.melnevex.garvato.flow.live.domain.GetGiftInLiveUseCaseImpl

/**
 * Continuation state kept while GetGiftInLiveUseCaseImpl fetches the gift inventory.
 */
internal class GiftInventoryContinuation(
    private val useCase: GetGiftInLiveUseCaseImpl,
) {
    var cachedUseCase: GetGiftInLiveUseCaseImpl? = null

    var items: ArrayList<Any?>? = null

    var result: Any? = null

    var state: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        // Keeps the resumed value in result so later steps can still read it after the fetch.
        this.result = result
        // The sign bit marks a resume, so the fetch continues from its saved state.
        state = state or Int.MIN_VALUE
        return useCase.fetchGiftInInventory(null, null)
    }
}
