/*
 * Returns the list given at construction on every call, whatever kind holds.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListProviderLambda(
    val items: List<*>,
    val kind: Int
) : Lambda<List<*>>(0), () -> List<*> {

    override fun invoke(): List<*> {
        when (kind) {
            else -> return this.items
        }
    }
}
