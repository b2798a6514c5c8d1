/*
 * Wraps a Kotlin function as an RxJava Function, so a lambda can be passed to Rx operators that
 * take one. apply calls the wrapped function on the input and casts the result according to index.
 * Index 8 expects a WidgetModel. Every other index, including 0 and any value outside 1 to 29,
 * expects an ObservableSource.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SwitchMapFunction constructor(
        private val index: Int,
        private val function: Function1<Any?, Any?>) : Function<Any?, Any?> {
    /**
     * If the function returns the wrong type, the cast throws a ClassCastException. A null result
     * also throws, because both cast targets are non-null types.
     */
    override fun apply(input: Any): Any? {
        return when (this.index) {
            // For example, index 29 and index 0 take the same path: call the function, then cast
            // to ObservableSource.
            29 -> function.invoke(input) as ObservableSource<*>
            28 -> function.invoke(input) as ObservableSource<*>
            27 -> function.invoke(input) as ObservableSource<*>
            26 -> function.invoke(input) as ObservableSource<*>
            25 -> function.invoke(input) as ObservableSource<*>
            24 -> function.invoke(input) as ObservableSource<*>
            23 -> function.invoke(input) as ObservableSource<*>
            22 -> function.invoke(input) as ObservableSource<*>
            21 -> function.invoke(input) as ObservableSource<*>
            20 -> function.invoke(input) as ObservableSource<*>
            19 -> function.invoke(input) as ObservableSource<*>
            18 -> function.invoke(input) as ObservableSource<*>
            17 -> function.invoke(input) as ObservableSource<*>
            16 -> function.invoke(input) as ObservableSource<*>
            15 -> function.invoke(input) as ObservableSource<*>
            14 -> function.invoke(input) as ObservableSource<*>
            13 -> function.invoke(input) as ObservableSource<*>
            12 -> function.invoke(input) as ObservableSource<*>
            11 -> function.invoke(input) as ObservableSource<*>
            10 -> function.invoke(input) as ObservableSource<*>
            9 -> function.invoke(input) as ObservableSource<*>
            // Index 8 is the only branch that casts to WidgetModel, so an ObservableSource
            // returned here throws.
            8 -> function.invoke(input) as WidgetModel
            7 -> function.invoke(input) as ObservableSource<*>
            6 -> function.invoke(input) as ObservableSource<*>
            5 -> function.invoke(input) as ObservableSource<*>
            4 -> function.invoke(input) as ObservableSource<*>
            3 -> function.invoke(input) as ObservableSource<*>
            2 -> function.invoke(input) as ObservableSource<*>
            1 -> function.invoke(input) as ObservableSource<*>
            else -> function.invoke(input) as ObservableSource<*>
        }
    }
}
