/*
 * Suspend block that ignores its argument and runs the callback reached through the flow's
 * billing-client reference.
 */
package unnamed

internal class InvokeCallbackLambda(
    @JvmField val flow: InAppPurchaseFlowRefactor,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val cb = flow.strongRefToBillingClient.callback
        cb.invoke()
    }
}
