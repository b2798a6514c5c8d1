package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards all signals to the downstream observer and, when disposed, disposes the upstream
 * on the given {@link Scheduler}.
 */
public final class MaybeUnsubscribeOnObserver<T>
        extends AtomicReference<Disposable>
        implements MaybeObserver<T>, Disposable, Runnable {
    private static final long serialVersionUID = 3256698449646456986L;

    /**
     * The downstream observer to reach.
     */
    public final MaybeObserver<? super T> downstream;
    /**
     * Scheduler on which the upstream is disposed.
     */
    public final Scheduler scheduler;

    /**
     * Upstream disposable that {@link #run()} disposes on the scheduler.
     */
    public Disposable upstreamDisposable;

    /**
     * Constructs a {@code MaybeUnsubscribeOnObserver} that forwards to {@code downstream}
     * and disposes the upstream on the given {@code Scheduler}.
     * @param actual     the downstream observer to reach
     * @param scheduler  the Scheduler used to dispose the upstream.
     */
    public MaybeUnsubscribeOnObserver(final MaybeObserver<? super T> actual, final Scheduler scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        // Downstream hears of this wrapper only for the first upstream; setOnce disposes any later
        // one and reports it.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(final T thing) {
        // Signals pass straight through; only disposal is moved onto the scheduler.
        this.downstream.onSuccess(thing);
    }

    @Override
    public void onError(final Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        // getAndSet makes disposal one-shot: only the first call hands the upstream to the
        // scheduler.
        final Disposable ref = getAndSet(DisposableHelper.DISPOSED);
        if (ref != DisposableHelper.DISPOSED) {
            // Stored before scheduling so that run, on the scheduler's thread, finds the upstream
            // to dispose.
            this.upstreamDisposable = ref;
            this.scheduler.scheduleDirect(this);
        }
    }

    @Override
    public void run() {
        this.upstreamDisposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(this.get());
    }
}
