/*
 * Passes items through unchanged. When the source fails, it replaces the error with a final value
 * that fallback computes from it, then completes. The base SinglePostCompleteSubscriber delivers
 * that last value only once downstream demand allows, using produced to account for items already
 * sent.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.subscribers.SinglePostCompleteSubscriber;

import java.util.Objects;

import org.reactivestreams.Subscriber;

public final class OnErrorReturnSubscriber extends SinglePostCompleteSubscriber {
    private static final long serialVersionUID = -3740826063558713822L;
    public final Function fallback;


    public OnErrorReturnSubscriber(Subscriber actual, Function valueSupplier) {
        super(actual);
        this.fallback = valueSupplier;
    }


    @Override
    public void onNext(Object t) {
        // produced counts the items already sent, so the base class can subtract them from
        // outstanding requests before it emits the fallback value.
        produced++;
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable throwable) {
        Object result;
        try {
            result = fallback.apply(throwable);
            Objects.requireNonNull(result, "The valueSupplier returned a null value");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(new CompositeException(throwable, e));
            return;
        }
        complete(result);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
