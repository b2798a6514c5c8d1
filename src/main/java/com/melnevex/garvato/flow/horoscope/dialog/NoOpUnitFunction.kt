/*
 * A single shared Unit-to-Unit function object that ignores its argument.
 */
package com.melnevex.garvato.flow.horoscope.dialog

internal object NoOpUnitFunction : (Unit) -> Unit {
    override fun invoke(p1: Unit) {

    }
}
