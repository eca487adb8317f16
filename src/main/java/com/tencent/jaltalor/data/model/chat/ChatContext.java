/*
 * Serializable bundle describing one chat room, its source tag and its battle identifiers, passed
 * along so results can be reported.
 */
package com.tencent.jaltalor.data.model.chat;

import java.io.Serializable;

/**
 * 聊天室上下文信息，用来客户端上报操作结果
 *
 */
public class ChatContext implements Serializable {

    /**
     * 聊天室id
     */
    public String chatRoomId;

    /**
     * 聊天室来源信息
     */
    public String chatFrom;

    /**
     * 对战id
     */
    public String battleId;

    /**
     * 横栏赛用于客户端上报操作结果的id
     */
    public String appId;

    /**
     * 加入对战的secretKey
     */
    public String battleSecretKey;

    @Override
    public String toString() {
        // All five fields are joined as comma-separated name=value pairs, and any null field
        // prints as "null".
        return "charRoomId=" + chatRoomId + ",appId=" + appId + ",chatFrom=" + chatFrom + ",battleId=" + battleId
                + ",battleSecretKey=" + battleSecretKey;
    }
}
