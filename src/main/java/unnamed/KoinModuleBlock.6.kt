package unnamed

import org.koin.core.module.Module
import kotlin.jvm.internal.Lambda

/**
 * The arity passed to Lambda is 1, matching the single argument of Function1.
 */
class KoinModuleBlock(@JvmField val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Every variant runs the same module setup block.
    override fun invoke(o: Any?): Any? {
        // Variants outside 0..28 reach the else branch, so any Int is accepted.
        when (variant) {
            // A null argument or one that is not a Module makes this cast throw before any setup
            // runs.
            0 -> invoke(o as Module)
            1 -> invoke(o as Module)
            2 -> invoke(o as Module)
            3 -> invoke(o as Module)
            4 -> invoke(o as Module)
            5 -> invoke(o as Module)
            6 -> invoke(o as Module)
            7 -> invoke(o as Module)
            8 -> invoke(o as Module)
            9 -> invoke(o as Module)
            10 -> invoke(o as Module)
            11 -> invoke(o as Module)
            12 -> invoke(o as Module)
            13 -> invoke(o as Module)
            14 -> invoke(o as Module)
            15 -> invoke(o as Module)
            16 -> invoke(o as Module)
            17 -> invoke(o as Module)
            18 -> invoke(o as Module)
            19 -> invoke(o as Module)
            20 -> invoke(o as Module)
            21 -> invoke(o as Module)
            22 -> invoke(o as Module)
            23 -> invoke(o as Module)
            24 -> invoke(o as Module)
            25 -> invoke(o as Module)
            26 -> invoke(o as Module)
            27 -> invoke(o as Module)
            28 -> invoke(o as Module)
            else -> invoke(o as Module)
        }
        // Callers always get Unit, since the setup call's result is dropped.
        return Unit
    }
}
