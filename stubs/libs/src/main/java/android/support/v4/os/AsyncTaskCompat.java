// Stand-in for android.support.v4.os.AsyncTaskCompat (support-compat <= 26.x), absent from the served support 28.0.0.
package android.support.v4.os;

import android.os.AsyncTask;

public final class AsyncTaskCompat {
  private AsyncTaskCompat() {
  }

  /** Runs the task on the shared thread pool, so it does not wait behind other tasks. */
  @SafeVarargs
  public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> executeParallel(
      AsyncTask<Params, Progress, Result> task, Params... params) {
    if (task == null) {
      throw new IllegalArgumentException("task can not be null");
    }
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    return task;
  }
}
