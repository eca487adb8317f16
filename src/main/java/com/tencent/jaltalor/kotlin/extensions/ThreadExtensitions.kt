/*
 * Runs work on the main or a background thread, calling it directly when the caller is already on
 * the right thread and dispatching it otherwise.
 */
package com.tencent.jaltalor.kotlin.extensions

import android.os.Looper
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

inline fun ui(noinline action: () -> Unit) {
  if (Looper.myLooper() == Looper.getMainLooper()) {
    action()
  } else {
    ThreadManager.getUIHandler().post(action)
  }
}

inline fun io(subscription: CompositeDisposable, noinline action: () -> Unit) {
  if (Looper.myLooper() == Looper.getMainLooper()) {
    // A one-item Observable moves the action to the heavy-task scheduler; adding it to
    // subscription lets the caller cancel it, and errors go to IoErrorLogger.
    subscription.add(Observable.just(true).observeOn(RxSchedulers.heavyTask()).subscribe(Consumer<Boolean> {
      action()
    }, IoErrorLogger))
  } else {
    action()
  }
}
