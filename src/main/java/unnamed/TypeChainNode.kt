package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * [KotlinType] node linked to its parent node.
 */
class TypeChainNode (val type: KotlinType, val parent: TypeChainNode?)
