/*
 * Names the chat room whose group recorded-broadcast view was quit; the id is fixed at
 * construction and exposed by a getter.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

// 群录播视图退群事件
public class QuitChatRoomEvent implements RxEvent {

    private String mChatRoomId;

    public QuitChatRoomEvent(String chatRoomId) {
        mChatRoomId = chatRoomId;
    }

    public String getChatRoomId() {
        return mChatRoomId;
    }

}
