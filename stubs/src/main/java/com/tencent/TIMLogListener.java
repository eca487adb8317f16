// Stand-in for the old TIM IM SDK's TIMConnListener: the IM connection'"s
package com.tencent;

public interface TIMLogListener {
    void log(int level, String tag, String msg);
}
