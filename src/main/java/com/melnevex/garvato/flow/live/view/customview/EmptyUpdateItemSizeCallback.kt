/*
 * Shared no-op function object for callbacks that need no follow-up work.
 */
package com.melnevex.garvato.flow.live.view.customview

internal object EmptyUpdateItemSizeCallback : () -> Unit {

    override fun invoke() = Unit
}
