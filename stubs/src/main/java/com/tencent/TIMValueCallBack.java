// Stand-in for the old TIM IM SDK's TIMValueCallBack: how a call that gives a value ended.
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T value);
}
