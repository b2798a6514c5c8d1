package unnamed

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Executor

// Wraps a two-argument function so that it runs on this executor
fun Executor.run(block: (Any?, Any?) -> Any?): suspend (Any?, Any?) -> Any? {
    return { first, second ->
        withContext(asCoroutineDispatcher()) {
            block.invoke(first, second)
        }
    }
}
