// Stand-in for the old TIM IM SDK's TIMElem: a part of a message.
package com.tencent;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
