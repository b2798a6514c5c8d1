/*
 * Pairs an executor, stored as given, with an ArrayMap that starts empty.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {

  public final ArrayMap cache = new ArrayMap<>();
  public final Executor executor;

  public ExecutorHolder(final ExecutorService executor) {
    this.executor = executor;
  }
}
