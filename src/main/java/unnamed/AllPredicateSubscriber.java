package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Emits {@code true} if every item of the source matches the predicate, or {@code false}
 * as soon as one item does not.
 */
public final class AllPredicateSubscriber extends DeferredScalarSubscription
        implements FlowableSubscriber {
    private static final long serialVersionUID = -3521127104134758517L;

    /**
     * Whether a result has already been produced.
     */
    public boolean done;
    /**
     * The function that tests every item from onNext.
     */
    public final Predicate predicate;
    /**
     * The upstream subscription.
     */
    public Subscription upstream;

    public AllPredicateSubscriber(final Subscriber subscriber,
                                  final Predicate predicate) {
        super(subscriber);
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(final Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            // Downstream is subscribed before the request, so it can cancel before any item
            // arrives.
            this.downstream.onSubscribe(this);

            // Requests everything, since the answer needs every item unless one fails the
            // predicate first.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(final Object value) {
        if (this.done) {
            return;
        }

        boolean match;

        try {
            match = this.predicate.test(value);
        } catch (final Throwable e) {
            // Thrown if the predicate throws up
            Exceptions.throwIfFatal(e);
            // Upstream is cancelled before the error is signalled, so no further items reach the
            // predicate.
            this.upstream.cancel();
            onError(e);
            return;
        }

        if (!match) {
            // Set before cancelling, so late items and completions are ignored and late errors go
            // to the global handler.
            this.done = true;
            this.upstream.cancel();
            complete(Boolean.FALSE);
        }
    }

    @Override
    public void onError(final Throwable t) {
        if (this.done) {
            // A second terminal error cannot go downstream, so it goes to the global RxJava
            // handler.
            RxJavaPlugins.onError(t);
            return;
        }

        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }

        this.done = true;

        // An empty source completes with true, since no item failed.
        complete(Boolean.TRUE);
    }

    @Override
    public void cancel() {
        super.cancel();
        // super.cancel stops delivery of the pending result; cancelling upstream stops further
        // items.
        this.upstream.cancel();
    }
}
