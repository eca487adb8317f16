/*
 * Three codes whose names match SSetSecTagReq.sec_tag_type; the one named NULL is 100, so that
 * field's default of 0 matches none of them.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import java.io.Serializable;

public final class E_SEC_TAG_TYPE
        implements Serializable
{
    public static final int _E_SEC_TAG_TYPE_GAME = 1;
    public static final int _E_SEC_TAG_TYPE_NULL = 100;
    public static final int _E_SEC_TAG_TYPE_OPER = 2;
}
