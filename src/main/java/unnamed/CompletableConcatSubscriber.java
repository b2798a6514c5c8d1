/*
 * Concatenates CompletableSources emitted by a Flowable, subscribing the shared inner observer to
 * one source at a time. Sources are buffered in queue, which is either the fused upstream or an
 * SPSC queue. drain takes the next source only while active is false, then sets it. Demand is
 * replenished in batches of limit, and terminated lets at most one of onComplete or onError reach
 * downstream.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class CompletableConcatSubscriber extends AtomicInteger implements FlowableSubscriber, Disposable {
   private static final long serialVersionUID = 9032184911934499404L;
   public int consumed;
   public final int limit;
   public final CompletableObserver downstream;
   public volatile boolean active;
   public final int prefetch;
   public SimpleQueue queue;
   public final InnerCompletableObserver inner;
   public final AtomicBoolean terminated;
   public int fusionMode;
   public Subscription upstream;
   public volatile boolean done;

   public CompletableConcatSubscriber(final CompletableObserver actual, final int capacityHint) {
      this.downstream = actual;
      this.prefetch = capacityHint;
      this.inner = new InnerCompletableObserver(this);
      this.terminated = new AtomicBoolean();
      // Three quarters of prefetch, rounded up: prefetch 32 gives 32 - 8 = 24, so after 24 sources
      // are taken, 24 more are requested.
      this.limit = capacityHint - (capacityHint >> 2);
   }

   public final void drain() {
      // Only the caller that moves the counter from 0 runs the loop; concurrent callers only bump
      // it, and the loop repeats until the counter falls back to 0.
      if (this.getAndIncrement() == 0) {
         do {
            if (this.isDisposed()) {
               return;
            }

            if (!this.active) {
               // done is read before polling, so a null poll with d true means no source can still
               // arrive.
               boolean d = this.done;

               CompletableSource cs;
               try {
                  cs = (CompletableSource)this.queue.poll();
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  if (this.terminated.compareAndSet(false, true)) {
                     this.upstream.cancel();
                     this.downstream.onError(e);
                  } else {
                     RxJavaPlugins.onError(e);
                  }
                  // Leaving the loop here, or after completing, keeps the counter above 0, so any
                  // later drain call does nothing.
                  break;
               }

               boolean empty;
               label91: {
                  if (cs == null) {
                     empty = true;
                     if (!d || !empty) {
                        break label91;
                     }

                     if (this.terminated.compareAndSet(false, true)) {
                        this.downstream.onComplete();
                     }
                     break;
                  }

                  empty = false;
               }

               if (!empty) {
                  this.active = true;
                  cs.subscribe(this.inner);
                  // Sync fusion (mode 1) never requests, so consumption is only counted in the
                  // other modes.
                  if (this.fusionMode != 1) {
                     int c = this.consumed + 1;
                     if (c == this.limit) {
                        this.consumed = 0;
                        this.upstream.request((long)c);
                     } else {
                        this.consumed = c;
                     }
                  }
               }
            }
         } while(this.decrementAndGet() != 0);
      }

   }

   @Override
   public final void dispose() {
      this.upstream.cancel();
      DisposableHelper.dispose(this.inner);
   }

   @Override
   public final boolean isDisposed() {
      // Disposal is tracked on inner, which both dispose and onError dispose, so drain stops after
      // either.
      return DisposableHelper.isDisposed((Disposable)this.inner.get());
   }

   @Override
   public final void onComplete() {
      this.done = true;
      this.drain();
   }

   @Override
   public final void onError(final Throwable e) {
      if (this.terminated.compareAndSet(false, true)) {
         DisposableHelper.dispose(this.inner);
         this.downstream.onError(e);
      } else {
         RxJavaPlugins.onError(e);
      }
   }

   @Override
   public final void onNext(final Object value) {
      CompletableSource item = (CompletableSource)value;
      // When fused, the item is not offered and onNext only triggers drain; a failed offer means
      // upstream sent more than was requested.
      if (this.fusionMode != 0 || this.queue.offer(item)) {
         this.drain();
      } else {
         this.onError((Throwable)(new MissingBackpressureException()));
      }
   }

   @Override
   public final void onSubscribe(final Subscription subscription) {
      if (SubscriptionHelper.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         int requested = this.prefetch;
         long n = requested == Integer.MAX_VALUE ? Long.MAX_VALUE : (long)requested;
         int m;
         if (subscription instanceof QueueSubscription) {
            QueueSubscription qs = (QueueSubscription)subscription;
            // Mode 3 accepts sync (1) or async (2) fusion. Sync means the upstream is a finite
            // queue, so done is set and drain runs without any request; async still needs the
            // initial request.
            m = qs.requestFusion(3);
            if (m == 1) {
               this.fusionMode = m;
               this.queue = qs;
               this.done = true;
               this.downstream.onSubscribe((Disposable)this);
               this.drain();
               return;
            }

            if (m == 2) {
               this.fusionMode = m;
               this.queue = qs;
               this.downstream.onSubscribe((Disposable)this);
               subscription.request(n);
               return;
            }
         }

         // A prefetch of Integer.MAX_VALUE, which also means unbounded demand, gets a growable
         // linked queue; otherwise the queue is a fixed array of prefetch slots.
         if (this.prefetch == Integer.MAX_VALUE) {
            this.queue = new SpscLinkedArrayQueue(Flowable.bufferSize());
         } else {
            this.queue = new SpscArrayQueue(this.prefetch);
         }

         this.downstream.onSubscribe((Disposable)this);
         subscription.request(n);
      }

   }
}
