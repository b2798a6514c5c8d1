/*
 * Defers subscribing to a Single source until run is invoked, so it can be posted to a scheduler
 * or a timer. Success and error then pass straight through to the downstream observer. The
 * inherited reference holds the source's disposable after subscription. The sequential field is a
 * separate slot, and dispose tears down both, so disposing before or after run stops the work.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedSingleObserver extends AtomicReference<Disposable> implements SingleObserver, Disposable, Runnable {
    private static final long serialVersionUID = 7000911171163930287L;
    public final SingleObserver downstream;
    public final SingleSource source;
    public final SequentialDisposable sequential;

    public DelayedSingleObserver(SingleObserver singleObserver, SingleSource singleSource) {
        this.downstream = singleObserver;
        this.source = singleSource;
        this.sequential = new SequentialDisposable();
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        // Both are disposed because the source's subscription lives in the inherited reference and
        // other work can be held in the sequential slot.
        DisposableHelper.dispose(this);
        this.sequential.dispose();
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first disposable. A second one is disposed and reported as a
        // protocol violation through RxJavaPlugins.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public final void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Subscription happens on whichever thread calls run, not when this object is constructed.
        this.source.subscribe(this);
    }
}
