/*
 * Serves as the inner observer for each completable run by a ConcatSubscriber. A normal completion
 * clears the owner's active flag and drains, so the owner can move to its next source. An error is
 * forwarded downstream only if it is the first terminal error. The observer stores its own
 * subscription in the inherited reference.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletionObserver extends AtomicReference<Disposable> implements CompletableObserver {
    private static final long serialVersionUID = -5454794857847146511L;
    public final ConcatSubscriber owner;

    public CompletionObserver(ConcatSubscriber subscriber) {
        this.owner = subscriber;
    }

    @Override // io.reactivex.rxjava3.core.CompletableObserver
    public final void onComplete() {
        ConcatSubscriber subscriber = this.owner;
        // The flag must be cleared before drain, or drain would still see a source running and
        // would not start the next one.
        subscriber.active = false;
        subscriber.drain();
    }

    @Override // io.reactivex.rxjava3.core.CompletableObserver
    public final void onError(Throwable th) {
        ConcatSubscriber subscriber = this.owner;
        // Only the first error cancels upstream and reaches downstream. Any later error goes to
        // the global RxJavaPlugins handler, so downstream never receives two terminal events.
        if (subscriber.once.compareAndSet(false, true)) {
            subscriber.upstream.cancel();
            subscriber.downstream.onError(th);
            return;
        }
        RxJavaPlugins.onError(th);
    }

    @Override // io.reactivex.rxjava3.core.CompletableObserver
    public final void onSubscribe(Disposable disposable) {
        // Replace swaps in the new disposable without disposing the previous one. If this
        // reference is already disposed, the new one is disposed at once.
        DisposableHelper.replace(this, disposable);
    }
}
