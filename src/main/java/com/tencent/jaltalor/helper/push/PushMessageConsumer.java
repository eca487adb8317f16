/*
 * Base class for push consumers: doConsume calls consume only when the subclass's getConsumeType
 * accepts the message, so consume only ever sees accepted messages.
 */
package com.tencent.jaltalor.helper.push;

import com.tencent.jaltalor.data.entity.PushMessage;

/**
 * push消息处理类
 */
public abstract class PushMessageConsumer {

    public void doConsume(PushMessage message) {
        if (getConsumeType(message)) {
            consume(message);
        }
    }

    public abstract int getType();

    public abstract boolean getConsumeType(PushMessage pushMessage);

    public abstract void consume(PushMessage message);

}
