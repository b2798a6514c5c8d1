package com.melnevex.garvato.flow.leftdrawer.notification.dialog

import androidx.fragment.app.Fragment

/** Calls one method of the listener that the dialog reports to. */
interface TargetInvokerListener<T> {
    fun invoke(listener: T)
}

/**
 * Hands the invoker the first of parent fragment and host activity that implements T; with
 * neither, nothing is called.
 */
inline fun <reified T> Fragment.targetListener(invoker: TargetInvokerListener<T>) {
    val listener = (parentFragment as? T) ?: (activity as? T) ?: return
    invoker.invoke(listener)
}
