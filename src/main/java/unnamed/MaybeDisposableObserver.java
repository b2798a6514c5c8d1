/*
 * Relays one Maybe result to a downstream observer and owns a TimeoutObserver built with this
 * observer. The upstream Disposable lives in this AtomicReference. Each terminal signal first
 * disposes the timeout observer, then swaps in DISPOSED. Only the first of success, error,
 * completion or dispose therefore reaches downstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeDisposableObserver<T> extends AtomicReference<Disposable>
        implements MaybeObserver<T>, Disposable {
    private static final long serialVersionUID = -2187421758664251153L;

    /** The downstream observer to reach. */
    public final MaybeObserver<? super T> downstream;
    /** The timeout observer which should be disposed when this reaches a terminal state or is disposed itself. */
    public final TimeoutObserver timeoutObserver;

    /**
     * Creates an observer that forwards to {@code downstream} and owns a new timeout observer.
     * @param actual the downstream observer to reach
     */
    public MaybeDisposableObserver(final MaybeObserver<? super T> actual) {
        this.downstream = actual;
        this.timeoutObserver = new TimeoutObserver(this);
    }

    @Override
    public final void dispose() {
        // Upstream is disposed before the timeout observer. Afterwards every terminal signal finds
        // DISPOSED and is dropped, with errors going to RxJavaPlugins.onError.
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(this.timeoutObserver);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.get());
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        // setOnce keeps only the first Disposable; the library disposes any later one.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onSuccess(final T thing) {
        DisposableHelper.dispose(this.timeoutObserver);
        // getAndSet makes delivery atomic: if two signals race, only the one that sees a
        // non-DISPOSED old value forwards downstream.
        final Disposable old = getAndSet(DisposableHelper.DISPOSED);
        if (old != DisposableHelper.DISPOSED) {
            this.downstream.onSuccess(thing);
        }
    }

    @Override
    public final void onError(final Throwable e) {
        DisposableHelper.dispose(this.timeoutObserver);
        final Disposable old = getAndSet(DisposableHelper.DISPOSED);
        if (old != DisposableHelper.DISPOSED) {
            this.downstream.onError(e);
        } else {
            // A late error is routed to the global handler rather than lost; late success and
            // completion are simply dropped.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        DisposableHelper.dispose(this.timeoutObserver);
        final Disposable old = this.getAndSet(DisposableHelper.DISPOSED);
        if (old != DisposableHelper.DISPOSED) {
            this.downstream.onComplete();
        }
    }
}
