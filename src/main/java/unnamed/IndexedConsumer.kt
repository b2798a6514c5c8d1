/*
 * Adapts a Kotlin function to RxJava's Consumer and stores an integer index alongside it.
 */
package unnamed

import io.reactivex.functions.Consumer

// Each index stands for the call site that created the consumer; every one forwards the value.
class IndexedConsumer<T> constructor(private val index: Int, private val function: (T) -> Unit) :
    Consumer<T> {

    /**
     * RxJava calls this for each item. Anything thrown by function leaves accept unchanged and
     * reaches the caller.
     */
    override fun accept(t: T) {
        // Every branch calls function with the same value, including else for negatives and
        // indices above 28, so the index never changes behaviour.
        when (index) {
            0 -> function(t)
            1 -> function(t)
            2 -> function(t)
            3 -> function(t)
            4 -> function(t)
            5 -> function(t)
            6 -> function(t)
            7 -> function(t)
            8 -> function(t)
            9 -> function(t)
            10 -> function(t)
            11 -> function(t)
            12 -> function(t)
            13 -> function(t)
            14 -> function(t)
            15 -> function(t)
            16 -> function(t)
            17 -> function(t)
            18 -> function(t)
            19 -> function(t)
            20 -> function(t)
            21 -> function(t)
            22 -> function(t)
            23 -> function(t)
            24 -> function(t)
            25 -> function(t)
            26 -> function(t)
            27 -> function(t)
            28 -> function(t)
            else -> function(t)
        }
    }

}
