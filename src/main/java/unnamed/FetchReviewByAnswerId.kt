/*
 * Suspends until the user context returns the review for this answer id, handing the disposable
 * container to the await extension.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await
import io.reactivex.disposables.CompositeDisposable

suspend fun FetchReviewByAnswerId(answerId: Int, compositeDisposable: CompositeDisposable) = GarvaToApplication.getUserContext().getReviewByAnswerId(answerId).await(compositeDisposable)
