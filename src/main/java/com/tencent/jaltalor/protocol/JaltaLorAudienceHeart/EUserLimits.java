/*
 * Plain int constants 0 to 2 for user status, write limit and speech limit codes.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceHeart;

import java.io.Serializable;

public final class EUserLimits implements Serializable {
    public static final int _E_USER_SPEECH_LIMIT = 2;
    public static final int _E_USER_STATUS = 0;
    public static final int _E_USER_WRITE_LIMIT = 1;
}
