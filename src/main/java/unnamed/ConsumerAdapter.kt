package unnamed

import io.reactivex.functions.Consumer

/**
 * Lets a Kotlin function act as an RxJava Consumer; its return value is discarded.
 */
class ConsumerAdapter(val id: Int, val action: (Any?) -> Any?) : Consumer<Any> {

    @Throws(Exception::class)
    override fun accept(t: Any) {
        // Every variant forwards the value to the wrapped function
        action(t)
    }
}
