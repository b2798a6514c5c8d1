/*
 * Bridges a single-value source to a downstream SingleObserver while also holding a companion
 * subscription in upstream, so that whichever terminal event comes first wins. The object itself
 * is an atomic slot for the single source's Disposable. A getAndSet to DISPOSED picks one winner
 * among onSuccess, onError, fail and dispose, and a losing error goes to RxJavaPlugins. Success
 * and error from the single cancel the companion subscription first, while fail instead disposes
 * the single's Disposable.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableSingleObserver extends AtomicReference implements SingleObserver, Disposable {
   private static final long serialVersionUID = -622603812305745221L;
   public final SingleObserver downstream;
   public final UpstreamSubscription2 upstream;

   public CancellableSingleObserver(final SingleObserver actual) {
      this.downstream = actual;
      this.upstream = new UpstreamSubscription2(this);
   }

   /**
    * Only the caller whose getAndSet swaps out a non-DISPOSED value signals downstream. For
    * example, if onSuccess already stored DISPOSED, getAndSet returns DISPOSED and the error goes
    * to RxJavaPlugins instead.
    */
   public final void fail(final Throwable error) {
      Disposable current = (Disposable)this.get();
      DisposableHelper disposed = DisposableHelper.DISPOSED;
      if (current != disposed) {
         current = (Disposable)this.getAndSet(disposed);
         if (current != disposed) {
            if (current != null) {
               current.dispose();
            }

            this.downstream.onError(error);
            return;
         }
      }

      RxJavaPlugins.onError(error);
   }

   @Override
   public final void dispose() {
      // Disposes the single's Disposable before cancelling the companion subscription, so a later
      // onSuccess finds DISPOSED and emits nothing.
      DisposableHelper.dispose((AtomicReference)this);
      UpstreamSubscription2 other = this.upstream;
      other.getClass();
      SubscriptionHelper.cancel((AtomicReference)other);
   }

   @Override
   public final boolean isDisposed() {
      return DisposableHelper.isDisposed((Disposable)this.get());
   }

   @Override
   public final void onError(final Throwable e) {
      UpstreamSubscription2 other = this.upstream;
      other.getClass();
      SubscriptionHelper.cancel((AtomicReference)other);
      Disposable current = (Disposable)this.get();
      DisposableHelper disposed = DisposableHelper.DISPOSED;
      if (current != disposed) {
         current = (Disposable)this.getAndSet(disposed);
         if (current != disposed) {
            this.downstream.onError(e);
            return;
         }
      }

      RxJavaPlugins.onError(e);
   }

   @Override
   public final void onSubscribe(final Disposable disposable) {
      // setOnce accepts one Disposable; if the slot is already DISPOSED, the incoming one is
      // disposed at once.
      DisposableHelper.setOnce(this, disposable);
   }

   @Override
   public final void onSuccess(final Object value) {
      UpstreamSubscription2 other = this.upstream;
      other.getClass();
      SubscriptionHelper.cancel((AtomicReference)other);
      Disposable previous = (Disposable)this.getAndSet(DisposableHelper.DISPOSED);
      DisposableHelper disposed = DisposableHelper.DISPOSED;
      if (previous != disposed) {
         this.downstream.onSuccess(value);
      }

   }
}
