/*
 * Int codes for a user's status, spaced in steps of five or ten with gaps between them. Each
 * NEED_CHANGE code is one above its base state: 41 against TO_PLAY 40, and 46 against HAS_PLAYED
 * 45.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import java.io.Serializable;

public final class EIndividualUserStatus implements Serializable {

    public static final int _EM_ELP_INDVI_USER_STATUS_BEGIN = 0;
    public static final int _EM_ELP_INDVI_USER_STATUS_NOT_START = 20;
    public static final int _EM_ELP_INDVI_USER_STATUS_TO_SIGNUP = 30;
    public static final int _EM_ELP_INDVI_USER_STATUS_PLATFORM_MISMATCHING = 31;
    public static final int _EM_ELP_INDVI_USER_STATUS_WAITE_FOR_PLAY = 35;
    /**
     * This constant is declared before TO_PLAY but has the higher number, so sorting by value
     * places it after TO_PLAY.
     */
    public static final int _EM_ELP_INDVI_USER_STATUS_TO_PLAY_NEED_CHANGE = 41;
    public static final int _EM_ELP_INDVI_USER_STATUS_TO_PLAY = 40;
    public static final int _EM_ELP_INDVI_USER_STATUS_HAS_PLAYED_NEED_CHANGE = 46;
    public static final int _EM_ELP_INDVI_USER_STATUS_HAS_PLAYED = 45;
    public static final int _EM_ELP_INDVI_USER_STATUS_WAITE_FINISH = 50;
    public static final int _EM_ELP_INDVI_USER_STATUS_IS_END = 60;
    public static final int _EM_ELP_INDVI_USER_STATUS_END = 61;
}
