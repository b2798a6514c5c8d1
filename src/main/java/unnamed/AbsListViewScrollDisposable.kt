/*
 * Turns scroll callbacks from an AbsListView into a stream of AbsListViewScrollEvent values for an
 * RxJava observer. Both scroll callbacks and scroll-state changes emit an event until disposal.
 * Disposal runs through MainThreadDisposable and then removes the listener from the view.
 */
package unnamed

import android.widget.AbsListView
import com.jakewharton.rxbinding3.widget.AbsListViewScrollEvent
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class AbsListViewScrollDisposable(
        private val view: AbsListView,
        private val observer: Observer<in AbsListViewScrollEvent>
) : MainThreadDisposable(), AbsListView.OnScrollListener {
    /**
     * Holds the state last passed to onScrollStateChanged, so onScroll events can report it; it
     * starts at 0.
     */
    private var lastScrollState = 0

    override fun onDispose() {
        view.setOnScrollListener(null)
    }

    override fun onScroll(absListView: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (isDisposed) {
            return
        }
        observer.onNext(AbsListViewScrollEvent(
                view, lastScrollState, firstVisibleItem, visibleItemCount, totalItemCount)
        )
    }


    override fun onScrollStateChanged(absListView: AbsListView, scrollState: Int) {
        // The state is stored before the disposal check, so it is updated even after disposal.
        lastScrollState = scrollState
        if (isDisposed) {
            return
        }
        val firstVisiblePosition = view.firstVisiblePosition
        // The child count is reported as the visible item count, and the adapter count is reported
        // as the total.
        val childCount = view.childCount
        observer.onNext(AbsListViewScrollEvent(
                view, scrollState, firstVisiblePosition, childCount, view.count)
        )
    }
}
