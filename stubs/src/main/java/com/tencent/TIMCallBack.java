// Stand-in for the old TIM IM SDK's TIMCallBack: how a call that gives no value ended.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
