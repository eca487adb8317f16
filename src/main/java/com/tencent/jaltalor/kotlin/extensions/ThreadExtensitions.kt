package com.tencent.jaltalor.kotlin.extensions

import android.os.Looper
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import io.a.ab
import io.a.c.b_2
import io.a.f.g_2

inline fun ui(noinline action: () -> Unit) {
  // The action runs at once on the main thread and is posted to the UI handler otherwise.
  if (Looper.myLooper() == Looper.getMainLooper()) {
    action()
  } else {
    ThreadManager.getUIHandler().post(action)
  }
}

inline fun io(subscription: b_2, noinline action: () -> Unit) {
  // Main-thread callers are moved to the heavyTask scheduler, and any other thread runs the action
  // inline.
  if (Looper.myLooper() == Looper.getMainLooper()) {
    subscription.a(ab.a(true).a(RxSchedulers.heavyTask()).b(g_2<Boolean> {
      action()
    }, IoErrorLogger))
  } else {
    action()
  }
}
