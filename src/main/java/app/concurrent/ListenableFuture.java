package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
  /**
   * Registers a runnable to be run on the given executor.
   *
   * @param runnable runnable to be executed
   * @param executor executor that runs the runnable
   */
  void addListener(Runnable runnable, Executor executor);
}
