/*
 * Maybe observer that passes success, error and completion straight to a downstream observer while
 * acting as its own disposable. The upstream disposable is stored in this AtomicReference once;
 * disposing clears it and also disposes the separate sequential holder.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingMaybeObserver extends AtomicReference<Disposable> implements MaybeObserver<Object>, Disposable {
   private static final long serialVersionUID = 8571289934935992137L;
   public final MaybeObserver downstream;
   public final SequentialDisposable serial;

   public ForwardingMaybeObserver(MaybeObserver downstream) {
      this.downstream = downstream;
      this.serial = new SequentialDisposable();
   }

   @Override
   public void dispose() {
      // Both are disposed: the upstream through this reference and whatever the sequential holder
      // holds.
      DisposableHelper.dispose(this);
      this.serial.dispose();
   }

   @Override
   public boolean isDisposed() {
      // Only the upstream reference is checked, not the sequential holder.
      return DisposableHelper.isDisposed((Disposable)this.get());
   }

   @Override
   public void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public void onError(Throwable throwable) {
      this.downstream.onError(throwable);
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // setOnce keeps the first upstream; a second call disposes the new disposable instead of
      // replacing the first.
      DisposableHelper.setOnce(this, disposable);
   }

   @Override
   public void onSuccess(Object object) {
      this.downstream.onSuccess(object);
   }
}
