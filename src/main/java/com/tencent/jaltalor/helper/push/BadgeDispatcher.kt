/*
 * Reacts to push messages whose pushType is 1 by posting GetMsgCountEvent("push") on the RxBus, so
 * that subscribers fetch the message count again. Every other push type is ignored. Clicks on push
 * messages are also ignored.
 */
package com.tencent.jaltalor.helper.push

import android.text.TextUtils
import com.tencent.jaltalor.component.push.base.IPushDispatcher
import com.tencent.jaltalor.component.push.base.PushBaseMessage
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.helper.rxevent.GetMsgCountEvent

/**
 * Badge框定制接口
 * 收到badge类型的push时通知拉取消息数更新数据
 * 其他消息接收不处理
 */
class BadgeDispatcher : IPushDispatcher<PushBaseMessage> {

    override fun onPushMessageReceived(message: PushBaseMessage?) {
        message?.let {
            if (message.pushType == 1) {
                try {
                    // A missing or empty badge_type skips the numeric check, so the event is still
                    // posted. The parsed value is thrown away; parsing serves only as a gate.
                    if (!TextUtils.isEmpty(message.extContentMap.get("badge_type"))) {
                        // 非数字的badge_type会抛出异常，此时不发送事件
                        Integer.parseInt(message.extContentMap.get("badge_type"))
                    }
                    // The event is reached only when badge_type is absent, empty, or parses as an
                    // integer. For example, "3" posts the event and "abc" does not.
                    RxBus.getInstance().post(GetMsgCountEvent("push"))
                } catch (e: Throwable) {
                    // Catching Throwable also covers failures inside the RxBus post. Failures are
                    // only logged and never rethrown to the push framework.
                    GLog.e("BadgeDispatcher", "error:" + e)
                }
            }
        }
    }

    override fun onPushMessageClicked(message: PushBaseMessage?) {

    }
}
