/*
 * Maybe observer that delivers at most one terminal event to the downstream and cancels the
 * subscription object it builds around itself on every terminal event. The AtomicReference it
 * extends holds the upstream disposable, and swapping in DISPOSED decides which of success, error,
 * completion or disposal wins. When a source is supplied, a second observer bound to the same
 * downstream is also created and disposed along with everything else.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutMaybeObserver extends AtomicReference<Disposable> implements MaybeObserver<Object>, Disposable {
   private static final long serialVersionUID = -5955289211445418871L;
   public final MaybeObserver downstream;
   public final UpstreamSubscription fallback;
   public final MaybeSource source;
   public final FallbackObserver sourceObserver;

   public TimeoutMaybeObserver(MaybeObserver downstream, MaybeSource source) {
      this.downstream = downstream;
      this.fallback = new UpstreamSubscription(this);
      this.source = source;
      // Without a source no second observer exists, which is why dispose checks it for null.
      this.sourceObserver = source != null ? new FallbackObserver(downstream) : null;
   }

   @Override
   public void dispose() {
      DisposableHelper.dispose(this);
      SubscriptionHelper.cancel(this.fallback);
      FallbackObserver sourceObserver = this.sourceObserver;
      if (sourceObserver != null) {
         DisposableHelper.dispose(sourceObserver);
      }
   }

   @Override
   public boolean isDisposed() {
      boolean disposed;
      if (DisposableHelper.isDisposed((Disposable)this.get())) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }

   @Override
   public void onComplete() {
      // The other subscription is cancelled before delivery on every terminal path, whether or not
      // the event is forwarded.
      SubscriptionHelper.cancel(this.fallback);
      // getAndSet lets the first terminal event win; a later one, or one after dispose, finds
      // DISPOSED and is not forwarded.
      if (this.getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
         this.downstream.onComplete();
      }
   }

   @Override
   public void onError(Throwable throwable) {
      SubscriptionHelper.cancel(this.fallback);
      if (this.getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
         this.downstream.onError(throwable);
      } else {
         // A late error cannot reach the downstream, so it goes to the global RxJavaPlugins
         // handler instead.
         RxJavaPlugins.onError(throwable);
      }

   }

   @Override
   public void onSubscribe(Disposable disposable) {
      DisposableHelper.setOnce(this, disposable);
   }

   @Override
   public void onSuccess(Object value) {
      SubscriptionHelper.cancel(this.fallback);
      if (this.getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
         this.downstream.onSuccess(value);
      }

   }
}
