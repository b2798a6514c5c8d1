package unnamed

/**
 * Wraps a lambda so it can go where a Runnable is required.
 */
class LambdaRunnable(private val callback: () -> Unit, private val kind: Int) : Runnable {

    // The kind only tells which caller created the task; every kind runs the callback.
    override fun run() {
        when (kind) {
            0 -> callback()
            1 -> callback()
            else -> callback()
        }
    }

}
