/*
 * Three outcomes of a violation check, rising from 0 (allow) to 2 (stop).
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

////违规处理类型
public final class EIllegalProcessHitAction implements Serializable {

    /**
     * Zero means allow, so an unset int field reads as this outcome.
     */
    public static final int _EM_ALL_PROCESS_OK = 0x00;	///放行

    public static final int _EM_ILLEGAL_PROCESS_WARN = 0x01;	///警告

    public static final int _EM_ILLEGAL_PROCESS_STOP = 0x02;	///中止

}
