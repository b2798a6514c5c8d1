/*
 * Map key for a class loader that holds it only weakly.
 */
package unnamed

import java.lang.ref.WeakReference

class ClassLoaderKey(classLoader: ClassLoader) {
    private val loaderRef = WeakReference(classLoader)
    private val loaderHash = System.identityHashCode(classLoader)

    override fun equals(other: Any?) =
        other is ClassLoaderKey && loaderRef.get() === other.loaderRef.get()

    /**
     * Hash is fixed at construction, so it stays stable after collection.
     */
    override fun hashCode() = loaderHash
    override fun toString() = (loaderRef.get() ?: "<null>").toString()
}
