/*
 * Relays an upstream Flowable downstream while keeping only the newest undelivered value. Upstream
 * is requested without limit, each onNext overwrites the single slot in queue, and drain hands the
 * slot's content downstream whenever the demand in requested allows. The AtomicInteger base counts
 * drain calls, so only one thread runs the loop at a time, and calls made while it runs are
 * replayed by the missed loop. Terminal signals set done and are delivered from inside drain.
 */
package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class DrainingSubscriber extends AtomicInteger implements FlowableSubscriber<Object>, Subscription {
    private static final long serialVersionUID = 163080509307634843L;
    public volatile boolean cancelled;
    public volatile boolean done;
    public final Subscriber<? super Object> downstream;
    /**
     * Written before done is set, so a drain that sees done also sees the error.
     */
    public Throwable error;
    public final AtomicLong requested = new AtomicLong();
    public final AtomicReference queue = new AtomicReference();
    public Subscription upstream;

    public DrainingSubscriber(Subscriber subscriber) {
        this.downstream = subscriber;
    }

    /**
     * Returns true when draining must stop: after cancel (value dropped), on an error (value
     * dropped, onError sent), or on completion once the slot is empty (onComplete sent). A
     * finished stream with a value still pending returns false so that value goes out first.
     */
    public final boolean checkTerminated(boolean terminated, boolean empty, Subscriber subscriber, AtomicReference atomicReference) {
        if (this.cancelled) {
            atomicReference.lazySet((Object) null);
            return true;
        } else if (terminated) {
            Throwable th = this.error;
            if (th != null) {
                atomicReference.lazySet((Object) null);
                subscriber.onError(th);
                return true;
            } else if (!empty) {
                return false;
            } else {
                subscriber.onComplete();
                return true;
            }
        } else {
            return false;
        }
    }

    public final void drain() {
        // A nonzero counter means another call is draining; the increment tells it to loop once
        // more.
        if (getAndIncrement() != 0) {
            return;
        }
        Subscriber<? super Object> subscriber = this.downstream;
        AtomicLong atomicLong = this.requested;
        AtomicReference atomicReference = this.queue;
        int missed = 1;
        do {
            long emitted = 0;
            while (emitted != atomicLong.get()) {
                boolean terminated = this.done;
                // getAndSet takes the value and empties the slot in one step, so an onNext
                // arriving meanwhile refills it without being lost.
                Object latest = atomicReference.getAndSet((Object) null);
                boolean empty = latest == null;
                if (checkTerminated(terminated, empty, subscriber, atomicReference)) {
                    return;
                }
                if (empty) {
                    break;
                }
                subscriber.onNext(latest);
                emitted++;
            }
            // With demand used up, the slot is only peeked, so a pending value waits for the next
            // request while completion can still be sent if it is empty. Example: after
            // request(1), A then B arrive; A goes out and B waits until request is called again.
            if (emitted == atomicLong.get()) {
                boolean terminated = this.done;
                if (checkTerminated(terminated, atomicReference.get() == null, subscriber, atomicReference)) {
                    return;
                }
            }
            if (emitted != 0) {
                BackpressureHelper.produced(atomicLong, emitted);
            }
            // Subtracts the calls already handled; a nonzero result means signals arrived during
            // this pass, so the loop runs again.
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            // Claims the counter without releasing it, so no later drain can run, and the pending
            // value is cleared here; if a drain is running, it sees cancelled and clears the value
            // itself.
            if (getAndIncrement() == 0) {
                this.queue.lazySet((Object) null);
            }
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        this.done = true;
        drain();
    }

    @Override
    public final void onNext(Object obj) {
        this.queue.lazySet(obj);
        drain();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Demand is enforced only downstream; excess upstream values are overwritten in the
            // slot.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void request(long j) {
        if (SubscriptionHelper.validate(j)) {
            BackpressureHelper.add(this.requested, j);
            drain();
        }
    }
}
