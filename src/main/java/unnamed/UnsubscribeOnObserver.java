/*
 * Wraps a downstream Observer so that disposal is carried out by an UnsubscribeTask scheduled on
 * the given Scheduler, using the inherited boolean as the disposed flag. Once the flag is set,
 * items and completion are dropped and errors go to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnsubscribeOnObserver extends AtomicBoolean implements Observer, Disposable {

    private static final long serialVersionUID = 1015244841293359600L;
    public final Observer downstream;
    public final Scheduler scheduler;
    public Disposable upstream;

    public UnsubscribeOnObserver(Observer downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    public final void dispose() {
        // compareAndSet lets only the first dispose schedule the task, and isDisposed turns true
        // at once, before the task has run.
        if(this.compareAndSet(false, true)) {
            UnsubscribeTask unsubTask = new UnsubscribeTask(this, 0);
            this.scheduler.scheduleDirect(unsubTask);
        }

    }

    public final boolean isDisposed() {
        return this.get();
    }

    public final void onComplete() {
        if(!this.get()) {
            this.downstream.onComplete();
        }

    }

    public final void onError(Throwable t) {
        if(this.get()) {
            RxJavaPlugins.onError(t);
        } else {
            this.downstream.onError(t);
        }

    }

    public final void onNext(Object t) {
        if(!this.get()) {
            this.downstream.onNext(t);
        }

    }

    public final void onSubscribe(Disposable d) {
        if(DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            // Downstream receives this wrapper rather than the upstream, so its dispose calls pass
            // through the scheduler; validate rejects a second upstream.
            this.downstream.onSubscribe(this);
        }

    }
}
