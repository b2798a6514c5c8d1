/*
 * Suspends while collecting the view model's comment list into a CommentFragmentFlowCollector
 * tagged with index 2.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.CommentFragment

suspend fun CommentListLoader(fragment: CommentFragment) {
    fragment.postCommentViewModel.commentListLiveData.collect(CommentFragmentFlowCollector(fragment, 2))
}
