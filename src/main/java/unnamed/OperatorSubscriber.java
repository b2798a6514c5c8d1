/*
 * Subscriber that implements one of three RxJava 1 operators, chosen by constructor. Skip-while
 * drops items until a predicate first fails, take passes at most a limit of items and then
 * completes, and take-while passes items until the predicate fails. Each item goes through onNext,
 * which consults the operator's predicate or limit, updates count and done, and forwards to the
 * child subscriber. The done flag differs by mode: for skip-while it means still skipping, and for
 * take and take-while it means a terminal event was already sent. For take, setProducer hands the
 * child a wrapped producer.
 */
package unnamed;

import rx.Observable;
import rx.Producer;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.internal.operators.OperatorSkipWhile;
import rx.internal.operators.OperatorTake;
import rx.internal.operators.OperatorTakeWhile;

public final class OperatorSubscriber extends Subscriber {
    // 0 = skipWhile, 1 = take, 2 = takeWhile
    public final int mode;
    public final Subscriber child;
    /**
     * Zero-based index of the next item, passed to the predicate or compared with the limit.
     */
    public int count;
    public boolean done;
    public final Observable.Operator operator;

    public OperatorSubscriber(OperatorTakeWhile operatorTakeWhile, Subscriber subscriber, Subscriber subscriber2) {
        // With false, this subscriber keeps its own subscription list instead of sharing the given
        // subscriber's.
        super(subscriber, false);
        this.mode = 2;
        this.operator = operatorTakeWhile;
        this.child = subscriber2;
    }

    @Override
    public final void onCompleted() {
        Subscriber subscriber = this.child;
        switch (this.mode) {
            case 0:
                subscriber.onCompleted();
                return;
            case 1:
                // For take, done keeps completion from being sent twice when onNext has already
                // completed the child at the limit.
                if (!this.done) {
                    this.done = true;
                    subscriber.onCompleted();
                    return;
                }
                return;
            default:
                // For take-while, an upstream completion is dropped once the predicate has already
                // ended the stream.
                if (!this.done) {
                    subscriber.onCompleted();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        Subscriber subscriber = this.child;
        switch (this.mode) {
            case 0:
                subscriber.onError(th);
                return;
            case 1:
                if (!this.done) {
                    this.done = true;
                    // The child is unsubscribed after the error even if its onError throws, and
                    // that exception is then rethrown.
                    try {
                        subscriber.onError(th);
                        unsubscribe();
                        return;
                    } catch (Throwable th2) {
                        unsubscribe();
                        throw th2;
                    }
                } else {
                    return;
                }
            default:
                if (!this.done) {
                    subscriber.onError(th);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        Observable.Operator operator = this.operator;
        Subscriber subscriber = this.child;
        switch (this.mode) {
            case 0:
                // while skipping, "done" stays true until the predicate first fails
                if (this.done) {
                    boolean skip;
                    try {
                        // The predicate gets the item and its index; count advances even when the
                        // predicate throws.
                        skip = ((Boolean) ((OperatorSkipWhile) operator).predicate.call(obj, this.count++)).booleanValue();
                    } catch (Throwable th) {
                        // A predicate failure is sent to the child as an error carrying the item,
                        // and skipping continues to be the state.
                        Exceptions.throwOrReport(th, subscriber, obj);
                        return;
                    }
                    if (!skip) {
                        this.done = false;
                        subscriber.onNext(obj);
                    } else {
                        // A skipped item never reaches the child, so one more is requested to make
                        // up for it.
                        request(1);
                    }
                } else {
                    subscriber.onNext(obj);
                }
                return;
            case 1:
                // Items that arrive after unsubscription, or beyond the limit, are ignored.
                if (!isUnsubscribed()) {
                    int i = this.count;
                    this.count = i + 1;
                    int i2 = ((OperatorTake) operator).limit;
                    if (i < i2) {
                        boolean z = false;
                        // Example: with limit 3, the third item reads count 2, passes 2 < 3, and
                        // leaves count at 3, equal to the limit, so it is delivered and then
                        // completion is sent.
                        if (this.count == i2) {
                            z = true;
                        }
                        subscriber.onNext(obj);
                        // done stays true afterwards, so a later upstream onCompleted or onError
                        // does not reach the child.
                        if (z && !this.done) {
                            this.done = true;
                            try {
                                subscriber.onCompleted();
                                unsubscribe();
                                return;
                            } catch (Throwable th2) {
                                unsubscribe();
                                throw th2;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                boolean keep;
                try {
                    keep = ((Boolean) ((OperatorTakeWhile) operator).predicate.call(obj, this.count++)).booleanValue();
                } catch (Throwable th3) {
                    // Marking done first stops a later upstream terminal event from reaching the
                    // child after this error.
                    this.done = true;
                    Exceptions.throwOrReport(th3, subscriber, obj);
                    unsubscribe();
                    return;
                }
                if (keep) {
                    subscriber.onNext(obj);
                    return;
                }
                // The first rejected item is not delivered; the child is completed and upstream is
                // cut off.
                this.done = true;
                subscriber.onCompleted();
                unsubscribe();
                return;
        }
    }

    @Override
    public final void setProducer(Producer producer) {
        switch (this.mode) {
            case 1:
                // The child receives the upstream producer wrapped together with this subscriber,
                // not the producer itself.
                this.child.setProducer(new ProducerWrapper(this, producer));
                return;
            default:
                super.setProducer(producer);
                return;
        }
    }

    public OperatorSubscriber(OperatorSkipWhile operatorSkipWhile, Subscriber subscriber, Subscriber subscriber2) {
        super(subscriber);
        this.mode = 0;
        this.operator = operatorSkipWhile;
        this.child = subscriber2;
        // Starts in the skipping state, and the parent's subscription list is shared.
        this.done = true;
    }

    public OperatorSubscriber(OperatorTake operatorTake, Subscriber subscriber) {
        // No parent is passed, so this subscriber has its own subscription list; done starts
        // false.
        this.mode = 1;
        this.operator = operatorTake;
        this.child = subscriber;
    }
}
