/*
 * Connects each subscriber to one shared CacheState held in an AtomicReference, creating that
 * state from the factory on first use. Each subscriber gets a CacheSubscription. It is registered
 * with the state's producers unless the state has terminated, then replayed from the source and
 * set as the subscriber's producer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;
import rx.subscriptions.Subscriptions;

public final class CacheOnSubscribe<T> implements Observable.OnSubscribe<T> {
    public final AtomicReference cacheReference;
    public final Func0 factory;

    public CacheOnSubscribe(final AtomicReference cacheReference, final Func0 factory) {
        this.cacheReference = cacheReference;
        this.factory = factory;
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        CacheState state;
        // The loop runs until a state exists. If another thread installs one first, compareAndSet
        // from null fails, the losing candidate is discarded and the next pass reads the winner.
        for (;;) {
            state = (CacheState) cacheReference.get();
            if (state != null) {
                break;
            }
            final CacheState candidate = new CacheState((CacheSource) factory.call());
            candidate.add(Subscriptions.create(new IdentifiedAction(candidate, 10)));
            if (cacheReference.compareAndSet(state, candidate)) {
                state = candidate;
                break;
            }
        }
        CacheSubscription cacheSubscription = new CacheSubscription(state, subscriber);
        // Register the subscription unless the state has already terminated.
        if (!state.terminated) {
            // terminated is read again under the lock so a concurrent termination is not missed,
            // and producersVersion grows by one on each add.
            synchronized (state.producers) {
                if (!state.terminated) {
                    state.producers.add(cacheSubscription);
                    state.producersVersion += 1L;
                }
            }
        }
        // The subscription is attached to the subscriber before replay starts, and it is set as
        // the producer only after replay.
        subscriber.add(cacheSubscription);
        state.source.replay(cacheSubscription);
        subscriber.setProducer(cacheSubscription);
    }

}
