/*
 * Stores the lazily computed value in the volatile field b. The value getter reads b, runs the
 * initializer if b is unset and publishes the result through an atomic field updater.
 * Serialization swaps the object for an already initialized lazy.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.InitializedLazyImpl
import kotlin.UNINITIALIZED_VALUE

/**
 * Lazy value published with compare-and-set: the initializer may run more than once,
 * but only the first stored result is kept.
 */
class SafeLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    /**
     * Set to null only after b is published, so a reader that sees null here will find a value in
     * b.
     */
    @Volatile private var initializer: (() -> T)? = initializer
    // Field name is looked up by the updater below.
    @Volatile private var b: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            val current: Any? = b
            if (current !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return current as T
            }
            val initializerFunction = initializer
            if (initializerFunction != null) {
                val newValue = initializerFunction()
                while (true) {
                    val swapped: Int
                    // Only the first thread to replace UNINITIALIZED_VALUE with its result wins; a
                    // losing thread drops its own newValue and returns whatever b holds.
                    if (valueUpdater.compareAndSet(this, UNINITIALIZED_VALUE, newValue)) {
                        swapped = 1
                    } else {
                        if (valueUpdater.get(this) === UNINITIALIZED_VALUE) {
                            continue
                        }
                        swapped = 0
                    }
                    if (swapped != 0) {
                        initializer = null
                        return newValue
                    }
                    break
                }
            }
            @Suppress("UNCHECKED_CAST")
            return b as T
        }

    /**
     * Reads b only, so this check never runs the initializer.
     */
    override fun isInitialized(): Boolean = b !== UNINITIALIZED_VALUE

    /**
     * Calls value only once the value is initialized, so printing never runs the initializer.
     */
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Reading value here runs the initializer if needed, so the stream carries the computed result
     * rather than the initializer.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)

    companion object {
        // newUpdater fails when the class loads if the named field is missing or not volatile.
        private val valueUpdater = AtomicReferenceFieldUpdater.newUpdater<SafeLazy<*>, Any>(SafeLazy::class.java, Any::class.java, "b")
    }
}
