/*
 * Fits RxJava's retryWhen shape: apply receives the stream of errors and returns the stream that
 * controls resubscription, sending each error through a wrapper that holds this object.
 */
package com.melnevex.garvato.services.helper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import unnamed.ObservableFunctionWrapper;

public class RxRetryWithDelay
    implements
    Function<Observable<? extends Throwable>, Observable<?>> {

  public final int maxRetries;
  /**
   * Milliseconds, taken from the constructor's retryMilliSeconds argument.
   */
  public final int retryDelay;
  public int retryAttempt;

  public RxRetryWithDelay(final int maxRetries, final int retryMilliSeconds) {
    this.maxRetries = maxRetries;
    retryDelay = retryMilliSeconds;
    retryAttempt = 0;
  }

  @Override
  public Observable<?> apply(final Observable<? extends Throwable> attempts) {
    // Each emitted error is handled by the shared wrapper using this instance's retry state
    return attempts.flatMap((Function) new ObservableFunctionWrapper(this, 18));
  }
}
