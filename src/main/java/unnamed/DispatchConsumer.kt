/*
 * Adapts a Kotlin callback to the RxJava Consumer interface, so it can be passed wherever a
 * Consumer is expected, for example as an onNext handler. The public kind value is stored next to
 * the callback but does not change what happens to an item.
 */
package unnamed

import io.reactivex.functions.Consumer

// Forwards every received item to the callback, whatever the kind.
class DispatchConsumer(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Consumer<Any?> {

    /**
     * Numbered branches 0 through 28 and the else branch each make the same single callback call
     * with the item. Any kind, including a negative or out-of-range one, gives the same result,
     * and a null item is passed on as null.
     */
    override fun accept(it: Any?) {
        when (kind) {
            0 -> {
                callback(it)
            }
            1 -> {
                callback(it)
            }
            2 -> {
                callback(it)
            }
            3 -> {
                callback(it)
            }
            4 -> {
                callback(it)
            }
            5 -> {
                callback(it)
            }
            6 -> {
                callback(it)
            }
            7 -> {
                callback(it)
            }
            8 -> {
                callback(it)
            }
            9 -> {
                callback(it)
            }
            10 -> {
                callback(it)
            }
            11 -> {
                callback(it)
            }
            12 -> {
                callback(it)
            }
            13 -> {
                callback(it)
            }
            14 -> {
                callback(it)
            }
            15 -> {
                callback(it)
            }
            16 -> {
                callback(it)
            }
            17 -> {
                callback(it)
            }
            18 -> {
                callback(it)
            }
            19 -> {
                callback(it)
            }
            20 -> {
                callback(it)
            }
            21 -> {
                callback(it)
            }
            22 -> {
                callback(it)
            }
            23 -> {
                callback(it)
            }
            24 -> {
                callback(it)
            }
            25 -> {
                callback(it)
            }
            26 -> {
                callback(it)
            }
            27 -> {
                callback(it)
            }
            28 -> {
                callback(it)
            }
            else -> {
                callback(it)
            }
        }
    }
}
