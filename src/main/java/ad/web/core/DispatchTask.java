/*
 * Base for units of work run by a Dispatcher: run calls execute and then onFinish, whose default
 * removes the task from its dispatcher. The thread mode is 101 when none is given.
 */
package ad.web.core;

import java.util.concurrent.Future;

public abstract class DispatchTask<V> implements Runnable {

  public DispatchTask() {
    this(101);
  }

  public DispatchTask(int threadMode) {
    this.threadMode = threadMode;
  }

  public abstract void execute();

  public void onFinish() {
    if (dispatcher != null) {
      dispatcher.cancelTask(this);
    }
  }

  public boolean cancel() {
    if (dispatcher != null) {
      dispatcher.cancelTask(this);
    }
    // cancel(false) does not interrupt an execute that is already running, and the result is false
    // when no future is attached.
    return this.future != null && this.future.cancel(false);
  }

  @Override public final void run() {
    this.execute();
    this.onFinish();
  }

  @Override
  public String toString() {
    return super.toString()
        + "{"
        + "tag="
        + tag
        + ", dispatcher="
        + dispatcher
        + ", threadMode="
        + threadMode
        + ", callback="
        + null
        + ", futureTask="
        + future
        + "}";
  }

  public Object tag;
  public Dispatcher dispatcher;
  public int threadMode;
  public Runnable callback;
  public Future<?> future;
}
