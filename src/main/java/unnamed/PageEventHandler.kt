/*
 * Applies one paging event to the collector's differ and keeps its presenter, load states and
 * access hints in step. A REFRESH insert builds a new presenter, which presentNewList must install
 * through its callback; load states and an access hint for the new list are then sent. Any other
 * event is applied to the current presenter. After that, f is cleared, or the last access hint is
 * sent again.
 */
package unnamed

import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PagePresenter
import kotlinx.coroutines.yield

class PageEventHandler<T : Any>(private val event: PageEvent<T>,private val collector: PagingDataCollectLambda){
    suspend fun handle(){
        val differ=collector.differ
        if (event is PageEvent.Insert && event.loadType === LoadType.REFRESH) {
                        differ.f = false
                        val presenter = PagePresenter(event)
                        
                        var completed=false
                                // presentNewList gets the old presenter, the new one and
                                // lastAccessedIndex, and can return a position to keep; the
                                // callback puts the new presenter in place.
                                val newPosition = differ.presentNewList(differ.presenter, presenter, event.combinedLoadStates, differ.lastAccessedIndex) {
                            differ.presenter = presenter
                            completed = true
                        }
                        // If the callback never ran, the differ would still hold the old
                        // presenter, so the check fails at once.
                        check(completed) {
                                "Missing call to onListPresentable after new list was presented. If you are " +
                                    "seeing this exception, it is generally an indication of an issue with " +
                                    "Paging. Please file a bug so we can fix it at: " +
                                    "https://issuetracker.google.com/issues/new?component=413106"
                            }

                        differ.dispatchLoadStates(event.combinedLoadStates)
                        if (newPosition == null) {
                            // No index hint from the new list, send the initial hint of the new presenter
                            
                            differ.receiver?.accessHint(presenter.initializeHint())

                        } else {
                            // Process new index hint from diff, so that downstream load hints are based on
                            // our current anchorPosition in this new list.
                            
                            differ.lastAccessedIndex = newPosition
                            differ.receiver?.accessHint(presenter.accessHintForPresenterIndex(newPosition))
                        }
                        } else {
                        // When postEvents returns true, yield lets other coroutines run before the
                        // event is applied.
                        if (differ.postEvents()){
                            yield()
                        }
                        differ.presenter.processEvent(event,differ.h)
                        if (event is PageEvent.Drop) {
                            differ.f = false
                        }
                        if (event is PageEvent.Insert) {
                            val endPrepend = event.combinedLoadStates.prepend.endOfPaginationReached
                            val endAppend = event.combinedLoadStates.append.endOfPaginationReached

                            // Example: an APPEND insert while append.endOfPaginationReached is
                            // true counts as finished and clears f, even when its pages are empty.
                            val relevantLoadFinished = (
                                (event.loadType === LoadType.PREPEND && endPrepend) ||
                                    (event.loadType === LoadType.APPEND && endAppend)
                                )
                            val pagesEmpty = event.pages.all { it.data.isEmpty() }
                            if (relevantLoadFinished) {
                                differ.f = false
                            } else if (differ.f || pagesEmpty) {
                                // Resend the hint unless data arrived and the last accessed index lies within the loaded items
                                val shouldResendHint = pagesEmpty ||
                                !(
                                    differ.lastAccessedIndex in differ.presenter.placeholdersBefore..differ.presenter.placeholdersBefore + differ.presenter.storageCount
                                    )
                                // Example: with 10 placeholders before and 20 stored items, the
                                // range is 10..30 and includes 30, so a lastAccessedIndex of 25
                                // clears f and 40 sends the hint again.
                                if (shouldResendHint) {
                                    differ.receiver?.accessHint(differ.presenter.accessHintForPresenterIndex(differ.lastAccessedIndex))
                                } else {
                                    differ.f = false
                                }
                            }
                        }
                    }
    }
}
