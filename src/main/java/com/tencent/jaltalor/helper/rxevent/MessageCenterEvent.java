/*
 * Delivers one push message to message-center listeners through the public message field, which
 * the constructor sets.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.entity.PushMessage;

public class MessageCenterEvent implements RxEvent {

    public PushMessage message;

    public MessageCenterEvent(PushMessage msg) {
        message = msg;
    }

}
