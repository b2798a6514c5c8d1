package com.melnevex.garvato.flow.search.base

/**
 * Wraps a value so that each emission is consumed at most once, even when LiveData delivers it
 * again to a new observer.
 */
open class EventAction<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
