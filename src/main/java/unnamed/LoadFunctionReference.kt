/*
 * Wraps MemberDeserializer.loadFunction in a two-argument function object, so loading a descriptor
 * from a protobuf function can be passed wherever such a function is expected.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

    object LoadFunctionReference : Function2<MemberDeserializer, ProtoBuf.Function, SimpleFunctionDescriptor> {
      override fun invoke(deserializer: MemberDeserializer, p1: ProtoBuf.Function): SimpleFunctionDescriptor {
        return deserializer.loadFunction(p1)
      }
    }
