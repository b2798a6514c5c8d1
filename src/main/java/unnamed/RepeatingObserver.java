/*
 * Subscribes to source and, on each error, clears the current upstream and pushes the error into
 * subject instead of failing downstream, leaving resubscribe to start a new subscription. Values
 * and completion go downstream through HalfSerializer, which uses this object as its counter and
 * errors as the error holder so downstream events are not delivered concurrently. Disposing stops
 * both the source subscription and otherObserver.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class RepeatingObserver extends AtomicInteger implements Observer, Disposable {
   private static final long serialVersionUID = 802743776666017014L;
   public final ObservableSource source;
   public final Subject subject;
   public final AtomicInteger wip;
   public final Observer downstream;
   public final AtomicThrowable errors;
   public final SourceObserver otherObserver;
   public final AtomicReference upstream;
   public volatile boolean subscribed;

   public RepeatingObserver(final Observer actual, final Subject processor, final ObservableSource source) {
      this.downstream = actual;
      this.subject = processor;
      this.source = source;
      this.wip = new AtomicInteger();
      this.errors = new AtomicThrowable();
      this.otherObserver = new SourceObserver(this);
      this.upstream = new AtomicReference();
   }

   public final void resubscribe() {
      // If subscribing re-enters resubscribe, for instance through a synchronous error, the nested
      // call only bumps wip. The outer loop then runs again and subscribes anew, because
      // subscribed is false by then.
      if (this.wip.getAndIncrement() == 0) {
         do {
            if (this.isDisposed()) {
               return;
            }

            if (!this.subscribed) {
               this.subscribed = true;
               this.source.subscribe((Observer)this);
            }
         } while(this.wip.decrementAndGet() != 0);
      }

   }

   @Override
   public final void dispose() {
      DisposableHelper.dispose(this.upstream);
      DisposableHelper.dispose(this.otherObserver);
   }

   @Override
   public final boolean isDisposed() {
      return DisposableHelper.isDisposed((Disposable)this.upstream.get());
   }

   @Override
   public final void onComplete() {
      DisposableHelper.dispose(this.otherObserver);
      HalfSerializer.onComplete(this.downstream, (Observer)this, this.errors);
   }

   @Override
   public final void onError(final Throwable e) {
      // replace stores null without disposing, so isDisposed stays false and resubscribe may
      // subscribe again. subscribed is cleared before the error is emitted so that a resubscribe
      // the error triggers is not skipped.
      DisposableHelper.replace(this.upstream, (Disposable)null);
      this.subscribed = false;
      this.subject.onNext(e);
   }

   @Override
   public final void onNext(final Object value) {
      HalfSerializer.onNext(this.downstream, value, (Observer)this, this.errors);
   }

   @Override
   public final void onSubscribe(final Disposable disposable) {
      // If upstream already holds DISPOSED, replace disposes the incoming subscription instead of
      // storing it.
      DisposableHelper.replace(this.upstream, disposable);
   }
}
