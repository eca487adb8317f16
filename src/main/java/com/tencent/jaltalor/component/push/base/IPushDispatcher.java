/*
 * Declares the two delivery callbacks for a push message of type T.
 */
package com.tencent.jaltalor.component.push.base;

public interface IPushDispatcher<T> {
  void onPushMessageReceived(T paramT);
  
  void onPushMessageClicked(T paramT);
}
