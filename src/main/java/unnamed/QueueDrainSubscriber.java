/*
 * Relays items from an upstream Flowable to one subscriber with backpressure. Its own
 * AtomicInteger value serves as a work-in-progress counter, so only one thread emits at a time.
 * onNext emits directly when nothing is queued and demand exists, and otherwise buffers the item
 * into a lazily created queue. drain delivers queued items, the pending item, errors and
 * completion against the requested count. Items are prefetched in batches and replenished after
 * limit of them have been consumed.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.fuseable.SimplePlainQueue;
import io.reactivex.rxjava3.internal.fuseable.SimpleQueue;
import io.reactivex.rxjava3.internal.queue.SpscArrayQueue;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class QueueDrainSubscriber extends AtomicInteger
        implements FlowableSubscriber<Object>, Subscription {

    private static final long serialVersionUID = -4592979584110982903L;
    public final Subscriber downstream;
    /**
     * Holds the upstream Subscription, which onSubscribe sets once and cancel cancels through
     * SubscriptionHelper.
     */
    public final AtomicReference upstream;
    public final InnerSubscriber innerObserver;
    public final AtomicThrowable errors;
    public final AtomicLong requested;
    public volatile boolean cancelled;
    /**
     * Set by onComplete. drain reads it before polling, so an item offered just before completion
     * is still delivered ahead of the completion signal.
     */
    public volatile boolean done;
    // 1: the inner source's item is waiting to be emitted, 2: the inner source is finished
    public volatile int fusionMode;
    public Object item;

    /**
     * These running totals belong to whichever thread holds the counter. emitted is compared
     * against the requested total, which never decreases. consumed counts items toward the next
     * replenishment request.
     */
    public long emitted;
    public int consumed;

    /**
     * The number of elements to prefetch.
     */
    public final int prefetch;

    /**
     * The number of elements to request after {@link #prefetch} have been polled or consumed
     */
    public final int limit;

    public volatile SpscArrayQueue queue;

    public QueueDrainSubscriber(Subscriber subscriber) {
        this.downstream = subscriber;
        this.upstream = new AtomicReference<>();
        this.innerObserver = new InnerSubscriber(this);
        this.errors = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.prefetch = Flowable.bufferSize();
        // Replenishes after three quarters of a batch. For example, with a bufferSize of 128,
        // limit is 128 - 32 = 96.
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public void request(long n) {
        // BackpressureHelper.add caps the total at Long.MAX_VALUE instead of overflowing. Moving
        // the counter from 0 to 1 means this thread runs the drain.
        BackpressureHelper.add(requested, n);
        if (getAndIncrement() == 0) {
            drain();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;

        SubscriptionHelper.cancel(upstream);
        DisposableHelper.dispose(innerObserver);
        // Ends error collection, so a later onError goes to the plugin handler. Only a thread that
        // finds no drain running clears queue and item here; a running drain clears them itself
        // when it sees cancelled.
        errors.tryTerminateAndReport();

        if (getAndIncrement() == 0) {
            queue = null;
            item = null;
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        SubscriptionHelper.setOnce(this.upstream, s, prefetch);
    }

    @Override
    public void onNext(Object o) {
        // Fast path: claiming the counter from 0 to 1 means no drain is running, so this thread
        // may emit without queuing.
        if (compareAndSet(0, 1)) {
            long _emitted = emitted;
            if (requested.get() != _emitted) {
                SimpleQueue q = queue;

                // An item is emitted directly only when nothing is queued. When the queue is not
                // empty, the item goes behind the queued items to keep order.
                if (q == null || q.isEmpty()) {
                    emitted = _emitted + 1;
                    downstream.onNext(o);
                    int _consumed = consumed + 1;
                    // Every limit direct emissions trigger a request for that many more, for
                    // example 96 with a buffer size of 128.
                    if (_consumed == limit) {
                        consumed = 0;
                        Subscription s = (Subscription) this.upstream.get();
                        s.request(_consumed);
                    } else {
                        consumed = _consumed;
                    }
                } else {
                    q.offer(o);
                }
            } else {
                // With no outstanding demand, the item is buffered, and the queue is created on
                // first use.
                if (queue == null) {
                    queue = new SpscArrayQueue<>(Flowable.bufferSize());
                }
                queue.offer(o);
            }
            // A non-zero result means other calls incremented the counter meanwhile, so drain runs
            // to handle their work.
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            // Slow path: another thread holds the counter, so the item is queued and the increment
            // tells that thread to loop again. This thread drains only if the counter had already
            // dropped to 0.
            if (queue == null) {
                queue = new SpscArrayQueue<>(Flowable.bufferSize());
            }
            queue.offer(o);
            if (getAndIncrement() != 0) {
                return;
            }
        }
        drain();
    }

    @Override
    public void onComplete() {
        done = true;

        if (getAndIncrement() == 0) {
            drain();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only the first error is kept; a later one goes to the plugin handler and ends here. The
        // inner source is disposed before drain delivers the error.
        if (errors.tryAddThrowableOrReport(t)) {
            DisposableHelper.dispose(innerObserver);

            if (getAndIncrement() == 0) {
                drain();
            }
        }
    }

    public final void drain() {
        Subscriber downstream = this.downstream;
        long emitted = this.emitted;
        int consumed = this.consumed;
        int limit = this.limit;

        // missed is the number of increments this pass accounts for; subtracting it at the end
        // shows whether more work arrived.
        int missed = 1;

        for (; ; ) {

            long requestedCount = requested.get();

            // Emits while requested exceeds emitted. Cancellation and a stored error are checked
            // before each item; either one ends the loop for good and clears the buffered
            // references.
            while (emitted != requestedCount) {
                if (cancelled) {
                    this.queue = null;
                    this.item = null;
                    return;
                }

                if (errors.get() != null) {
                    this.queue = null;
                    this.item = null;
                    errors.tryTerminateConsumer(downstream);
                    return;
                }

                int fm = fusionMode;
                // Mode 1 sends the held item first and switches to mode 2; that item counts as one
                // emission against demand.
                if (fm == 1) {
                    Object o = item;

                    item = null;
                    fusionMode = 2;

                    downstream.onNext(o);
                    emitted = emitted + 1;
                    continue;
                }

                boolean d = done;
                SimplePlainQueue q = queue;

                Object v;

                if (q != null) {
                    v = q.poll();
                } else {
                    v = null;
                }

                boolean empty = v == null;

                // Completion is signalled only when the main source is done, nothing was polled
                // and the inner source is finished.
                if (d && empty && fm == 2) {
                    queue = null;
                    downstream.onComplete();
                    return;
                }

                if (empty) {
                    break;
                }
                downstream.onNext(v);
                emitted = emitted + 1;
                // Replenishes upstream in batches of limit, just as the fast path in onNext does.
                if (++consumed == limit) {
                    ((Subscription) upstream.get()).request(limit);
                    consumed = 0;
                }
            }

            // Even with demand used up, terminal events are still checked, so completion or an
            // error reaches downstream without a further request.
            if (emitted == requestedCount) {
                if (cancelled) {
                    this.queue = null;
                    this.item = null;
                    return;
                }

                if (errors.get() != null) {
                    this.queue = null;
                    this.item = null;
                    errors.tryTerminateConsumer(downstream);
                    return;
                }

                boolean d = done;
                SimpleQueue q = queue;
                boolean empty = q == null || q.isEmpty();
                if (d && empty && fusionMode == 2) {
                    queue = null;
                    downstream.onComplete();
                    return;
                }
            }

            // The locals are written back before the counter is released, so the next owning
            // thread starts from these totals.
            this.emitted = emitted;
            this.consumed = consumed;

            // If new increments arrived during this pass, missed is non-zero and the loop runs
            // again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
