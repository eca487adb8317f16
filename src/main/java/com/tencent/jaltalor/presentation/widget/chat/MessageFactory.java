/*
 * Maps a TIMMessage to its Message wrapper by the type of its first element only: Text and Face
 * give a TextMessage, and every other type returns null, so callers must handle null.
 */
package com.tencent.jaltalor.presentation.widget.chat;

import com.tencent.TIMElem;
import com.tencent.TIMMessage;

public class MessageFactory {

    private MessageFactory() {

    }

    public static Message getMessage(TIMMessage timMessage) {
        Message message = null;
        TIMElem elem = timMessage.getElement(0);
        switch (elem.getType()) {
            case Text:
            case Face:
                message = new TextMessage(timMessage);
                break;
        }
        return message;
    }
}
