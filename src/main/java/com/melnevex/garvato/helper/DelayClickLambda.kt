/*
 * Wraps a RxViewClickListener as a (Unit) -> Unit function that calls onDelayClick.
 */
package com.melnevex.garvato.helper

class DelayClickLambda(val listener : DelayOnClickHelper.RxViewClickListener): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        listener.onDelayClick()
    }
}
