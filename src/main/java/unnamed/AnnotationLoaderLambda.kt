/*
 * Defers loading of a value parameter's annotations: the constructor captures the container,
 * owning message, callable kind, parameter index and proto, and invoke hands them unchanged to the
 * annotation-and-constant loader reached through the member deserializer, then copies the loaded
 * annotations into a list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

internal class AnnotationLoaderLambda(
    private val memberDeserializer: MemberDeserializer,
    private val container: ProtoContainer,
    private val setter: MessageLite,
    private val callableKind: AnnotatedCallableKind,
    private val index: Int,
    private val proto: ProtoBuf.ValueParameter
) : kotlin.jvm.functions.Function0<List<Any?>> {
    override fun invoke(): List<Any?> {
        // Nothing is cached here, so every invoke call repeats the whole load.
        return memberDeserializer.a.components.annotationAndConstantLoader
            .loadValueParameterAnnotations(container, setter, callableKind, index, proto)
            .toList()
    }

}
