// Stand-in for the old TIM IM SDK's TIMElemType: the kind of a message element.
package com.tencent;

public enum TIMElemType {
    Text, Face, GroupTips
}
