// Stand-in for the old TIM IM SDK's TIMConversationType: the kind of a conversation.
package com.tencent;

public enum TIMConversationType {
    C2C, Group, System
}
