/*
 * Wraps a map as a read-only view that forwards every Map member, including equals, hashCode and
 * toString, and implements getOrDefault, which computes a fallback from the key without storing
 * it.
 */
package unnamed

class ReadOnlyDefaultMap<K, V>(
    override val map: Map<K, V>,
    private val default: (K) -> V
) : Map<K, V>, DefaultMap<K, V> {

    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()

    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun containsKey(key: K): Boolean = map.containsKey(key)

    override fun containsValue(value: V): Boolean = map.containsValue(value)

    override fun get(key: K): V? = map[key]

    override val keys: Set<K>
        get() = map.keys

    override val values: Collection<V>
        get() = map.values

    override val entries: Set<Map.Entry<K, V>>
        get() = map.entries

    // The default applies only to absent keys, not to keys mapped to null.
    @Suppress("UNCHECKED_CAST")
    override fun getOrDefault(key: K): V {
        // Example: with {a=null}, getOrDefault(a) returns null and getOrDefault(b) returns
        // default(b); containsKey runs only when the lookup gives null.
        val value = map[key]
        return if (value == null && !map.containsKey(key)) default(key) else value as V
    }
}
