package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;
import com.tencent.qgame.data.entity.PushMessage;

/**
 * Wraps one push message for message center listeners.
 */
public class MessageCenterEvent implements RxEvent {

    public PushMessage message;

    public MessageCenterEvent(PushMessage msg) {
        message = msg;
    }

}
