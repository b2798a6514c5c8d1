/*
 * Wraps a mutable map and forwards each MutableMap member it overrides straight to that map. Its
 * one addition is getOrImplicitDefault, which computes a value from defaultValue for a missing key
 * and returns it without storing it.
 */
package unnamed

class DefaultingMap<K, V>(
    override val map: MutableMap<K, V>,
    val defaultValue: (K) -> V,
) : MapWithDefault<K, V>, MutableMap<K, V> {
    // Falls back to the default only when the key is absent, not when it maps to null.
    @Suppress("UNCHECKED_CAST")
    override fun getOrImplicitDefault(key: K): V {
        val value = map[key]
        // The unchecked cast lets a stored null pass through as V, so a present key mapped to null
        // returns null rather than the default.
        return if (value == null && !map.containsKey(key)) defaultValue(key) else value as V
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = map.entries

    override val keys: MutableSet<K>
        get() = map.keys

    override val size: Int
        get() = map.size

    override val values: MutableCollection<V>
        get() = map.values

    override fun clear() = map.clear()

    override fun remove(key: K): V? = map.remove(key)

    override fun putAll(from: Map<out K, V>) = map.putAll(from)

    override fun put(key: K, value: V): V? = map.put(key, value)

    override fun isEmpty(): Boolean = map.isEmpty()

    /**
     * Plain get never applies the default, so a missing key still yields null here.
     */
    override fun get(key: K): V? = map[key]

    override fun containsValue(value: V): Boolean = map.containsValue(value)

    override fun containsKey(key: K): Boolean = map.containsKey(key)

    /**
     * Equality, hashing and text all come from the wrapped map, so defaultValue plays no part in
     * them.
     */
    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
