/*
 * Watches a secondary signal source on behalf of a RepeatMainObserver. Each item from that source
 * tells the main observer to act, through innerNext. Completion or error from the secondary source
 * ends the whole chain: it first disposes the main upstream, then emits the terminal event through
 * HalfSerializer. HalfSerializer uses the main observer itself and its errors container, so the
 * terminal event never overlaps the main observer's own emissions.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.HalfSerializer;

import java.util.concurrent.atomic.AtomicReference;

public final class OuterObserver extends AtomicReference<Disposable> implements Observer<Object> {
    private static final long serialVersionUID = 3254781284376480842L;
    public final RepeatMainObserver outer;

    public OuterObserver(RepeatMainObserver mainObserver) {
        this.outer = mainObserver;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
        RepeatMainObserver mainObserver = this.outer;
        // Upstream is disposed first so the main source stops producing before downstream gets its
        // terminal event.
        DisposableHelper.dispose(mainObserver.upstream);
        HalfSerializer.onComplete(mainObserver.downstream, mainObserver, mainObserver.errors);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(Throwable th) {
        RepeatMainObserver mainObserver = this.outer;
        DisposableHelper.dispose(mainObserver.upstream);
        HalfSerializer.onError(mainObserver.downstream, th, mainObserver, mainObserver.errors);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(Object obj) {
        this.outer.innerNext();
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(Disposable disposable) {
        // Only the first subscription is kept; a duplicate is disposed and reported.
        DisposableHelper.setOnce(this, disposable);
    }
}
