/*
 * Relays items and terminal events from an upstream Observable to downstream while also holding a
 * second subscription through OtherObserver. The object doubles as the HalfSerializer work counter
 * and works with errors so that onNext never overlaps a terminal signal sent from another thread
 * and only one terminal event reaches downstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.internal.util.HalfSerializer;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("rawtypes")
public final class MergeWithObserver extends AtomicInteger implements Observer, Disposable {

    private static final long serialVersionUID = 1418547743690811973L;
    public final AtomicReference upstream;
    public final OtherObserver otherObserver;
    public final Observer downstream;
    public final AtomicThrowable errors;

    public MergeWithObserver(Observer downstream) {
        this.downstream = downstream;
        this.upstream = new AtomicReference();
        this.otherObserver = new OtherObserver(this);
        this.errors = new AtomicThrowable();
    }

    /**
     * Disposes both subscriptions, while isDisposed reads only the upstream one.
     */
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this.otherObserver);
    }

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable)this.upstream.get());
    }

    public final void onComplete() {
        // The other subscription is disposed first so it cannot emit after this terminal event.
        DisposableHelper.dispose(this.otherObserver);
        HalfSerializer.onComplete(this.downstream, this, this.errors);
    }

    public final void onError(Throwable ex) {
        DisposableHelper.dispose(this.otherObserver);
        HalfSerializer.onError(this.downstream, ex, this, this.errors);
    }

    public final void onNext(Object t) {
        HalfSerializer.onNext(this.downstream, t, this, this.errors);
    }

    public final void onSubscribe(Disposable d) {
        // setOnce keeps only the first upstream Disposable.
        DisposableHelper.setOnce(this.upstream, d);
    }
}
