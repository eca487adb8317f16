/*
 * Bit flags with distinct powers of two, so they can be OR-ed together: 1 | 4 gives 5.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import java.io.Serializable;

public final class EOPTIONALCONTROLLBIT
        implements Serializable
{
    public static final int _EM_CONTROLL_BIT_ANCHOR_INFO = 1;
    public static final int _EM_CONTROLL_BIT_COMMENT_INFO = 2;
    public static final int _EM_CONTROLL_BIT_ZAN_INFO = 4;
}
