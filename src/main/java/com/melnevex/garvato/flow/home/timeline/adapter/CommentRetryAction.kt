/*
 * Function object that, when invoked, asks the loading state adapter's comment adapter to retry
 * loading.
 */
package com.melnevex.garvato.flow.home.timeline.adapter

class CommentRetryAction(private val adapter: CommentLoadingStateAdapter) : () -> Unit {
    override fun invoke() {
        adapter.commentAdapter.retry()
    }
}
