/*
 * Runs a remote-mediator load for the owner through the owner's runner in isolation, with 1 as the
 * first argument.
 */
package unnamed

suspend fun IsolatedRunnerCoroutine(owner:IsolationHolder) {
    owner.getRunner.runInIsolation(1, RemoteMediatorLoadLambda(owner))
}
