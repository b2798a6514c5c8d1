/*
 * Function object that maps a protobuf metadata type to its argument count.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

object ArgumentCountLambda : (ProtoBuf.Type) -> Any {
    override fun invoke(type: ProtoBuf.Type): Any = type.getArgumentCount()
}
