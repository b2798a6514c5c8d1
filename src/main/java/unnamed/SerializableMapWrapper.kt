/*
 * Serializes any Map through a small fixed format: a flags byte that must be 0, the entry count,
 * then each key followed by its value. readResolve swaps the wrapper for the map on reading, so
 * readers get the map itself.
 */
package unnamed

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * The serialization wrapper for Map serialization.
 *
 * @param map the underlying map instance to serialize
 */
internal class SerializableMapWrapper(private var map: Map<*, *>): Externalizable 
{
    // Externalizable needs a public no-argument constructor to create the object before
    // readExternal fills it.
    constructor(): this(emptyMap<Any?, Any?>())

    private fun readResolve(): Any = map

    override fun readExternal(input: ObjectInput)
    {
        val flags = input.readByte().toInt()
        if (flags != 0) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }
        val size = input.readInt()
        if (size < 0) {
            throw InvalidObjectException("Illegal size value: $size.")
        }
        // A size of 0 gives an empty map. A repeated key overwrites the earlier value, so the map
        // can end up smaller than size.
        map = buildMap<Any?, Any?>(size) {
            for (index in 0..size - 1)
                put(input.readObject(), input.readObject())
        }
    }

    override fun writeExternal(output: ObjectOutput)
    {
        // For example, {a=1} is written as byte 0, int 1, "a", 1.
        output.writeByte(0)
        output.writeInt(map.size)
        for (entry in map.entries)
        {
            output.writeObject(entry.key)
            output.writeObject(entry.value)
        }
    }

    companion object
    {
        private const val serialVersionUID = 0L
    }
}
