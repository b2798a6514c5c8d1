/*
 * Defers creation of a nullable lazy value for a deserialized property: each invoke asks the
 * deserializer's storage manager to create one from the same proto and property held here.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor

internal class `NullableLazyPropertyLambda`(
  private val deserializer: MemberDeserializer,
  private val proto: ProtoBuf.Property,
  private val property: DeserializedPropertyDescriptor,
) : Function0<Any> {
  public override operator fun invoke(): Any =
      deserializer.a.storageManager.createNullableLazyValue(NullablePropertyValueLambda(deserializer, proto, property));
}
