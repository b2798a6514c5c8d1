/*
 * Drops the first remaining items of a Flowable and forwards the rest, along with errors and
 * completion, to downstream; it serves as downstream's Subscription by passing request and cancel
 * straight to upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SkippingSubscriber<T> implements FlowableSubscriber<T>, Subscription {

    public final Subscriber<? super T> downstream;

    public Subscription upstream;

    public long remaining;

    public SkippingSubscriber(Subscriber<? super T> actual, long remaining) {
        this.downstream = actual;
        this.remaining = remaining;
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            // n is read first, and upstream is set before downstream.onSubscribe, because
            // downstream may request during that call, which reaches upstream and can trigger
            // onNext, lowering remaining.
            long n = remaining;

            upstream = s;
            downstream.onSubscribe(this);

            // With remaining 2 and a downstream request of 3, upstream is asked for 5 in total and
            // the first two are dropped.
            s.request(n);
        }
    }

    @Override
    public final void onNext(T t) {
        if (remaining != 0L) {
            remaining--;
        } else {
            downstream.onNext(t);
        }
    }

    @Override
    public final void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
