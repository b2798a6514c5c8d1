/*
 * Holds a fixed key and value; setValue returns Nothing, so a call to it cannot complete normally.
 */
package unnamed

import kotlinx.coroutines.debug.internal.noImpl

class ImmutableMapEntry(override val key:Any?, override val value:Any?) : MutableMap.MutableEntry<Any?, Any?>    {
    override fun setValue(newValue: Any?): Nothing = noImpl()
}
