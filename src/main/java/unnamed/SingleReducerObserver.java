/*
 * An Observer that reduces an Observable to one result for a SingleObserver, in one of two modes
 * fixed by the constructor. Kind 0 keeps the last item and emits it on completion, falls back to
 * value as a default, and otherwise errors with NoSuchElementException. Kind 1 folds items into
 * value with the BiFunction stored in item, starting from the seed, and emits the final value.
 * This object is also the Disposable handed downstream, so dispose and isDisposed act on the
 * upstream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

public final class SingleReducerObserver
implements Observer,
Disposable {
    public final int kind;
    public final SingleObserver downstream;
    // kind 0: the last received item; other kinds: the reducer function
    public Object item;
    /**
     * In kind 0, the default used when no item arrived. In kind 1, the running accumulator, which
     * becomes null once a terminal signal is sent so that later signals are ignored.
     */
    public Object value;
    public Disposable upstream;

    public SingleReducerObserver(SingleObserver singleObserver, Object object) {
        this.kind = 0;
        this.downstream = singleObserver;
        this.value = object;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                // Kind 0 swaps upstream for the DISPOSED marker so that isDisposed can decide by
                // reference. Kind 1 asks the upstream itself instead.
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return;
            }
            default: {
                this.upstream.dispose();
                return;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0: {
                return this.upstream == DisposableHelper.DISPOSED;
            }
            default: {
                return this.upstream.isDisposed();
            }
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0: {
                // Setting upstream to DISPOSED at termination makes isDisposed report true from
                // then on.
                this.upstream = DisposableHelper.DISPOSED;
                Object object = this.item;
                // For example, items a then b followed by completion emits b. No items with
                // default d emits d, and no items with no default gives NoSuchElementException.
                if (object != null) {
                    this.item = null;
                    this.downstream.onSuccess(object);
                    return;
                }
                object = this.value;
                if (object != null) {
                    this.downstream.onSuccess(object);
                    return;
                }
                this.downstream.onError(new NoSuchElementException());
                return;
            }
            default: {
                SingleObserver singleObserver = this.downstream;
                Object object = this.value;
                // A null accumulator means a result or error was already sent, or the seed was
                // null, so completion sends nothing.
                if (object == null) return;
                this.value = null;
                singleObserver.onSuccess(object);
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (this.kind) {
            case 0: {
                this.upstream = DisposableHelper.DISPOSED;
                this.item = null;
                this.downstream.onError(throwable);
                return;
            }
            default: {
                SingleObserver singleObserver = this.downstream;
                Object object = this.value;
                // An error arriving after termination cannot go downstream, so it is passed to
                // RxJavaPlugins.onError.
                if (object == null) {
                    RxJavaPlugins.onError(throwable);
                    return;
                }
                this.value = null;
                singleObserver.onError(throwable);
                return;
            }
        }
    }

    @Override
    public final void onNext(Object object) {
        switch (this.kind) {
            case 0: {
                this.item = object;
                return;
            }
            default: {
                Object current = this.value;
                // For example, with a summing reducer and seed 0, items 1, 2 and 3 move value to
                // 1, 3 and then 6, and completion emits 6.
                if (current == null) return;
                try {
                    this.value = ObjectHelper.requireNonNull(((BiFunction) this.item).apply(current, object), "The reducer returned a null value");
                    return;
                }
                catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    this.upstream.dispose();
                    this.onError(throwable);
                    return;
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0: {
                // validate rejects a second onSubscribe, disposing the new disposable and keeping
                // the first upstream.
                if (!DisposableHelper.validate(this.upstream, disposable)) return;
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
                return;
            }
            default: {
                if (!DisposableHelper.validate(this.upstream, disposable)) return;
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
                return;
            }
        }
    }

    /**
     * The kind 1 constructor stores the reducer in item and the seed in value.
     */
    public SingleReducerObserver(SingleObserver singleObserver, BiFunction biFunction, Object object) {
        this.kind = 1;
        this.downstream = singleObserver;
        this.value = object;
        this.item = biFunction;
    }
}
