/*
 * Two operation codes, 1 and 2, whose names match the op_type field of SSetSecTagReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import java.io.Serializable;

public final class E_SEC_TAG_OP_TYPE
        implements Serializable
{
    public static final int _E_SEC_TAG_OP_TYPE_ADD = 1;
    public static final int _E_SEC_TAG_OP_TYPE_DEL = 2;
}
