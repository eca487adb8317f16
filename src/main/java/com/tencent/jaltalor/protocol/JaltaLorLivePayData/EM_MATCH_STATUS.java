/*
 * Integer codes for a match's state: 0 for not started, 1 for ongoing and 2 for finished, kept as
 * plain int constants.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayData;

import java.io.Serializable;

/**
 * 比赛状态
 */
@SuppressWarnings("serial")
public final class EM_MATCH_STATUS
        implements Serializable {
    public static final int _EM_MATCH_STATUS_ON_GOING = 1;
    public static final int _EM_MATCH_STATUS_FINISHED = 2;
    public static final int _EM_MATCH_STATUS_NO_START = 0;
}
