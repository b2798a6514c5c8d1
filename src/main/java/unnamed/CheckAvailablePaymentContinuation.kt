package unnamed

import com.melnevex.garvato.flow.portune.domain.CheckAvailablePaymentUseCase

class CheckAvailablePaymentContinuation(
    private val useCase: CheckAvailablePaymentUseCase,
) : suspend () -> Any? {
    // Re-enters execute so it can resume its suspended call
    override suspend fun invoke(): Any? {
        // Always calls execute with null as its argument.
        return useCase.execute(null)
    }
}
