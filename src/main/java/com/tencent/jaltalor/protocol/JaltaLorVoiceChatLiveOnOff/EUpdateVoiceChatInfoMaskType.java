/*
 * Groups four named int constants numbered 0 through 3; because they are plain ints, they put no
 * limit on what an int field may carry.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatLiveOnOff;

import java.io.Serializable;

/** 
 *更新属性类型mask
 */
public final class EUpdateVoiceChatInfoMaskType implements Serializable {

    public static final int _EM_UPDATE_VOICE_CHAT_INFO_MASK_TYPE_UNKNOWN = 0;

    public static final int _EM_UPDATE_VOICE_CHAT_INFO_MASK_TYPE_TITLE = 1;

    public static final int _EM_UPDATE_VOICE_CHAT_INFO_MASK_TYPE_DESCRIBE = 2;

    public static final int _EM_UPDATE_VOICE_CHAT_INFO_MASK_TYPE_END = 3;
}
