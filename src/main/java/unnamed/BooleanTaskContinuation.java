package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A {@link SuccessContinuation} that ignores its input and always returns a task completed
 * with {@code true}.
 */
public final class BooleanTaskContinuation implements TypedContinuation, SuccessContinuation<Void, Boolean> {

  /**
   * The delegate is held for callers; then never reads it.
   */
  public final ResultHandler delegate;

  public BooleanTaskContinuation(final ResultHandler delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unused")
  @Override
  @NonNull
  public Task<Boolean> then(final Void result) {
    // The Void input is ignored, and the task is already complete, so any chained work runs
    // without waiting.
    return Tasks.forResult(true);
  }
}
