/*
 * Builds a suspend lambda that returns fallback when its second argument is null, and null
 * otherwise.
 */
package unnamed

fun <T> nullFallbackCoroutine(fallback : T) : suspend (Any?, Any?) -> T?                = { _, value -> if (value == null) fallback else null }
