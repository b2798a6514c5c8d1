/*
 * Wraps one loader as a (String) -> InputStream? function that passes each path through unchanged.
 */
package unnamed

import java.io.InputStream

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader

/**
 * Function reference to [BuiltInsResourceLoader.loadResource] on the given loader.
 */
class BuiltInsResourceLoaderReference(private val loader: BuiltInsResourceLoader) : (String) -> InputStream? {
    override fun invoke(path: String): InputStream? {
        // A null result goes back to the caller as is.
        return loader.loadResource(path)
    }
}
