/*
 * Integer codes for a kind of voice chat online list, held as int constants.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EVoiceChatOnlistType implements Serializable {
    public static final int _E_VOICE_CHAT_ONLINE_LIST_TYPE_AUDIENCE = 1;
    /**
     * BEGIN is 0, and the list kinds run from 1 to 3.
     */
    public static final int _E_VOICE_CHAT_ONLINE_LIST_TYPE_BEGIN = 0;
    public static final int _E_VOICE_CHAT_ONLINE_LIST_TYPE_ON_BOARD = 3;
    public static final int _E_VOICE_CHAT_ONLINE_LIST_TYPE_TO_BOARD = 2;
}
