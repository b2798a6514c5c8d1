/*
 * Forwards the first terminal event from a Completable source to the downstream of a shared
 * CompletableConcatParent. The parent's once flag lets only one signal through, and the observer
 * that wins disposes the parent before it signals downstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("rawtypes")
public final class ForwardCompletableObserver extends AtomicReference implements CompletableObserver {

    private static final long serialVersionUID = 5176264485428790318L;

    public final CompletableConcatParent parent;

    public ForwardCompletableObserver(CompletableConcatParent parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        CompletableConcatParent parent = this.parent;
        if (parent.once.compareAndSet(false, true)) {
            DisposableHelper.dispose(parent);
            parent.downstream.onComplete();
        }

    }

    @Override
    public void onError(Throwable tr) {
        CompletableConcatParent parent = this.parent;
        if (parent.once.compareAndSet(false, true)) {
            DisposableHelper.dispose(parent);
            parent.downstream.onError(tr);
        }
        else {
            // An error that arrives after another terminal event can no longer reach downstream,
            // so it goes to the global RxJavaPlugins handler instead.
            RxJavaPlugins.onError(tr);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The object itself holds its upstream Disposable; setOnce accepts only the first one.
        DisposableHelper.setOnce(this, d);
    }
}
