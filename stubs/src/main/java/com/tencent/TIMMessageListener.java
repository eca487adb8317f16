// Stand-in for the old TIM IM SDK's TIMMessageListener: receives new messages; true when it consumed them.
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> messages);
}
