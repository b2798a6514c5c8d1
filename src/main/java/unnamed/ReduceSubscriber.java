/*
 * Folds all items from a Flowable into one value with reducer and emits it on completion, or only
 * completes if the source was empty. The first item becomes the accumulator unchanged, and each
 * later item is combined with it. Setting upstream to SubscriptionHelper.CANCELLED marks that the
 * subscriber has terminated or was cancelled, and later signals check that mark.
 */
package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ReduceSubscriber extends DeferredScalarSubscription implements FlowableSubscriber {

    private static final long serialVersionUID = -4663883003264602070L;
    public final BiFunction reducer;
    public Subscription upstream;

    public ReduceSubscriber(Subscriber actual, BiFunction reducer) {
        super(actual);
        this.reducer = reducer;
    }

    @Override
    public void onNext(Object value) {
        if (upstream == SubscriptionHelper.CANCELLED) {
            return;
        }

        // value is the accumulator inherited from DeferredScalarSubscription; null means no item
        // has arrived yet.
        Object v = this.value;

        if (v == null) {
            this.value = value;
        } else {
            try {
                v = reducer.apply(v, value);
                Objects.requireNonNull(v, "The reducer returned a null value");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);

                // A throwing or null-returning reducer cancels upstream and signals the error.
                // onError then marks upstream CANCELLED, so later items are ignored.
                upstream.cancel();
                onError(ex);

                return;
            }

            this.value = v;
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            // Requests everything at once, because a reduction needs every item before it can
            // emit.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error that arrives after termination goes to RxJavaPlugins instead of being sent
        // downstream a second time.
        if (upstream == SubscriptionHelper.CANCELLED) {
            RxJavaPlugins.onError(e);
            return;
        }

        upstream = SubscriptionHelper.CANCELLED;

        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (upstream == SubscriptionHelper.CANCELLED) {
            return;
        }
        upstream = SubscriptionHelper.CANCELLED;

        Object v = value;
        if (v != null) {
            // complete emits the result once downstream has requested it, then completes.
            complete(v);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        upstream.cancel();
        upstream = SubscriptionHelper.CANCELLED;
    }
}
