/*
 * Reports a push operation's success, or its failure with a message.
 */
package com.tencent.jaltalor.component.push.base;

public interface IPushOperateCallback {
  void onSuccess(Object paramObject, int paramInt);
  
  void onFail(Object paramObject, int paramInt, String paramString);
}
