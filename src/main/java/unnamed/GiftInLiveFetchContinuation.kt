package unnamed

import com.melnevex.garvato.flow.live.domain.GetGiftInLiveUseCaseImpl

/** Continuation for [GetGiftInLiveUseCaseImpl.fetchGiftInShop]. */
class GiftInLiveFetchContinuation(
  val useCase: GetGiftInLiveUseCaseImpl,
) {
    var result: Any? = null

    var state: Int = 0

    var gifts: ArrayList<*>? = null

    var useCaseRef: GetGiftInLiveUseCaseImpl? = null

    suspend operator fun invoke(value: Any?): Any? {
        // Stores the resumed value before flagging the state, so both are set before the call
        // re-enters.
        result = value
        // Sets the resume flag on the state label.
        state = state or Int.MIN_VALUE
        return useCase.fetchGiftInShop(null)
    }
}
