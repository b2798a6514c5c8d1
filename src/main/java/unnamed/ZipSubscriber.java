/*
 * Receives one array of Observables and zips them. For each source it creates a ZipInnerSubscriber
 * tied to the shared ZipState, stores the zipper and subscriber array in that state, then
 * subscribes the sources. A null or empty array completes the child at once.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorZip;

public final class ZipSubscriber extends Subscriber {

    public final Subscriber child;

    public final ZipState zipState;

    public final Zipper zipper;

    public boolean started;

    public ZipSubscriber(final OperatorZip operator, final Subscriber child,
                         final ZipState state, final Zipper zipper) {
        this.child = child;
        this.zipState = state;
        this.zipper = zipper;
    }

    @Override
    public void onCompleted() {
        // After the sources have been started, completion of this outer stream is not forwarded;
        // before that, it completes the child.
        if (!started) {
            child.onCompleted();
        }
    }

    @Override
    public void onError(final Throwable e) {
        child.onError(e);
    }

    @Override
    public void onNext(final Object value) {
        final Observable[] observables = (Observable[]) value;
        if (observables == null || observables.length == 0) {
            child.onCompleted();
        } else {
            started = true;
            ZipState state = zipState;
            Zipper zipper = this.zipper;
            // Every inner subscriber is created, added to childSubscriptions and stored in the
            // state before any source is subscribed. A source that emits during unsafeSubscribe
            // thus already finds the full array.
            Object[] subscribers = new Object[observables.length];
            for (int i = 0; i < observables.length; i++) {
                ZipInnerSubscriber initItem = new ZipInnerSubscriber(state);
                subscribers[i] = initItem;
                state.childSubscriptions.add(initItem);
            }
            state.zipper = zipper;
            state.subscribers = subscribers;

            // subscribe to each source
            for (int i = 0; i < observables.length; i++) {
                // unsafeSubscribe skips the SafeSubscriber wrapper, so each inner subscriber
                // receives signals directly.
                observables[i].unsafeSubscribe((ZipInnerSubscriber) subscribers[i]);
            }
        }
    }
}
