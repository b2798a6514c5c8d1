/*
 * Gives one SingleObserver a disposable link to a SingleCache. The inherited AtomicBoolean holds
 * the disposed flag, and isDisposed reads that flag.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.single.SingleCache;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheDisposable
extends AtomicBoolean
implements Disposable {
    private static final long serialVersionUID = 7514387411091976596L;
    public final SingleObserver observer;
    public final SingleCache cache;

    public CacheDisposable(SingleObserver singleObserver, SingleCache singleCache) {
        this.observer = singleObserver;
        this.cache = singleCache;
    }

    @Override
    public final void dispose() {
        // The compare-and-set lets only the first dispose call through, so cache.c runs at most
        // once per handle even when several threads dispose it at the same time. Later calls do
        // nothing.
        if (this.compareAndSet(false, true)) {
            this.cache.c(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.get();
    }
}
