/*
 * A Lazy that runs its initializer at most once under a lock, using a volatile field for lock-free
 * reads once a value exists. If no lock is passed, the instance itself is the lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable
import kotlin.InitializedLazyImpl
import kotlin.Lazy
import kotlin.UNINITIALIZED_VALUE

class SafeLazy2(initializer: () -> Any?, lock: Any? = null) : Lazy<Any?>, Serializable {

    var initializer: (() -> Any?)? = initializer

    @Volatile
    var _value: Any? = UNINITIALIZED_VALUE
    val lock = lock ?: this

    override val value: Any?
        get() {
            // Fast path: a single volatile read returns an already stored value without taking the
            // lock.
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                return _v1
            }

            return kotlin.synchronized(lock) {
                // Re-checks inside the lock because another thread may have initialized the value
                // between the first read and acquiring the lock.
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    _v2
                } else {
                    val newValue = initializer!!()
                    _value = newValue
                    // Dropping the initializer lets whatever it captured be collected.
                    initializer = null
                    newValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization writes an already-initialized lazy, so it forces the value to be computed
     * first.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
