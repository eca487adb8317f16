/*
 * Two integer push channel codes; 0, the app channel, is also the default of
 * SPushMessage.push_channel.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushDefine;

import java.io.Serializable;

public final class EPushChannel implements Serializable {
    public static final int _EM_PUSH_CHANNEL_APP = 0;

    public static final int _EM_PUSH_CHANNEL_ASS = 1;
}
